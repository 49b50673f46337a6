/*
 * Wraps one string. The second init stores the argument with a single space appended, for example
 * "abc" becomes "abc ".
 */
package com.bridelia.retaliationenemyminefree;

class c_sStringToEnum {
    
    String m_str = "";
    
    
    //................................................................................
    public final c_sStringToEnum m_sStringToEnum_new() {
        this.m_str = "";
        return this;
    }
    
    //................................................................................
    public final c_sStringToEnum m_sStringToEnum_new2(String p_str) {
        this.m_str = p_str;
        // String concatenation turns a null argument into "null " rather than throwing.
        this.m_str += " ";
        return this;
    }
    //................................................................................
}
