/*
 * One board cell: the tile it shows, the unit on it if any, and a visited flag.
 */
package com.bridelia.retaliationenemyminefree;

class c_classHexCell extends Object{
	boolean m_visited=false;
	c_classTile m_pTILE=null;
	c_classUnit m_pUNIT=null;
	public final c_classHexCell m_classHexCell_new(){
		this.m_visited=false;
		this.m_pTILE=null;
		this.m_pUNIT=null;
		return this;
	}
	/**
	 * Shares the other cell's tile and unit objects instead of copying them, and starts unvisited.
	 */
	public final c_classHexCell m_classHexCell_new2(c_classHexCell hexcell){
		this.m_visited=false;
		this.m_pTILE=hexcell.m_pTILE;
		this.m_pUNIT=hexcell.m_pUNIT;
		return this;
	}
	public final int p_InsertTile2(c_classTile tile){
		if(tile!=null){
			this.m_pTILE=new c_classTile().m_classTile_new2(tile);
			// The random float is cast to int before multiplying, so the rotation is a whole
			// multiple of 60.
			this.m_pTILE.m_texturerotation=(int)bb_random.g_Rnd2(0.0f,6.0f)*60;
			this.m_pTILE.m_structurerotation=(int)bb_random.g_Rnd2(0.0f,6.0f)*60;
			this.m_pTILE.m_texturemirror=bb_random.g_Rnd2(0.0f,2.0f)!=0.0f;
			this.m_pTILE.m_textureflip=bb_random.g_Rnd2(0.0f,2.0f)!=0.0f;
		}
		return 0;
	}
	public final int p_InsertTileOverlay2(c_classTile overlay){
		// An overlay is dropped unless a base tile is already present.
		if(this.m_pTILE!=null && overlay!=null){
			c_classTile temp_overlay=new c_classTile().m_classTile_new2(overlay);
			this.m_pTILE.p_AddOverlay(temp_overlay);
		}
		return 0;
	}
}
