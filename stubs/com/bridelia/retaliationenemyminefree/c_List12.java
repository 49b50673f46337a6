package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List12 {
	public c_List12 m_List_new() { return this; }
	public void p_AddLast12(c_classServerData a0) {}
	public void p_Clear() {}
	public c_classServerData p_First() { return null; }
	public boolean p_IsEmpty() { return false; }
	public c_Enumerator9 p_ObjectEnumerator() { return null; }
	public void p_RemoveFirst() {}
}
