/*
 * Abstract base for objects that map any object to a c_ClassInfo entry.
 */
package com.bridelia.retaliationenemyminefree;

abstract class c__GetClass extends Object {
	c__GetClass() {
	}

	public final c__GetClass m__GetClass_new() {
		return this;
	}

	public abstract c_ClassInfo p_GetClass(Object t_obj);
}
