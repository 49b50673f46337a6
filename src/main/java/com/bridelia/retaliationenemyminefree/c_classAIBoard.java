/*
 * Keeps a grid of per-cell enemy and friendly strength totals that the AI sums over a square
 * window around a unit. Init3 allocates the grid and records its size in m_dimHex. CalcEnemy and
 * CalcFriend add unit strengths at each unit's cell. GetValueEnemy and GetValueWarning read those
 * sums back, and Clear resets cells through their own Clear.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAIBoard extends Object {
	c_sAIHeuCell[][] m_cellAIvalue = new c_sAIHeuCell[0][];
	c_sPoint m_dimHex = null;

	c_classAIBoard() {
	}

	public final c_classAIBoard m_classAIBoard_new() {
		return this;
	}

	public final int p_Init3(int t_sizeX, int t_sizeY) {
		// Both dimensions are sized one larger, so indices 0..sizeX and 0..sizeY are valid, while
		// m_dimHex keeps the unadjusted size that the read loops stay below.
		this.m_cellAIvalue = new c_sAIHeuCell[t_sizeX + 1][];
		for (int t_i = 0; t_i <= t_sizeX; t_i = t_i + 1) {
			this.m_cellAIvalue[t_i] = new c_sAIHeuCell[t_sizeY + 1];
		}
		for (int t_j = 0; t_j <= t_sizeY; t_j = t_j + 1) {
			for (int t_i2 = 0; t_i2 <= t_sizeX; t_i2 = t_i2 + 1) {
				this.m_cellAIvalue[t_i2][t_j] = new c_sAIHeuCell().m_sAIHeuCell_new();
			}
		}
		this.m_dimHex = new c_sPoint().m_sPoint_new2(t_sizeX, t_sizeY);
		return 0;
	}

	public final int p_Clear() {
		for (int t_j = 0; t_j < this.m_dimHex.m_y; t_j = t_j + 1) {
			for (int t_i = 0; t_i < this.m_dimHex.m_x; t_i = t_i + 1) {
				this.m_cellAIvalue[t_i][t_j].p_Clear();
			}
		}
		return 0;
	}

	public final int p_CalcEnemy(c_List5 t_listEnemy) {
		c_Enumerator t_=t_listEnemy.p_ObjectEnumerator();
		while (t_.p_HasNext()) {
			c_classUnit t_unit = t_.p_NextObject();
			// Units that share a cell add up: strengths 3 and 2 on cell (4,5) give m_enemy 5
			// there. A position outside the array throws.
			this.m_cellAIvalue[t_unit.m_pos.m_x][t_unit.m_pos.m_y].m_enemy += t_unit.m_strength;
		}
		return 0;
	}

	public final int p_CalcFriend(c_List5 t_listMyTeam, c_classUnit t_aiUnit) {
		c_Enumerator t_2=t_listMyTeam.p_ObjectEnumerator();
		while (t_2.p_HasNext()) {
			c_classUnit t_unit = t_2.p_NextObject();
			// The unit being evaluated is skipped by reference, so its own strength is not counted
			// as friendly support.
			if (t_unit != t_aiUnit) {
				this.m_cellAIvalue[t_unit.m_pos.m_x][t_unit.m_pos.m_y].m_friend += t_unit.m_strength;
			}
		}
		return 0;
	}

	public final int p_GetValueEnemy(c_classUnit t_aiUnit, int t_range) {
		int t_value = 0;
		// Scans a window of (2*range+1) by (2*range+1) cells centred on the unit and skips cells
		// outside m_dimHex. For example, range 1 at (0,0) sums only (0,0), (1,0), (0,1) and (1,1).
		for (int t_j = t_aiUnit.m_pos.m_y - t_range; t_j <= t_aiUnit.m_pos.m_y + t_range; t_j = t_j + 1) {
			for (int t_i = t_aiUnit.m_pos.m_x - t_range; t_i <= t_aiUnit.m_pos.m_x + t_range; t_i = t_i + 1) {
				if (t_i >= 0 && t_i < this.m_dimHex.m_x && t_j >= 0 && t_j < this.m_dimHex.m_y) {
					t_value += this.m_cellAIvalue[t_i][t_j].m_enemy;
				}
			}
		}
		return t_value;
	}

	public final int p_GetValueWarning(c_classUnit t_aiDog, int t_range) {
		int t_value = 0;
		for (int t_j = t_aiDog.m_pos.m_y - t_range; t_j <= t_aiDog.m_pos.m_y + t_range; t_j = t_j + 1) {
			for (int t_i = t_aiDog.m_pos.m_x - t_range; t_i <= t_aiDog.m_pos.m_x + t_range; t_i = t_i + 1) {
				if (t_i >= 0 && t_i < this.m_dimHex.m_x && t_j >= 0 && t_j < this.m_dimHex.m_y) {
					// Gives enemy minus friendly strength over the window, so the result is
					// negative where friends outweigh enemies.
					t_value += this.m_cellAIvalue[t_i][t_j].m_enemy;
					t_value -= this.m_cellAIvalue[t_i][t_j].m_friend;
				}
			}
		}
		return t_value;
	}
}
