package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Sound {
	public gxtkSample m_sample;
	public c_Sound m_Sound_new(gxtkSample a0) { return this; }
}
