/*
 * Keeps one player's match state: its color, player and AI type, team, per-color friend and
 * sworn-enemy flags, reinforcement settings, production, money counters, network endpoint and a
 * list of units it owns. Units enter the list through p_AddUnit/p_AddUnit2 and leave through
 * p_RemoveUnit/p_RemoveUnit2. A cursor, m_iterUnit, is kept between calls and is used by the phase
 * pickers behind p_GetUnit2. p_BeginList, called from p_UnitInitTurn and p_RemoveUnit, must have
 * set that cursor before a picker runs, because the pickers use it without a null check. After
 * construction or p_ResetFriend, a player always counts its own color as friendly.
 */
package com.bridelia.retaliationenemyminefree;

class c_classPlayer {

	/**
	 * Sets every field for a player of the given color and returns this, so it chains after new.
	 * The color must be 0..16 because it indexes m_teamto. All eight reinforcement types start
	 * enabled with state 0, and the unit list starts empty.
	 */
	public final c_classPlayer m_classPlayer_new(int color) {
		m_name = "";
		m_userID = -1;
		m_color = color;
		m_type = -1;
		m_order = -1;
		m_os = 0;
		m_bHQPresent = false;
		m_production = 0;
		m_start_production = 0;
		for (int _counter = 0; _counter <= 16; ++_counter) {
			m_teamto[_counter] = false;
		}
		for (int _counter = 0; _counter <= 16; ++_counter) {
			m_swornenemy[_counter] = false;
		}
		for (int _counter = 0; _counter <= 7; ++_counter) {
			m_reinforcementUnit[_counter] = true;
		}
		for (int _counter = 0; _counter <= 7; ++_counter) {
			m_reinforcementState[_counter] = 0;
		}
		m_moneyLost = 0;
		m_moneyGain = 0;
		// This runs after the clearing loops, so the player's own color stays friendly.
		m_teamto[color] = true;
		m_listUnit = new c_List5().m_List_new();
		m_teamID = -1;
		m_networkIP = new c_sNetwork().m_sNetwork_new();
		return this;
	}

	/**
	 * Sets nothing: fields keep their declared defaults, so m_listUnit and m_networkIP stay null
	 * until assigned elsewhere.
	 */
	public final c_classPlayer m_classPlayer_new2() {
		return this;
	}

	int m_order;
	int m_production;
	int m_start_production;
	/**
	 * Indexed by color, with 17 slots (0..16); true makes that color count as friendly in the
	 * p_IsFriend methods.
	 */
	boolean[] m_teamto = new boolean[16 + 1];
	boolean[] m_swornenemy = new boolean[16 + 1];
	boolean[] m_reinforcementUnit = new boolean[8];
	/**
	 * Has 16 slots, but the constructor resets only 0..7; p_SetStateReinforcement and
	 * p_GetStateReinforcement accept any index below 16.
	 */
	int[] m_reinforcementState = new int[8 + 8];
	int m_moneyLost;
	int m_moneyGain;
	c_List5 m_listUnit;
	int m_teamID;
	c_sNetwork m_networkIP;
	int m_ai_type;
	boolean m_isMatchConnected;
	/**
	 * The cursor is shared by p_BeginList, p_SetUnitListMovable and the p_GetUnitList pickers. It
	 * persists between calls, so each pick continues around the list from where the last one
	 * stopped.
	 */
	c_Node6 m_iterUnit;
	int m_networkingResult = -100;
	boolean m_networkingGameEnd;

	public final int p_SetType(int type) {
		m_type = type;
		return 0;
	}

	public final int p_SetAI(int type) {
		m_ai_type = type;
		return 0;
	}

	public final int p_SetIPInit(boolean init) {
		m_networkIP.m_init = init;
		return 0;
	}

	public final int p_SetTeam(int teamID) {
		m_teamID = teamID;
		return 0;
	}

	/**
	 * Resets the HQ flag and both money counters, then empties the unit list. The cursor is nulled
	 * only when the list had units, so it cannot point at a node that was cleared.
	 */
	public final int p_ClearUnit() {
		m_bHQPresent = false;
		m_moneyLost = 0;
		m_moneyGain = 0;
		if (m_listUnit != null) {
			if (m_listUnit.p_Count() != 0) {
				c_Enumerator enumerator = m_listUnit.p_ObjectEnumerator();
				while (enumerator.p_HasNext()) {
					enumerator.p_NextObject();
				}
				m_listUnit.p_Clear();
				m_iterUnit = null;
			}
		}
		return 0;
	}

	/**
	 * Clears every friend and sworn-enemy flag, then restores self-friendship; reversing the order
	 * would leave the player unfriendly to itself.
	 */
	public final int p_ResetFriend() {
		for (int _counter = 0; _counter <= 16; ++_counter) {
			m_teamto[_counter] = false;
		}
		for (int _counter = 0; _counter <= 16; ++_counter) {
			m_swornenemy[_counter] = false;
		}
		m_teamto[m_color] = true;
		return 0;
	}

	public final int p_GetType() {
		return m_type;
	}

	public final int p_SetOrder(int order) {
		m_order = order;
		return 0;
	}

	/**
	 * 8 enables all eight types and -1 disables all of them. Any other value enables just that
	 * index, which must be 0..7 or the array access throws. For example, 3 sets only
	 * m_reinforcementUnit[3]; this method never disables a single type.
	 */
	public final int p_SetUnitReinforcement(int type) {
		if (type == 8) {
			for (int _counter = 0; _counter <= 7; ++_counter) {
				m_reinforcementUnit[_counter] = true;
			}
		} else {
			if (type == -1) {
				for (int _counter = 0; _counter <= 7; ++_counter) {
					m_reinforcementUnit[_counter] = false;
				}
			} else {
				m_reinforcementUnit[type] = true;
			}
		}
		return 0;
	}

	public final int p_SetStateReinforcement(int type, int state) {
		m_reinforcementState[type] = state;
		return 0;
	}

	public final int p_SetFriend(int color) {
		m_teamto[color] = true;
		return 0;
	}

	public final int p_SetIP(String name, String host, int port, int os) {
		m_networkIP.m_name = name;
		// The host is stored trimmed, so p_GetHost returns it without leading or trailing
		// whitespace.
		m_networkIP.m_host = host.trim();
		m_networkIP.m_port = port;
		m_os = os;
		return 0;
	}

	/**
	 * Copies the unit manager's template for the type, places the copy at (x, y) with this
	 * player's color and the given strength, and appends it to the list. A type 6 unit becomes a
	 * ghost unless the ruleset check p__If2(15, 4) returns true.
	 */
	public final c_classUnit p_AddUnit(int type, int x, int y, int strength) {
		c_classUnit newUnit = new c_classUnit().m_classUnit_new3(bb_game.g_cENGINE.m_pMANAGERUNIT.p_GetUnit(type));
		newUnit.m_pos.m_x = x;
		newUnit.m_pos.m_y = y;
		newUnit.m_player = m_color;
		newUnit.m_strength = strength;
		newUnit.m_ghost = false;
		if (type == 6) {
			if (bb_game.g_cENGINE.m_pRULESET.p__If2(15, 4) != true) {
				newUnit.m_ghost = true;
			}
		}
		m_listUnit.p_AddLast5(newUnit);
		return newUnit;
	}

	/**
	 * Copies an existing unit into this list, keeping its position, strength, ghost flag and turn
	 * progress (moved flag, remaining moves, energy shot) but setting the owner to this player's
	 * color.
	 */
	public final c_classUnit p_AddUnit2(c_classUnit unit) {
		c_classUnit newUnit = new c_classUnit().m_classUnit_new3(unit);
		newUnit.m_pos.m_x = unit.m_pos.m_x;
		newUnit.m_pos.m_y = unit.m_pos.m_y;
		newUnit.m_player = m_color;
		newUnit.m_strength = unit.m_strength;
		newUnit.m_ghost = unit.m_ghost;
		newUnit.m_unitTURN.m_alreadymove = unit.m_unitTURN.m_alreadymove;
		newUnit.m_unitTURN.m_moveremaining = unit.m_unitTURN.m_moveremaining;
		newUnit.m_unitTURN.m_energy_shot = unit.m_unitTURN.m_energy_shot;
		m_listUnit.p_AddLast5(newUnit);
		return newUnit;
	}

	public final int p_SetHQ(boolean enabled) {
		m_bHQPresent = enabled;
		return 0;
	}

	public final int p_GetAI() {
		return m_ai_type;
	}

	public final int p_GetUnitNumber() {
		return ((m_listUnit != null) ? m_listUnit.p_Count() : 0);
	}

	public final int p_GetOrder() {
		return m_order;
	}

	public final c_List5 p_GetUnits() {
		return m_listUnit;
	}

	public final int p_GetColor() {
		return m_color;
	}

	/**
	 * Reads the owner color of the unit directly, with no range check, unlike p_IsFriend3.
	 */
	public final boolean p_IsFriend(c_classUnit unit) {
		return m_teamto[unit.m_player];
	}

	public final boolean p_IsFriend2(c_classPlayer player) {
		return m_teamto[player.p_GetColor()];
	}

	public final boolean p_IsFriend3(int color) {
		// Only colors 0..15 are looked up; 16 and anything outside that range return false, even
		// though m_teamto has a slot 16.
		if (((color >= 0 && color <= 15) ? 1 : 0) == 1) {
			return m_teamto[color];
		} else {
			return false;
		}
	}

	public final int p_GetTeam() {
		return m_teamID;
	}

	public final String p_GetName() {
		return m_name;
	}

	public final String p_GetHost() {
		return m_networkIP.m_host;
	}

	public final int p_GetPort() {
		return m_networkIP.m_port;
	}

	public final int p_GetOS() {
		return m_os;
	}

	/**
	 * Puts the cursor on the head node. On a null or empty list the previous cursor value is left
	 * unchanged.
	 */
	public final int p_BeginList() {
		if (m_listUnit != null) {
			if (m_listUnit.p_Count() != 0) {
				m_iterUnit = m_listUnit.p_FirstNode();
			}
		}
		return 0;
	}

	/**
	 * Removes every occurrence of the unit, then moves the cursor back to the head so the phase
	 * pickers do not continue from the removed node. m_moneyLost is replaced by the unit manager's
	 * value for that type, not added to.
	 */
	public final int p_RemoveUnit(c_classUnit unit) {
		if (unit != null) {
			m_listUnit.p_RemoveEach3(unit);
			p_BeginList();
			m_moneyLost = bb_game.g_cENGINE.m_pMANAGERUNIT.p_GetMoneyLost(unit.p_GetType());
		}
		return 0;
	}

	/**
	 * Removes the first unit at the cell whose type matches (-1 matches any type), then recurses
	 * and breaks, so the changed list is scanned with a fresh enumerator. Each call level removes
	 * one unit: three matches at the cell give three removals, and a fourth call finds nothing.
	 */
	public final int p_RemoveUnit2(c_sPoint cell, int type) {
		if (m_listUnit.p_IsEmpty() == false) {
			c_Enumerator enumerator = m_listUnit.p_ObjectEnumerator();
			while (enumerator.p_HasNext()) {
				c_classUnit currUnit = enumerator.p_NextObject();
				if (currUnit.m_pos.m_x == cell.m_x) {
					if (currUnit.m_pos.m_y == cell.m_y) {
						if ((type == -1) || (currUnit.m_type == type)) {
							p_RemoveUnit(currUnit);
							p_RemoveUnit2(cell, type);
							break;
						}
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Moves the cursor to the node p_Find4 returns for the unit, but only if the unit still has
	 * moves left; otherwise the cursor stays put.
	 */
	public final int p_SetUnitListMovable(c_classUnit unit) {
		if (unit != null) {
			if (unit.m_unitTURN.m_moveremaining > 0) {
				m_iterUnit = m_listUnit.p_Find4(unit);
			}
		}
		return 0;
	}

	public final int p_UnSelectUnit() {
		if (m_listUnit != null) {
			if (m_listUnit.p_Count() != 0) {
				c_Enumerator enumerator = m_listUnit.p_ObjectEnumerator();
				while (enumerator.p_HasNext()) {
					c_classUnit currUnit = enumerator.p_NextObject();
					currUnit.m_unitRENDER.m_selected = false;
					currUnit.m_unitRENDER.m_unselected = false;
					currUnit.m_unitRENDER.m_merged = false;
				}
			}
		}
		return 0;
	}

	/**
	 * Returns the given unit if it can still move. Otherwise, or when unit is null, it walks from
	 * the cursor, wrapping from tail to head, and returns the first unit whose p_CanMove is true.
	 * The cursor is left on the node after the unit returned, and an empty list returns null.
	 */
	public final c_classUnit p_GetUnitListMovable(c_classUnit unit, boolean prev) {
		c_classUnit retUnit = null;
		if (m_listUnit.p_Count() == 0) {
			retUnit = null;
		} else {
			if (unit == null) {
				int i = 0;
				while (true) {
					c_classUnit currUnit = m_iterUnit.p_Value();
					if (m_iterUnit.p_NextNode() == null) {
						m_iterUnit = m_listUnit.p_FirstNode();
					} else {
						m_iterUnit = m_iterUnit.p_NextNode();
					}
					if (currUnit.p_CanMove() == true) {
						retUnit = currUnit;
						break;
					}
					i += 1;
					// Limits the search to 2*count+2 units. With 3 units the walk stops when i
					// reaches 8, after 8 failed checks, which covers the list more than twice and
					// then returns null.
					if (i > m_listUnit.p_Count() * 2 + 1) {
						retUnit = null;
						break;
					}
				}
			} else {
				if (unit.p_CanMove() != true) {
					int i = 0;
					while (true) {
						c_classUnit currUnit = m_iterUnit.p_Value();
						if (m_iterUnit.p_NextNode() == null) {
							m_iterUnit = m_listUnit.p_FirstNode();
						} else {
							m_iterUnit = m_iterUnit.p_NextNode();
						}
						if (currUnit.p_CanMove() == true) {
							retUnit = currUnit;
							break;
						}
						i += 1;
						if (i > m_listUnit.p_Count() * 2 + 1) {
							retUnit = null;
							break;
						}
					}
				} else {
					retUnit = unit;
				}
			}
		}
		return retUnit;
	}

	/**
	 * Works like p_GetUnitListMovable, but the test is p_CanCombat, with the same wrap-around
	 * walk, cursor update and 2*count+1 limit.
	 */
	public final c_classUnit p_GetUnitListCombat(c_classUnit unit, boolean prev) {
		c_classUnit retUnit = null;
		if (m_listUnit.p_Count() == 0) {
			retUnit = null;
		} else {
			if (unit == null) {
				int i = 0;
				while (true) {
					c_classUnit currUnit = m_iterUnit.p_Value();
					if (m_iterUnit.p_NextNode() == null) {
						m_iterUnit = m_listUnit.p_FirstNode();
					} else {
						m_iterUnit = m_iterUnit.p_NextNode();
					}
					if (currUnit.p_CanCombat() == true) {
						retUnit = currUnit;
						break;
					}
					i += 1;
					if (i > m_listUnit.p_Count() * 2 + 1) {
						retUnit = null;
						break;
					}
				}
			} else {
				if (unit.p_CanCombat() != true) {
					int i = 0;
					while (true) {
						c_classUnit currUnit = m_iterUnit.p_Value();
						if (m_iterUnit.p_NextNode() == null) {
							m_iterUnit = m_listUnit.p_FirstNode();
						} else {
							m_iterUnit = m_iterUnit.p_NextNode();
						}
						if (currUnit.p_CanCombat() == true) {
							retUnit = currUnit;
							break;
						}
						i += 1;
						if (i > m_listUnit.p_Count() * 2 + 1) {
							retUnit = null;
							break;
						}
					}
				} else {
					retUnit = unit;
				}
			}
		}
		return retUnit;
	}

	/**
	 * Works like p_GetUnitListMovable, but the test is p_CanTakingGround.
	 */
	public final c_classUnit p_GetUnitListTakingGround(c_classUnit unit, boolean prev) {
		c_classUnit retUnit = null;
		if (m_listUnit.p_Count() == 0) {
			retUnit = null;
		} else {
			if (unit == null) {
				int i = 0;
				while (true) {
					c_classUnit currUnit = m_iterUnit.p_Value();
					if (m_iterUnit.p_NextNode() == null) {
						m_iterUnit = m_listUnit.p_FirstNode();
					} else {
						m_iterUnit = m_iterUnit.p_NextNode();
					}
					if (currUnit.p_CanTakingGround() == true) {
						retUnit = currUnit;
						break;
					}
					i += 1;
					if (i > m_listUnit.p_Count() * 2 + 1) {
						retUnit = null;
						break;
					}
				}
			} else {
				if (unit.p_CanTakingGround() != true) {
					int i = 0;
					while (true) {
						c_classUnit currUnit = m_iterUnit.p_Value();
						if (m_iterUnit.p_NextNode() == null) {
							m_iterUnit = m_listUnit.p_FirstNode();
						} else {
							m_iterUnit = m_iterUnit.p_NextNode();
						}
						if (currUnit.p_CanTakingGround() == true) {
							retUnit = currUnit;
							break;
						}
						i += 1;
						if (i > m_listUnit.p_Count() * 2 + 1) {
							retUnit = null;
							break;
						}
					}
				} else {
					retUnit = unit;
				}
			}
		}
		return retUnit;
	}

	/**
	 * Works like p_GetUnitListMovable, but the test is p_CanNCA.
	 */
	public final c_classUnit p_GetUnitListNonCombatActions(c_classUnit unit, boolean prev) {
		c_classUnit retUnit = null;
		if (m_listUnit.p_Count() == 0) {
			retUnit = null;
		} else {
			if (unit == null) {
				int i = 0;
				while (true) {
					c_classUnit currUnit = m_iterUnit.p_Value();
					if (m_iterUnit.p_NextNode() == null) {
						m_iterUnit = m_listUnit.p_FirstNode();
					} else {
						m_iterUnit = m_iterUnit.p_NextNode();
					}
					if (currUnit.p_CanNCA() == true) {
						retUnit = currUnit;
						break;
					}
					i += 1;
					if (i > m_listUnit.p_Count() * 2 + 1) {
						retUnit = null;
						break;
					}
				}
			} else {
				if (unit.p_CanNCA() != true) {
					int i = 0;
					while (true) {
						c_classUnit currUnit = m_iterUnit.p_Value();
						if (m_iterUnit.p_NextNode() == null) {
							m_iterUnit = m_listUnit.p_FirstNode();
						} else {
							m_iterUnit = m_iterUnit.p_NextNode();
						}
						if (currUnit.p_CanNCA() == true) {
							retUnit = currUnit;
							break;
						}
						i += 1;
						if (i > m_listUnit.p_Count() * 2 + 1) {
							retUnit = null;
							break;
						}
					}
				} else {
					retUnit = unit;
				}
			}
		}
		return retUnit;
	}

	public final c_classUnit p_GetUnitListReinforcements(c_classUnit unit, boolean prev) {
		// Cycles through the list until a unit of type 6 is found
		c_classUnit retUnit = null;
		if (m_listUnit.p_Count() != 0) {
			int i = 0;
			while (true) {
				c_classUnit currUnit = m_iterUnit.p_Value();
				if (m_iterUnit.p_NextNode() == null) {
					m_iterUnit = m_listUnit.p_FirstNode();
				} else {
					m_iterUnit = m_iterUnit.p_NextNode();
				}
				if (currUnit.p_GetType() == 6) {
					retUnit = currUnit;
					break;
				}
				i += 1;
				if (i > m_listUnit.p_Count() * 2 + 1) {
					retUnit = null;
					break;
				}
			}
		}
		return retUnit;
	}

	/**
	 * Chooses the picker by phase: 2 movable, 3 combat, 5 taking ground, 6 non-combat actions, 7
	 * reinforcements. Any other phase returns null without touching the cursor.
	 */
	public final c_classUnit p_GetUnit2(int phase, c_classUnit unit, boolean prev) {
		c_classUnit retUnit = null;
		int selectedPhase = phase;
		switch (selectedPhase) {
			case 2:
				retUnit = p_GetUnitListMovable(unit, prev);
				break;
			case 3:
				retUnit = p_GetUnitListCombat(unit, prev);
				break;
			case 5:
				retUnit = p_GetUnitListTakingGround(unit, prev);
				break;
			case 6:
				retUnit = p_GetUnitListNonCombatActions(unit, prev);
				break;
			case 7:
				retUnit = p_GetUnitListReinforcements(unit, prev);
				break;
		}
		return retUnit;
	}

	public final int p_SetProduction(int production) {
		m_production = production;
		return 0;
	}

	public final boolean p_IsIndependent() {
		return ((m_type == 1) && ((m_ai_type == 1) || (m_ai_type == 2)));
	}

	public final int p_GetProduction() {
		// A negative stored production is reported as 0, so -5 reads as 0; the stored value is not
		// changed.
		return ((m_production < 0) ? 0 : m_production);
	}

	public final int p_RemoveFriend(int color) {
		m_teamto[color] = false;
		return 0;
	}

	public final int p_SetSwornEnemy(int color) {
		m_swornenemy[color] = true;
		return 0;
	}

	public final int p_RemoveSwornEnemy(int color) {
		m_swornenemy[color] = false;
		return 0;
	}

	/**
	 * Starts a new turn for every unit, then resets the cursor to the head so the first phase pick
	 * of the turn begins at the first unit.
	 */
	public final int p_UnitInitTurn() {
		if (m_listUnit != null) {
			if (m_listUnit.p_Count() != 0) {
				c_Enumerator enumerator = m_listUnit.p_ObjectEnumerator();
				while (enumerator.p_HasNext()) {
					c_classUnit currUnit = enumerator.p_NextObject();
					currUnit.p_InitTurn();
				}
				p_BeginList();
			}
		}
		return 0;
	}

	boolean m_played;

	public final int p_SetPlayed(boolean played) {
		m_played = played;
		return 0;
	}

	public final boolean p_GetPlayed() {
		return m_played;
	}

	/**
	 * Replaces m_moneyGain with the unit manager's value for the destroyed unit's type. The unit
	 * stays in the list; only the counter changes.
	 */
	public final int p_DestroyUnit(c_classUnit unit) {
		if (unit != null) {
			m_moneyGain = bb_game.g_cENGINE.m_pMANAGERUNIT.p_GetMoneyLost(unit.p_GetType());
		}
		return 0;
	}

	/**
	 * Looks for another of this player's units already aiming at cellTarget, and stops at the
	 * first one found. If its take-ground value is at most percentage, its target is cleared to
	 * (-1, -1) with value 0 and the method returns false; if it is higher, the method returns
	 * true. For example, a claim of 40 against 60 is cleared, while 70 against 60 wins. With no
	 * such unit the result is false.
	 */
	public final boolean p_CheckTakeground(c_classUnit unit, c_sPoint cellTarget, int percentage) {
		boolean retValue = false;
		if (m_listUnit.p_IsEmpty() == false) {
			c_Enumerator enumerator = m_listUnit.p_ObjectEnumerator();
			while (enumerator.p_HasNext()) {
				c_classUnit currUnit = enumerator.p_NextObject();
				if (currUnit != unit) {
					if (currUnit.m_unitTURN.m_target_cell.m_x == cellTarget.m_x) {
						if (currUnit.m_unitTURN.m_target_cell.m_y == cellTarget.m_y) {
							if (currUnit.m_unitTURN.m_target_takeground <= percentage) {
								currUnit.m_unitTURN.m_target_cell = new c_sPoint().m_sPoint_new2(-1, -1);
								currUnit.m_unitTURN.m_target_takeground = 0;
								break;
							} else {
								return true;
							}
						}
					}
				}
			}
		}
		return retValue;
	}

	public final int p_GetStateReinforcement(int type) {
		return m_reinforcementState[type];
	}

	public final boolean p_GetIPInit() {
		return m_networkIP.m_init;
	}

	int m_type;
	String m_name = "";
	int m_userID;
	int m_color;
	c_Image m_imgAVATAR;
	c_classStreamedImage m_loadAVATAR;
	float m_ratioAVATAR = 1.0F;
	int m_os;
	boolean m_bHQPresent;
}
