package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Permission {
	public static c_Permission m_EMAIL;
	public static c_Permission m_FRIENDS_ABOUT_ME;
	public static c_Permission m_PUBLISH_ACTION;
	public static c_Permission m_USER_PHOTOS;
	public c_Permission m_Permission_new(String a0, c_Type a1) { return this; }
}
