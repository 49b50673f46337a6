package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's reflection module ClassInfo: one entry of bb_reflection.g__classes,
// known by its class name.
class c_ClassInfo {
	public String m_name;

	public c_ClassInfo m_ClassInfo_new(String t_name) {
		m_name = t_name;
		return this;
	}
}
