package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the translated instance List<c_classTile> (node c_Node8,
// head c_HeadNode7, enumerator c_Enumerator2). The shared list behaviour is in c_ListBase.
class c_List7 extends c_ListBase<c_classTile,c_Node8>
{
	public final c_List7 m_List_new(){
		p__Init(new c_HeadNode7().m_HeadNode_new(),c_Node8::new);
		return this;
	}
	public final c_Node8 p_AddLast7(c_classTile t_value){
		return p__AddLast(t_value);
	}
	public final boolean p_Contains2(c_classTile t_value){
		return p__Find(t_value)!=null;
	}
	public final void p_Remove3(c_classTile t_value){
		p__RemoveEach(t_value);
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return p__Enumerate(new c_Enumerator2());
	}
}
