package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Config {
	public String m_path;
	public c_Config m_Config_new() { return this; }
	public void p_Parse(String a0) {}
}
