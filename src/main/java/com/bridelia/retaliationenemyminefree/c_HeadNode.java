/*
 * Builds an empty circular list's sentinel node, linked to itself both ways.
 */
package com.bridelia.retaliationenemyminefree;

class c_HeadNode extends c_Node2
{
	public c_HeadNode()
	{
	}
	public final c_HeadNode m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
