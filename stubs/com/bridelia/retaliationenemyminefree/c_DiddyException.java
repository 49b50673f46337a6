package com.bridelia.retaliationenemyminefree;

// Stand-in for diddy's exception module DiddyException: a Monkey exception with a message and
// the exception that caused it.
class c_DiddyException extends ThrowableObject {
	public String m_message;
	public ThrowableObject m_cause;

	public c_DiddyException m_DiddyException_new(String t_message, ThrowableObject t_cause) {
		m_message = t_message;
		m_cause = t_cause;
		return this;
	}
}
