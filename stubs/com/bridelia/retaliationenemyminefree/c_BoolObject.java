package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's monkey.boxes BoolObject: a box holding one boolean (see bb_boxes).
class c_BoolObject {
	public boolean m_value;

	public c_BoolObject m_BoolObject_new(boolean t_value) {
		m_value = t_value;
		return this;
	}
}
