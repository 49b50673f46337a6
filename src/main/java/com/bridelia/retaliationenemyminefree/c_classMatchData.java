/*
 * Holds a match's host, id and a fixed array of 16 user slots with a user count. The constructor
 * zeroes the numbers and sets every slot to null.
 */
package com.bridelia.retaliationenemyminefree;

class c_classMatchData
{
	int m_host=0;
	int m_id=0;
	c_classMatchDataItem[] m_user=new c_classMatchDataItem[16];
	int m_num_user=0;
	public final c_classMatchData m_classMatchData_new(){
		m_id=0;
		m_host=0;
		m_num_user=0;
		for(int m=0;m<16;m=m+1){
			m_user[m]=null;
		}
		return this;
	}
}
