package com.bridelia.retaliationenemyminefree;

// Stands in for mojo.audio's Sound: a loaded sample.

class c_Sound {
	public gxtkSample m_sample;
	public c_Sound m_Sound_new(gxtkSample sample) {
		m_sample=sample;
		return this;
	}
}
