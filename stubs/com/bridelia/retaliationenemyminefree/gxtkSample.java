package com.bridelia.retaliationenemyminefree;

// Stand-in for mojo's Android audio sample: the data path of a sound file that exists.

class gxtkSample {
	String m_path;
	gxtkSample m_Sample_new(String path){
		m_path=path;
		return this;
	}
}
