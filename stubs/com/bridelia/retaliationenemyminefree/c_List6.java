package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_classPlayer> (node c_Node7,
// head c_HeadNode6, enumerator c_Enumerator3). The shared list behaviour is in c_ListBase.
class c_List6 extends c_ListBase<c_classPlayer,c_Node7>
{
	public final c_List6 m_List_new(){
		p__Init(new c_HeadNode6().m_HeadNode_new(),c_Node7::new);
		return this;
	}
	public final c_Node7 p_AddLast6(c_classPlayer t_value){
		return p__AddLast(t_value);
	}
	public final c_Node7 p_Find6(c_classPlayer t_value){
		return p__Find(t_value);
	}
	public final void p_RemoveEach4(c_classPlayer t_value){
		p__RemoveEach(t_value);
	}
	public final void p_RemoveFirst3(c_classPlayer t_value){
		p__RemoveFirst(t_value);
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator3());
	}
}
