package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_classUnit> (node c_Node6,
// head c_HeadNode5, enumerator c_Enumerator). The shared list behaviour is in c_ListBase.
class c_List5 extends c_ListBase<c_classUnit,c_Node6>
{
	public final c_List5 m_List_new(){
		p__Init(new c_HeadNode5().m_HeadNode_new(),c_Node6::new);
		return this;
	}
	public final c_Node6 p_AddLast5(c_classUnit t_value){
		return p__AddLast(t_value);
	}
	public final c_Node6 p_Find4(c_classUnit t_value){
		return p__Find(t_value);
	}
	public final void p_RemoveEach3(c_classUnit t_value){
		p__RemoveEach(t_value);
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator());
	}
}
