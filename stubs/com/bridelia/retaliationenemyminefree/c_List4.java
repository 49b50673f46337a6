package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_sPoint> (node c_Node5,
// head c_HeadNode4, enumerator c_Enumerator8). The shared list behaviour is in c_ListBase.
class c_List4 extends c_ListBase<c_sPoint,c_Node5>
{
	public final c_List4 m_List_new(){
		p__Init(new c_HeadNode4().m_HeadNode_new(),c_Node5::new);
		return this;
	}
	public final c_Node5 p_AddLast4(c_sPoint t_value){
		return p__AddLast(t_value);
	}
	public final c_Enumerator8 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator8());
	}
}
