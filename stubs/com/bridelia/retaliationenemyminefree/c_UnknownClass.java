package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's reflection module UnknownClass: the class info given for null
// (bb_reflection.g__unknownClass).
class c_UnknownClass extends c_ClassInfo {
	public c_UnknownClass m_UnknownClass_new() {
		super.m_ClassInfo_new("?");
		return this;
	}
}
