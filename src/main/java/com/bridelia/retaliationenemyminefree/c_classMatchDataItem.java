/*
 * Pairs a name with an id. The no-argument constructor sets the id to -1 and leaves the name
 * empty, while the second constructor stores both values it is given.
 */
package com.bridelia.retaliationenemyminefree;

class c_classMatchDataItem
{
	String m_name="";
	int m_id=0;
	public final c_classMatchDataItem m_classMatchDataItem_new(){
		this.m_id=-1;
		return this;
	}
	public final c_classMatchDataItem m_classMatchDataItem_new2(String name,int id){
		this.m_name=name;
		this.m_id=id;
		return this;
	}
}
