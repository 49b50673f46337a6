/*
 * Pairs a unit with a target point; both the two-argument initialiser and p_Set8 store the given
 * references directly, without copying them.
 */
package com.bridelia.retaliationenemyminefree;

class c_sCombatSelectUnit
{

    c_classUnit m_unit;
    c_sPoint m_target;

    c_sCombatSelectUnit(){
        this.m_unit=null;
        this.m_target=null;
    }

    public final c_sCombatSelectUnit m_sCombatSelectUnit_new(c_classUnit u,c_sPoint t){
        this.m_unit=u;
        this.m_target=t;
        return this;
    }

    public final c_sCombatSelectUnit m_sCombatSelectUnit_new2(){
        return this;
    }

    public final int p_Set8(c_classUnit u,c_sPoint t){
        this.m_unit=u;
        this.m_target=t;
        return 0;
    }

}
