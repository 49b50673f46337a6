/*
 * Base for typed rule values, holding an int m_variable. The first init stores it, and the second
 * leaves it at its default 0 so subclasses can assign it themselves.
 */
package com.bridelia.retaliationenemyminefree;

class c_sRule {

    int m_variable;

    //................................................................................
    public final c_sRule m_sRule_new(int p_variable) {
        this.m_variable = p_variable;
        return this;
    }
    //................................................................................
    public final c_sRule m_sRule_new2() {
        return this;
    }
    //................................................................................
}
