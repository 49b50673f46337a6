package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List10 {
	public c_List10 m_List_new() { return this; }
	public void p_AddLast10(c_classClientData a0) {}
	public void p_Clear() {}
	public c_Enumerator11 p_ObjectEnumerator() { return null; }
}
