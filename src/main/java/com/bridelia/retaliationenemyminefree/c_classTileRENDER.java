/*
 * Holds per-tile drawing state linked back to its tile. p_Clear2 always resets the selection,
 * highlight and attack markers; with turn true it also resets the animation values and the 17 fog
 * slots.
 */
package com.bridelia.retaliationenemyminefree;

class c_classTileRENDER extends Object{
	c_classTile m_pclassTile;
	boolean m_anim_unhide;
	boolean m_shadow;
	boolean m_tutorial_highlight;
	int m_tutorial_highlight_color;
	c_sPoint m_start_pos;
	c_sPoint m_pos;
	int m_builder_time;
	int m_builder_dest;
	boolean m_selected;
	boolean m_highlight;
	int m_attack;
	int m_anim;
	int m_anim_texture;
	int m_anim_spin;
	int[] m_fog=new int[17];
	int m_rot_delay;
	int m_rot_speed;
	int m_anim_timer;
	int m_tag;
	int m_tutorial_highlight_timer;
	float m_alpha;
	public final int p_Clear2(boolean turn){
		this.m_selected=false;
		this.m_highlight=false;
		this.m_attack=0;
		if(turn){
			this.m_anim=0;
			this.m_anim_texture=0;
			this.m_anim_spin=1;
			for(int i=0;i<17;i=i+1){
				// A positive slot becomes 1, and every slot becomes 1 when the tile is visible
				// under fog of war; for example, 3 becomes 1, while 0 stays 0 unless that tile
				// flag is set.
				if(this.m_fog[i]>0 || this.m_pclassTile.m_visibleunderfogofwar==true){
					this.m_fog[i]=1;
				}
			}
		}
		return 0;
	}
	/**
	 * m_pclassTile must be assigned before p_Clear2 reads it; the fog array starts at zero, so
	 * slots become 1 here only for tiles visible under fog of war.
	 */
	public final c_classTileRENDER m_classTileRENDER_new(c_classTile t){
		this.m_pclassTile=t;
		this.m_anim_unhide=false;
		this.m_shadow=false;
		this.m_tutorial_highlight=false;
		this.m_tutorial_highlight_color=0;
		this.m_start_pos=new c_sPoint().m_sPoint_new();
		this.m_pos=new c_sPoint().m_sPoint_new();
		this.m_builder_time=-1;
		this.m_builder_dest=-1;
		this.p_Clear2(true);
		return this;
	}
	public final c_classTileRENDER m_classTileRENDER_new2(){
		return this;
	}
}
