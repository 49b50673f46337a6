package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_sCloud> (node c_Node20,
// head c_HeadNode15, enumerator c_Enumerator13). The shared list behaviour is in c_ListBase.
class c_List15 extends c_ListBase<c_sCloud,c_Node20>
{
	public final c_List15 m_List_new(){
		p__Init(new c_HeadNode15().m_HeadNode_new(),c_Node20::new);
		return this;
	}
	public final c_Node20 p_AddLast15(c_sCloud t_value){
		return p__AddLast(t_value);
	}
	public final void p_Remove4(c_sCloud t_value){
		p__RemoveEach(t_value);
	}
	public final c_Enumerator13 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator13());
	}
}
