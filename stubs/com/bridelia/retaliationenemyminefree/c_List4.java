package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List4 {
	public c_List4 m_List_new() { return this; }
	public void p_AddLast4(c_sPoint a0) {}
	public void p_Clear() {}
	public boolean p_IsEmpty() { return false; }
	public c_Enumerator8 p_ObjectEnumerator() { return null; }
}
