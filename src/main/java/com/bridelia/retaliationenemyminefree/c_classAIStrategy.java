/*
 * Holds a table of weighted AI strategy entries, indexed by phase and state, and draws one of them
 * at random on each call. m_classAIStrategy_new allocates the table and fills it through p_Create.
 * p_GetStrategy sums the weights of the enabled entries in one cell, rolls a number below that sum
 * and returns the action of the entry whose band holds the roll, disabling that entry. p_Init2
 * re-enables a whole cell, so a cell yields each entry at most once between two p_Init2 calls.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIStrategy extends Object{
	/**
	 * The outer index is the phase and the inner index is the state; each cell is a list of
	 * c_sAIStrategy entries. After m_classAIStrategy_new, rows 0 to 7 hold 16 lists each while
	 * rows 8 to 15 stay null, so callers must pass a phase below 8 and a state below 16.
	 */
	c_List8[][] m_gStrategies;
	public c_classAIStrategy(){
		// The array is empty until m_classAIStrategy_new runs, so any indexing before that throws
		// ArrayIndexOutOfBoundsException.
		m_gStrategies = new c_List8[0][];
	}
	/**
	 * Seeds only phases 2, 3, 4 and 6 with fixed entries. Cells of phases 0, 1, 5 and 7 stay
	 * empty, so p_GetStrategy returns 0 for them. It needs the lists to exist, so it must run
	 * after the allocation loop in m_classAIStrategy_new. Calling it a second time appends every
	 * entry again. It always returns 0.
	 */
	public final int p_Create(){
		// The order of the AddLast calls matters: p_GetStrategy lays out the weight bands in list
		// order, so reordering entries changes which roll picks which action, but not each entry's
		// overall chance.
		m_gStrategies[2][0].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 38));
		m_gStrategies[2][1].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 6));
		m_gStrategies[2][1].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 29));
		m_gStrategies[2][1].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 30));
		m_gStrategies[2][1].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 38));
		m_gStrategies[2][2].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 7));
		m_gStrategies[2][2].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 30));
		m_gStrategies[2][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(3, 6));
		m_gStrategies[2][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 29));
		m_gStrategies[2][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 37));
		m_gStrategies[2][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 38));
		m_gStrategies[2][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(12, 7));
		m_gStrategies[2][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(24, 37));
		m_gStrategies[2][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 38));
		m_gStrategies[2][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(24, 5));
		m_gStrategies[2][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 9));
		m_gStrategies[2][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 24));
		m_gStrategies[2][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(8, 5));
		m_gStrategies[2][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 40));
		m_gStrategies[2][5].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(12, 0));
		m_gStrategies[2][5].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(2, 1));
		m_gStrategies[2][6].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 6));
		m_gStrategies[2][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(12, 3));
		m_gStrategies[2][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(4, 6));
		m_gStrategies[2][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(3, 27));
		m_gStrategies[2][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(6, 7));
		m_gStrategies[2][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(12, 33));
		m_gStrategies[2][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 37));
		m_gStrategies[2][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(8, 36));
		m_gStrategies[2][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 4));
		m_gStrategies[2][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 28));
		m_gStrategies[2][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 37));
		m_gStrategies[2][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(12, 7));
		m_gStrategies[2][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(12, 5));
		m_gStrategies[2][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(75, 40));
		m_gStrategies[2][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(24, 11));
		m_gStrategies[2][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(12, 12));
		m_gStrategies[2][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(2, 13));
		m_gStrategies[2][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(24, 15));
		m_gStrategies[2][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 37));
		m_gStrategies[2][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(6, 4));
		m_gStrategies[2][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(6, 28));
		m_gStrategies[2][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(300, 37));
		m_gStrategies[2][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 7));
		m_gStrategies[2][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 5));
		m_gStrategies[2][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 4));
		m_gStrategies[2][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 28));
		m_gStrategies[2][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(25, 40));
		m_gStrategies[2][11].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(60, 5));
		m_gStrategies[2][11].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 37));
		m_gStrategies[2][11].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(25, 40));
		m_gStrategies[2][12].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 37));
		m_gStrategies[2][13].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(6, 3));
		m_gStrategies[2][13].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(12, 36));
		m_gStrategies[2][13].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(6, 37));
		m_gStrategies[2][13].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 38));
		m_gStrategies[2][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 2));
		m_gStrategies[2][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 26));
		m_gStrategies[2][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 5));
		m_gStrategies[2][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 7));
		m_gStrategies[2][15].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 39));
		// In phase 3, states 0 to 13 each include an entry whose second argument is 2 and one
		// whose second argument is 22. State 9 adds two more entries between them, and states 14
		// and 15 follow a different pattern.
		m_gStrategies[3][0].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(3, 2));
		m_gStrategies[3][0].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 22));
		m_gStrategies[3][1].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 2));
		m_gStrategies[3][1].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 22));
		m_gStrategies[3][2].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 2));
		m_gStrategies[3][2].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 22));
		m_gStrategies[3][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 2));
		m_gStrategies[3][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 22));
		m_gStrategies[3][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 2));
		m_gStrategies[3][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 22));
		m_gStrategies[3][5].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 2));
		m_gStrategies[3][5].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(200, 22));
		m_gStrategies[3][6].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 2));
		m_gStrategies[3][6].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 22));
		m_gStrategies[3][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 2));
		m_gStrategies[3][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 22));
		m_gStrategies[3][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 2));
		m_gStrategies[3][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(60, 22));
		m_gStrategies[3][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 2));
		m_gStrategies[3][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(40, 16));
		m_gStrategies[3][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 9));
		m_gStrategies[3][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 22));
		m_gStrategies[3][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(80, 2));
		m_gStrategies[3][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(300, 22));
		m_gStrategies[3][11].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 2));
		m_gStrategies[3][11].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 22));
		m_gStrategies[3][12].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(5, 2));
		m_gStrategies[3][12].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(15, 22));
		m_gStrategies[3][13].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(1, 2));
		m_gStrategies[3][13].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 22));
		m_gStrategies[3][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 0));
		m_gStrategies[3][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 1));
		m_gStrategies[3][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(60, 2));
		m_gStrategies[3][15].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 23));
		// Most phase 4 cells hold a single entry; only states 4, 7, 8, 9, 10 and 14 hold two to
		// four.
		m_gStrategies[4][0].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(1, 0));
		m_gStrategies[4][1].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(3, 6));
		m_gStrategies[4][2].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(3, 6));
		m_gStrategies[4][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(4, 15));
		m_gStrategies[4][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 6));
		m_gStrategies[4][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(80, 10));
		m_gStrategies[4][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 14));
		m_gStrategies[4][5].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(3, 6));
		m_gStrategies[4][6].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 15));
		m_gStrategies[4][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(2, 1));
		m_gStrategies[4][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 15));
		m_gStrategies[4][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 6));
		m_gStrategies[4][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 16));
		m_gStrategies[4][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 6));
		m_gStrategies[4][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 2));
		m_gStrategies[4][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(40, 3));
		m_gStrategies[4][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 4));
		m_gStrategies[4][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(60, 8));
		m_gStrategies[4][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 6));
		m_gStrategies[4][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 17));
		m_gStrategies[4][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(70, 10));
		m_gStrategies[4][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 14));
		m_gStrategies[4][11].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 17));
		m_gStrategies[4][12].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(3, 6));
		m_gStrategies[4][13].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(3, 6));
		m_gStrategies[4][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(1, 1));
		m_gStrategies[4][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 6));
		m_gStrategies[4][15].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 6));
		// Every phase 6 state from 0 to 13 starts with the entry (0, 1), while states 14 and 15
		// each hold only (80, 1) and (100, 1) respectively.
		m_gStrategies[6][0].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][1].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][2].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][2].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 3));
		m_gStrategies[6][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][3].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(30, 3));
		m_gStrategies[6][4].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][5].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][5].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 4));
		m_gStrategies[6][5].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(50, 6));
		m_gStrategies[6][6].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][7].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 4));
		m_gStrategies[6][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][8].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(10, 3));
		m_gStrategies[6][9].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 3));
		m_gStrategies[6][10].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(20, 4));
		m_gStrategies[6][11].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][12].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][13].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(0, 1));
		m_gStrategies[6][14].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(80, 1));
		m_gStrategies[6][15].p_AddLast8(new c_sAIStrategy().m_sAIStrategy_new(100, 1));
		return 0;
	}
	/**
	 * Allocates 16 phase rows but fills only the first 8, each with 16 fresh empty lists, then
	 * seeds them through p_Create and returns this for chaining. Calling it again replaces the
	 * whole table, which discards every enabled flag.
	 */
	public final c_classAIStrategy m_classAIStrategy_new(){
		m_gStrategies = new c_List8[16][];
		// A bound of 8 covers the highest phase that p_Create writes, which is 6; phases 8 and
		// above get no lists.
		for(int i=0;i<8;++i){
			m_gStrategies[i]=new c_List8[16];
			for(int j=0;j<16;++j){
				m_gStrategies[i][j]=new c_List8().m_List_new();
			}
		}
		this.p_Create();
		return this;
	}
	/**
	 * Sets m_enabled on every entry of one cell, which undoes the disabling that p_GetStrategy
	 * applies after each pick. An empty cell leaves nothing to change, and the method returns 0.
	 */
	public final int p_Init2(int t__phase,int t__state,c_classUnit t_pUNIT){
		c_Enumerator7 t_=m_gStrategies[t__phase][t__state].p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().m_enabled=true;
		}
		return 0;
	}
	/**
	 * Performs a weighted draw without replacement over the enabled entries of one cell. It
	 * returns 0 when the cell is empty or the enabled weights sum to 0, returns -1 when the roll
	 * falls outside every band, and otherwise returns the chosen entry's m_action.
	 */
	public final int p_GetStrategy(int t__phase,int t__state,c_classUnit t_pUNIT){
		int t_ret=0;
		int t_tot_prob=0;
		c_Enumerator7 t_=m_gStrategies[t__phase][t__state].p_ObjectEnumerator();
		// The first pass totals only the enabled weights, so disabled entries shrink the range
		// instead of leaving gaps in it.
		while(t_.p_HasNext()){
			c_sAIStrategy t_pStrategy=t_.p_NextObject();
			if(t_pStrategy.m_enabled){
				t_tot_prob+=t_pStrategy.m_prob;
			}
		}
		if(t_tot_prob!=0){
			// The roll runs from 0 toward the total and is truncated to an int. Example: enabled
			// weights 30, 80 and 50 give a total of 160. A roll of 100 passes the first band
			// [0,30), lands in [30,110) and returns the second entry's action.
			int t_rand_strategy=(int)bb_random.g_Rnd2(0.0f,(float)t_tot_prob);
			// The total is reset here so it can serve as the running start of each band in the
			// second pass.
			t_tot_prob=0;
			c_Enumerator7 t_2=m_gStrategies[t__phase][t__state].p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_sAIStrategy t_pStrategy2=t_2.p_NextObject();
				// The second pass must skip disabled entries exactly as the first pass did;
				// otherwise the band positions would not add up to the rolled total.
				if(t_pStrategy2.m_enabled){
					// This entry's band is [start, start+weight). A weight of 0 gives an empty
					// band, so such an entry is never picked.
					if(t_rand_strategy>=t_tot_prob && t_rand_strategy<t_tot_prob+t_pStrategy2.m_prob){
						// The entry is disabled so later draws in the same cell exclude it until
						// p_Init2 re-enables it.
						t_pStrategy2.m_enabled=false;
						return t_pStrategy2.m_action;
					}
					t_tot_prob+=t_pStrategy2.m_prob;
				}
			}
			// Reached only when the roll is not below the summed weight, because the bands cover 0
			// up to that sum without gaps.
			return -1;
		}
		return t_ret;
	}
}
