package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_sAIStrategy> (node c_Node9,
// head c_HeadNode8, enumerator c_Enumerator7). The shared list behaviour is in c_ListBase.
class c_List8 extends c_ListBase<c_sAIStrategy,c_Node9>
{
	public final c_List8 m_List_new(){
		p__Init(new c_HeadNode8().m_HeadNode_new(),c_Node9::new);
		return this;
	}
	public final c_Node9 p_AddLast8(c_sAIStrategy t_value){
		return p__AddLast(t_value);
	}
	public final c_Enumerator7 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator7());
	}
}
