package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_JsonObject extends c_JsonValue {
	public c_JsonObject m_JsonObject_new3(String a0) { return this; }
	public c_JsonValue p_Get15(String a0, c_JsonValue a1) { return null; }
	public int p_GetInt2(String a0, int a1) { return 0; }
	public String p_GetString2(String a0, String a1) { return null; }
}
