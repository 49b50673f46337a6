package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_classClientData> (node c_Node11,
// head c_HeadNode10, enumerator c_Enumerator11). The shared list behaviour is in c_ListBase.
class c_List10 extends c_ListBase<c_classClientData,c_Node11>
{
	public final c_List10 m_List_new(){
		p__Init(new c_HeadNode10().m_HeadNode_new(),c_Node11::new);
		return this;
	}
	public final c_Node11 p_AddLast10(c_classClientData t_value){
		return p__AddLast(t_value);
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator11());
	}
}
