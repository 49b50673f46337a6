package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_StringMap2 {
	public c_StringMap2 m_StringMap_new() { return this; }
	// CONTRACT (between helpers; keep these signatures)
	public void p_Set(String k, c_AngelFont v) {}
	public c_AngelFont p_Get(String k) { return null; }
	public boolean p_Contains(String k) { return false; }
}
