/*
 * Routes one frame of input to the interface based on the current state code, and resets the input
 * whenever the interface returns something other than -1. For each handled state, p_Execute calls
 * the render interface's p_Update2 once or twice. Each call passes two integers chosen per state,
 * a third integer shared by groups of states, the first input coordinate and the hit flag.
 * Everything is reached through the static bb_game.g_cENGINE, so the engine, its renderer,
 * interface and input must exist before p_Execute runs. State 81 is the only branch that skips
 * p_Update2; it reads the hit flag directly and changes the session state.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * Has no fields, and its _new method only returns this, so one instance can serve every frame.
 */
class c_classEngineInputMenu {
	public final c_classEngineInputMenu m_classEngineInputMenu_new() {
		return this;
	}
	/**
	 * Dispatches on t_State through one if/else chain, so at most one branch runs per call. States
	 * that no branch names do nothing. The result is always 0, so callers learn nothing from it.
	 * The only effects are the p_Init calls and, for state 81, a session state change.
	 */
	public final int p_Execute(int t_State) {
		if (t_State == 12) {
			// A result of -1 leaves the input alone; any other value, including 0, triggers
			// p_Init. The second call below reads m_Coord[0] and m_bHit again, so it sees whatever
			// p_Init left rather than the values the first call saw.
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 6, 1, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(7, 11, 1, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 85) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 2, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 86) {
			// States 86 and 87 make identical calls, so they behave the same here.
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 20, 3, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 87) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 20, 3, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 13) {
			// States 13 through 20 all start with this same p_Update2(0, 4, 4, ...) call, followed
			// by a state-specific call whose third argument is also 4. Changing the shared call
			// means changing it in each of these eight branches.
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(5, 7, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 15) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(11, 12, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 14) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(8, 10, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 16) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(13, 16, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 17) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(17, 19, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 18) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(20, 23, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 19) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			// States 19 and 20 pass the same arguments in both calls, so they respond identically.
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(24, 29, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 20) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(24, 29, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 21) {
			// States 21 to 23 start with (0, 3, 4) instead of (0, 4, 4), and only 21 has a second
			// call.
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(30, 39, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 22) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 23) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 35) {
			// States 35 to 38 share a first call with third argument 6; state 37 has no second
			// call.
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 6, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(4, 6, 6, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 36) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 6, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(7, 15, 6, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 37) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 6, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 38) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 6, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(18, 20, 6, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 60) {
			// States 60 to 62 pair a (0, 3, 4) call with one whose third argument is 8. For state
			// 60 both calls start at 0, with the second ending at 4 instead of 3.
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 8, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 61) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(8, 10, 8, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State == 62) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(5, 7, 8, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		} else if (t_State != 67 && t_State != 68 && t_State != 70) {
			if (t_State == 65 || t_State == 66 || t_State == 69) {
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
			} else if (t_State == 40) {
				// States 40 to 42 reuse the (0, 4, 4) call of states 13 to 20, then make a call
				// with third argument 7.
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 2, 7, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
			} else if (t_State == 41) {
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(3, 6, 7, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
			} else if (t_State == 42) {
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(7, 10, 7, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
			} else if (t_State == 80) {
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 4, 10, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
			} else if (t_State == 81) {
				// Any hit switches the session to state 80, whose branch above makes a single call
				// with third argument 10. The input is not reset here, so m_bHit keeps its value.
				if (bb_game.g_cENGINE.m_pINPUT.m_bHit) {
					bb_session.g_GameSession.p_SetState(80);
				}
			} else if (t_State == 75) {
				// Here the first two arguments are equal (0, 0), unlike every other call in this
				// method.
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 0, 6, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 11, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
			} else if (t_State == 90) {
				if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 1, 13, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
			}
		} else if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 3, 4, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
			bb_game.g_cENGINE.m_pINPUT.p_Init();
		}
		return 0;
	}
}
