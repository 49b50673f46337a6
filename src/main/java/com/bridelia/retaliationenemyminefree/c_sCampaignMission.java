/*
 * Describes one campaign mission entry: its file, images, title, completion and activation flags,
 * score values and a linked c_sMission. m_sCampaignMission_new2 is the full initialiser and builds
 * that linked mission from the same file and type.
 */
package com.bridelia.retaliationenemyminefree;

class c_sCampaignMission
{

    String m_stFile,m_stImg,m_stImgText,m_stPreview,m_stTitle;
    int m_type,m_score,m_par,m_playerWin;
    boolean m_bInfo,m_bViewTitle,m_bComplete,m_bActivate;
    c_sMission m_referenceMission;
    int m_activeNextMission;
    c_sPoint m_position;

    c_sCampaignMission(){
        super();
        this.m_stFile="";
        this.m_type=0;
        this.m_stImg="";
        this.m_stImgText="";
        this.m_stPreview="";
        this.m_stTitle="";
        this.m_bInfo=false;
        this.m_bViewTitle=false;
        this.m_bComplete=false;
        this.m_bActivate=false;
        this.m_activeNextMission=0;
        this.m_referenceMission=null;
        this.m_score=0;
        this.m_par=0;
        this.m_playerWin=0;
        this.m_position=null;
    }

    public final c_sCampaignMission m_sCampaignMission_new(){
        this.m_stFile="";
        this.m_type=0;
        this.m_stImg="";
        this.m_stImgText="";
        this.m_stPreview="";
        this.m_stTitle="";
        this.m_bInfo=false;
        this.m_bViewTitle=false;
        this.m_bComplete=false;
        this.m_bActivate=false;
        // The plain constructor leaves 0 here and in m_playerWin, but this initialiser sets 1 and
        // -1.
        this.m_activeNextMission=1;
        this.m_score=0;
        this.m_par=0;
        this.m_playerWin=-1;
        return this;
    }

    /**
     * m_par, m_bViewTitle and m_position are not touched here, so they keep the values they
     * already had.
     */
    public final c_sCampaignMission m_sCampaignMission_new2(String f,String im,String it,String pre,String ti,boolean co,boolean ac,int next,int pwin,int t){
        this.m_stFile=f;
        this.m_type=t;
        this.m_stImg=im;
        this.m_stImgText=it;
        this.m_stPreview=pre;
        this.m_stTitle=ti;
        this.m_bComplete=co;
        this.m_bActivate=ac;
        this.m_activeNextMission=next;
        this.m_playerWin=pwin;
        this.m_score=0;
        this.m_bInfo=false;
        // An image name longer than three characters turns the info flag on; an empty name, or a
        // short one such as "ab", leaves it off.
        if(this.m_stImg.length()>3){
            this.m_bInfo=true;
        }
        // The linked mission always gets a player maximum of 2 and level 0.
        this.m_referenceMission=new c_sMission().m_sMission_new2(f,2,this.m_type,0);
        return this;
    }


}
