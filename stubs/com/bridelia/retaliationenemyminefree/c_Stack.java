package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.stack: the translated instance
// Stack<c_IAsyncEventSource> (the async event sources of bb_asyncevent). Behaviour in c_StackBase.
class c_Stack extends c_StackBase<c_IAsyncEventSource>
{
	public static c_IAsyncEventSource m_NIL;
	public final c_Stack m_Stack_new(){
		return this;
	}
	public final void p_Push(c_IAsyncEventSource t_value){
		p__Push(t_value);
	}
	public final c_IAsyncEventSource p_Get7(int t_index){
		return p__Get(t_index);
	}
	public final boolean p_Contains3(c_IAsyncEventSource t_value){
		return p__Contains(t_value);
	}
	public final void p_RemoveEach6(c_IAsyncEventSource t_value){
		p__RemoveEach(t_value);
	}
}
