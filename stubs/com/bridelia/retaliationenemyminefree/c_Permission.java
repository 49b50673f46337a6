package com.bridelia.retaliationenemyminefree;

/**
 * Stands in for the socialite module's Permission: a Facebook permission name and whether it
 * asks to read or to publish. bb_.bbInit creates the four the game asks for.
 */
class c_Permission {
	static c_Permission m_USER_PHOTOS;
	static c_Permission m_EMAIL;
	static c_Permission m_FRIENDS_ABOUT_ME;
	static c_Permission m_PUBLISH_ACTION;
	String m_name="";
	c_Type m_type=null;
	public final c_Permission m_Permission_new(String t_name,c_Type t_type){
		this.m_name=t_name;
		this.m_type=t_type;
		return this;
	}
}
