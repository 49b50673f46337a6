/*
 * Represents a map tile made from a terrain template. It adds a tile type, resources, per-side
 * overlay flags (river, bridge, road, railroad, side mountain, side forest) and an optional list
 * of overlay tiles. Each tile also has a render object and an AI object that point back to it.
 * Both full initialisers copy the terrain through p_Copy, create new companion objects and then
 * clear the overlay flags. m_existoverlay changes only in p_InitOverlay and p_CheckOverlay, so it
 * is stale after side flags change until p_CheckOverlay runs again.
 */
package com.bridelia.retaliationenemyminefree;

class c_classTile extends c_classTerrain{
	int m_tiletype;
	c_classTileRENDER m_tileRENDER;
	c_classTileAI m_tileAI;
	/**
	 * Created on the first p_AddOverlay call; null means the tile has no overlays.
	 */
	c_List7 m_listOverlay;
	int m_resources;
	boolean m_existoverlay;
	boolean[] m_river=new boolean[6];
	boolean[] m_bridge=new boolean[6];
	boolean[] m_road=new boolean[6];
	boolean[] m_railroad=new boolean[6];
	boolean[] m_sidemountain=new boolean[6];
	boolean[] m_sideforest=new boolean[6];
	public final int p_InitOverlay(){
		this.m_existoverlay=false;
		for(int i=0;i<=5;i=i+1){
			this.m_river[i]=false;
			this.m_bridge[i]=false;
			this.m_road[i]=false;
			this.m_railroad[i]=false;
			this.m_sidemountain[i]=false;
			this.m_sideforest[i]=false;
		}
		return 0;
	}
	public final c_classTile m_classTile_new(c_classTerrain t,int type){
		super.m_classTerrain_new3();
		this.p_Copy(t);
		this.m_tiletype=type;
		// p_Copy has to run before this line, because the render initialiser reads
		// m_visibleunderfogofwar through the back-reference when it clears the fog.
		this.m_tileRENDER=new c_classTileRENDER().m_classTileRENDER_new(this);
		this.m_tileAI=new c_classTileAI().m_classTileAI_new(this);
		this.m_listOverlay=null;
		this.m_resources=0;
		this.p_InitOverlay();
		return this;
	}
	/**
	 * Copies the terrain fields, tile type and resources from t, but not its side flags, overlay
	 * list or render and AI state; the copy starts with none of these.
	 */
	public final c_classTile m_classTile_new2(c_classTile t){
		super.m_classTerrain_new3();
		this.p_Copy(t);
		this.m_tiletype=t.m_tiletype;
		this.m_resources=t.m_resources;
		this.m_tileRENDER=new c_classTileRENDER().m_classTileRENDER_new(this);
		this.m_tileAI=new c_classTileAI().m_classTileAI_new(this);
		this.m_listOverlay=null;
		this.p_InitOverlay();
		return this;
	}
	public final c_classTile m_classTile_new3(){
		super.m_classTerrain_new3();
		return this;
	}
	public final int p_AddOverlay(c_classTile t){
		if(this.m_listOverlay==null){
			this.m_listOverlay=new c_List7().m_List_new();
		}
		this.m_listOverlay.p_AddLast7(t);
		return 0;
	}
	public final int p_CheckOverlay(){
		this.m_existoverlay=false;
		for(int i=0;i<=5;i=i+1){
			// The OR collects across all six sides, so one flag set on any side is enough to make
			// m_existoverlay true.
			this.m_existoverlay=this.m_existoverlay || this.m_river[i] || this.m_bridge[i] || this.m_road[i] || this.m_railroad[i] || this.m_sidemountain[i] || this.m_sideforest[i];
		}
		return 0;
	}
	public final int p_GetOverlayNumber2(){
		if(this.m_listOverlay==null){
			return 0;
		}
		return this.m_listOverlay.p_Count();
	}
	// Returns the overlay at the given index, or the last one if the index is past the end
	public final c_classTile p_GetOverlay2(int num){
		int i=0;
		c_classTile o=null;
		if(this.m_listOverlay!=null){
			c_Enumerator2 enumerator=this.m_listOverlay.p_ObjectEnumerator();
			while(enumerator.p_HasNext()){
				o=enumerator.p_NextObject();
				if(i==num){
					return o;
				}
				i+=1;
			}
		}
		// Returns null when there is no list or the list is empty; with three overlays and num 5
		// (or a negative num), the loop runs out and the third overlay is returned.
		return o;
	}
	/**
	 * Unlike p_GetOverlay2, this returns null when num is negative or past the end.
	 */
	public final c_classTileRENDER p_GetOverlayRender(int num){
		int i=0;
		if(this.m_listOverlay!=null){
			c_Enumerator2 enumerator=this.m_listOverlay.p_ObjectEnumerator();
			while(enumerator.p_HasNext()){
				c_classTile tempOverlay=enumerator.p_NextObject();
				if(i==num){
					return tempOverlay.m_tileRENDER;
				}
				i+=1;
			}
		}
		return null;
	}
}
