/*
 * Applies the chosen play options to the rule set and then adjusts the player slots 5, 1, 3, 8, 9
 * and 6. p_InitPlay clears a block of boolean rules and stores the initial army and turn
 * reinforcement as rules 138 and 24. p_Modify reads rule 138 back, so it depends on p_InitPlay, or
 * another writer of that rule, having run first. It then copies that value into each of those
 * slots' start production, raises AI levels, rebuilds friendships from team numbers, and drops
 * unused slots from the engine's player list.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineModify {
	public final c_classEngineModify m_classEngineModify_new() {
		return this;
	}

	public final int p_InitPlay() {
		boolean t_var = false;
		// The same false value goes to rules 151 to 156 and 158 to 162; rule 157 is not touched
		// here.
		bb_game.g_cENGINE.m_pRULESET.p_Set3(151, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(152, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(153, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(154, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(155, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(156, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(159, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(160, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(158, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(161, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(162, t_var);
		bb_game.g_cENGINE.m_pRULESET.p_Set2(138, bb_game.g_cENGINE.m_playOption.m_InitialArmy);
		bb_game.g_cENGINE.m_pRULESET.p_Set2(24, bb_game.g_cENGINE.m_playOption.m_TurnReinforcement);
		bb_std_lang.print("InitPlay");
		bb_std_lang.print(String.valueOf(bb_game.g_cENGINE.m_playOption.m_InitialArmy));
		return 0;
	}

	public final int p_Modify() {
		int t_value = 0;
		// t_value (0) is passed alongside the rule id, and the returned value replaces it.
		t_value = bb_game.g_cENGINE.m_pRULESET.p_Get2(138, t_value);
		// Only these six slots receive the value; every other slot keeps its own start production.
		bb_game.g_cENGINE.m_pPLAYER[5].m_start_production = t_value;
		bb_game.g_cENGINE.m_pPLAYER[1].m_start_production = t_value;
		bb_game.g_cENGINE.m_pPLAYER[3].m_start_production = t_value;
		bb_game.g_cENGINE.m_pPLAYER[8].m_start_production = t_value;
		bb_game.g_cENGINE.m_pPLAYER[9].m_start_production = t_value;
		bb_game.g_cENGINE.m_pPLAYER[6].m_start_production = t_value;
		// Players of type 1 or 2 in these slots are set to AI level 3, both in the shared AI
		// manager and on the player object; any other type keeps its AI level.
		if (bb_game.g_cENGINE.m_pPLAYER[5].p_GetType() == 1) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(5, 3);
			bb_game.g_cENGINE.m_pPLAYER[5].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[1].p_GetType() == 1) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(1, 3);
			bb_game.g_cENGINE.m_pPLAYER[1].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[3].p_GetType() == 1) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(3, 3);
			bb_game.g_cENGINE.m_pPLAYER[3].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[8].p_GetType() == 1) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(8, 3);
			bb_game.g_cENGINE.m_pPLAYER[8].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[9].p_GetType() == 1) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(9, 3);
			bb_game.g_cENGINE.m_pPLAYER[9].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[6].p_GetType() == 1) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(6, 3);
			bb_game.g_cENGINE.m_pPLAYER[6].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[5].p_GetType() == 2) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(5, 3);
			bb_game.g_cENGINE.m_pPLAYER[5].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[1].p_GetType() == 2) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(1, 3);
			bb_game.g_cENGINE.m_pPLAYER[1].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[3].p_GetType() == 2) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(3, 3);
			bb_game.g_cENGINE.m_pPLAYER[3].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[8].p_GetType() == 2) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(8, 3);
			bb_game.g_cENGINE.m_pPLAYER[8].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[9].p_GetType() == 2) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(9, 3);
			bb_game.g_cENGINE.m_pPLAYER[9].p_SetAI(3);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[6].p_GetType() == 2) {
			bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(6, 3);
			bb_game.g_cENGINE.m_pPLAYER[6].p_SetAI(3);
		}
		// Friend data is reset for all 17 slots before the team pass, so only the relations built
		// below remain.
		int t_t3 = 0;
		while (t_t3 < 17) {
			bb_game.g_cENGINE.m_pPLAYER[t_t3].p_ResetFriend();
			t_t3 += 1;
		}
		// players sharing a team become friends of each other
		int t_t4 = 0;
		while (t_t4 < 17) {
			if (bb_game.g_cENGINE.m_pPLAYER[t_t4].p_GetType() != -1) {
				int t_team = bb_game.g_cENGINE.m_pPLAYER[t_t4].p_GetTeam();
				if (t_team != -1) {
					// Each member of team t_team, the current slot included, gets t_t4 as a
					// friend; the inner loop does not check member type, so every slot with that
					// team number is marked. Example: slots 1 and 3 on team 0 each end up with
					// both 1 and 3 as friends.
					int t_i2 = 0;
					while (t_i2 < 17) {
						if (bb_game.g_cENGINE.m_pPLAYER[t_i2].p_GetTeam() == t_team) {
							bb_game.g_cENGINE.m_pPLAYER[t_i2].p_SetFriend(t_t4);
						}
						t_i2 += 1;
					}
				}
			}
			t_t4 += 1;
		}
		// Slots of type -1 lose their units and are taken out of the player list, after the
		// friendship pass has already run.
		if (bb_game.g_cENGINE.m_pPLAYER[5].p_GetType() == -1) {
			bb_game.g_cENGINE.m_pPLAYER[5].p_ClearUnit();
			bb_game.g_cENGINE.m_listPLAYER.p_RemoveFirst3(bb_game.g_cENGINE.m_pPLAYER[5]);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[1].p_GetType() == -1) {
			bb_game.g_cENGINE.m_pPLAYER[1].p_ClearUnit();
			bb_game.g_cENGINE.m_listPLAYER.p_RemoveFirst3(bb_game.g_cENGINE.m_pPLAYER[1]);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[3].p_GetType() == -1) {
			bb_game.g_cENGINE.m_pPLAYER[3].p_ClearUnit();
			bb_game.g_cENGINE.m_listPLAYER.p_RemoveFirst3(bb_game.g_cENGINE.m_pPLAYER[3]);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[8].p_GetType() == -1) {
			bb_game.g_cENGINE.m_pPLAYER[8].p_ClearUnit();
			bb_game.g_cENGINE.m_listPLAYER.p_RemoveFirst3(bb_game.g_cENGINE.m_pPLAYER[8]);
		}
		if (bb_game.g_cENGINE.m_pPLAYER[9].p_GetType() == -1) {
			bb_game.g_cENGINE.m_pPLAYER[9].p_ClearUnit();
			bb_game.g_cENGINE.m_listPLAYER.p_RemoveFirst3(bb_game.g_cENGINE.m_pPLAYER[9]);
		}
		// Slot 6 uses an early return instead of an if block; the effect is the same and 0 is
		// returned either way.
		if (bb_game.g_cENGINE.m_pPLAYER[6].p_GetType() != -1) {
			return 0;
		}
		bb_game.g_cENGINE.m_pPLAYER[6].p_ClearUnit();
		bb_game.g_cENGINE.m_listPLAYER.p_RemoveFirst3(bb_game.g_cENGINE.m_pPLAYER[6]);
		return 0;
	}
}
