package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_classTileRENDER> (node c_Node19,
// head c_HeadNode14, enumerator c_Enumerator12). The shared list behaviour is in c_ListBase.
class c_List14 extends c_ListBase<c_classTileRENDER,c_Node19>
{
	public final c_List14 m_List_new(){
		p__Init(new c_HeadNode14().m_HeadNode_new(),c_Node19::new);
		return this;
	}
	public final c_Node19 p_AddLast14(c_classTileRENDER t_value){
		return p__AddLast(t_value);
	}
	public final c_Enumerator12 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator12());
	}
}
