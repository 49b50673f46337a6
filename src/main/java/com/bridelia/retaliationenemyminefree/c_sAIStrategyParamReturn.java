/*
 * Holds one AI decision result: a strategy code, a move, a target point and two more integers. The
 * copy initialiser deep-copies another instance, and p_Clear resets it to -1 sentinels with a
 * fresh empty move.
 */
package com.bridelia.retaliationenemyminefree;

class c_sAIStrategyParamReturn
{
    int m_strategy=0;
    c_sMove m_move=null;
    c_sPoint m_target=null;
    int m_nca=0;
    int m_type=0;

    c_sAIStrategyParamReturn() {
    }

    public final c_sAIStrategyParamReturn m_sAIStrategyParamReturn_new(){
        return this;
    }
    /**
     * Builds new move and target objects instead of sharing o2's, and uses default ones where o2's
     * are null, so later edits to either result stay separate.
     */
    public final c_sAIStrategyParamReturn m_sAIStrategyParamReturn_new2(c_sAIStrategyParamReturn o2){
        this.m_strategy=o2.m_strategy;
        if(o2.m_move!=null){
            this.m_move=new c_sMove().m_sMove_new3(o2.m_move);
        }else{
            this.m_move=new c_sMove().m_sMove_new();
        }
        if(o2.m_target!=null){
            this.m_target=new c_sPoint().m_sPoint_new3(o2.m_target);
        }else{
            this.m_target=new c_sPoint().m_sPoint_new();
        }
        this.m_nca=o2.m_nca;
        this.m_type=o2.m_type;
        return this;
    }

    public final int p_Clear(){
        this.m_strategy=-1;
        this.m_move=new c_sMove().m_sMove_new();
        this.m_target=new c_sPoint().m_sPoint_new2(-1,-1);
        this.m_nca=0;
        this.m_type=-1;
        return 0;
    }
}
