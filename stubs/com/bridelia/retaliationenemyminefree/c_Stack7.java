package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Stack7 {
	public c_Stack7 m_Stack_new() { return this; }
	public void p_Push19(c_DisplayMode a0) {}
	public c_DisplayMode[] p_ToArray() { return null; }
}
