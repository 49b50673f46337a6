/*
 * Rule carrying an int. The first init runs the base no-argument init and then stores both the
 * value and m_variable. The second leaves the value 0 and m_variable 0.
 */
package com.bridelia.retaliationenemyminefree;

class c_sRuleInt extends c_sRule {

    int m_value_int;

    //................................................................................
    public final c_sRuleInt m_sRuleInt_new(int p_Int, int p_variable) {
        super.m_sRule_new2();
        this.m_value_int = p_Int;
        this.m_variable = p_variable;
        return this;
    }
    //................................................................................
    public final c_sRuleInt m_sRuleInt_new2() {
        super.m_sRule_new2();
        return this;
    }
    //................................................................................
}
