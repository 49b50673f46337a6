package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List2 {
	public c_List2 m_List_new() { return this; }
	public void p_AddLast2(c_sEFXItem a0) {}
	public boolean p_IsEmpty() { return false; }
	public c_Enumerator4 p_ObjectEnumerator() { return null; }
	public void p_RemoveEach2(c_sEFXItem a0) {}
}
