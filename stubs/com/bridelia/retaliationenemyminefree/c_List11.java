package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_classMatchData> (node c_Node16,
// head c_HeadNode11, enumerator c_Enumerator5). The shared list behaviour is in c_ListBase.
class c_List11 extends c_ListBase<c_classMatchData,c_Node16>
{
	public final c_List11 m_List_new(){
		p__Init(new c_HeadNode11().m_HeadNode_new(),c_Node16::new);
		return this;
	}
	public final c_Node16 p_AddLast11(c_classMatchData t_value){
		return p__AddLast(t_value);
	}
	public final c_Enumerator5 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator5());
	}
}
