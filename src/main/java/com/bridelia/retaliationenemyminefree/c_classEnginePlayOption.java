/*
 * Copies play options between the shared bb_game.g_cENGINE and its m_playOption store. p_Load
 * pushes them into m_generalOption, the m_pRULESET slots and the player table, and p_Save reads
 * the same places back. Neither method holds state of its own, and both always return 0. The loops
 * index slots 0 to 16, so m_pPLAYER needs at least 17 non-null players and the option arrays at
 * least 17 entries. Only players 1, 3, 5, 6, 8 and 9 carry saved values. Ruleset slots 24 and 138
 * are written by p_Load but not read back by p_Save.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEnginePlayOption
{
	public final c_classEnginePlayOption m_classEnginePlayOption_new()
	{
		return this;
	}
	/**
	 * Integer options go through p_Set2 and flag options through p_Set3, each keyed by the ruleset
	 * slot that p_Save reads with the matching getter.
	 */
	public final int p_Load()
	{
		bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode=bb_game.g_cENGINE.m_playOption.m_gameVideogamerMode;
		bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode=bb_game.g_cENGINE.m_playOption.m_gameNoLuckMode;
		bb_game.g_cENGINE.m_pRULESET.p_Set2(15,bb_game.g_cENGINE.m_playOption.m_Objective);
		bb_game.g_cENGINE.m_pRULESET.p_Set2(24,bb_game.g_cENGINE.m_playOption.m_TurnReinforcement);
		bb_game.g_cENGINE.m_pRULESET.p_Set2(138,bb_game.g_cENGINE.m_playOption.m_InitialArmy);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(122,bb_game.g_cENGINE.m_playOption.m_reinforcementFlag);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(36,bb_game.g_cENGINE.m_playOption.m_reinforcementArmour);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(66,bb_game.g_cENGINE.m_playOption.m_reinforcementArtillery);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(50,bb_game.g_cENGINE.m_playOption.m_reinforcementInfantry);
		bb_game.g_cENGINE.m_generalOption.m_mapDimension=bb_game.g_cENGINE.m_playOption.m_mapDim;
		bb_game.g_cENGINE.m_pRULESET.p_Set3(13,bb_game.g_cENGINE.m_playOption.m_enabledFogOfWar);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(163,bb_game.g_cENGINE.m_playOption.m_enabledFlagsStay);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(157,bb_game.g_cENGINE.m_playOption.m_enabledNoReinforcement);
		bb_game.g_cENGINE.m_pRULESET.p_Set3(164,bb_game.g_cENGINE.m_playOption.m_enabledBreakTeams);
		// Every player is first cleared to type -1, so any slot outside the six set below ends
		// with no type; doing this reset after those assignments would wipe them.
		for(int t_t=0;t_t<17;t_t++){
			bb_game.g_cENGINE.m_pPLAYER[t_t].p_SetType(-1);
		}
		bb_game.g_cENGINE.m_pPLAYER[1].p_SetType(bb_game.g_cENGINE.m_playOption.m_playerType[1]);
		bb_game.g_cENGINE.m_pPLAYER[3].p_SetType(bb_game.g_cENGINE.m_playOption.m_playerType[3]);
		bb_game.g_cENGINE.m_pPLAYER[5].p_SetType(bb_game.g_cENGINE.m_playOption.m_playerType[5]);
		bb_game.g_cENGINE.m_pPLAYER[8].p_SetType(bb_game.g_cENGINE.m_playOption.m_playerType[8]);
		bb_game.g_cENGINE.m_pPLAYER[9].p_SetType(bb_game.g_cENGINE.m_playOption.m_playerType[9]);
		bb_game.g_cENGINE.m_pPLAYER[6].p_SetType(bb_game.g_cENGINE.m_playOption.m_playerType[6]);
		// Teams are not restored from m_playerTeam: every player, including the six just typed,
		// leaves p_Load with team -1.
		for(int t_t2=0;t_t2<17;t_t2++){
			bb_game.g_cENGINE.m_pPLAYER[t_t2].p_SetTeam(-1);
		}
		return 0;
	}
	/**
	 * Zero and false are passed as the second argument of every ruleset getter, and the getter's
	 * return value is what gets stored.
	 */
	public final int p_Save()
	{
		int t_value_int=0;
		boolean t_value_bool=false;
		bb_game.g_cENGINE.m_playOption.m_gameVideogamerMode=bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode;
		bb_game.g_cENGINE.m_playOption.m_gameNoLuckMode=bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode;
		bb_game.g_cENGINE.m_playOption.m_Objective=bb_game.g_cENGINE.m_pRULESET.p_Get2(15,t_value_int);
		bb_game.g_cENGINE.m_playOption.m_reinforcementFlag=bb_game.g_cENGINE.m_pRULESET.p_Get3(122,t_value_bool);
		bb_game.g_cENGINE.m_playOption.m_reinforcementArmour=bb_game.g_cENGINE.m_pRULESET.p_Get3(36,t_value_bool);
		bb_game.g_cENGINE.m_playOption.m_reinforcementArtillery=bb_game.g_cENGINE.m_pRULESET.p_Get3(66,t_value_bool);
		bb_game.g_cENGINE.m_playOption.m_reinforcementInfantry=bb_game.g_cENGINE.m_pRULESET.p_Get3(50,t_value_bool);
		bb_game.g_cENGINE.m_playOption.m_mapDim=bb_game.g_cENGINE.m_generalOption.m_mapDimension;
		bb_game.g_cENGINE.m_playOption.m_enabledFogOfWar=bb_game.g_cENGINE.m_pRULESET.p_Get3(13,t_value_bool);
		bb_game.g_cENGINE.m_playOption.m_enabledFlagsStay=bb_game.g_cENGINE.m_pRULESET.p_Get3(163,t_value_bool);
		bb_game.g_cENGINE.m_playOption.m_enabledNoReinforcement=bb_game.g_cENGINE.m_pRULESET.p_Get3(157,t_value_bool);
		bb_game.g_cENGINE.m_playOption.m_enabledBreakTeams=bb_game.g_cENGINE.m_pRULESET.p_Get3(164,t_value_bool);
		// Same reset-then-fill order as p_Load: afterwards m_playerType[2] stays -1, while
		// m_playerType[3] holds player 3's current type.
		for(int t_t=0;t_t<17;t_t++){
			bb_game.g_cENGINE.m_playOption.m_playerType[t_t]=-1;
		}
		bb_game.g_cENGINE.m_playOption.m_playerType[1]=bb_game.g_cENGINE.m_pPLAYER[1].p_GetType();
		bb_game.g_cENGINE.m_playOption.m_playerType[3]=bb_game.g_cENGINE.m_pPLAYER[3].p_GetType();
		bb_game.g_cENGINE.m_playOption.m_playerType[5]=bb_game.g_cENGINE.m_pPLAYER[5].p_GetType();
		bb_game.g_cENGINE.m_playOption.m_playerType[8]=bb_game.g_cENGINE.m_pPLAYER[8].p_GetType();
		bb_game.g_cENGINE.m_playOption.m_playerType[9]=bb_game.g_cENGINE.m_pPLAYER[9].p_GetType();
		bb_game.g_cENGINE.m_playOption.m_playerType[6]=bb_game.g_cENGINE.m_pPLAYER[6].p_GetType();
		// Unlike p_Load, teams are saved here, again only for players 1, 3, 5, 6, 8 and 9, with -1
		// in every other slot.
		for(int t_t2=0;t_t2<17;t_t2++){
			bb_game.g_cENGINE.m_playOption.m_playerTeam[t_t2]=-1;
		}
		bb_game.g_cENGINE.m_playOption.m_playerTeam[1]=bb_game.g_cENGINE.m_pPLAYER[1].p_GetTeam();
		bb_game.g_cENGINE.m_playOption.m_playerTeam[3]=bb_game.g_cENGINE.m_pPLAYER[3].p_GetTeam();
		bb_game.g_cENGINE.m_playOption.m_playerTeam[5]=bb_game.g_cENGINE.m_pPLAYER[5].p_GetTeam();
		bb_game.g_cENGINE.m_playOption.m_playerTeam[8]=bb_game.g_cENGINE.m_pPLAYER[8].p_GetTeam();
		bb_game.g_cENGINE.m_playOption.m_playerTeam[9]=bb_game.g_cENGINE.m_pPLAYER[9].p_GetTeam();
		bb_game.g_cENGINE.m_playOption.m_playerTeam[6]=bb_game.g_cENGINE.m_pPLAYER[6].p_GetTeam();
		return 0;
	}
}
