package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List8 {
	public c_List8 m_List_new() { return this; }
	public void p_AddLast8(c_sAIStrategy a0) {}
	public c_Enumerator7 p_ObjectEnumerator() { return null; }
}
