package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_JsonArray extends c_JsonValue {
	public c_JsonValue p_Get7(int a0) { return null; }
	public int p_Length() { return 0; }
}
