package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's monkey.boxes IntObject: a box holding one int (see bb_boxes).
class c_IntObject {
	public int m_value;

	public c_IntObject m_IntObject_new(int t_value) {
		m_value = t_value;
		return this;
	}
}
