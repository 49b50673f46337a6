package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<String> (node c_Node10,
// head c_HeadNode9, enumerator c_Enumerator10). The shared list behaviour is in c_ListBase.
class c_List9 extends c_ListBase<String,c_Node10>
{
	public final c_List9 m_List_new(){
		p__Init(new c_HeadNode9().m_HeadNode_new(),c_Node10::new);
		return this;
	}
	public final c_Node10 p_AddFirst(String t_value){
		return p__AddFirst(t_value);
	}
	public final c_Node10 p_AddLast9(String t_value){
		return p__AddLast(t_value);
	}
	public final c_Enumerator10 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator10());
	}
}
