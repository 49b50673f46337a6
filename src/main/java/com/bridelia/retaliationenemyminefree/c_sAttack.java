/*
 * Holds a from/to pair of integers, which its three initialisers set to zero, to given values, or
 * to a copy of another c_sAttack.
 */
package com.bridelia.retaliationenemyminefree;

class c_sAttack
{

    int m__from=0;
    int m__to=0;

    c_sAttack(){
        super();
    }

    public final c_sAttack m_sAttack_new(){
        this.m__from=0;
        this.m__to=0;
        return this;
    }

    public final c_sAttack m_sAttack_new2(int f,int t){
        this.m__from=f;
        this.m__to=t;
        return this;
    }

    public final c_sAttack m_sAttack_new3(c_sAttack o2){
        this.m__from=o2.m__from;
        this.m__to=o2.m__to;
        return this;
    }
}
