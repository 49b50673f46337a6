package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_FacebookLoginListener extends SocialLogInOutListener {
	public c_FacebookLoginListener m_FacebookLoginListener_new(c_classFacebook a0) { return this; }
}
