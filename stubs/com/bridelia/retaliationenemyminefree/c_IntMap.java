package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.map: the translated instance IntMap<c_DisplayMode>
// (used by bb_app.g_EnumDisplayModes). Behaviour in c_MapBase.
class c_IntMap extends c_MapBase<Integer,c_DisplayMode>
{
	public final c_IntMap m_IntMap_new(){
		return this;
	}
	public final boolean p_Contains4(int t_key){
		return p__Contains(t_key);
	}
	public final void p_Insert(int t_key,c_DisplayMode t_value){
		p__Set(t_key,t_value);
	}
}
