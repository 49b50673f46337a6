package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: StringList, the list of strings (c_List9).
class c_StringList extends c_List9
{
	public final c_StringList m_StringList_new2(){
		super.m_List_new();
		return this;
	}
}
