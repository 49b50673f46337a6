package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_DiddyException extends ThrowableObject {
	public c_DiddyException m_DiddyException_new(String a0, ThrowableObject a1) { return this; }
}
