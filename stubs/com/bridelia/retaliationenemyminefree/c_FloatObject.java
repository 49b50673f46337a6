package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's monkey.boxes FloatObject: a box holding one float (see bb_boxes).
class c_FloatObject {
	public float m_value;

	public c_FloatObject m_FloatObject_new2(float t_value) {
		m_value = t_value;
		return this;
	}
}
