package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node shared by every translated list
// instance (c_Node2..c_Node22 extend it with their element type). A removed node keeps its links, so
// an enumerator or a kept node reference can still walk on from it.
class c_ListNode<T,N extends c_ListNode<T,N>>
{
	public N m__succ;
	public N m__pred;
	T m__data;
	boolean m__head;
	@SuppressWarnings("unchecked")
	public final N m_Node_new2(){
		return (N)this;
	}
	@SuppressWarnings("unchecked")
	final N p__Link(N t_succ,N t_pred,T t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__data=t_data;
		t_succ.m__pred=(N)this;
		t_pred.m__succ=(N)this;
		return (N)this;
	}
	/**
	 * No removed-node check here; monkey.list's Node.Remove raises "Illegal operation on removed
	 * node".
	 */
	final void p__Unlink(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
	final boolean p__Removed(){
		return m__succ.m__pred!=this;
	}
	public final T p_Value(){
		return m__data;
	}
	public final N p_NextNode(){
		return m__succ.m__head?null:m__succ;
	}
}
