/*
 * Pairs a c_sPoint with an int counter. Init creates a fresh point at (0,0) and zeroes the timer,
 * so m_cells is non-null after init.
 */
package com.bridelia.retaliationenemyminefree;

//------------------------------------------------------------------------------------------------
class c_sWait {

    c_sPoint   m_cells;
    int        m_timer;

    //................................................................................
    public final c_sWait m_sWait_new() {
        this.m_cells = new c_sPoint().m_sPoint_new();
        this.m_timer = 0;
        return this;
    }
    //................................................................................
}
