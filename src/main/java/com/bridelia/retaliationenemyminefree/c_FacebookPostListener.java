package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_FacebookPostListener extends SocialPostListener {
	public c_FacebookPostListener m_FacebookPostListener_new() { return this; }
}
