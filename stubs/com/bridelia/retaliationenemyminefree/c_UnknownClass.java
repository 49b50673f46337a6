package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_UnknownClass extends c_ClassInfo {
	public c_UnknownClass m_UnknownClass_new() { return this; }
}
