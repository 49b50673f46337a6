package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List15 {
	public c_List15 m_List_new() { return this; }
	public void p_AddLast15(c_sCloud a0) {}
	public int p_Count() { return 0; }
	public c_Enumerator13 p_ObjectEnumerator() { return null; }
	public void p_Remove4(c_sCloud a0) {}
}
