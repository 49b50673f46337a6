/*
 * Holds a mission's file, type, player limit, level, winning player and five description lines.
 * Both initialisers set the five lines to empty strings, and m_sMission_new also sets m_playerWin
 * to -1.
 */
package com.bridelia.retaliationenemyminefree;

class c_sMission
{
    String m_stFile;
    int m_type,m_maxNumPlayer,m_level,m_playerWin;
    String[] m_textDescription;

    c_sMission(){
        this.m_stFile="";
        this.m_type=0;
        this.m_level=0;
        this.m_playerWin=0;
        this.m_maxNumPlayer=0;
        this.m_textDescription=bb_std_lang.stringArray(5);
    }

    //Metodi
    public final c_sMission m_sMission_new(){
        this.m_stFile="";
        this.m_type=0;
        this.m_level=0;
        this.m_playerWin=-1;
        this.m_maxNumPlayer=0;
        for(int i=0;i<=4;i=i+1){
            this.m_textDescription[i]="";
        }
        return this;
    }

    /**
     * m_playerWin is left at the value it already had.
     */
    public final c_sMission m_sMission_new2(String f,int maxP,int t,int lev){
        this.m_stFile=f;
        this.m_type=t;
        this.m_maxNumPlayer=maxP;
        this.m_level=lev;
        for(int i=0;i<=4;i=i+1){
            this.m_textDescription[i]="";
        }
        return this;
    }

}
