/*
 * Describes a clickable screen element that is a circle when m_radius is above zero and a
 * rectangle otherwise, with a centre point and a bounding rectangle kept in step. p_IsInside tests
 * a point against whichever shape applies, and p_RefreshPos rebuilds one geometry from the other
 * after either is moved.
 */
package com.bridelia.retaliationenemyminefree;

class c_sIcon
{
    c_sPoint m_pos;
    int m_rotate,m_radius;
    c_sRect m_rect;
    int m_align;
    boolean m_mouse_on,m_mouse_click;
    int m_type;
    int m_id;

    c_sIcon(){
        this.m_pos=null;
        this.m_rotate=0;
        this.m_radius=0;
        this.m_rect=null;
        this.m_align=0;
        this.m_mouse_on=false;
        this.m_mouse_click=false;
        this.m_type=0;
        this.m_id=0;
    }

    public final c_sIcon m_sIcon_new(){
        this.m_pos=new c_sPoint().m_sPoint_new2(0,0);
        this.m_rotate=0;
        this.m_radius=0;
        this.m_rect=new c_sRect().m_sRect_new4(0,0,0,0);
        this.m_align=0;
        this.m_mouse_on=false;
        this.m_mouse_click=false;
        return this;
    }

    public final c_sIcon m_sIcon_new2(int x,int y,int r){
        this.m_pos=new c_sPoint().m_sPoint_new2(x,y);
        this.m_radius=r;
        this.m_rotate=0;
        this.m_rect=new c_sRect().m_sRect_new4(0,0,0,0);
        this.m_rect.m_left=x-r;
        this.m_rect.m_top=y-r;
        this.m_rect.m_right=x+r;
        this.m_rect.m_bottom=y+r;
        this.m_mouse_on=false;
        this.m_mouse_click=false;
        return this;
    }

    public final c_sIcon m_sIcon_new3(int l,int t,int r,int b){
        this.m_rect=new c_sRect().m_sRect_new4(0,0,0,0);
        this.m_rect.m_left=l;
        this.m_rect.m_top=t;
        this.m_rect.m_right=r;
        this.m_rect.m_bottom=b;
        // The centre uses integer division, so left 10 and right 15 give x 12.
        this.m_pos=new c_sPoint().m_sPoint_new2((r-l)/2+l,(b-t)/2+t);
        this.m_radius=0;
        this.m_rotate=0;
        this.m_mouse_on=false;
        this.m_mouse_click=false;
        return this;
    }

    public final boolean p_IsInside(c_sPoint p){
        if(this.m_radius>0){
            // Squared distances avoid a square root. With centre (100,100), radius 10 and point
            // (106,108), 36+64 = 100 is not below 100, so a point exactly on the edge counts as
            // outside.
            int sq=((p.m_x-this.m_pos.m_x)*(p.m_x-this.m_pos.m_x))+((p.m_y-this.m_pos.m_y)*(p.m_y-this.m_pos.m_y));
            if(sq<(this.m_radius*this.m_radius)){
                return true;
            }
        }else{
            // Left and top edges count as inside and right and bottom edges as outside, so two
            // touching rectangles never both claim a point.
            if(p.m_x>=this.m_rect.m_left && p.m_x<this.m_rect.m_right && p.m_y>=this.m_rect.m_top && p.m_y<this.m_rect.m_bottom){
                return true;
            }
        }
        return false;
    }

    public final int p_RefreshPos(){
        // Rectangle icons get a new centre from their rectangle, while circle icons rebuild the
        // rectangle around their current centre.
        if(this.m_radius==0){
            this.m_pos=new c_sPoint().m_sPoint_new2(this.m_rect.m_left+((this.m_rect.m_right-this.m_rect.m_left)/2),this.m_rect.m_top+((this.m_rect.m_bottom-this.m_rect.m_top)/2));
        }else{
            this.m_rect.m_left=this.m_pos.m_x-this.m_radius;
            this.m_rect.m_top=this.m_pos.m_y-this.m_radius;
            this.m_rect.m_right=this.m_pos.m_x+this.m_radius;
            this.m_rect.m_bottom=this.m_pos.m_y+this.m_radius;
        }
        return 0;
    }

}
