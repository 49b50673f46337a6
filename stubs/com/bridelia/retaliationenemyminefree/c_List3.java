package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List3 {
	public c_List3 m_List_new() { return this; }
	public void p_AddLast3(c_sCommand a0) {}
	public void p_Clear() {}
	public c_sCommand p_First() { return null; }
	public boolean p_IsEmpty() { return false; }
	public void p_RemoveFirst() {}
}
