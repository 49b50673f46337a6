/*
 * Rule carrying a boolean. The first init runs the base no-argument init, then sets both the value
 * and the inherited m_variable. The second leaves them false and 0.
 */
package com.bridelia.retaliationenemyminefree;

class c_sRuleBool extends c_sRule {

    boolean m_value_bool;


    //................................................................................
    public final c_sRuleBool m_sRuleBool_new(boolean p_Bool , int p_variable) {
        // Runs the base init for chaining only; m_variable is assigned just below.
        super.m_sRule_new2();
        this.m_value_bool = p_Bool;
        this.m_variable = p_variable;
        return this;
    }
    //................................................................................
    public final c_sRuleBool m_sRuleBool_new2() {
        super.m_sRule_new2();
        return this;
    }
    //................................................................................
}
