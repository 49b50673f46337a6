package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_sIcon> (node c_Node18,
// head c_HeadNode13). The shared list behaviour is in c_ListBase.
class c_List13 extends c_ListBase<c_sIcon,c_Node18>
{
	public final c_List13 m_List_new(){
		p__Init(new c_HeadNode13().m_HeadNode_new(),c_Node18::new);
		return this;
	}
	public final c_Node18 p_AddLast13(c_sIcon t_value){
		return p__AddLast(t_value);
	}
}
