/*
 * Holds the attributes of one kind of terrain: texture and structure indices, eight-slot movement
 * and attack data, six edge flags, and economy and builder values. Objects come from the
 * no-argument Java constructor followed by one of the m_classTerrain_new* initialisers, each of
 * which returns this so calls can be chained. p_Copy duplicates another terrain field by field,
 * and m_classTerrain_new2 and the tile initialisers rely on it.
 */
package com.bridelia.retaliationenemyminefree;

class c_classTerrain extends Object{
	int m_type;
	int m_texture;
	int m_structure;
	int m_texturerotation;
	boolean m_texturemirror;
	boolean m_textureflip;
	/**
	 * The three eight-element arrays are filled together by the same 0..7 loops in the initialiser
	 * and in p_Copy.
	 */
	boolean[] m_stopsunits=new boolean[8];
	boolean[] m_impassableby=new boolean[8];
	c_sAttack[] m_attack=new c_sAttack[8];
	int m_production;
	int m_elevation;
	boolean m_connect_road;
	boolean m_connect_railroad;
	int m_ifsabotaged;
	int m_hazard;
	boolean m_canhide;
	boolean m_visibleunderfogofwar;
	boolean[] m_edge=new boolean[6];
	int m_movementeffect;
	boolean m_roadnegatesmovementeffect;
	int m_builder_time;
	int m_builder_cost;
	int m_texturez;
	int m_structurerotation;
	/**
	 * Uses -1 as the default texture and structure and zero or false for the rest; m_texturez and
	 * m_structurerotation are not touched here and keep the Java default of 0.
	 */
	public final c_classTerrain m_classTerrain_new(int t){
		this.m_type=t;
		this.m_texture=-1;
		this.m_structure=-1;
		this.m_texturerotation=0;
		this.m_texturemirror=false;
		this.m_textureflip=false;
		for(int i=0;i<=7;i=i+1){
			this.m_stopsunits[i]=false;
			this.m_impassableby[i]=false;
			// Each slot gets its own c_sAttack, so changing one slot never affects another.
			this.m_attack[i]=new c_sAttack().m_sAttack_new();
		}
		this.m_production=0;
		this.m_elevation=0;
		this.m_connect_road=false;
		this.m_connect_railroad=false;
		this.m_ifsabotaged=0;
		this.m_hazard=0;
		this.m_canhide=false;
		this.m_visibleunderfogofwar=false;
		for(int i2=0;i2<=5;i2=i2+1){
			this.m_edge[i2]=false;
		}
		this.m_movementeffect=0;
		this.m_roadnegatesmovementeffect=false;
		this.m_builder_time=0;
		this.m_builder_cost=0;
		return this;
	}
	/**
	 * A null source leaves this object unchanged, and the result is 0 in every case; unlike the
	 * initialiser, this also copies m_texturez and m_structurerotation.
	 */
	public final int p_Copy(c_classTerrain t){
		if(t==null){
			return 0;
		}
		this.m_type=t.m_type;
		this.m_texture=t.m_texture;
		this.m_structure=t.m_structure;
		this.m_texturerotation=t.m_texturerotation;
		this.m_texturez=t.m_texturez;
		this.m_texturemirror=t.m_texturemirror;
		this.m_textureflip=t.m_textureflip;
		this.m_structurerotation=t.m_structurerotation;
		for(int i=0;i<=7;i=i+1){
			// Elements are copied into this object's own arrays, so the arrays are never shared
			// with the source.
			this.m_stopsunits[i]=t.m_stopsunits[i];
			this.m_impassableby[i]=t.m_impassableby[i];
			// Each slot gets a new c_sAttack holding only m__from and m__to from the source, so
			// later edits to these attacks leave the source untouched.
			this.m_attack[i]=new c_sAttack().m_sAttack_new();
			this.m_attack[i].m__from=t.m_attack[i].m__from;
			this.m_attack[i].m__to=t.m_attack[i].m__to;
		}
		this.m_connect_road=t.m_connect_road;
		this.m_connect_railroad=t.m_connect_railroad;
		this.m_production=t.m_production;
		this.m_elevation=t.m_elevation;
		this.m_ifsabotaged=t.m_ifsabotaged;
		this.m_hazard=t.m_hazard;
		this.m_canhide=t.m_canhide;
		this.m_visibleunderfogofwar=t.m_visibleunderfogofwar;
		for(int i2=0;i2<=5;i2=i2+1){
			this.m_edge[i2]=t.m_edge[i2];
		}
		this.m_movementeffect=t.m_movementeffect;
		this.m_roadnegatesmovementeffect=t.m_roadnegatesmovementeffect;
		this.m_builder_time=t.m_builder_time;
		this.m_builder_cost=t.m_builder_cost;
		return 0;
	}
	public final c_classTerrain m_classTerrain_new2(c_classTerrain t){
		this.p_Copy(t);
		return this;
	}
	/**
	 * Sets nothing and keeps the field-initialiser defaults; the tile initialisers call it before
	 * p_Copy fills in the terrain values.
	 */
	public final c_classTerrain m_classTerrain_new3(){
		return this;
	}
}
