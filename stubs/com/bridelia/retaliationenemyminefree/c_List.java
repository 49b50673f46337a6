package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_classSoundDelay> (node c_Node2,
// head c_HeadNode, enumerator c_Enumerator6). The shared list behaviour is in c_ListBase.
class c_List extends c_ListBase<c_classSoundDelay,c_Node2>
{
	public final c_List m_List_new(){
		p__Init(new c_HeadNode().m_HeadNode_new(),c_Node2::new);
		return this;
	}
	public final c_Node2 p_AddLast(c_classSoundDelay t_value){
		return p__AddLast(t_value);
	}
	public final void p_Remove(c_classSoundDelay t_value){
		p__RemoveEach(t_value);
	}
	public final c_Enumerator6 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator6());
	}
}
