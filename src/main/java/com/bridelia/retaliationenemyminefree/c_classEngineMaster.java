/*
 * Decides the outcome of a match from the engine's global player list. p_Init4 clears the result
 * fields and stores the game mode, and p_IsVictory is then polled to pick a winner by the
 * no-survival rule (mode 1) or by the flag-holding rule (any other mode). A colour passed to
 * p_SetVictory overrides whatever those rules find from then on. Each p_IsVictory call also
 * rebuilds m_playerDraw, which p_GetDrawPlayer reads, and clears m_teamVictory before the chosen
 * rule may set it.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineMaster {
	/**
	 * Last result stored by p_IsVictory or p_SetVictory; it is -1 after p_Init4 until a rule
	 * returns something other than -1.
	 */
	int m_playerVictory = 0;
	/**
	 * Set only by p_SetVictory; while it is not -1, p_IsVictory returns it whatever the board
	 * holds.
	 */
	int m_forceVictory = 0;
	boolean m_teamVictory = false;
	int m_gameMode = 0;
	int m_playerSucceed = 0;
	/**
	 * Indexed by player colour, so colours must fall in 0..16.
	 */
	boolean[] m_playerDraw = new boolean[17];

	public final c_classEngineMaster m_classEngineMaster_new() {
		return this;
	}

	public final int p_Init4(int t_gamemode) {
		this.m_playerVictory = -1;
		this.m_forceVictory = -1;
		this.m_teamVictory = false;
		this.m_gameMode = t_gamemode;
		bb_std_lang.print("pMASTER GAME MODE " + String.valueOf(this.m_gameMode));
		return 0;
	}

	public final int p_SetSucceedPlayer(int t_player) {
		this.m_playerSucceed = t_player;
		return 0;
	}

	public final int p_SetVictory(int t__player) {
		this.m_forceVictory = t__player;
		this.m_playerVictory = t__player;
		return 0;
	}

	/**
	 * True whenever the stored result differs from the designated player, including before any
	 * result exists (-1), unless that player is also -1.
	 */
	public final boolean p_IsFailed() {
		return this.m_playerVictory != this.m_playerSucceed;
	}

	public final int p_GetVictory() {
		return this.m_playerVictory;
	}

	public final int p_InitDraw() {
		int t_t = 0;
		while (t_t < 17) {
			this.m_playerDraw[t_t] = false;
			t_t += 1;
		}
		c_Enumerator3 t_3 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while (t_3.p_HasNext()) {
			c_classPlayer t_currPLAYER = t_3.p_NextObject();
			if (!t_currPLAYER.p_IsIndependent()) {
				this.m_playerDraw[t_currPLAYER.p_GetColor()] = true;
			}
		}
		return 0;
	}

	/**
	 * Returns 16 when there are no players or no units, a colour for a single winner or a winning
	 * team, or -1 while hostile non-independent players remain. The final pass does not check unit
	 * counts, so every non-independent player still in the list takes part. Example: friends with
	 * colours 2 and 4 and designated player 4: the winner goes -1, then 2, then 4, and
	 * m_teamVictory becomes true.
	 */
	public final int p_IsVictory_NoSurvival(boolean t_mapmode) {
		int t_result = 16;
		int t_winPlayer = 16;
		int t_aiPlayer = -1;
		if (bb_game.g_cENGINE.m_listPLAYER.p_Count() == 0) {
			return 16;
		}
		c_Enumerator3 t_ = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while (t_.p_HasNext()) {
			if (t_.p_NextObject().p_GetUnitNumber() > 0) {
				t_winPlayer = -1;
			}
		}
		if (t_winPlayer == 16) {
			return 16;
		}
		// A lone player in the list wins outright, even if independent.
		if (bb_game.g_cENGINE.m_listPLAYER.p_Count() == 1) {
			t_result = bb_game.g_cENGINE.m_listPLAYER.p_Last().p_GetColor();
			return t_result;
		}
		if (t_mapmode) {
			// only flag units (type 6) left on the map: no winner
			t_winPlayer = 16;
			c_Enumerator3 t_2 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			while (t_2.p_HasNext()) {
				c_Enumerator t_4 = t_2.p_NextObject().p_GetUnits().p_ObjectEnumerator();
				while (t_4.p_HasNext()) {
					if (t_4.p_NextObject().p_GetType() != 6) {
						t_winPlayer = -1;
					}
				}
			}
			if (t_winPlayer == 16) {
				// t_result has not changed yet, so this returns 16.
				return t_result;
			}
		}
		c_Enumerator3 t_5 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while (t_5.p_HasNext()) {
			c_classPlayer t_currPLAYER = t_5.p_NextObject();
			if (!t_currPLAYER.p_IsIndependent()) {
				if (t_winPlayer == -1) {
					t_winPlayer = t_currPLAYER.p_GetColor();
				} else {
					// Friendship is tested against the current winner colour; a friend takes over
					// the result only when it is the designated player, so a team win reports that
					// player whenever they are on the team.
					if (t_currPLAYER.p_IsFriend3(t_winPlayer)) {
						this.m_teamVictory = true;
						if (t_currPLAYER.p_GetColor() == this.m_playerSucceed) {
							t_winPlayer = t_currPLAYER.p_GetColor();
						}
					} else {
						t_winPlayer = 17;
					}
				}
			}

			if (t_currPLAYER.p_GetType() == 1) {
				if (t_aiPlayer == -1) {
					t_aiPlayer = t_currPLAYER.p_GetColor();
				}
			} else {
				if (t_currPLAYER.p_GetType() == 1) {
				} else {
				}
			}
		}
		// 17 marks two hostile players still alive
		if (t_winPlayer == 17) {
			t_winPlayer = -1;
		}
		t_result = t_winPlayer;
		return t_result;
	}

	/**
	 * Same shape as the no-survival rule, but only non-independent players holding at least one
	 * flag count toward the winner, and there is no single-player shortcut. Each call also
	 * eliminates every non-independent player with no flags and switches them to AI level 1.
	 */
	public final int p_IsVictory_HQConquest(boolean t_mapmode) {
		int t_aiPlayer = -1;
		boolean t_noFlags = true;
		if (bb_game.g_cENGINE.m_listPLAYER.p_Count() == 0) {
			return 16;
		}
		int t_winPlayer2 = 16;
		c_Enumerator3 t_ = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while (t_.p_HasNext()) {
			if (t_.p_NextObject().p_GetUnitNumber() > 0) {
				t_winPlayer2 = -1;
			}
		}
		if (t_winPlayer2 == 16) {
			return 16;
		}
		if (t_mapmode) {
			t_winPlayer2 = 16;
			c_Enumerator3 t_2 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			while (t_2.p_HasNext()) {
				c_Enumerator t_4 = t_2.p_NextObject().p_GetUnits().p_ObjectEnumerator();
				while (t_4.p_HasNext()) {
					if (t_4.p_NextObject().p_GetType() != 6) {
						t_winPlayer2 = -1;
					}
				}
			}
			if (t_winPlayer2 == 16) {
				return 16;
			}
		}
		c_Enumerator3 t_5 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while (t_5.p_HasNext()) {
			c_classPlayer t_currPLAYER = t_5.p_NextObject();
			c_List5 t_listUNIT = t_currPLAYER.p_GetUnits();
			int t_flag = 0;
			if (!t_currPLAYER.p_IsIndependent()) {
				// count the player's flag units (type 6)
				c_Enumerator t_6 = t_listUNIT.p_ObjectEnumerator();
				while (t_6.p_HasNext()) {
					if (t_6.p_NextObject().p_GetType() == 6) {
						t_flag += 1;
						t_noFlags = false;
					}
				}
				if (t_flag > 0) {
					if (t_winPlayer2 == -1) {
						t_winPlayer2 = t_currPLAYER.p_GetColor();
					} else {
						if (t_currPLAYER.p_IsFriend3(t_winPlayer2)) {
							this.m_teamVictory = true;
							if (t_currPLAYER.p_GetColor() == this.m_playerSucceed) {
								t_winPlayer2 = t_currPLAYER.p_GetColor();
							}
						} else {
							t_winPlayer2 = 17;
						}
					}
					if (t_currPLAYER.p_GetType() == 1) {
						if (t_aiPlayer == -1) {
							t_aiPlayer = t_currPLAYER.p_GetColor();
						}
					} else {
						if (t_currPLAYER.p_GetType() == 1) {

						} else {

						}
					}
				} else if (!t_currPLAYER.p_IsIndependent()) {
					// a player without flags is eliminated and handed to the AI
					bb_game.g_cENGINE.p_PlayerEliminated(t_currPLAYER.p_GetColor());
					t_currPLAYER.p_SetType(1);
					t_currPLAYER.p_SetAI(1);
					bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(t_currPLAYER.p_GetColor(), 1);
				}
			}
		}
		if (t_winPlayer2 == 17) {
			t_winPlayer2 = -1;
		}
		// When no non-independent player holds a flag, 16 replaces any winner or -1 found above.
		if (t_noFlags) {
			t_winPlayer2 = 16;
		}
		return t_winPlayer2;
	}

	public final int p_IsVictory(boolean t_mapmode) {
		int t_player;
		p_InitDraw();
		this.m_teamVictory = false;
		if (this.m_gameMode == 1) {
			t_player = p_IsVictory_NoSurvival(t_mapmode);
		} else {
			t_player = p_IsVictory_HQConquest(t_mapmode);
		}
		// A 16 result is stored like a colour, while -1 leaves the previous result in place.
		if (t_player != -1) {
			this.m_playerVictory = t_player;
		}
		if (this.m_forceVictory != -1) {
			t_player = this.m_forceVictory;
			this.m_playerVictory = this.m_forceVictory;
		}
		return t_player;
	}

	public final boolean p_GetTeamVictory() {
		return this.m_teamVictory;
	}

	public final int p_GetGameMode() {
		return this.m_gameMode;
	}

	/**
	 * Meaningful only after p_IsVictory has filled the table.
	 */
	public final boolean p_GetDrawPlayer(c_classPlayer t_player) {
		return this.m_playerDraw[t_player.p_GetColor()];
	}
}
