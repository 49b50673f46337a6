/*
 * Carries one game command: its code, unit, source point, m_playerid and m_playersend, ten values,
 * twenty dice, ten click points, a file name and a move. m_sCommand_new resets it with -1 ids and
 * fresh points, and m_sCommand_new2 copies another command.
 */
package com.bridelia.retaliationenemyminefree;

class c_sCommand
{

    int m_command,m_unit,m_nca;
    c_sPoint m_source;
    int m_playerid,m_playersend;
    int[] m_value;
    int m_dice_roll;
    int[] m_dice;
    int m_click_number;
    c_sPoint[] m_click;
    String m_filename;
    c_sMove m_move;

    c_sCommand(){
        this.m_command=0;
        this.m_unit=0;
        this.m_nca=0;
        this.m_source=null;
        this.m_playerid=0;
        this.m_playersend=0;
        // The arrays have fixed sizes of 10 values, 20 dice and 10 clicks, and both initialisers
        // loop over each of them in full.
        this.m_value=new int[10];
        this.m_dice_roll=0;
        this.m_dice=new int[20];
        this.m_click_number=0;
        this.m_click=new c_sPoint[10];
        this.m_filename="";
        this.m_move=null;
    }

    public final c_sCommand m_sCommand_new(){
        this.m_command=0;
        this.m_unit=-1;
        this.m_nca=0;
        this.m_source=new c_sPoint().m_sPoint_new();
        this.m_playerid=-1;
        this.m_playersend=-1;
        for(int i=0;i<10;i=i+1){
            this.m_value[i]=0;
        }
        this.m_dice_roll=0;
        for(int i2=0;i2<20;i2=i2+1){
            this.m_dice[i2]=0;
        }
        this.m_click_number=0;
        for(int i3=0;i3<10;i3=i3+1){
            this.m_click[i3]=new c_sPoint().m_sPoint_new();
        }
        return this;
    }

    /**
     * Values and dice are copied element by element into this object's own arrays, and the source
     * and click points are rebuilt, so the copy shares no arrays or points with o2. o2's ten click
     * points must already exist, as m_sCommand_new creates them.
     */
    public final c_sCommand m_sCommand_new2(c_sCommand o2){

        this.m_command=o2.m_command;
        this.m_unit=o2.m_unit;
        this.m_nca=o2.m_nca;
        // A null source in o2 becomes a fresh default point here rather than staying null.
        if(o2.m_source!=null){
            this.m_source=new c_sPoint().m_sPoint_new3(o2.m_source);
        }else{
            this.m_source=new c_sPoint().m_sPoint_new();
        }
        this.m_playerid=o2.m_playerid;
        this.m_playersend=o2.m_playersend;
        for(int i=0;i<10;i=i+1){
            this.m_value[i]=o2.m_value[i];
        }
        this.m_dice_roll=o2.m_dice_roll;
        for(int i2=0;i2<20;i2=i2+1){
            this.m_dice[i2]=o2.m_dice[i2];
        }
        this.m_click_number=o2.m_click_number;
        for(int i3=0;i3<10;i3=i3+1){
            this.m_click[i3]=new c_sPoint().m_sPoint_new3(o2.m_click[i3]);
        }
        this.m_filename=o2.m_filename;
        return this;
    }

}
