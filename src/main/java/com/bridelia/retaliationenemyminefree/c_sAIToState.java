/*
 * Stores a target state, a value and a fallback integer; m_sAIToState_new sets all three, while
 * m_sAIToState_new2 leaves them at zero.
 */
package com.bridelia.retaliationenemyminefree;

class c_sAIToState
{
    int m_tostate=0;
    int m_value=0;
    int m_fallback=0;

    c_sAIToState() {
    }

    public final c_sAIToState m_sAIToState_new(int t,int v,int f){
        this.m_tostate=t;
        this.m_value=v;
        this.m_fallback=f;
        return this;
    }

    public final c_sAIToState m_sAIToState_new2(){
        return this;
    }
}
