package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List7 {
	public c_List7 m_List_new() { return this; }
	public void p_AddLast7(c_classTile a0) {}
	public void p_Clear() {}
	public boolean p_Contains2(c_classTile a0) { return false; }
	public int p_Count() { return 0; }
	public c_Enumerator2 p_ObjectEnumerator() { return null; }
	public void p_Remove3(c_classTile a0) {}
}
