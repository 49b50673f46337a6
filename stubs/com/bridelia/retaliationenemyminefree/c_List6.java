package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List6 {
	public c_List6 m_List_new() { return this; }
	public void p_AddLast6(c_classPlayer a0) {}
	public void p_Clear() {}
	public int p_Count() { return 0; }
	public c_Node7 p_Find6(c_classPlayer a0) { return null; }
	public c_Node7 p_FirstNode() { return null; }
	public boolean p_IsEmpty() { return false; }
	public c_classPlayer p_Last() { return null; }
	public c_Enumerator3 p_ObjectEnumerator() { return null; }
	public void p_RemoveEach4(c_classPlayer a0) {}
	public void p_RemoveFirst3(c_classPlayer a0) {}
}
