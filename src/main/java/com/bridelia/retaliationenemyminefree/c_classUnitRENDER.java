/*
 * Keeps the drawing state for one unit: a copy of its type, textures and numbers, plus selection,
 * animation and fade values. m_classUnitRENDER_new sets a back reference to the owning unit, and
 * p_Init, p_Clear2 and p_Refresh2 all read the owner through it.
 */
package com.bridelia.retaliationenemyminefree;

class c_classUnitRENDER {
	c_classUnit m_pclassUnit;
	
	int m_type;
	int m_texture;
	int m_textureplayer;
	int m_texturerotation;
	
	int m_direction;
	
	boolean m_selected;
	boolean m_unselected;
	boolean m_merged;
	
	int m_anim;
	int m_animtexture;
	
	boolean m_anim_damage;
	
	float m_alpha_anim;
	int m_alpha_timer;
	float m_alpha_step;
	
	c_sPoint m_destMove;
	c_sPoint m_position;
	c_sMove m_moveStored;
	
	int m_anim_timer;
	
	int m_strength;
	int m_moveremain;
	int m_eliminated;
	
	c_classUnitRENDER() {
		m_pclassUnit=null;
		
		m_type=0;
		m_texture=0;
		m_textureplayer=0;
		m_texturerotation=0;
		
		m_direction=0;
		
		m_selected=false;
		m_unselected=false;
		m_merged=false;
		
		m_anim=0;
		m_animtexture=0;
		
		m_anim_damage=false;
		
		m_alpha_anim=0.0f;
		m_alpha_timer=0;
		m_alpha_step=0.0f;
		
		m_destMove=null;
		m_position=null;
		m_moveStored=null;
		
		m_anim_timer=0;
		
		m_strength=0;
		m_moveremain=0;
		m_eliminated=0;
	}
	/**
	 * Copies only the appearance fields from the owner. The unit constructors call this before
	 * they set their own textures, so m_classUnit_new2's -1 textures reach the render record only
	 * through p_Refresh2.
	 */
	public final int p_Init() {
		
		
		this.m_type=this.m_pclassUnit.m_type;
		this.m_texture=this.m_pclassUnit.m_texture;
		this.m_textureplayer=this.m_pclassUnit.m_textureplayer;
		this.m_texturerotation=this.m_pclassUnit.m_texturerotation;
		
		this.m_direction=0;
		
		this.m_selected=false;
		this.m_unselected=false;
		this.m_merged=false;
		
		this.m_anim=0;
		this.m_animtexture=0;
		
		this.m_anim_damage=false;
		
		this.m_alpha_anim=0.0f;
		this.m_alpha_timer=0;
		this.m_alpha_step=0.0f;
		
		
		
		return 0;
	}
	public final c_classUnitRENDER m_classUnitRENDER_new(c_classUnit pclassUnit) {
		this.m_pclassUnit=pclassUnit;
		
		p_Init();
		
		return this;
	}
	/**
	 * Leaves the back reference null, so p_Init, p_Clear2 and p_Refresh2 must not be called on an
	 * object made this way.
	 */
	public final c_classUnitRENDER m_classUnitRENDER_new2() {
		return this;
	}
	public final int p_Clear2(boolean bInitTurn) {
		m_selected=false;
		m_unselected=false;
		m_merged=false;
		
		if (bInitTurn) {
			m_anim=0;
		}
		
		m_anim_damage=false;
		
		// A positive energy shot turns the damage animation back on right after it was cleared.
		if (m_pclassUnit.m_unitTURN.m_energy_shot > 0) {
			m_anim_damage=true;
		}
		
		return 0;
	}
	public final int p_Refresh2() {
		this.m_type=this.m_pclassUnit.m_type;
		this.m_texture=this.m_pclassUnit.m_texture;
		// Takes the texture player from the owner's player number, not from the owner's
		// texture-player field that p_Init copies.
		this.m_textureplayer=this.m_pclassUnit.m_player;
		this.m_texturerotation=this.m_pclassUnit.m_texturerotation;
		
		
		this.m_strength=this.m_pclassUnit.m_strength;
		this.m_moveremain=this.m_pclassUnit.m_unitTURN.m_moveremaining;
		this.m_eliminated=this.m_pclassUnit.m_unitTURN.m_eliminated;
		
		
		
		return 0;
	}
}
