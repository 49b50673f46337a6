/*
 * Builds a sentinel node whose successor and predecessor are both itself, marking an empty list.
 */
package com.bridelia.retaliationenemyminefree;

class c_HeadNode3 extends c_Node4
{
	public c_HeadNode3()
	{
	}
	public final c_HeadNode3 m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
