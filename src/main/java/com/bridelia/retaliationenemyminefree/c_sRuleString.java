/*
 * Rule carrying a String. The first init stores the given text and m_variable after the base init.
 * The second keeps the field's initial empty string and m_variable 0.
 */
package com.bridelia.retaliationenemyminefree;

class c_sRuleString extends c_sRule {

    String m_value_string = "";

    //................................................................................
    public final c_sRuleString m_sRuleString_new(String p_String , int p_variable) {
        super.m_sRule_new2();
        // Stored by reference; a null argument leaves the field null.
        this.m_value_string = p_String;
        this.m_variable = p_variable;
        return this;
    }
    //................................................................................
    public final c_sRuleString m_sRuleString_new2() {
        super.m_sRule_new2();
        return this;
    }
    //................................................................................
}
