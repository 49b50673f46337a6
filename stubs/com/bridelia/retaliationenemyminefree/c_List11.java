package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List11 {
	public c_List11 m_List_new() { return this; }
	public void p_AddLast11(c_classMatchData a0) {}
	public void p_Clear() {}
	public c_Enumerator5 p_ObjectEnumerator() { return null; }
}
