/*
 * Maps an object to its c_ClassInfo in bb_reflection.g__classes by testing it against a fixed
 * chain of types, checked in order from index 11 down to index 1.
 */
package com.bridelia.retaliationenemyminefree;

class c___GetClass extends c__GetClass {
	c___GetClass() {
	}

	public final c___GetClass m___GetClass_new() {
		super.m__GetClass_new();
		return this;
	}

	@Override
	public final c_ClassInfo p_GetClass(Object t_obj) {
		// Order matters: a subclass must be tested before its base, so a c_XMLParseException
		// matches index 11 here rather than index 6 through its c_DiddyException base.
		if (bb_std_lang.as(c_XMLParseException.class, t_obj) != null) {
			return bb_reflection.g__classes[11];
		}
		if (bb_std_lang.as(c_IllegalArgumentException.class, t_obj) != null) {
			return bb_reflection.g__classes[10];
		}
		if (bb_std_lang.as(c_IndexOutOfBoundsException.class, t_obj) != null) {
			return bb_reflection.g__classes[9];
		}
		if (bb_std_lang.as(c_ConcurrentModificationException.class, t_obj) != null) {
			return bb_reflection.g__classes[8];
		}
		if (bb_std_lang.as(c_AssertException.class, t_obj) != null) {
			return bb_reflection.g__classes[7];
		}
		if (bb_std_lang.as(c_DiddyException.class, t_obj) != null) {
			return bb_reflection.g__classes[6];
		}
		if (bb_std_lang.as(ThrowableObject.class, t_obj) != null) {
			return bb_reflection.g__classes[5];
		}
		if (bb_std_lang.as(c_StringObject.class, t_obj) != null) {
			return bb_reflection.g__classes[4];
		}
		if (bb_std_lang.as(c_FloatObject.class, t_obj) != null) {
			return bb_reflection.g__classes[3];
		}
		if (bb_std_lang.as(c_IntObject.class, t_obj) != null) {
			return bb_reflection.g__classes[2];
		}
		if (bb_std_lang.as(c_BoolObject.class, t_obj) != null) {
			return bb_reflection.g__classes[1];
		}
		// A non-null object that matches none of the types above falls back to index 0, and only
		// null yields g__unknownClass.
		if (t_obj != null) {
			return bb_reflection.g__classes[0];
		}
		return bb_reflection.g__unknownClass;
	}
}
