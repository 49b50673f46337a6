/*
 * Holds a client's name, address, port, OS code and user id, all reset by the constructor.
 */
package com.bridelia.retaliationenemyminefree;

class c_classClientData{
	String m_username;
	String m_ip;
	String m_port;
	int m_os;
	int m_userid;
	public final c_classClientData m_classClientData_new(){
		m_username = "";
		m_ip = "";
		m_port = "";
		m_userid = 0;
		m_os = 0;
		return this;
	}
}
