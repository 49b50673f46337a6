package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_IntMap {
	public c_IntMap m_IntMap_new() { return this; }
	public boolean p_Contains4(int a0) { return false; }
	public void p_Insert(int a0, c_DisplayMode a1) {}
}
