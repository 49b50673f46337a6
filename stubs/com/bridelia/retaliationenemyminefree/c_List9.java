package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List9 {
	public c_List9 m_List_new() { return this; }
	public void p_AddFirst(String a0) {}
	public void p_AddLast9(String a0) {}
	public void p_Clear() {}
	public String p_First() { return null; }
	public boolean p_IsEmpty() { return false; }
	public c_Enumerator10 p_ObjectEnumerator() { return null; }
	public String p_RemoveFirst() { return null; }
}
