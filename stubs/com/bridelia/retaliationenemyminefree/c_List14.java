package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List14 {
	public c_List14 m_List_new() { return this; }
	public void p_AddLast14(c_classTileRENDER a0) {}
	public void p_Clear() {}
	public int p_Count() { return 0; }
	public c_Enumerator12 p_ObjectEnumerator() { return null; }
}
