package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_HttpRequest {
	public c_HttpRequest m_HttpRequest_new2(String a0, String a1, c_IOnHttpRequestComplete a2) { return this; }
	public String p_ResponseText() { return null; }
	public void p_Send() {}
	public void p_Send2(String a0, String a1, String a2) {}
	public void p_SetHeader(String a0, String a1) {}
}
