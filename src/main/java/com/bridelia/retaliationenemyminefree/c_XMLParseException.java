/*
 * Subclass of c_DiddyException whose initializer forwards a message and cause to the base and
 * returns itself.
 */
package com.bridelia.retaliationenemyminefree;

class c_XMLParseException extends c_DiddyException {
	c_XMLParseException() {
	}

	public final c_XMLParseException m_XMLParseException_new(String t_message, ThrowableObject t_cause) {
		super.m_DiddyException_new(t_message, t_cause);
		return this;
	}
}
