package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_FacebookInitializationListener extends SocialInitializationListener {
	public c_FacebookInitializationListener m_FacebookInitializationListener_new(c_classFacebook a0) { return this; }
}
