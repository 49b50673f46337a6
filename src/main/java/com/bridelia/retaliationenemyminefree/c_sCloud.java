/*
 * Animates a cloud sprite. p_Create2 places it at a random point shifted off-screen up and to the
 * left, p_Update6 drifts it diagonally each frame and reports when it has gone far enough, and
 * p_Draw2 draws a shadow and then the cloud at half alpha. m_sCloud_new must run before p_Create2,
 * since the plain constructor leaves m_start and m_pos null.
 */
package com.bridelia.retaliationenemyminefree;

class c_sCloud
{

    int m_indice;
    int m_rot;
    float m_scale;
    c_sPoint m_start,m_pos;
    int m_tempo;
    float m_x,m_y;
    int m_speed;

    c_sCloud(){
        this.m_indice=0;
        this.m_start=null;
        this.m_pos=null;
        this.m_scale=0;
        this.m_rot=0;
        this.m_tempo=0;
        this.m_x=0;
        this.m_y=0;
        this.m_speed=0;
    }

    public final c_sCloud m_sCloud_new(){
        this.m_indice=0;
        this.m_start=new c_sPoint().m_sPoint_new();
        this.m_pos=new c_sPoint().m_sPoint_new();
        this.m_scale=1;
        this.m_rot=0;
        this.m_tempo=0;
        return this;
    }

    /**
     * The start point is first chosen in the central half of the logical area, then pulled back by
     * 1.25 times the scaled width and height. For example, with a width of 800 at scale 1, an x
     * between 200 and 600 becomes one between -800 and -400.
     */
    public final int p_Create2(float logicScaleX,float logicScaleY){
        this.m_start.m_x=(int)bb_random.g_Rnd2(bb_.g_kRETALIATIONEM_WIDTH/4,bb_.g_kRETALIATIONEM_WIDTH-bb_.g_kRETALIATIONEM_WIDTH/4);
        this.m_start.m_y=(int)bb_random.g_Rnd2(bb_.g_kRETALIATIONEM_HEIGHT/4,bb_.g_kRETALIATIONEM_HEIGHT-bb_.g_kRETALIATIONEM_HEIGHT/4);
        this.m_start.m_x=(int)(this.m_start.m_x-(float)bb_.g_kRETALIATIONEM_WIDTH*1.25f*logicScaleX);
        this.m_start.m_y=(int)(this.m_start.m_y-(float)bb_.g_kRETALIATIONEM_HEIGHT*1.25f*logicScaleY);
        this.m_pos.m_x=this.m_start.m_x;
        this.m_pos.m_y=this.m_start.m_y;
        this.m_x=(float)this.m_start.m_x;
        this.m_y=(float)this.m_start.m_y;
        // Speed falls between 16 and 48 units per second, because p_Update6 multiplies it by the
        // elapsed milliseconds and divides by 1000.
        this.m_speed=(int)(16.0f+(bb_random.g_Rnd2(0.0f,32.0f)));
        this.m_scale=1.5f+(bb_random.g_Rnd2(0.0f,1.0f))*1.5f;
        this.m_rot=(int)bb_random.g_Rnd2(0.0f,180);
        // Millisecs modulo 80, divided by 10, gives a frame index from 0 to 7.
        this.m_indice=(bb_app.g_Millisecs()%80)/10;
        return 0;
    }

    public final boolean p_isComplete(){
        // The cloud must have moved more than twice the screen size on both axes; going far on
        // only one axis is not enough.
        if( bb_math.g_Abs(this.m_start.m_x-this.m_pos.m_x)>bb_.g_kRETALIATIONEM_WIDTH*2 &&
            bb_math.g_Abs(this.m_start.m_y-this.m_pos.m_y)>bb_.g_kRETALIATIONEM_HEIGHT*2 ){
            return true;
        }
        return false;
    }

    public final boolean p_Update6(float logicScaleX,float logicScaleY,int deltaTimer){
        // Update Position
        this.m_x+=((float)(this.m_speed*deltaTimer)*logicScaleX)/1000.0f;
        this.m_y+=((float)(this.m_speed*deltaTimer)*logicScaleY)/1000.0f;
        this.m_pos.m_x=(int)this.m_x;
        this.m_pos.m_y=(int)this.m_y;
        return this.p_isComplete();
    }

    public final int p_Draw2(){
        // Shadow
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_CLOUD,this.m_pos.m_x+32,this.m_pos.m_y+32,this.m_rot,this.m_scale,this.m_scale,this.m_indice+8);
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_CLOUD,this.m_pos.m_x,this.m_pos.m_y,this.m_rot,this.m_scale,this.m_scale,this.m_indice);
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }


}
