package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Stack {
	public static c_IAsyncEventSource m_NIL;
	public c_Stack m_Stack_new() { return this; }
	public boolean p_Contains3(c_IAsyncEventSource a0) { return false; }
	public c_IAsyncEventSource p_Get7(int a0) { return null; }
	public int p_Length() { return 0; }
	public void p_Push(c_IAsyncEventSource a0) {}
	public void p_RemoveEach6(c_IAsyncEventSource a0) {}
}
