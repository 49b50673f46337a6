package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_sEFXItem> (node c_Node3,
// head c_HeadNode2, enumerator c_Enumerator4). The shared list behaviour is in c_ListBase.
class c_List2 extends c_ListBase<c_sEFXItem,c_Node3>
{
	public final c_List2 m_List_new(){
		p__Init(new c_HeadNode2().m_HeadNode_new(),c_Node3::new);
		return this;
	}
	public final c_Node3 p_AddLast2(c_sEFXItem t_value){
		return p__AddLast(t_value);
	}
	public final void p_RemoveEach2(c_sEFXItem t_value){
		p__RemoveEach(t_value);
	}
	public final c_Enumerator4 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator4());
	}
}
