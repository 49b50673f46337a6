package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_classServerData> (node c_Node17,
// head c_HeadNode12, enumerator c_Enumerator9). The shared list behaviour is in c_ListBase.
class c_List12 extends c_ListBase<c_classServerData,c_Node17>
{
	public final c_List12 m_List_new(){
		p__Init(new c_HeadNode12().m_HeadNode_new(),c_Node17::new);
		return this;
	}
	public final c_Node17 p_AddLast12(c_classServerData t_value){
		return p__AddLast(t_value);
	}
	public final c_Enumerator9 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator9());
	}
}
