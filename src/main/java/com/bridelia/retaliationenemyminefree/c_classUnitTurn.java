/*
 * Holds one unit's per-turn state: movement budget and road bonuses, losses, attack status and
 * target, the attacker list, 17 rage counters and an 8-point path. The constructor leaves the
 * reference fields null; m_classUnitTurn_new allocates them, and c_classUnit's p_InitTurn needs
 * them to be allocated.
 */
package com.bridelia.retaliationenemyminefree;

class c_classUnitTurn {
	int m_moveremaining;
	boolean m_alreadymove;
	int m_bonus_road;
	int m_bonus_railroad;
	boolean m_stay;
	boolean m_forced_march;
	c_sPoint m_destriver;
	int m_eliminated;
	int m_fordriver;
	int m_energy_shot;
	boolean m_can_attack;
	boolean m_alreadyattack;
	c_sPoint m_target_cell;
	int m_target_takeground;
	int m_target_type;
	int m_target_player;
	boolean m_hasNCA;
	
	c_List5 m_attackedby;
	/**
	 * Indices 0..16; c_classUnit lowers each counter once per turn and takes the largest as its
	 * rage index.
	 */
	int[] m_indipendentEnemy=new int[17];
	
	/**
	 * m_classUnitTurn_new sets all eight slots to (-1,-1); p_InitTurn resets m_indice_path to 0
	 * but leaves the points as they are.
	 */
	c_sPoint[] m_path=new c_sPoint[8];
	int m_indice_path;
	boolean m_start_turn;
	int m_move_stuck;
	c_classUnitTurn() {
		m_moveremaining=0;
		m_alreadymove=false;
		m_bonus_road=0;
		m_bonus_railroad=0;
		m_stay=false;
		m_forced_march=false;
		m_destriver=null;
		m_eliminated=0;
		m_fordriver=0;
		m_energy_shot=0;
		m_can_attack=false;
		m_alreadyattack=false;
		m_target_cell=null;
		m_target_takeground=0;
		m_target_type=0;
		m_target_player=0;
		m_hasNCA=false;
		
		m_attackedby=null;
		
		m_indice_path=0;
		m_start_turn=false;
		m_move_stuck=0;
	}
	
	public final c_classUnitTurn m_classUnitTurn_new() {
		m_moveremaining=0;
		m_alreadymove=false;
		m_bonus_road=0;
		m_bonus_railroad=0;
		m_stay=false;
		m_forced_march=false;
		m_destriver=(new c_sPoint()).m_sPoint_new();
		m_eliminated=0;
		m_fordriver=0;
		m_energy_shot=0;
		
		m_can_attack=false;
		m_alreadyattack=false;
		
		m_target_cell=(new c_sPoint()).m_sPoint_new2(-1,-1);
		m_target_takeground=0;
		m_target_type=-1;
		m_target_player=-1;
		
		m_hasNCA=false;
		
		m_attackedby=(new c_List5()).m_List_new();
		
		for(int i=0; i<17; i=i+1) {
			m_indipendentEnemy[i]=0;
		}
		
		for(int i2=0; i2<=7; i2=i2+1) {
			m_path[i2]=(new c_sPoint()).m_sPoint_new2(-1,-1);
		}
		m_indice_path=0;
		
		
		
		return this;
	}
	
}
