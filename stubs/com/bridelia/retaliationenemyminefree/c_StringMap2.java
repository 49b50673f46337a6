package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.map: the translated instance StringMap<c_AngelFont>
// (the font registry c_AngelFont.m__list). Behaviour in c_MapBase.
class c_StringMap2 extends c_MapBase<String,c_AngelFont>
{
	public final c_StringMap2 m_StringMap_new(){
		return this;
	}
	public final void p_Set(String t_key,c_AngelFont t_value){
		p__Set(t_key,t_value);
	}
	public final c_AngelFont p_Get(String t_key){
		return p__Get(t_key);
	}
	public final boolean p_Contains(String t_key){
		return p__Contains(t_key);
	}
}
