/*
 * Holds one outgoing message for the server queue: its text plus the destination host and port,
 * set by m_classServerData_new.
 */
package com.bridelia.retaliationenemyminefree;

//Data queued for the server
class c_classServerData {
	String m_host="";
	int m_port=0;
	String m_str="";
	public c_classServerData() {
	}
	
	public final c_classServerData m_classServerData_new(String t__host, int t__port, String t__str) {
		m_host=t__host;
		m_port=t__port;
		m_str=t__str;
		return this;
	}
	
	public final c_classServerData m_classServerData_new2() {
		return this;
	}
}
