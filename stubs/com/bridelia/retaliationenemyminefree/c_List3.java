package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_sCommand> (node c_Node4,
// head c_HeadNode3). The shared list behaviour is in c_ListBase.
class c_List3 extends c_ListBase<c_sCommand,c_Node4>
{
	public final c_List3 m_List_new(){
		p__Init(new c_HeadNode3().m_HeadNode_new(),c_Node4::new);
		return this;
	}
	public final c_Node4 p_AddLast3(c_sCommand t_value){
		return p__AddLast(t_value);
	}
}
