package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_DisplayMode {
	public c_DisplayMode m_DisplayMode_new(int a0, int a1) { return this; }
}
