package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Socket {
	public c_Socket m_Socket_new(String a0) { return this; }
	public void p_ConnectAsync(String a0, int a1, c_IOnConnectComplete a2) {}
}
