package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the head node (sentinel) of c_List9, written
// like the translated c_HeadNode classes of the other list instances.
class c_HeadNode9 extends c_Node10
{
	public c_HeadNode9()
	{
	}
	/**
	 * Sentinel head whose links both point to itself, so a new list is empty.
	 */
	public final c_HeadNode9 m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
