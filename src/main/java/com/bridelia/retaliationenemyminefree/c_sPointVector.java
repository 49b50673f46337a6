/*
 * Pairs two c_sPoint references for a vector. The init method assigns neither, so both stay null
 * until a caller sets them.
 */
package com.bridelia.retaliationenemyminefree;

//------------------------------------------------------------------------------------------------
class c_sPointVector {

    c_sPoint m_sorg;
    c_sPoint m_dest;
    
    //................................................................................
    public final c_sPointVector m_sPointVector_new() {
        return this;
    }
    //................................................................................
}
