/*
 * Holds per-tile pathfinding data, which p_Clear resets: G and H costs summed by p_F, a position
 * set to (-1,-1), and a parent tile.
 */
package com.bridelia.retaliationenemyminefree;

class c_classTileAI extends Object{
	c_classTile m_pFather;
	c_sPoint m_pos;
	int m_G;
	int m_H;
	c_classTile m_parent;
	public final int p_Clear(){
		this.m_G=0;
		this.m_H=0;
		this.m_pos=new c_sPoint().m_sPoint_new2(-1,-1);
		this.m_parent=null;
		return 0;
	}
	public final c_classTileAI m_classTileAI_new(c_classTile t){
		this.m_pFather=t;
		// This point is replaced straight away by p_Clear's (-1,-1).
		this.m_pos=new c_sPoint().m_sPoint_new();
		this.p_Clear();
		return this;
	}
	public final c_classTileAI m_classTileAI_new2(){
		return this;
	}
	public final int p_F(){
		return this.m_G+this.m_H;
	}
}
