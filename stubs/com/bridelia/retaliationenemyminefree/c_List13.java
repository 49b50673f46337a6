package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_List13 {
	public c_List13 m_List_new() { return this; }
	public void p_AddLast13(c_sIcon a0) {}
	public void p_Clear() {}
}
