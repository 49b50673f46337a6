package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's monkey.boxes StringObject: a box holding one String (see bb_boxes).
class c_StringObject {
	public String m_value;

	public c_StringObject m_StringObject_new3(String t_value) {
		m_value = t_value;
		return this;
	}
}
