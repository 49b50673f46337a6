package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator shared by every translated
// list instance (c_Enumerator..c_Enumerator13 extend it). It steps past nodes removed while it runs,
// so a caller may remove the element it has just been given and go on.
class c_ListEnumerator<T,N extends c_ListNode<T,N>>
{
	N m__curr;
	public final boolean p_HasNext(){
		while(m__curr.p__Removed()){
			m__curr=m__curr.m__succ;
		}
		return !m__curr.m__head;
	}
	public final T p_NextObject(){
		T t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
