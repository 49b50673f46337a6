/*
 * Describes one unit move: destination, up to eleven path points, counters such as m_dadi and
 * m_remain, road, railroad and river flags, and flags such as stop, merge or ambush. m_sMove_new
 * builds an empty move, m_sMove_new2 builds one toward a given point, m_sMove_new3 deep-copies
 * another move, and p_Clear resets an existing move in place.
 */
package com.bridelia.retaliationenemyminefree;

class c_sMove
{
    //Campi
    c_sPoint m_dest;
    c_sPoint[] m_pPath;
    int m_dadi,m_remain,m_bonus_road,m_bonus_railroad;
    boolean m_river,m_incomplete,m_merge,m_stop,m_road,m_railroad,m_forced_march;
    int m_numPath;
    boolean m_ambush;
    int m_nca;
    int m_type;
    int m_player;

    c_sMove(){
        this.m_dest=null;
        // There are eleven path slots, and each initialiser fills all of them with point objects.
        this.m_pPath=new c_sPoint[11];
        this.m_dadi=0;
        this.m_remain=0;
        this.m_bonus_road=0;
        this.m_bonus_railroad=0;
        this.m_river=false;
        this.m_stop=false;
        this.m_incomplete=false;
        this.m_merge=false;
        this.m_road=false;
        this.m_railroad=false;
        this.m_forced_march=false;
        this.m_numPath=0;
        this.m_ambush=false;
        this.m_nca=0;
        this.m_type=0;
        this.m_player=0;
    }

    //Metodi
    public final int p_Clear(){
        this.m_dest.m_x=-1;
        this.m_dest.m_y=-1;
        this.m_dadi=0;
        this.m_remain=0;
        // Bonuses cleared here become -1, whereas m_sMove_new2 sets them to 1 or 0 from its true
        // or false flags.
        this.m_bonus_road=-1;
        this.m_bonus_railroad=-1;
        this.m_river=false;
        this.m_stop=false;
        this.m_incomplete=false;
        this.m_merge=false;
        this.m_road=false;
        this.m_railroad=false;
        this.m_forced_march=false;
        this.m_numPath=0;
        this.m_ambush=false;
        this.m_nca=0;
        this.m_type=-1;
        this.m_player=-1;
        return 0;
    }

    public final c_sMove m_sMove_new(){
        this.m_dest=new c_sPoint().m_sPoint_new();
        this.m_dest.m_x=-1;
        this.m_dest.m_y=-1;
        for(int i=0;i<11;i=i+1){
            this.m_pPath[i]=new c_sPoint().m_sPoint_new();
        }
        // p_Clear runs after m_dest is created because it writes into it, and it sets the same -1
        // coordinates again.
        this.p_Clear();
        return this;
    }

    public final c_sMove m_sMove_new2(int x,int y,int rem,boolean r,boolean rr,boolean ri,boolean mer){
        this.m_dest=new c_sPoint().m_sPoint_new();
        this.m_dest.m_x=x;
        this.m_dest.m_y=y;
        this.m_remain=rem;
        this.m_bonus_road=(r)?1:0;
        this.m_bonus_railroad=(rr)?1:0;
        this.m_river=ri;
        this.m_stop=false;
        this.m_incomplete=false;
        this.m_road=false;
        this.m_railroad=false;
        this.m_merge=mer;
        this.m_forced_march=false;
        this.m_numPath=0;
        this.m_ambush=false;
        this.m_nca=0;
        this.m_type=-1;
        this.m_player=-1;
        for(int i=0;i<11;i=i+1){
            this.m_pPath[i]=new c_sPoint().m_sPoint_new();
        }
        return this;
    }

    /**
     * The destination and every path point are rebuilt from o2's, so o2 must have been set up by
     * one of these initialisers, and the copy can then be edited on its own.
     */
    public final c_sMove m_sMove_new3(c_sMove o2){
        this.m_dest=new c_sPoint().m_sPoint_new3(o2.m_dest);
        this.m_dadi=o2.m_dadi;
        this.m_remain=o2.m_remain;
        this.m_bonus_road=o2.m_bonus_road;
        this.m_bonus_railroad=o2.m_bonus_railroad;
        this.m_stop=o2.m_stop;
        this.m_incomplete=o2.m_incomplete;
        this.m_river=o2.m_river;
        this.m_road=o2.m_road;
        this.m_railroad=o2.m_railroad;
        this.m_merge=o2.m_merge;
        this.m_forced_march=o2.m_forced_march;
        this.m_numPath=o2.m_numPath;
        this.m_type=o2.m_type;
        this.m_player=o2.m_player;
        this.m_ambush=o2.m_ambush;
        this.m_nca=o2.m_nca;
        for(int i=0;i<11;i=i+1){
            this.m_pPath[i]=new c_sPoint().m_sPoint_new3(o2.m_pPath[i]);
        }
        return this;
    }

}
