package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List {
	public c_List m_List_new() { return this; }
	public void p_AddLast(c_classSoundDelay a0) {}
	public c_Enumerator6 p_ObjectEnumerator() { return null; }
	public void p_Remove(c_classSoundDelay a0) {}
}
