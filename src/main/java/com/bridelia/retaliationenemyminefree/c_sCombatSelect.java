/*
 * Records the two units in a combat, each with a target point, in slots 0 and 1. For a given unit
 * it answers which slot it is in, who its opponent is and what its target is.
 */
package com.bridelia.retaliationenemyminefree;

class c_sCombatSelect
{

    c_sCombatSelectUnit[] m_combatSelectUnit;

    c_sCombatSelect(){
        this.m_combatSelectUnit=new c_sCombatSelectUnit[2];
    }

    public final c_sCombatSelect m_sCombatSelect_new(){
        this.m_combatSelectUnit[0]=new c_sCombatSelectUnit().m_sCombatSelectUnit_new2();
        this.m_combatSelectUnit[1]=new c_sCombatSelectUnit().m_sCombatSelectUnit_new2();
        return this;
    }

    /**
     * indCtr must be 0 or 1; the unit and the point are stored by reference.
     */
    public final int p_Set7(int indCtr,c_classUnit u,c_sPoint t){
        this.m_combatSelectUnit[indCtr].p_Set8(u,t);
        return 0;
    }

    /**
     * Matching is by reference and checks slot 0 only, so a unit found in neither slot is treated
     * as slot 1 and gets slot 0's unit back.
     */
    public final c_classUnit p_GetEnemy(c_classUnit ctr){
        return (this.m_combatSelectUnit[0].m_unit==ctr)?this.m_combatSelectUnit[1].m_unit:this.m_combatSelectUnit[0].m_unit;
    }

    // true=attacked, false=attacking
    public final boolean p_isAttacked(c_classUnit ctr){
        return (this.m_combatSelectUnit[0].m_unit==ctr);
    }

    public final c_sPoint p_GetTarget(c_classUnit ctr){
        return (this.m_combatSelectUnit[0].m_unit==ctr)?(this.m_combatSelectUnit[0].m_target):(this.m_combatSelectUnit[1].m_target);
    }
}
