/*
 * Times one visual effect tied to a unit and a position: after a start delay it becomes active and
 * steps through its frames over a set duration. p_Update is polled each frame and returns true
 * once the effect has finished.
 */
package com.bridelia.retaliationenemyminefree;

class c_sEFXItem
{
    int m_start_time,m_delay,m_durata,m_numframe,m_frame,m_type;
    boolean m_active;
    c_classUnit m_pUNIT;
    c_sPoint m_pos;
    float m_size_x,m_size_y,m_rotate;
    boolean m_bSound;

    c_sEFXItem(){
        this.m_start_time=0;
        this.m_delay=0;
        this.m_active=false;
        this.m_durata=0;
        this.m_numframe=0;
        this.m_frame=0;
        this.m_pUNIT=null;
        this.m_type=0;
        this.m_pos=null;
        this.m_size_x=0.0f;
        this.m_size_y=0.0f;
        this.m_rotate=0.0f;
        this.m_bSound=false;
    }

    public final boolean p_Update(){
        int elapsedTime = bb_app.g_Millisecs()-this.m_start_time;
        // Delay
        if(elapsedTime>this.m_delay){
            this.m_active=true;
        }else{
            return false;
        }
        // Animation
        if((elapsedTime-this.m_delay)>this.m_durata){
            // A zero duration ends the effect on the first active update, before the division
            // below is reached.
            return true;
        }
        // The frame is the elapsed play time scaled to the frame count; with 10 frames over 500
        // ms, 260 ms after the delay gives 2600/500 = 5.
        this.m_frame=((elapsedTime-this.m_delay)*this.m_numframe)/this.m_durata;
        this.m_frame%=this.m_numframe;
        return false;
    }

    /**
     * The start time is taken here, so both the delay and the duration count from creation.
     */
    public final c_sEFXItem m_sEFXItem_new(c_classUnit u,int t,c_sPoint p,float szx,float szy,int numFr,int d,int dr,int dir){

        this.m_pUNIT=u;
        this.m_type=t;
        this.m_pos=new c_sPoint().m_sPoint_new3(p);
        this.m_size_x=szx;
        this.m_size_y=szy;
        this.m_frame=0;
        this.m_numframe=numFr;
        this.m_delay=d;
        this.m_durata=dr;
        this.m_rotate=0.0f;
        this.m_start_time=bb_app.g_Millisecs();

        this.m_active=false;
        this.m_bSound=false;

        return this;
    }

    public final c_sEFXItem m_sEFXItem_new2(){
        return this;
    }

    public final boolean p_Active(){
        return this.m_active;
    }

}
