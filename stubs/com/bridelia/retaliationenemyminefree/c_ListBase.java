package com.bridelia.retaliationenemyminefree;

import java.util.Objects;
import java.util.function.Supplier;

// Stands in for the Monkey standard module monkey.list: the behaviour shared by every translated
// List<T> instance (c_List..c_List15). A doubly linked ring through a head node (sentinel); the
// numbered members of each instance call the p__ methods here. Elements compare like Monkey's
// "=": objects by reference, strings by value.
class c_ListBase<T,N extends c_ListNode<T,N>>
{
	N m__head;
	Supplier<N> m__newNode;
	final void p__Init(N t_head,Supplier<N> t_newNode){
		t_head.m__head=true;
		m__head=t_head;
		m__newNode=t_newNode;
	}
	final N p__AddFirst(T t_value){
		return m__newNode.get().p__Link(m__head.m__succ,m__head,t_value);
	}
	final N p__AddLast(T t_value){
		return m__newNode.get().p__Link(m__head,m__head.m__pred,t_value);
	}
	final N p__Find(T t_value){
		for(N t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			if(Objects.equals(t_node.m__data,t_value)){
				return t_node;
			}
		}
		return null;
	}
	final void p__RemoveFirst(T t_value){
		N t_node=p__Find(t_value);
		if(t_node!=null){
			t_node.p__Unlink();
		}
	}
	final void p__RemoveEach(T t_value){
		for(N t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			if(Objects.equals(t_node.m__data,t_value)){
				t_node.p__Unlink();
			}
		}
	}
	final <E extends c_ListEnumerator<T,N>> E p__Enumerate(E t_enum){
		t_enum.m__curr=m__head.m__succ;
		return t_enum;
	}
	final N p__Check(N t_node){
		if(t_node==m__head){
			throw new RuntimeException("Illegal operation on empty list");
		}
		return t_node;
	}
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	public final int p_Count(){
		int t_n=0;
		for(N t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			t_n+=1;
		}
		return t_n;
	}
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	public final N p_FirstNode(){
		return m__head.p_NextNode();
	}
	public final T p_First(){
		return p__Check(m__head.m__succ).m__data;
	}
	public final T p_Last(){
		return p__Check(m__head.m__pred).m__data;
	}
	public final T p_RemoveFirst(){
		N t_node=p__Check(m__head.m__succ);
		t_node.p__Unlink();
		return t_node.m__data;
	}
}
