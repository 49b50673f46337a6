package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List5 {
	public c_List5 m_List_new() { return this; }
	public void p_AddLast5(c_classUnit a0) {}
	public void p_Clear() {}
	public int p_Count() { return 0; }
	public c_Node6 p_Find4(c_classUnit a0) { return null; }
	public c_Node6 p_FirstNode() { return null; }
	public boolean p_IsEmpty() { return false; }
	public c_classUnit p_Last() { return null; }
	public c_Enumerator p_ObjectEnumerator() { return null; }
	public void p_RemoveEach3(c_classUnit a0) {}
}
