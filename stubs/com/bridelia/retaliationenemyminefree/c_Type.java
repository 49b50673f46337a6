package com.bridelia.retaliationenemyminefree;

/**
 * Stands in for the socialite module's permission Type (READ or PUBLISH), which bb_.bbInit
 * creates once.
 */
class c_Type {
	static c_Type m_READ;
	static c_Type m_PUBLISH;
	String m_name="";
	public final c_Type m_Type_new(String t_name){
		this.m_name=t_name;
		return this;
	}
}
