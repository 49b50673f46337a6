/*
 * Bundles AI tuning values: the AI type, a skip count, a sworn enemy id, range values and two
 * per-phase flag arrays of size 8. The Java constructor zeroes everything. m_sAISetting_new loads
 * defaults, and m_sAISetting_new2 copies them from another setting.
 */
package com.bridelia.retaliationenemyminefree;

class c_sAISetting{
	int m_aiType;
	int m_skip_number;
	int m_SwornEnemyId;
	int m_EnemyNearHQRange;
	int m_EnemyNearHQRange_Recv;
	int m_Range_SeekFoe;
	int m_Range_SeekHighProd;
	/**
	 * Indexed by phase number 0 to 7; the defaults set only phases 2, 3, 4, 6 and 7.
	 */
	boolean[] m_Knows_Phase=new boolean[8];
	boolean[] m_Needs_Think=new boolean[8];
	public c_sAISetting(){
		m_aiType=0;
		m_skip_number=0;
		m_SwornEnemyId=0;
		m_EnemyNearHQRange=0;
		m_EnemyNearHQRange_Recv=0;
		m_Range_SeekFoe=0;
		m_Range_SeekHighProd=0;
		for(int t_id=0;t_id<8;t_id=t_id+1){
			m_Knows_Phase[t_id]=false;
			m_Needs_Think[t_id]=false;
		}
	}
	public final c_sAISetting m_sAISetting_new(){
		m_aiType=3;
		m_skip_number=0;
		m_SwornEnemyId=-1;
		m_EnemyNearHQRange=3;
		m_EnemyNearHQRange_Recv=4;
		m_Range_SeekFoe=5;
		m_Range_SeekHighProd=6;
		m_Knows_Phase[2]=true;
		m_Knows_Phase[3]=true;
		m_Knows_Phase[4]=true;
		m_Knows_Phase[6]=true;
		m_Knows_Phase[7]=true;
		m_Needs_Think[2]=true;
		m_Needs_Think[3]=true;
		m_Needs_Think[4]=true;
		m_Needs_Think[6]=true;
		m_Needs_Think[7]=true;
		return this;
	}
	public final c_sAISetting m_sAISetting_new2(c_sAISetting t_from){
		m_aiType=t_from.m_aiType;
		m_skip_number=t_from.m_skip_number;
		m_SwornEnemyId=t_from.m_SwornEnemyId;
		m_EnemyNearHQRange=t_from.m_EnemyNearHQRange;
		m_EnemyNearHQRange_Recv=t_from.m_EnemyNearHQRange_Recv;
		m_Range_SeekFoe=t_from.m_Range_SeekFoe;
		m_Range_SeekHighProd=t_from.m_Range_SeekHighProd;
		// Only indices 2, 3, 4, 6 and 7 are copied, so the flags at 0, 1 and 5 keep the values
		// this object already held. The arrays stay separate from the source's arrays.
		m_Knows_Phase[2]=t_from.m_Knows_Phase[2];
		m_Knows_Phase[3]=t_from.m_Knows_Phase[3];
		m_Knows_Phase[4]=t_from.m_Knows_Phase[4];
		m_Knows_Phase[6]=t_from.m_Knows_Phase[6];
		m_Knows_Phase[7]=t_from.m_Knows_Phase[7];
		m_Needs_Think[2]=t_from.m_Needs_Think[2];
		m_Needs_Think[3]=t_from.m_Needs_Think[3];
		m_Needs_Think[4]=t_from.m_Needs_Think[4];
		m_Needs_Think[6]=t_from.m_Needs_Think[6];
		m_Needs_Think[7]=t_from.m_Needs_Think[7];
		return this;
	}
}
