/*
 * Central game engine: it builds every subsystem, loads a scenario, and then drives play through
 * p_Main, where each call performs one step and returns the resulting integer state. Play is a
 * numbered state machine (m_stateGame), and p_SetState maps the phase-entry states to seven phases
 * (m_phaseGame). Input from the human, CPU, remote, tutorial and forced-pass sources arrives as
 * c_sCommand objects. These are either executed in the same call or queued in m_listCommand, and
 * queued ones are popped only in states that p_isNeedInput accepts. Player rotation walks
 * m_listPLAYER with the m_iterPLAYER cursor, and in networked games only the host (name equal to
 * m_serverIP's) rotates players and broadcasts phase, player and turn commands. Several methods
 * mix this with bb_game.g_cENGINE, so they act consistently only when this instance is that
 * global.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngine
{
	/**
	 * Reset to (-1,-1) on construction and on every p_SetState call, so a drag in progress is
	 * dropped whenever the state changes.
	 */
	c_sPoint m_mouseDrag = null;
	/**
	 * Zeroed at state 137, incremented at state 140, and overwritten by commands 41 and 40
	 * received from the host.
	 */
	int m_numberTurn=0;
	/**
	 * True until state 191 is first reached, or until state 140 sees that state 188 was entered;
	 * state 187 combines it with rule 157 to skip reinforcement after the first one.
	 */
	boolean m_bFirstReinforcement=true;
	/**
	 * Set on entering state 188; read at state 140 of the following turn to clear
	 * m_bFirstReinforcement.
	 */
	boolean m_bAlreadyToReinforcementPhase=false;
	c_classSound m_pSOUND=null;
	c_classRuleset m_pRULESET=null;
	c_classRenderEngine m_pRENDER=null;
	c_classInputEngine m_pINPUT=null;
	c_classEngineInputHuman m_pINPUTHUMAN=null;
	c_classEngineInputCPU m_pINPUTCPU=null;
	c_classEngineInputRemote m_pINPUTREMOTE=null;
	c_classEngineInputTutorial m_pINPUTTUTORIAL=null;
	c_classEngineInputMenu m_pMENU=null;
	c_classEngineForcePass m_pINPUTFORCEPASS=null;
	c_classEnginePostInput m_pPOSTINPUT=null;
	c_classEngineModify m_pMODIFY_EM=null;
	c_classManagerUnit m_pMANAGERUNIT=null;
	/**
	 * Seventeen player slots indexed by colour; command handlers index it with values from
	 * commands only after a p_isPlayerIndex check.
	 */
	c_classPlayer[] m_pPLAYER=new c_classPlayer[17];
	/**
	 * Players that take turns, in turn order; m_iterPLAYER walks it, and an empty list sends the
	 * machine to state 191.
	 */
	c_List6 m_listPLAYER=null;
	/**
	 * Player whose input p_Main reads; null on a networked client that is not the host, in which
	 * case remote input is polled instead.
	 */
	c_classPlayer m_currPLAYERActive=null;
	c_classUnit m_unitSelect=null;//UNITA' SELEZIONATA
	c_classUnit m_unitTarget=null;//UNITA' BERSAGLIO
	/**
	 * Holds the attacker (slot 0) and defender (slot 1) of the latest combat, each with the
	 * other's position; states 166 and 170 use it to find which side takes ground.
	 */
	c_sCombatSelect m_unitCombatSelect=null;
	c_classHexBoard m_pHEXBOARD=null;
	c_classManagerTile m_pMANAGERTILE=null;
	c_classEngineAI m_pAI=null;
	c_classScenario m_pSCENARIO=null;
	c_classLoadMission m_pLOADMISSION=null;
	c_classEngineSetting m_pSETTING=null;
	c_classEnginePlayOption m_pPLAYOPTION=null;
	c_classEngineInitiative m_pINITIATIVE=null;
	c_classEngineCombat m_pCOMBAT=null;
	c_classEngineCasualties m_pCASUALTIES=null;
	c_classEngineNCA m_pNCA=null;
	c_classEngineRetreat m_pRETREAT=null;
	c_classEngineReinforcement m_pREINFORCEMENT=null;
	c_classDiplomacy m_pDIPLOMACY=null;
	c_classEngineTakeground m_pTAKEGROUND=null;
	c_classXRiver m_pXRIVER=null;
	c_classStrategyCard m_pSTRATEGYCARD=null;
	c_classTacticalCard m_pTACTICALCARD=null;
	c_classEngineMaster m_pMASTER=null;
	c_classEngineVerifyPhase m_pVERIFYPHASE=null;
	c_classResume m_pRESUME=null;
	c_classTutorial m_pTUTORIAL=null;
	c_classWarLog m_pWARLOG=null;
	c_classServerCenter m_pSERVERCENTER=null;
	c_classAuth m_pAUTH=null;
	c_classCoordsToHex m_pCOORDSTOHEX=null;
	/**
	 * 1 after construction and 135 after a scenario load; values 1000 and 1001 make p_Main return
	 * at once without any update.
	 */
	int m_stateGame=0;
	c_classDice m_pDICE=null;
	c_classEngine_Split m_pENGINE_SPLIT=null;
	c_classMapSmall m_pMAPSMALL=null;
	c_classMapMedium m_pMAPMEDIUM=null;
	c_classMapLarge m_pMAPLARGE=null;
	c_classLoadCampaign m_pLOADCAMPAIGN=null;
	c_classCampaignMissionTemplate m_pMISSION=null;
	c_classCampaignMissionTemplate m_pBATTLE=null;
	c_classCampaignMissionTemplate m_pCAMPAIGN=null;
	c_classCampaignMissionManager m_pMISSIONMANAGER=null;
	
	//VARS
	c_sOption m_generalOption=null;
	c_sMove m_moveAttackReport=null;	
	c_sPlayOption m_playOption=null;
	String m_pMemoryScenario="";
	int m_dimMemoryScenario=0;
	/**
	 * Colour of the local human player: 5 after construction, 16 after a scenario load, then the
	 * active player's colour whenever a type-0 player is asked for input.
	 */
	int m_mainPlayer=0;
	/**
	 * Command queue; p_Main pops its head only in p_isNeedInput states, and p_ChangeUnit does
	 * nothing while it is non-empty. p_loadScenario and the post-input step replace the whole list
	 * object.
	 */
	c_List3 m_listCommand=null;
	/**
	 * Set by command 35 and cleared by command 36 or on player rotation; while set, p_ChangeUnit
	 * returns early, the host does not rotate players and state 148 skips its movement check.
	 */
	boolean m_bBlockCommandEnabled=false;
	/**
	 * Only written here: true after command 42, false after a pass or a player rotation.
	 */
	boolean m_bActivePlayerEnabled=false;
	c_sNetwork m_currentIP=null;
	c_sNetwork m_serverIP=null;
	boolean m_debugMode=false;
	boolean m_debugServer=false;
	/**
	 * When set, state 143 builds the initiative command locally instead of waiting for one.
	 */
	boolean m_isServer=false;
	String m_filenameScenario="";
	boolean m_enabledMapMode=false;
	int m_phaseGameOld=0;
	
	/**
	 * Mission given to the last p_loadScenario, null for a plain scenario; p_replayScenario reuses
	 * it, and state 214 in map mode completes the mission or battle by its type.
	 */
	c_sMission m_pMissionLoaded = null;
	
	/**
	 * Cleared only by p_loadScenario, so in no-luck mode state 144 rolls initiative only once per
	 * loaded game.
	 */
	boolean m_bInitiativeRoll=false;
	/**
	 * 0 while playing, 1 after state 214 and 2 after state 215.
	 */
	int m_victoryStatus=0;
	/**
	 * Set by command 34; while true, p_SetState only stores the state (no timers, phase mapping or
	 * broadcast) and command 60 only stores the phase.
	 */
	boolean m_bAmbushModeEnabled=false;
	
	/**
	 * 1 to 7 during turns, set by p_SetState for the phase-entry states and by the phase states
	 * themselves; 0 before the first turn.
	 */
	int m_phaseGame=0;
	/**
	 * State to resume after an overlay: state 195 returns to it, and p_BreakTeam,
	 * p_PlayerEliminated and state 144 store it before switching the session state.
	 */
	int m_stateGameNext=0;
	
	/**
	 * Holds the start time of the current p_Main call; only a call that reaches the end turns it
	 * into that call's duration in milliseconds.
	 */
	int m_engineFPS=0;
	String m_debugString="";
	/**
	 * Rotation cursor into m_listPLAYER: reset by p_InitPlayersList or a start request, advanced
	 * by p_ChangePlayerServer, and wrapped to the first node at the end of a round.
	 */
	c_Node7 m_iterPLAYER=null;//NODO RIPRESA DEL PG
	/**
	 * Tutorial wait condition: m_cells is the cell state 196 waits for ((-1,-1) accepts any
	 * click), and m_timer is the delay in milliseconds for state 197.
	 */
	c_sWait m_waitSystem=new c_sWait().m_sWait_new();
	/**
	 * Per-phase flags (index = phase) that show each phase window only once per turn; state 138
	 * clears indices 1 to 4 and 7.
	 */
	boolean[] m_viewPhaseGame=new boolean[8];
	/**
	 * Unit moved by the retreat states 170 to 172.
	 */
	c_classUnit m_unitRetreat=null;
	/**
	 * Number of times state 216 has queued command 105; state 217 compares it with 2 and 5.
	 */
	int m_timerGameEndCommandIndex=0;
	/**
	 * Time of the last command-105 send; state 217 resends after 5000 ms and state 221 waits 10000
	 * ms from it.
	 */
	int m_timerGameEndCommand=0;
	
	/**
	 * Builds every subsystem from fresh instances and sets default player roles; t__width and
	 * t__height go only to the render engine, and the hex board stays null until a scenario load.
	 * Slot 5 becomes type 0 (served by the human input path in p_Main), slots 1 and 6 type 1 (CPU
	 * input), slots 3, 8 and 7 type -1. AI level 3 is set for slots 1, 3, 8, 6 and 9 both in the
	 * AI engine and on the player. Returns this so it can be chained after new.
	 */
	public final c_classEngine m_classEngine_new(int t__width,int t__height)
	{
		m_mouseDrag = new c_sPoint().m_sPoint_new2(-1,-1);
		m_numberTurn = 0;
		m_bFirstReinforcement = true;
		m_bAlreadyToReinforcementPhase = false;
		m_pSOUND = new c_classSound().m_classSound_new();
		m_pRULESET = new c_classRuleset().m_classRuleset_new();
		m_pRENDER = new c_classRenderEngine().m_classRenderEngine_new();
		m_pRENDER.p_SetScreenDimension(t__width,t__height);
		m_pINPUT = new c_classInputEngine().m_classInputEngine_new();
		m_pINPUTHUMAN = new c_classEngineInputHuman().m_classEngineInputHuman_new();
		m_pINPUTCPU = new c_classEngineInputCPU().m_classEngineInputCPU_new();
		m_pINPUTREMOTE = new c_classEngineInputRemote().m_classEngineInputRemote_new();
		m_pINPUTTUTORIAL = new c_classEngineInputTutorial().m_classEngineInputTutorial_new();
		m_pMENU = new c_classEngineInputMenu().m_classEngineInputMenu_new();
		m_pINPUTFORCEPASS = new c_classEngineForcePass().m_classEngineForcePass_new();
		m_pPOSTINPUT = new c_classEnginePostInput().m_classEnginePostInput_new();
		m_pMODIFY_EM = new c_classEngineModify().m_classEngineModify_new();
		m_pMANAGERUNIT = new c_classManagerUnit().m_classManagerUnit_new();
		// All 17 slots are created even if unused, so after this constructor p_GetPlayer and the
		// loops over 17 slots never meet a null player.
		for(int t_t=0;t_t<17;t_t++){m_pPLAYER[t_t] = new c_classPlayer().m_classPlayer_new(t_t);}
		m_listPLAYER = new c_List6().m_List_new();
		m_currPLAYERActive = null;
		m_unitSelect = null;
		m_unitTarget = null;
		m_unitCombatSelect = new c_sCombatSelect().m_sCombatSelect_new();
		// The board stays null here; every method that touches m_pHEXBOARD needs a scenario to
		// have been loaded first.
		m_pHEXBOARD = null;
		m_pMANAGERTILE = new c_classManagerTile().m_classManagerTile_new();
		m_pAI = new c_classEngineAI().m_classEngineAI_new();
		m_pSCENARIO = new c_classScenario().m_classScenario_new();
		m_pLOADMISSION = new c_classLoadMission().m_classLoadMission_new();
		m_pSETTING = new c_classEngineSetting().m_classEngineSetting_new();
		m_pPLAYOPTION = new c_classEnginePlayOption().m_classEnginePlayOption_new();
		m_pINITIATIVE = new c_classEngineInitiative().m_classEngineInitiative_new();
		m_pCOMBAT = new c_classEngineCombat().m_classEngineCombat_new();
		m_pCASUALTIES = new c_classEngineCasualties().m_classEngineCasualties_new();
		m_pNCA = new c_classEngineNCA().m_classEngineNCA_new();
		m_pRETREAT = new c_classEngineRetreat().m_classEngineRetreat_new();
		m_pREINFORCEMENT = new c_classEngineReinforcement().m_classEngineReinforcement_new();
		m_pDIPLOMACY = new c_classDiplomacy().m_classDiplomacy_new();
		m_pTAKEGROUND = new c_classEngineTakeground().m_classEngineTakeground_new();
		m_pXRIVER = new c_classXRiver().m_classXRiver_new();
		m_pSTRATEGYCARD = new  c_classStrategyCard().m_classStrategyCard_new();
		m_pTACTICALCARD = new  c_classTacticalCard().m_classTacticalCard_new();
		m_pMASTER = new c_classEngineMaster().m_classEngineMaster_new();
		m_pVERIFYPHASE = new c_classEngineVerifyPhase().m_classEngineVerifyPhase_new();
		m_pRESUME = new c_classResume().m_classResume_new();
		m_pTUTORIAL = new c_classTutorial().m_classTutorial_new();
		m_pWARLOG = new c_classWarLog().m_classWarLog_new();
		m_pSERVERCENTER = new c_classServerCenter().m_classServerCenter_new();
		m_pAUTH = new c_classAuth().m_classAuth_new();
		m_pCOORDSTOHEX = new c_classCoordsToHex().m_classCoordsToHex_new();
		m_stateGame=1;//STATUS ATTUALE
		m_pDICE = new c_classDice().m_classDice_new();
		m_pENGINE_SPLIT = new c_classEngine_Split().m_classEngine_Split_new();
		m_pMAPSMALL = new c_classMapSmall().m_classMapSmall_new();
		m_pMAPMEDIUM = new c_classMapMedium().m_classMapMedium_new();
		m_pMAPLARGE = new c_classMapLarge().m_classMapLarge_new();
		m_pLOADCAMPAIGN = new  c_classLoadCampaign().m_classLoadCampaign_new();
		m_pMISSION = new c_classMission().m_classMission_new();
		m_pBATTLE = new c_classBattle().m_classBattle_new();
		m_pCAMPAIGN = new c_classCampaign().m_classCampaign_new();
		m_pMISSIONMANAGER = new c_classCampaignMissionManager().m_classCampaignMissionManager_new();
		//VARS
		m_generalOption = new c_sOption().m_sOption_new();
		m_moveAttackReport = new c_sMove().m_sMove_new();
		m_playOption = new c_sPlayOption().m_sPlayOption_new();
		m_pMemoryScenario="";
		m_dimMemoryScenario=0;
		// Seeds the shared random generator from the clock; p_loadScenario reseeds it the same
		// way.
		bb_random.g_Seed = bb_app.g_Millisecs();
		p_SetMainPlayer(5);//INIZIALIZZA
		m_listCommand = new c_List3().m_List_new();

		m_bBlockCommandEnabled = false;
		m_bActivePlayerEnabled = false;
		
		//AI
		m_pPLAYER[5].p_SetType(0);//UMANO
		m_pPLAYER[1].p_SetType(1);//CPU
		m_pPLAYER[3].p_SetType(-1);//DISATTIVATO
		m_pPLAYER[8].p_SetType(-1);
		m_pPLAYER[6].p_SetType(1);
		m_pPLAYER[7].p_SetType(-1);
		m_pAI.p_SetPlayerAI(1,3);
		m_pPLAYER[1].p_SetAI(3);
		m_pAI.p_SetPlayerAI(3,3);
		m_pPLAYER[3].p_SetAI(3);
		m_pAI.p_SetPlayerAI(8,3);
		m_pPLAYER[8].p_SetAI(3);
		m_pAI.p_SetPlayerAI(6,3);
		m_pPLAYER[6].p_SetAI(3);
		m_pAI.p_SetPlayerAI(9,3);
		m_pPLAYER[9].p_SetAI(3);
		
		//NETWORK
		m_currentIP = new c_sNetwork().m_sNetwork_new();
		m_serverIP = new c_sNetwork().m_sNetwork_new();
		return this;
	}
	
	/**
	 * Returns this without initialising anything: the subsystem fields stay null and only the
	 * inline-initialised fields exist.
	 */
	public final c_classEngine m_classEngine_new2()
	{
		return this;
	}
	
	/**
	 * Second-stage setup after construction: unit manager init, then the mission manager's unlock
	 * check; always returns 0.
	 */
	public final int p_Init()
	{
		m_pMANAGERUNIT.p_Init();
		m_pMISSIONMANAGER.p_UnlockCheck();
		return 0;
	}
	
	//GESTISCE I PLAYER IN MULTIPLAYER
	public final int p_MultiplayerDisable()
	{
		// Indices 24 to 29 map one-to-one onto player slots 5, 1, 3, 8, 9 and 6; each of those
		// players is marked not connected and its IP-init flag is cleared, and the other slots are
		// untouched.
		for(int t_t=24;t_t<=29;t_t++)
		{
			int t_2=t_t;
			{
				if(t_2==24){bb_game.g_cENGINE.m_pPLAYER[5].m_isMatchConnected=false;bb_game.g_cENGINE.m_pPLAYER[5].p_SetIPInit(false);}
				else if(t_2==25){bb_game.g_cENGINE.m_pPLAYER[1].m_isMatchConnected=false;bb_game.g_cENGINE.m_pPLAYER[1].p_SetIPInit(false);}
				else if(t_2==26){bb_game.g_cENGINE.m_pPLAYER[3].m_isMatchConnected=false;bb_game.g_cENGINE.m_pPLAYER[3].p_SetIPInit(false);}
				else if(t_2==27){bb_game.g_cENGINE.m_pPLAYER[8].m_isMatchConnected=false;bb_game.g_cENGINE.m_pPLAYER[8].p_SetIPInit(false);}
				else if(t_2==28){bb_game.g_cENGINE.m_pPLAYER[9].m_isMatchConnected=false;bb_game.g_cENGINE.m_pPLAYER[9].p_SetIPInit(false);}
				else if(t_2==29){bb_game.g_cENGINE.m_pPLAYER[6].m_isMatchConnected=false;bb_game.g_cENGINE.m_pPLAYER[6].p_SetIPInit(false);}
			}
		}
		return 0;
	}
	
	/**
	 * No range check; the value is later compared with player colours in p_isMainPlayer.
	 */
	public final int p_SetMainPlayer(int t__player)
	{
		m_mainPlayer=t__player;
		return 0;
	}
	
	public final int p_GetMainPlayer()
	{
		return m_mainPlayer;
	}
	
	/**
	 * Reloads the last file name with the same mission, always in modify mode, with no data string
	 * and with map mode off, whatever the previous load used.
	 */
	public final int p_replayScenario()
	{
		p_loadScenario(m_filenameScenario, m_pMissionLoaded, true, "", false);
		return 0;
	}
		
	/**
	 * Resets players and per-game flags, loads the scenario, prepares the board-dependent
	 * subsystems and leaves the engine in state 135. A file name longer than 5 characters wins
	 * over t_dataSend. If both are 5 characters or shorter, nothing is loaded here and the later
	 * lines act on whatever board m_pHEXBOARD already holds. With no data string, t_bModify runs
	 * the modify engine (unless t_mapgame), and without t_bModify slot 5 is forced to type 0. A
	 * networked host then sends the saved scenario to every other player.
	 */
	public final int p_loadScenario(String t_pFileName, c_sMission t_pMission, boolean t_bModify, String t_dataSend, boolean t_mapgame)
	{
		m_filenameScenario=t_pFileName;
		m_enabledMapMode=t_mapgame;
		for(int t_t=0;t_t<17;t_t++)
		{
			// Units and alliances are cleared on all 17 slots first, so nothing from a previous
			// game survives into the new one.
			m_pPLAYER[t_t].p_ClearUnit();
			m_pPLAYER[t_t].p_ResetFriend();
		}
		m_pTUTORIAL.p_DeleteTutorial();
		// The main player stays 16 until p_Main asks a type-0 player for input.
		p_SetMainPlayer(16);
		if(t_bModify==true) {m_pSCENARIO.p_SetPlayers(m_pPLAYER);}
		if(m_enabledMapMode==true)
		{
			// Map mode copies the campaign fog (into rule 13), videogamer and no-luck options over
			// the active game options.
			m_pRULESET.p_Set3(13,m_generalOption.m_campaignFogOfWar);
			bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode=bb_game.g_cENGINE.m_generalOption.m_campaignVideogamerMode;
			bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode=bb_game.g_cENGINE.m_generalOption.m_campaignNoLuckMode;
		}
		if(t_pFileName.length()>5) {m_pSCENARIO.p_LoadScenario(m_filenameScenario,t_bModify);}
		else if(t_dataSend.length()>5) {m_pSCENARIO.p_decodeScenario(t_dataSend,t_bModify);}
		// Copies description texts 0 to 4 from the loaded scenario into the mission object.
		if(t_pMission!=null){for(int t_indice=0;t_indice<=4;t_indice+=1){t_pMission.m_textDescription[t_indice]=m_pSCENARIO.p_GetTxtDescription(t_indice);}}
		m_stateGame=135;
		m_phaseGameOld=0;
		// From here on m_pHEXBOARD is dereferenced, so the load above must have left a board in
		// place.
		m_pAI.p_InitCreate(m_generalOption.m_levelAI,m_pHEXBOARD.m_dim.m_x,m_pHEXBOARD.m_dim.m_y);
		m_pMissionLoaded = t_pMission;
		m_pRENDER.p_Reset(m_pHEXBOARD.p_GetWidth(),m_pHEXBOARD.p_GetHeight());
		m_pINITIATIVE.p_Init4(-1);
		m_pHEXBOARD.p_RefreshUnit(true);
		m_pHEXBOARD.m_pGENMOVE.p_SetJoin(m_pRULESET.p__If(159,false));
		m_pCOMBAT.p_SetSpecialRules(m_pRULESET.p__If(158,false));
		m_pMISSIONMANAGER.p_Init();
		m_pSTRATEGYCARD.p_Init();
		m_pTACTICALCARD.p_Init();
		m_pTACTICALCARD.p_Create();
		int t_gamemode=0;
		// Rule 15 is read into t_gamemode (0 passed in) and hands the game mode to the master
		// engine.
		t_gamemode=m_pRULESET.p_Get2(15,t_gamemode);
		m_pMASTER.p_Init4(t_gamemode);
		m_pMASTER.p_SetSucceedPlayer(p_GetMainPlayer());
		m_pHEXBOARD.p_SetMainPlayer(p_GetMainPlayer());
		m_pRENDER.p_ResetTimer();
		m_pRENDER.m_pINTERFACE.p_ResetIcon2();
		m_generalOption.m_bShowToolTip=true;
		m_generalOption.m_bShowInfoMission=false;
		m_generalOption.m_bShowInfoTile=false;
		m_currPLAYERActive = null;
		m_unitSelect = null;
		m_unitTarget = null;
		m_bInitiativeRoll=false;
		bb_random.g_Seed = bb_app.g_Millisecs();
		bb_checkkeys.g_DelayKeys();
		m_pWARLOG.p_Init6(m_currentIP.m_host,m_currentIP.m_port);
		m_victoryStatus=0;
		// The old list is cleared before being replaced, so any holder of the old list object
		// finds it empty.
		m_listCommand.p_Clear();
		m_listCommand = new c_List3().m_List_new();
		m_bBlockCommandEnabled = false;
		m_bActivePlayerEnabled = false;
		m_bAmbushModeEnabled=false;
		
		// The modify and forced-human branches run only for a file load (empty t_dataSend), never
		// for a scenario decoded from received data.
		if(t_dataSend.compareTo("")==0)
		{
			if(t_bModify)
			{
				if(t_mapgame==false){m_pMODIFY_EM.p_Modify();}
			}
			else {bb_game.g_cENGINE.m_pPLAYER[5].p_SetType(0);}//FORZA UMANO
		}
		
		// m_stateGame is already 135 and 135 is not a phase-entry state, so this call resets no
		// timers and queues nothing; it only clears the drag point.
		p_SetState(135);
		
		// Only the host (user name equal to m_serverIP's name) starts the server session and sends
		// the saved scenario to each listed player whose name differs from its own.
		if(m_pSERVERCENTER.p_isNetworkingGame())
		{
			m_currentIP.m_name=m_pAUTH.m_strUSER;
			if(m_serverIP.m_name.compareTo(m_currentIP.m_name)==0)
			{
				m_pSERVERCENTER.p_Init7(m_pAUTH.p_GetCurrentGameID(),m_pAUTH.p_GetSessionID());//INIT SERVER AL CARICAMENTO
				c_Enumerator3 t_ = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
				while (t_.p_HasNext())
				{
					c_classPlayer t_player = t_.p_NextObject();
					if(m_serverIP.m_name.compareTo(t_player.p_GetName())!=0){m_pSERVERCENTER.p_SendMap2(t_player,m_pSCENARIO.p_SaveScenario());}
				}
			}
		}
		return 0;
	}

	/**
	 * Removes the first unit of type 6 found on any type-0 player; the labelled break leaves both
	 * loops, so at most one unit is removed in total and enumeration does not continue after the
	 * removal.
	 */
	public final int p_ForceVictoryCPU()
	{
		c_Enumerator3 t_ = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		l_players:
		while (t_.p_HasNext())
		{
			c_classPlayer t_currPLAYER = t_.p_NextObject();  
			if(t_currPLAYER.p_GetType()==0)
			{
				c_Enumerator t_2 = t_currPLAYER.p_GetUnits().p_ObjectEnumerator();
				while (t_2.p_HasNext()) 
				{
					c_classUnit t_currUNIT = t_2.p_NextObject();  
					if(t_currUNIT.p_GetType()==6)
					{
						t_currPLAYER.p_RemoveUnit(t_currUNIT);
						break l_players;
					}
				}
			}
		}
		return 0;
	}
	
	/**
	 * Same search as p_ForceVictoryCPU, but over type-1 players.
	 */
	public final int p_ForceVictoryHuman()
	{
		c_Enumerator3 t_ = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		l_players:
		while (t_.p_HasNext())
		{
			c_classPlayer t_currPLAYER = t_.p_NextObject();  
			if(t_currPLAYER.p_GetType()==1)
			{
				c_Enumerator t_2 = t_currPLAYER.p_GetUnits().p_ObjectEnumerator();
				while (t_2.p_HasNext()) 
				{
					c_classUnit t_currUNIT = t_2.p_NextObject();  
					if(t_currUNIT.p_GetType()==6)
					{
						t_currPLAYER.p_RemoveUnit(t_currUNIT);
						break l_players;
					}
				}
			}
		}
		return 0;
	}
	
	/**
	 * Removes the first type-6 unit from every listed player; the plain break leaves only the unit
	 * loop, so each player loses at most one unit.
	 */
	public final int p_ForceDraw()
	{
		c_Enumerator3 t_ = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while (t_.p_HasNext())
		{
			c_classPlayer t_currPLAYER = t_.p_NextObject();  
			c_Enumerator t_2 = t_currPLAYER.p_GetUnits().p_ObjectEnumerator();
			while (t_2.p_HasNext()) 
			{
				c_classUnit t_currUNIT = t_2.p_NextObject();  
				if(t_currUNIT.p_GetType()==6)
				{
					t_currPLAYER.p_RemoveUnit(t_currUNIT);
					break;
				}
			}
		}
		return 0;
	}
	
	public final int p_GetVictoryStatus(){return m_victoryStatus;}
	
	public final int p_GetTurnNumber() {return m_numberTurn;}

	/**
	 * Turns remaining: rule 24 (read with 0 passed in) minus the current turn. For example, 10 at
	 * turn 3 gives 7. When p__If(157,true) holds, the fixed value 100 is returned instead. Once
	 * the turn passes rule 24 the result is zero or negative.
	 */
	public final int p_GetTurnReinforcement()
	{
		int t_turn=p_GetTurnNumber();
		int t_max_turn=0;
		t_max_turn=m_pRULESET.p_Get2(24,t_max_turn);//TURNI
		return bb_game.g_cENGINE.m_pRULESET.p__If(157,true)?100:t_max_turn-t_turn;
	}
	
	/**
	 * No bounds check; callers must pass 0 to 16.
	 */
	public final c_classPlayer p_GetPlayer(int t__player) {return m_pPLAYER[t__player];}
	
	/**
	 * Bounds check against the 17-slot array, used before indexing with values taken from
	 * commands.
	 */
	private boolean p_isPlayerIndex(int t__player) {return t__player>=0 && t__player<m_pPLAYER.length;}
	
	public final int p_GetPhase(){return m_phaseGame;} 
	
	public final c_classPlayer p_GetCurrentPlayer() {return m_currPLAYERActive;}
	
	public final c_classUnit p_GetTargetUnit() {return m_unitTarget;}
	
	/**
	 * Searches m_listPLAYER by colour only when it differs from the active one; an unknown colour
	 * leaves the active player unchanged, and a found player's list is restarted with p_BeginList.
	 */
	public final int p_ChangeSelectedPlayer(int t_playerid)
	{
		if(m_currPLAYERActive==null || t_playerid!=m_currPLAYERActive.m_color)
		{
			c_Enumerator3 t_ = m_listPLAYER.p_ObjectEnumerator();
			while (t_.p_HasNext())
			{
				c_classPlayer t_pPlayer = t_.p_NextObject();
				if(t_pPlayer.m_color==t_playerid)
				{
					m_currPLAYERActive=t_pPlayer;
					m_currPLAYERActive.p_BeginList();
					break;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Single entry point for state changes. In ambush mode only the state is stored. Otherwise
	 * timers reset only when the state really changes, the drag point is cleared, and states 142,
	 * 145, 158, 174, 176, 181 and 184 set m_phaseGame to 1 through 7. Any other state keeps the
	 * phase. When the phase changed on a networked host whose p_isEqual with the server is
	 * non-zero, command 60 carrying the new phase is queued so clients follow.
	 */
	public final void p_SetState(int t_state)
	{
		if(m_bAmbushModeEnabled==true){m_stateGame=t_state;return;}
		
		if(m_stateGame!=t_state){m_pRENDER.p_ResetTimer();m_pAI.p_ResetAITimer();}
		m_mouseDrag = new c_sPoint().m_sPoint_new2(-1,-1);
		int t_old=m_phaseGame;//SALVA LA FASE PREC.
		switch(t_state)
		{
			case 142:m_phaseGame=1;break;
			case 145:m_phaseGame=2;break;
			case 158:m_phaseGame=3;break;
			case 174:m_phaseGame=4;break;
			case 176:m_phaseGame=5;break;
			case 181:m_phaseGame=6;break;
			case 184:m_phaseGame=7;break;
		}
		if(m_pSERVERCENTER.p_isNetworkingGame()==true && m_currentIP.m_name.compareTo(m_serverIP.m_name)==0 && t_old!=m_phaseGame && m_currentIP.p_isEqual(m_serverIP)!=0)
		{
			c_sCommand t_command = new c_sCommand().m_sCommand_new();
			t_command.m_command=60;
			t_command.m_value[0]=m_phaseGame;
			m_listCommand.p_AddLast3(t_command);
		}
		m_stateGame=t_state;
	}

	/**
	 * Only stores the value; state 195 and the session overlays resume from it.
	 */
	public final int p_SetNextState(int t_state)
	{
		m_stateGameNext=t_state;
		return 0;
	}
	
	public final int p_GetStateNext(){return m_stateGameNext;}
	
	public final int p_GetState() {return m_stateGame;}
	
	public final c_classUnit p_GetCurrentUnit() {return m_unitSelect;}

	/**
	 * False with no active player; otherwise compares the active player's colour with
	 * m_mainPlayer.
	 */
	public final boolean p_isMainPlayer()
	{
		boolean t_value=false;
		if(m_currPLAYERActive!=null)
		{
			if(m_currPLAYERActive.p_GetColor()==m_mainPlayer){t_value=true;}
		}
		return t_value;
	}
	
	/**
	 * Negative ids give 0; ids above 16 are not checked.
	 */
	public final int p_GetProductions(int t__player)
	{
		if(t__player<0){return 0;}
		return m_pPLAYER[t__player].p_GetProduction();
	}
	
	/**
	 * Moves m_iterPLAYER to the next player and, on the host or offline, queues commands
	 * announcing the result; queued commands and both flags are dropped first. Returns false past
	 * state 191, or when the list is empty (which also sets state 191); otherwise returns
	 * p_ChangeUnit's result. With t__start false the cursor must already point at a node. Running
	 * off the end wraps to the first player and steps t_phase on (7 wraps to 1), but m_phaseGame
	 * changes only when the queued command 60 executes.
	 */
	public final boolean p_ChangePlayerServer(boolean t__start)
	{
		boolean t_ret=false;
		int t_phase=m_phaseGame;
		m_listCommand.p_Clear();//ROBA VECCHIA SE CAMBIA IL PLAYER
		m_bBlockCommandEnabled = false;
		m_bActivePlayerEnabled = false;
		// States above 191 never rotate players; the queue has already been emptied by the time
		// this returns.
		if(m_stateGame>191) {return false;}
		if(m_listPLAYER.p_IsEmpty())
		{
			p_SetState(191);
		}
		else
		{
			if(m_currPLAYERActive!=null) m_currPLAYERActive.p_UnSelectUnit();//CANCELLA LA SELEZIONE E IL MENU CONTEXT
			if(t__start){m_iterPLAYER = m_listPLAYER.p_FirstNode();}//RESETTA LA LISTA RIPARTENZA
			else if(m_iterPLAYER.p_NextNode()!=null){m_iterPLAYER=m_iterPLAYER.p_NextNode();}
			else{m_iterPLAYER=null;}
			m_pRENDER.m_timerPLAYER = bb_app.g_Millisecs();
			// Example: in phase 2 the last player passes, the cursor runs off the end, t_phase
			// becomes 3 and command 60 carrying 3 is queued; when executed, p_Main calls
			// p_SetState(158) for it.
			if(m_iterPLAYER==null)
			{
				m_iterPLAYER=m_listPLAYER.p_FirstNode();//RIPARTI
				if(m_phaseGame==1) t_phase=2;
				else if(m_phaseGame==2) t_phase=3;
				else if(m_phaseGame==3) t_phase=4;
				else if(m_phaseGame==4) t_phase=5;
				else if(m_phaseGame==5) t_phase=6;
				else if(m_phaseGame==6) t_phase=7;
				else if(m_phaseGame==7) t_phase=1;
				m_currPLAYERActive = m_iterPLAYER.p_Value();
				if(m_currPLAYERActive!=null) m_currPLAYERActive.p_BeginList();
				if(m_currPLAYERActive!=null) m_currPLAYERActive.p_UnSelectUnit();//CANCELLA LA SELEZIONE E IL MENU CONTEXT
			}
			m_currPLAYERActive = m_iterPLAYER.p_Value();
			
			if(m_currPLAYERActive!=null) m_currPLAYERActive.p_UnSelectUnit();//CANCELLA LA SELEZIONE E IL MENU CONTEXT
			if(m_currPLAYERActive!=null) m_currPLAYERActive.p_BeginList();
	
			t_ret=p_ChangeUnit(false);
	
			//COMANDI NELLA PARTITA IN NETWORKING
			if(m_currPLAYERActive!=null && (m_currentIP.m_name.compareTo(m_serverIP.m_name)==0 || m_pSERVERCENTER.p_isNetworkingGame()==false))
			{
				// Queued in order: 60 with t_phase, 42 with the new player's colour, and 43 as
				// well when t_phase is 1; p_Main runs them one per call once it is in a state
				// p_isNeedInput accepts.
				c_sCommand t_command = new c_sCommand().m_sCommand_new();
				t_command.m_command=60;
				t_command.m_value[0]=t_phase;
				m_listCommand.p_AddLast3(t_command);
				t_command = new c_sCommand().m_sCommand_new();
				t_command.m_command=42;
				t_command.m_value[0]=m_currPLAYERActive.p_GetColor();
				m_listCommand.p_AddLast3(t_command);
				if(t_phase==1)
				{
					t_command = new c_sCommand().m_sCommand_new();
					t_command.m_command=43;
					t_command.m_value[0]=m_currPLAYERActive.p_GetColor();
					m_listCommand.p_AddLast3(t_command);
				}
			}//NETWORK
		}
		return t_ret;
	}
	
	/**
	 * Keeps rotation on the host: a networked client clears its active player and returns true,
	 * and a host with commands blocked returns true without rotating. Otherwise false from
	 * p_ChangePlayerServer means an empty list or a state past 191.
	 */
	public final boolean p_ChangePlayer(boolean t__start)
	{
		boolean t_ret=true;
		if(m_pSERVERCENTER.p_isNetworkingGame()==true)
		{
			//CAMBIA PLAYER SOLO SU QUELLO ABILITATO ALLA PARTITA
			if(m_currentIP.m_name.compareTo(m_serverIP.m_name)!=0){m_currPLAYERActive = null;return t_ret;}//IMPOSTA NULL IL PLAYER
			else if(m_bBlockCommandEnabled==true) return t_ret;
		}
		t_ret=p_ChangePlayerServer(t__start);
		return t_ret;
	}
	
	/**
	 * Selects the unit on t_cell if it can act now. In phase 2 a unit that cannot move, and in
	 * phase 3 one that cannot fight, is ignored and the old selection is kept. An empty cell
	 * clears the selection. A new selection resets the AI timer and highlights reachable cells
	 * (phase 2, which also recalculates production) or attackable cells (phase 3).
	 */
	public final int p_ChangeSelectedUnit(c_sPoint t_cell)
	{
		c_classUnit t_pUnit = m_pHEXBOARD.p_IsUnit(t_cell.m_x,t_cell.m_y,-1);
		if(t_pUnit!=null)
		{
			if(m_phaseGame==2 && t_pUnit.p_CanMove()==false){return 0;}
			else if(m_phaseGame==3 && t_pUnit.p_CanCombat()==false){return 0;}
		}
		m_unitSelect = t_pUnit;
		if(m_unitSelect!=null)
		{
			m_pAI.p_ResetAITimer();
			m_pHEXBOARD.p_Refresh(false);
			m_pHEXBOARD.p_RefreshUnit(true);
			if(m_phaseGame==2)
			{
				m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(m_unitSelect.m_pos);
				m_pHEXBOARD.m_pGENMOVE.p_SetHighLight();
				m_unitSelect.m_unitRENDER.m_selected=true;
				m_pHEXBOARD.p_SetSelected(m_unitSelect.m_pos.m_x,m_unitSelect.m_pos.m_y,true);
				m_pHEXBOARD.p_SetHighlight(m_unitSelect.m_pos.m_x,m_unitSelect.m_pos.m_y,true);
				m_pREINFORCEMENT.p_CalcProduction(true,0);
			}
			else if(m_phaseGame==3)
			{
				m_pHEXBOARD.m_pGENATTACK.p_GenAttack2(m_unitSelect.m_pos);
				m_pHEXBOARD.m_pGENATTACK.p_SetHighLight();
				m_unitSelect.m_unitRENDER.m_selected=true;
				m_pHEXBOARD.p_SetSelected(m_unitSelect.m_pos.m_x,m_unitSelect.m_pos.m_y,true);
			}
		}
		return 0;
	}
	
	/**
	 * Moves the selection to a unit that can act, found by the active player's p_GetUnit2 for the
	 * current phase; always returns true. Nothing happens while commands are queued or blocked,
	 * and tutorials stop after the unselect. t__change drops the current selection so the search
	 * starts afresh, and an enemy unit left selected is dropped too. Highlighting is skipped for a
	 * hidden unit whose owner is type 2.
	 */
	public final boolean p_ChangeUnit(boolean t__change)
	{
		if(m_listCommand.p_IsEmpty()==false || m_bBlockCommandEnabled==true)return true;//LISTA NON VUOTA
		m_pHEXBOARD.p_Refresh(false);
		m_pHEXBOARD.p_RefreshUnit(true);
		if(m_currPLAYERActive!=null)
		{
			//UNSELECTED UNIT
			if(m_currPLAYERActive!=null) m_currPLAYERActive.p_UnSelectUnit();//CANCELLA LA SELEZIONE E IL MENU CONTEXT
			if(m_pTUTORIAL.p_isTutorial()) return true;
			if(t__change){m_unitSelect=null;}//RESETTA
			if(m_unitSelect!=null)
			{
				if(m_unitSelect.m_player!=m_currPLAYERActive.m_color)
				{
					m_unitSelect=null;//UNITA' NEMICA SELEZIONATA
				}
			}
			m_unitSelect = m_currPLAYERActive.p_GetUnit2(m_phaseGame,m_unitSelect,false);//CERCA UNA UNITA VALIDA
			m_pHEXBOARD.p_Refresh(false);
			if(m_unitSelect!=null)
			{
				m_pAI.p_ResetAITimer();
				m_pHEXBOARD.p_Refresh(false);
				m_pHEXBOARD.p_RefreshUnit(true);
				if(m_unitSelect.m_isHidden==false || m_pPLAYER[m_unitSelect.p_GetPlayer2()].p_GetType()!=2)
				{
					if(m_phaseGame==2)
					{
						m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(m_unitSelect.m_pos);
						m_pHEXBOARD.m_pGENMOVE.p_SetHighLight();
						m_unitSelect.m_unitRENDER.m_selected=true;
						m_pHEXBOARD.p_SetSelected(m_unitSelect.m_pos.m_x,m_unitSelect.m_pos.m_y,true);
						m_pHEXBOARD.p_SetHighlight(m_unitSelect.m_pos.m_x,m_unitSelect.m_pos.m_y,true);
						m_pREINFORCEMENT.p_CalcProduction(true,0);
					}
					else if(m_phaseGame==3)
					{
						m_pHEXBOARD.m_pGENATTACK.p_GenAttack2(m_unitSelect.m_pos);
						m_pHEXBOARD.m_pGENATTACK.p_SetHighLight();
						m_unitSelect.m_unitRENDER.m_selected=true;
						m_pHEXBOARD.p_SetSelected(m_unitSelect.m_pos.m_x,m_unitSelect.m_pos.m_y,true);
					}
				}
				//CARICA LA STRATEGY CARD DISPONIBILE
				if(m_numberTurn>1 && bb_game.g_cENGINE.m_generalOption.m_bShowPhase==false)
				{
					// The card window opens only after turn 1 while no phase window shows;
					// interface mode 2 or higher, or a state from 184 on, closes it at once with
					// its timer at 0.
					if(m_pSTRATEGYCARD.p_Check(p_GetMainPlayer())==true)
					{
						m_generalOption.m_bShowStrategyCard=true;
						m_generalOption.m_timerStrategyCard=bb_app.g_Millisecs();
						if(m_generalOption.m_interfaceMode>=2) {m_generalOption.m_bShowStrategyCard=false;m_generalOption.m_timerStrategyCard=0;}
						if(m_stateGame>=184) {m_generalOption.m_bShowStrategyCard=false;m_generalOption.m_timerStrategyCard=0;}
					}
				}
			}
		}//SOLO SE CURR_PLAYER!=NULL
		return true;
	}
	
	/**
	 * States in which p_Main takes the next queued command; in all other states queued commands
	 * wait. The phase-entry state 176 is also listed, so a command can be popped there too.
	 */
	public final boolean p_isNeedInput(int t__state)
	{
		boolean t_is_input=false;
		if(t__state==141
		|| t__state==148
		|| t__state==152
		|| t__state==161
		|| t__state==175
		|| t__state==176
		|| t__state==177
		|| t__state==178
		|| t__state==182
		|| t__state==183
		|| t__state==188
		|| t__state==189
		|| t__state==212
		|| t__state==215
		|| t__state==214
		|| t__state==216
		|| t__state==217
		)
		{
			t_is_input=true;
		}
		return t_is_input;
	}
	
	/**
	 * Queues command 105 with this client's player id, then 103; p_Main marks that player as
	 * finished and then moves to state 214.
	 */
	public final int p_SetVictoryCommand()
	{
		c_sCommand t_command = new c_sCommand().m_sCommand_new();
		t_command.m_command=105;
		t_command.m_playerid=bb_game.g_cENGINE.m_pSERVERCENTER.p_GetPlayerID();
		m_listCommand.p_AddLast3(t_command);
		t_command = new c_sCommand().m_sCommand_new();
		t_command.m_command=103;
		m_listCommand.p_AddLast3(t_command);
		return 0;
	}

	/**
	 * Like p_SetVictoryCommand but ends with 104, which leads to state 215 and victoryStatus 2.
	 */
	public final int p_SetVictoryDrawCommand()
	{
		c_sCommand t_command = new c_sCommand().m_sCommand_new();
		t_command.m_command=105;
		t_command.m_playerid=bb_game.g_cENGINE.m_pSERVERCENTER.p_GetPlayerID();
		m_listCommand.p_AddLast3(t_command);
		t_command = new c_sCommand().m_sCommand_new();
		t_command.m_command=104;
		m_listCommand.p_AddLast3(t_command);
		return 0;
	}
	
	/**
	 * Dissolves every alliance, refreshes units, saves the current state as the resume state (only
	 * below 204), stamps the time and switches the session to 213, which p_Main then holds. The
	 * victory test calls it when a team wins and rule 164 holds.
	 */
	public final int p_BreakTeam()
	{
		c_Enumerator3 t_ = m_listPLAYER.p_ObjectEnumerator();
		while (t_.p_HasNext())
		{
			c_classPlayer t_currPlayer = t_.p_NextObject();
			if(t_currPlayer!=null) {t_currPlayer.p_ResetFriend();}
		}
		m_pHEXBOARD.p_RefreshUnitAfterBreakTeam();
		if(p_GetState()<204) {p_SetNextState(p_GetState());}
		m_generalOption.m_timerBrokenTeam=bb_app.g_Millisecs();
		bb_session.g_GameSession.p_SetState(213);
		return 0;
	}

	/**
	 * Resets the rotation cursor to the first listed player; with no players it moves to state 191
	 * instead and leaves the cursor as it was.
	 */
	public final int p_InitPlayersList()
	{
		if(m_listPLAYER.p_IsEmpty())
		{
			p_SetState(191);
		}
		else
		{
			m_iterPLAYER = m_listPLAYER.p_FirstNode();//RESETTA LA LISTA RIPARTENZA
		}
		return 0;
	}
	
	/**
	 * Clears the eliminated player's alliances and removes it from every listed player's friends;
	 * if it is the local main player, the current state is saved and the session switches to 212,
	 * which p_Main holds. t__player is not bounds-checked.
	 */
	public final int p_PlayerEliminated(int t__player)
	{
		m_pPLAYER[t__player].p_ResetFriend();
		c_Enumerator3 t_ = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while (t_.p_HasNext())
		{
			c_classPlayer t_currPlayer = t_.p_NextObject();
			t_currPlayer.p_RemoveFriend(t__player);
		}
		c_sCommand t_eliCommand = new c_sCommand().m_sCommand_new();
		t_eliCommand.m_command=44;
		t_eliCommand.m_playerid=t__player;
		if(p_GetMainPlayer()==t__player)
		{
			p_SetNextState(p_GetState());
			m_generalOption.m_timerPlayerEliminated=bb_app.g_Millisecs();
			bb_session.g_GameSession.p_SetState(212);
		}
		return 0;
	}
	
	/**
	 * Queues 43 and then a pass (1) tagged with the active colour and the current phase. p_Main
	 * drops the pass if another player is active by then or the phase moved on; for example, a
	 * pass queued in phase 2 but popped in phase 3 is ignored. Nothing is queued without an active
	 * player, or for a remote player in a networked game.
	 */
	public final int p_PlayerPass()
	{
		//IN RETE NON PASSA PER I PLAYER REMOTI
		if(m_currPLAYERActive!=null && (m_pSERVERCENTER.p_isNetworkingGame()==false || m_currPLAYERActive.p_GetType()!=2))
		{
			c_sCommand t_command = new c_sCommand().m_sCommand_new();
			t_command.m_command=43;
			m_listCommand.p_AddLast3(t_command);
			t_command = new c_sCommand().m_sCommand_new();
			t_command.m_command=1;
			t_command.m_playerid=m_currPLAYERActive.p_GetColor();
			t_command.m_value[0]=m_phaseGame;
			m_listCommand.p_AddLast3(t_command);
		}
		return 0;
	}
	
	/**
	 * One engine step; returns the resulting state. Each call updates render, auth, camera (from
	 * 138) and sound, then returns early during animations or the exit interface. It then pumps
	 * networking, runs menus (11 to 99) and screens 100 and 101, and handles load states 135 to
	 * 137. For turn states 138 to 221 it gets at most one command, executes it, steps the state
	 * switch and tests victory. Most states advance one step per call, so a chain like 145, 146,
	 * 147, 148 takes one call each.
	 */
	public final int p_Main()
	{
		int t_value=0;
		int t_starting_production=0;
		// A command whose m_command is 0 means nothing to execute; each source below either
		// replaces it or leaves it blank.
		c_sCommand t_command = new c_sCommand().m_sCommand_new();
		boolean t_isPlayerRemoteBusy=false;
		m_engineFPS = bb_app.g_Millisecs();
		
		// States 1000 and 1001 skip every update, including render and networking.
		if(m_stateGame==1000 || m_stateGame==1001)
		{
			return m_stateGame;
		}
		//REFRESH GRAFICO
		m_pRENDER.p_Update();//AGGIORNA IL RENDER
		m_pRENDER.p_EFXUpdate();
		m_pRENDER.m_pINTERFACE.p_DebugInit();
		//AUTH VERIFY
		m_pAUTH.p_Update5(m_stateGame);
		//CAMERA
		if(m_stateGame>=138)m_pRENDER.p_Camera(m_phaseGame,m_unitSelect,m_pHEXBOARD.p_GetAreaHighLight(),
		m_generalOption.m_bAutoScroll,m_generalOption.m_bAutoZoom,m_pHEXBOARD.p_GetDimension(),m_currPLAYERActive);
		//SOUND
		m_pSOUND.p_Update();
		// While an animation plays or the exit interface consumes input, no command is read and no
		// state advances.
		if(m_pRENDER.p_GetAnim()==true){return m_stateGame;}
		else if(m_pINPUTHUMAN.p_ExecuteInterfacePlayExit()==true){return m_stateGame;}
		else
		{
			if(m_pSERVERCENTER.p_isNetworkingGame())
			{
				// During play (from 138, except 204) the server update gets the active player and
				// can report a busy remote player, which later stops local input for this call;
				// outside play it only flushes unsent data.
				if(m_stateGame>=138 && m_stateGame!=204)//POSTIAMO SOLO LE DECISIONI IN PARTITA
				{
					if(m_pSERVERCENTER.p_Update4(m_currPLAYERActive)){t_isPlayerRemoteBusy=true;}
				}
				else if(m_pSERVERCENTER.p_isUnsendedData())//SPEDISCE SOLO I COMANDI
				{
					m_pSERVERCENTER.p_Update4(null);
				}
			}
			//MENU PRINCIPALE
			if(m_stateGame>=11 && m_stateGame<=99)
			{
				m_pMENU.p_Execute(m_stateGame);
			}
			if(m_stateGame==100)
			{
				// Any button here only resets the input flag; the state does not change.
				int t_button=m_pRENDER.m_pINTERFACE.p_Update2(0,5,12,m_pINPUT.m_Coord[0],m_pINPUT.m_bHit);
				if(t_button!=-1)
				{
					m_pINPUT.p_Init();//RESETTA IL FLAG DELL'INPUT
				}
			}
			if(m_stateGame==101)
			{
				int t_button=0;
				t_button=m_pRENDER.m_pINTERFACE.p_Update2(0,1,13,m_pINPUT.m_Coord[0],m_pINPUT.m_bHit);
				// Button 0 replays the last scenario and button 1 goes to state 100; either way
				// input is reset and the call ends.
				if(t_button!=-1){if(t_button==0) p_replayScenario();if(t_button==1) p_SetState(100);m_pINPUT.p_Init();return m_stateGame;}//RESETTA IL FLAG DELL'INPUT
			}
			// States 135 and 136 hold here; 137 resets the turn counters, saves the zoom when
			// zoom-fit is on and moves to 138.
			if(m_stateGame>=135 && m_stateGame<=137)
			{
				if(m_stateGame==137)
				{
					m_generalOption.m_bAutoScrollFirst=true;
					if(m_generalOption.m_bZoomFitEnabled) m_generalOption.m_zoomSaved=m_pRENDER.m_renderZoom;//SAVE ZOOM
					m_pRENDER.p_ResetTimer();
					m_generalOption.m_timerToolTip=bb_app.g_Millisecs();
					m_numberTurn=0;
					m_bFirstReinforcement=true;
					m_bAlreadyToReinforcementPhase=false;
					p_SetState(138);
				}
				return m_stateGame;
			}
			//TURN MODE
			if(m_stateGame>=138 && m_stateGame<=221)
			{
				// A pending interface message switches to state 195 and saves the current state to
				// return to; the same check runs again after command execution.
				if(m_pRENDER.m_pINFO.p_Get5()!=0 && m_stateGame!=195)
				{
					m_stateGameNext=m_stateGame;
					m_stateGame=195;
					m_pRENDER.p_ResetTimer();
				}			
				// Tutorial games take commands only from the tutorial script, and only when no
				// zoom animation runs; the tutorial menu is served first.
				if(m_pTUTORIAL.p_isTutorial() && m_pRENDER.p_GetAnimZoom()==false)
				{
					//CONTROLLO SULL'INTERFACCIA
					if(m_pINPUTHUMAN.p_ExecuteTutorialMenu()){return m_stateGame;}//IN PRIORITY
					t_command = m_pINPUTTUTORIAL.p_Execute(m_stateGame);
				}
				//COMANDI
				else if(m_listCommand.p_IsEmpty())
				{
					// With an empty queue, sources are tried in order: interface, remote input
					// when no player is active, forced pass, priority remote input, then the
					// active player's own input. A remote command found early is queued and the
					// call ends.
					if(m_pINPUTHUMAN.p_ExecuteInterface()){return m_stateGame;}
					if(m_currPLAYERActive==null) {t_command = m_pINPUTREMOTE.p_Execute3();if(t_command.m_command!=0){m_listCommand.p_AddLast3(t_command);return m_stateGame;}}
					// A forced pass for this client's own player id is built in place and executed
					// below in the same call.
					if(m_currPLAYERActive==null && m_pSERVERCENTER.p_isNetworkingGame()==true && m_pINPUTFORCEPASS.p_Execute3())
					{
						t_command.m_command=1;
						t_command.m_playerid=bb_game.g_cENGINE.m_pSERVERCENTER.p_GetPlayerID();
						t_command.m_value[0]=m_phaseGame;
					}
					if(m_pSERVERCENTER.p_isNetworkingGame() && m_pINPUTREMOTE.p_isPriority()) {t_command = m_pINPUTREMOTE.p_Execute3();if(t_command.m_command!=0){m_listCommand.p_AddLast3(t_command);return m_stateGame;}}
					// A busy remote player stops local input for this call.
					if(t_isPlayerRemoteBusy){return m_stateGame;}
					//RICHIESTA COMANDO INPUT UMANO/CPU
					if(m_currPLAYERActive!=null)
					{
						// For a non-human active player the minimal interface still gets the input
						// first.
						if(m_currPLAYERActive.m_type!=0 && m_pINPUTHUMAN.p_ExecuteInterfaceMinimal()){return m_stateGame;}
						if(m_currPLAYERActive.m_type==0)
						{
							// A type-0 player becomes the main player, and the master engine and
							// board are told, before its input is read.
							p_SetMainPlayer(m_currPLAYERActive.p_GetColor());
							m_pMASTER.p_SetSucceedPlayer(m_mainPlayer);
							m_pHEXBOARD.p_SetMainPlayer(m_mainPlayer);
							t_command = m_pINPUTHUMAN.p_Execute(m_stateGame);
						}
						else if(m_currPLAYERActive.m_type==1){t_command = m_pINPUTCPU.p_Execute2(m_phaseGame,m_currPLAYERActive.m_color,m_stateGame,m_unitSelect);}
						else if(m_currPLAYERActive.m_type==2 && p_isNeedInput(m_stateGame)){t_command = m_pINPUTREMOTE.p_Execute3();}
						// Human and CPU commands are not executed now: the post-input step turns
						// each into a new queue that replaces m_listCommand and runs on later
						// calls. Remote (type 2) commands fall through and execute in this call.
						if(t_command.m_command!=0 && (m_currPLAYERActive.m_type==0 || m_currPLAYERActive.m_type==1))
						{
							m_listCommand = m_pPOSTINPUT.p_Execute4(t_command);
							return m_stateGame;
						}
					}//CONTROLLO CURR_PLAYER
				}
				else if(m_listCommand.p_IsEmpty()==false && p_isNeedInput(m_stateGame)){t_command = m_listCommand.p_First();m_listCommand.p_RemoveFirst();}
				// On the server, state 143 always replaces t_command with a freshly generated
				// initiative command.
				if(m_stateGame==143 && m_isServer) {c_sCommand t_initiative=null;t_initiative=bb_game.g_cENGINE.m_pINITIATIVE.p_Generate();t_command = new c_sCommand().m_sCommand_new2(t_initiative);}
				
				if(t_command.m_command!=0)//CI SONO COMANDI DA ESEGUIRE
				{
					// Every command is encoded for the war log; in a networked game it is also
					// sent when the log says it travels and its sender colour equals this
					// client's, so only this client's own commands go out.
					String t_strCommand=m_pWARLOG.p_Encode(t_command);
					if(m_pSERVERCENTER.p_isNetworkingGame() && m_pWARLOG.p_SendNetwork(t_command) && m_currentIP.m_color.compareTo(String.valueOf(t_command.m_playersend))==0)//SE IN PARTITA IN RETE
					{
						m_pSERVERCENTER.p_SendCommand2(m_currentIP,t_strCommand);
					}
					
					switch(t_command.m_command)
					{
						case 1://PASS
							// A pass counts only for the active player and the current phase; it
							// drops any partial queue and rotates to the next player.
							m_bActivePlayerEnabled = false;
							if(m_currPLAYERActive!=null && t_command.m_playerid!=m_currPLAYERActive.p_GetColor()){return m_stateGame;}
							if(t_command.m_value[0]!=m_phaseGame){return m_stateGame;}//delayed pass
							m_listCommand.p_Clear();//EVITA CHE RESTINO COMANDI PARZIALI
							p_ChangePlayer(false);
							return m_stateGame;
						// 2 reselects from scratch and 7 moves on keeping the selection; 8 plays a
						// selection sound with index 0 to 4 (g_Rnd2(0,5) cast to int) and selects
						// the clicked cell.
						case 2:
							p_ChangeUnit(true);
							return m_stateGame;
						case 8:
							m_pSOUND.p_PlayEFX(bb_defaultmedia.g_SOUND_SELECT_UNIT[(int)bb_random.g_Rnd2(0.0f,5.0f)],false,0.50f,0);
							p_ChangeSelectedUnit(t_command.m_source);
							return m_stateGame;
						case 7:
							p_ChangeUnit(false);
							return m_stateGame;
						case 42:
							// Command 42 makes the slot in value[0] active after a bounds check,
							// refreshes the board and picks its first unit.
							if(p_isPlayerIndex(t_command.m_value[0])==false){return m_stateGame;}
							m_currPLAYERActive=m_pPLAYER[t_command.m_value[0]];
							m_bActivePlayerEnabled = true;
							m_currPLAYERActive.p_BeginList();
							m_pHEXBOARD.p_Refresh(true);
							p_ChangeUnit(false);
							return m_stateGame;
						case 43:
							break;
						// Commands that only switch state write m_stateGame directly, bypassing
						// p_SetState, so there is no timer reset, phase mapping or broadcast; the
						// state switch below handles the new state in this same call.
						case 6:
							m_stateGame=144;
							break;
						case 9:
							m_stateGame=148;
							break;
						case 10:
							m_stateGame=154;
							break;
						case 11:
							m_stateGame=161;
							break;
						case 12:
							m_stateGame=165;
							break;
						case 13:
							// Applies value[0] to the unit at the source cell through the combat
							// engine.
							c_classUnit t_energyUnit;
							t_energyUnit=m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
							m_pCOMBAT.p_Enegy(t_energyUnit,t_command.m_value[0]);
							break;
						case 14:
							m_stateGame=166;
							break;
						case 15:
							m_stateGame=170;
							break;
						case 16:
							m_stateGame=167;
							break;
						case 17:
							m_stateGame=175;
							break;
						case 18:
							m_stateGame=178;
							break;
						case 19:
							m_stateGame=183;
							break;
						case 20:
							m_stateGame=189;
							break;
						case 32:
							m_stateGame=192;
							break;
						case 31:
							m_stateGame=161;
							break;
						case 34:
							// Any non-zero value[0] enables ambush mode, which changes how
							// p_SetState and command 60 behave.
							m_bAmbushModeEnabled=(t_command.m_value[0]!=0)?true:false;
							break;
						case 33:
							m_stateGame=194;
							break;
						// Command 41 from the host sets the turn number and state 141. Command 40
						// sets state 191 with the turn one lower, because 191 leads to 140, which
						// adds it back: value 5 gives 4, then 5 again at 140.
						case 41:
							m_stateGame=141;
							m_numberTurn=t_command.m_value[0];
							break;
						case 40:
							m_stateGame=191;
							m_numberTurn=t_command.m_value[0]-1;
							break;
						// Marks the unit at the source cell as staying put and reselects; a unit
						// must exist there.
						case 70:
							m_listCommand.p_Clear();
							m_unitSelect=m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
							m_unitSelect.m_unitTURN.m_stay=true;//NON SI MUOVE
							p_ChangeUnit(true);
							break;
						// Tutorial tile highlight: value[2] is the colour and value[1] is added to
						// the current time, so 2000 sets the timer 2000 ms ahead.
						case 50:
							c_classTileRENDER t_pTile;
							t_pTile = m_pHEXBOARD.p_GetRenderTile(t_command.m_source.m_x,t_command.m_source.m_y);
							t_pTile.m_tutorial_highlight=true;//HIGHLIGHT
							t_pTile.m_tutorial_highlight_color=t_command.m_value[2];
							t_pTile.m_tutorial_highlight_timer=bb_app.g_Millisecs()+t_command.m_value[1];
							break;
						// In ambush mode only the phase is stored. Otherwise a new phase calls
						// p_SetState with that phase's entry state and ends the call, while the
						// same phase does nothing. Phase 1 uses 140 (a new turn), which p_SetState
						// does not map, so m_phaseGame is assigned explicitly afterwards.
						case 60:
							int t_newPhase=t_command.m_value[0];
							if(m_bAmbushModeEnabled==true){m_phaseGame=t_newPhase;return m_stateGame;}
							else if(m_phaseGame!=t_newPhase)
							{
								switch(t_newPhase)
								{
								case 0:break;
								case 1:p_SetState(140);break;
								case 2:p_SetState(145);break;
								case 3:p_SetState(158);break;
								case 4:p_SetState(174);break;
								case 5:p_SetState(176);break;
								case 6:p_SetState(181);break;
								case 7:p_SetState(184);break;
								}
								m_phaseGame=t_newPhase;
								return m_stateGame;
							}
							break;
						// Jumps to the state in value[0] through p_SetState.
						case 80:
							p_SetState(t_command.m_value[0]);
							return m_stateGame;
						// Enables a tutorial tip with its file name and position.
						case 51:
							m_pTUTORIAL.m_tutorialTipsEnabled=true;
							m_pTUTORIAL.m_tutorialTipsFilename=t_command.m_filename;
							m_pTUTORIAL.m_tutorialTipsPos=t_command.m_value[0];
							break;
						// 61, 62 and 63 set tutorial waits: 61 for a tutorial button (state 198),
						// 62 for a click on the source cell (state 196), and 63 for value[0]
						// seconds (state 197), so 3 gives 3000 ms. The untimed waits use a timer
						// of 0.
						case 61:
							m_pTUTORIAL.m_tutorialButton=t_command.m_value[0];
							m_waitSystem.m_cells = new c_sPoint().m_sPoint_new();
							m_waitSystem.m_timer=0;//INFINITO
							p_SetState(198);
							break;
						case 62:
							m_waitSystem.m_cells = new c_sPoint().m_sPoint_new3(t_command.m_source);
							m_waitSystem.m_timer=0;//INFINITO
							p_SetState(196);
							break;
						case 63:
							m_waitSystem.m_cells = new c_sPoint().m_sPoint_new();
							m_waitSystem.m_timer=t_command.m_value[0]*1000;
							m_pRENDER.p_ResetTimer();
							p_SetState(197);
							break;
						// (-1,-1) with value 0 fits the whole board, a real cell with 0 centres on
						// it, and a real cell with a non-zero value zooms to value/100, so 150
						// gives 1.5.
						case 52:
							if(t_command.m_source.m_x==-1 && t_command.m_source.m_y==-1 && t_command.m_value[0]==0)
							{m_pRENDER.p_ZoomFit(m_pHEXBOARD.p_GetDimension());}
							if(t_command.m_source.m_x!=-1 && t_command.m_source.m_y!=-1 && t_command.m_value[0]==0)
							{
								m_pRENDER.p_CenterToCell(t_command.m_source);
							}//CENTRA SU UNA CELLA
							if(t_command.m_source.m_x!=-1 && t_command.m_source.m_y!=-1 && t_command.m_value[0]!=0)
							{
								m_pRENDER.p_ZoomToCell(t_command.m_source,t_command.m_value[0]/100.0f);
							}//ZOOM SU UNA CELLA
							break;
						// Stores the flag in rule 158 and sets the combat special rules to the
						// opposite value.
						case 81:
							bb_game.g_cENGINE.m_pRULESET.p_Set3(158,t_command.m_value[0]!=0);
							boolean t_status=(t_command.m_value[0]!=0)?true:false;
							if(t_status==true){bb_game.g_cENGINE.m_pCOMBAT.p_SetSpecialRules(false);}else{bb_game.g_cENGINE.m_pCOMBAT.p_SetSpecialRules(true);}
							break;
						// Reveals an ambushing unit; it regains its attack unless it made a forced
						// march, in which case it cannot attack.
						case 82:
							c_classUnit t_ambushUnit=m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
							if(t_ambushUnit!=null)
							{
								t_ambushUnit.m_isHidden=false;
								if(t_ambushUnit.m_unitTURN.m_forced_march==false)
								{
									t_ambushUnit.m_unitTURN.m_alreadyattack=false;
									t_ambushUnit.m_unitTURN.m_can_attack=true;
								}
								else {t_ambushUnit.m_unitTURN.m_can_attack=false;}
							}
							break;
						// 102 records the winner and, like 103, leads to state 214; 104 leads to
						// state 215.
						case 102:
							m_pMASTER.p_SetVictory(t_command.m_playerid);
							m_stateGame=214;
							break;
						case 103:
							m_stateGame=214;
							break;
						case 104:
							m_stateGame=215;
							break;
						// 25 to 28 set or clear friendship or sworn-enemy status of player
						// m_playerid towards value[0], after bounds checks on both, and log a
						// diplomacy message; 23 only adds a request.
						case 25:
							if(p_isPlayerIndex(t_command.m_playerid)==false || p_isPlayerIndex(t_command.m_value[0])==false){break;}
							m_pPLAYER[t_command.m_playerid].p_SetFriend(t_command.m_value[0]);
							m_pDIPLOMACY.p_AddMessage(t_command);
							break;
						case 26:
							if(p_isPlayerIndex(t_command.m_playerid)==false || p_isPlayerIndex(t_command.m_value[0])==false){break;}
							m_pPLAYER[t_command.m_playerid].p_RemoveFriend(t_command.m_value[0]);
							m_pDIPLOMACY.p_AddMessage(t_command);
							break;
						case 27:
							if(p_isPlayerIndex(t_command.m_playerid)==false || p_isPlayerIndex(t_command.m_value[0])==false){break;}
							m_pPLAYER[t_command.m_playerid].p_SetSwornEnemy(t_command.m_value[0]);
							m_pDIPLOMACY.p_AddMessage(t_command);
							break;
						case 28:
							if(p_isPlayerIndex(t_command.m_playerid)==false || p_isPlayerIndex(t_command.m_value[0])==false){break;}
							m_pPLAYER[t_command.m_playerid].p_RemoveSwornEnemy(t_command.m_value[0]);
							m_pDIPLOMACY.p_AddMessage(t_command);
							break;
						case 23:
							m_pDIPLOMACY.p_AddRequest(t_command);
							break;
						case 35://DISATTIVA TUTTI I COMANDI
							m_bBlockCommandEnabled = true;
							break;
						case 36://RIATTIVA TUTTI I COMANDI
							m_bBlockCommandEnabled = false;
							break;
						// Marks the sender as having reached the game end; state 217 waits until
						// every listed player has this flag.
						case 105:
							if(p_isPlayerIndex(t_command.m_playerid)){m_pPLAYER[t_command.m_playerid].m_networkingGameEnd=true;}
							break;
					}
				}
				
				//SYSTEM WARNING//MESSAGE, INTERFACE MESSAGE
				if(m_pRENDER.m_pINFO.p_Get5()!=0 && m_stateGame!=195)
				{
					m_stateGameNext=m_stateGame;
					m_stateGame=195;
					m_pRENDER.p_ResetTimer();
				}
				// Runs the current state's step; 146, 147, 159, 160, 185 and 186 only pass
				// through.
				switch(m_stateGame)
				{
				// Waits for any zoom animation, then opens the strategy card when one is available
				// and enabled, saves the camera and moves to 139; the phase-window flags are
				// cleared on every call spent here.
				case 138:
					if(m_pRENDER.p_GetAnimZoom()==false)
					{
						m_generalOption.m_timerStrategyCard=0;
						if(m_pSTRATEGYCARD.p_Open()==true && m_generalOption.m_bEnabledStrategyCard==true){m_generalOption.m_bShowStrategyCard=true;m_generalOption.m_timerStrategyCard=bb_app.g_Millisecs();}
						p_SetState(139);
						m_pRENDER.p_CameraSave();
					}
					m_viewPhaseGame[1] = false;
					m_viewPhaseGame[2] = false;
					m_viewPhaseGame[3] = false;
					m_viewPhaseGame[4] = false;
					m_viewPhaseGame[7] = false;
					break;
				// Without a card the turn starts after 5000 ms; with a card it starts as soon as
				// the card is closed.
				case 139:
					if(m_generalOption.m_timerStrategyCard==0)
					{
						if(m_pRENDER.p_GetTimerMill()>5000)
						{
							p_SetState(140);
						}
					}else{if(m_generalOption.m_bShowStrategyCard==false) p_SetState(140);}
					break;
				// New turn: the counter goes up, stale commands are dropped, and the host queues
				// command 41 so clients use the same turn number.
				case 140:
					m_numberTurn++;
					m_listCommand.p_Clear();
					if(m_pSERVERCENTER.p_isNetworkingGame() && m_currentIP.m_name.compareTo(m_serverIP.m_name)==0)
					{
						c_sCommand t_turnCommand=new c_sCommand().m_sCommand_new();
						t_turnCommand.m_command=41;
						t_turnCommand.m_value[0]=m_numberTurn;
						m_listCommand.p_AddLast3(t_turnCommand);
					}
					if(m_bAlreadyToReinforcementPhase==true){m_bFirstReinforcement=false;}//HA RAGGIUNTO LA FASE DI PRODUZIONE
					p_SetState(141);
					break;
				// Resets every player's units for the turn and re-initialises the AI; only offline
				// games and the host go on to 142. Clients repeat this step on every call until a
				// host command moves them on.
				case 141:
					m_generalOption.m_timerViewTurn=m_pRENDER.p_GetMillsecs();
					m_pHEXBOARD.p_Refresh(true);
					for(c_Enumerator3 t_=m_listPLAYER.p_ObjectEnumerator();t_.p_HasNext();)//RESETTA ALL'INIZIO DEL TURNO
					{
						c_classPlayer t_currPlayer = t_.p_NextObject();
						t_currPlayer.p_UnitInitTurn();
					}
					m_pSTRATEGYCARD.p_InitTurn();
					m_pAI.p_InitAI(m_generalOption.m_levelAI);
					if(m_pSERVERCENTER.p_isNetworkingGame()==false || m_currentIP.m_name.compareTo(m_serverIP.m_name)==0)
					{
						p_SetState(142);
					}
					break;
				// Phase 1 start. When p__If2(135,0) is false, the stored rule-135 value is used
				// once as a jump state and the rule is reset to 0. A jump to 184 also resets the
				// turn counters, and unless the jump is to 144 the call ends. Otherwise the cursor
				// restarts and the state becomes 143, or 144 when p__If(151,true) holds.
				case 142:
					m_phaseGame=1;
					p_InitPlayersList();
					m_pHEXBOARD.p_RefreshUnit(true);
					m_pINITIATIVE.p_Verify(m_currPLAYERActive);
					if(m_pRULESET.p__If2(135,0)==false)
					{
						t_value=m_pRULESET.p_Get2(135,t_value);
						p_SetState(t_value);
						t_value=0;
						m_pRULESET.p_Set2(135,t_value);
						if(m_stateGame==184){m_numberTurn=0;m_bFirstReinforcement=true;m_bAlreadyToReinforcementPhase=false;}//RESETTA TURNO
						if(m_stateGame!=144){return m_stateGame;}
					}
					m_iterPLAYER = m_listPLAYER.p_FirstNode();
					m_pHEXBOARD.p_RefreshUnit(true);
					p_SetState(143);
					if(m_pRULESET.p__If(151, true)==true)
					{
						p_SetState(144);
					}
					break;
				// Rolls initiative when p__If(151,false) holds and either no-luck mode is off or
				// no roll happened since loading. When p__If2(24, turn) holds and rule 157 is off,
				// the session shows state 211 and 145 is kept as the resume state.
				case 144:
					m_phaseGame=1;
					if(m_pRULESET.p__If(151, false)==true && (m_generalOption.m_gameNoLuckMode==false || m_bInitiativeRoll==false))
					{
						m_pINITIATIVE.p_Execute4(t_command);
						m_generalOption.m_bShowInitiative=true;
						m_generalOption.m_timerInitiative=m_pRENDER.p_GetMillsecs();
						m_bInitiativeRoll=true;
					}
					p_InitPlayersList();
					m_pHEXBOARD.p_RefreshUnit(true);
					p_SetState(145);
					if(m_pRULESET.p__If2(24,m_numberTurn) && bb_game.g_cENGINE.m_pRULESET.p__If(157,true)==false)
					{
						p_SetNextState(p_GetState());
						m_generalOption.m_timerNoReinforcement=bb_app.g_Millisecs();
						bb_session.g_GameSession.p_SetState(211);
					}
					break;
				// Movement phase; p__If(152,true) skips straight to combat (158). If no player can
				// be made active the state stays 145 and the next call retries.
				case 145:
					m_phaseGame=2;
					if(m_pRULESET.p__If(152, true)==true)
					{
						m_generalOption.m_bShowPhase=false;
						p_SetState(158);
						return m_stateGame;
					}
					p_InitPlayersList();
					if(p_ChangePlayer(true)==false){return m_stateGame;}
					m_pAI.p_ChangePhase();
					p_SetState(146);
					break;
				case 146:
					p_SetState(147);
					break;
				case 147:
					p_SetState(148);
					break;
				// Shows the movement window once per turn to a human player. Command 9 reveals the
				// unit at the source and converts the command to a path. A valid path is stored
				// and run through 150 and 151, while a null path ends that unit's movement and
				// picks the next. A non-zero value[4] raises the card warning, and when the
				// movement check fails the active player passes.
				case 148:
					if(m_currPLAYERActive!=null)
					{
						if(m_currPLAYERActive.m_type==0 && m_viewPhaseGame[2]==false)
						{
							m_viewPhaseGame[2]=true;
							m_generalOption.m_bShowPhase=true;
							m_generalOption.m_timerPhaseWindow=m_pRENDER.p_GetMillsecs();
						}
					}
					//GESTIONE COMANDI DEL PLAYER ATTIVO
					if(t_command.m_command==9)
					{
						m_unitSelect = m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
						if(m_unitSelect!=null)
						{
							m_unitSelect.m_isHidden=false;
							c_sMove t_move;
							t_move=m_pHEXBOARD.p_ConvertoToMove(t_command);
							if(t_command.m_value[4]!=0)//STRATEGIC CARD
							{
								m_pRENDER.m_pWARNING.p_SetWarningCards(1);
							}
							if(t_move!=null)
							{
								m_unitSelect.p_StoreMove(t_move);
								p_SetState(150);
							}
							else
							{
								//MOVEMENT COMPLETED
								m_unitSelect.m_unitTURN.m_moveremaining=0;
								m_unitSelect.m_unitTURN.m_bonus_road=0;
								m_unitSelect.m_unitTURN.m_bonus_railroad=0;
								m_unitSelect.m_unitTURN.m_alreadymove=true;
								p_ChangeUnit(false);
							}
						}
					}
					if(m_bBlockCommandEnabled==false) {if(m_pVERIFYPHASE.p_Movement(m_currPLAYERActive)==false){p_PlayerPass();return m_stateGame;}}
					break;
				case 150:
					// Clears the flag, checks the stored path for an ambush and sets up the move
					// animation before 151 executes the move.
					m_unitSelect.m_unitTURN.m_fordriver=0;//RESET FLAG
					m_pHEXBOARD.p_CheckAmbush(m_unitSelect,m_unitSelect.m_unitRENDER.m_moveStored);
					m_pRENDER.p_SetUnitMove(m_unitSelect,m_unitSelect.m_unitRENDER.m_moveStored);
					p_SetState(151);
					break;
				// Executes the stored move; if that returns true and the initiative check fails,
				// the turn passes on. The next unit is picked only when the path held no ambush,
				// otherwise the unit stays selected.
				case 151:
					if(m_pHEXBOARD.p_MoveExecute(m_unitSelect,m_unitSelect.m_unitRENDER.m_moveStored)){if(m_pINITIATIVE.p_Verify(m_currPLAYERActive)==false){p_ChangePlayer(false);}}
					p_SetState(148);
					m_pHEXBOARD.p_RefreshUnit(true);
					if(m_pHEXBOARD.p_IsAmbush(m_unitSelect.m_unitRENDER.m_moveStored)==false)p_ChangeUnit(false);
					break;
				// Applies every click in m_click[0..m_click_number-1] from the source cell, resets
				// the split engine and returns to movement.
				case 154:
					if(t_command.m_command==10)
					{
						for(int t_t=0;t_t<t_command.m_click_number;t_t++) {m_pENGINE_SPLIT.p_Execute9(t_command.m_source,t_command.m_click[t_t]);}
						bb_game.g_cENGINE.m_pENGINE_SPLIT.p_Init();//RESETTA IL MOTORE
						p_SetState(148);
						p_ChangeUnit(false);
					}
					break;
				// Combat phase; rotation restarts before the p__If(153,true) test, which skips to
				// 174, and the phase window shows once per turn.
				case 158:
					m_phaseGame=3;
					m_pAI.p_ChangePhase();
					p_InitPlayersList();
					p_ChangePlayer(true);
					if(m_pRULESET.p__If(153, true)==true)
					{
						m_generalOption.m_bShowPhase=false;
						p_SetState(174);
						return m_stateGame;
					}
					if(m_viewPhaseGame[3]==false)
					{
						m_viewPhaseGame[3]=true;
						m_generalOption.m_bShowPhase=true;
						m_generalOption.m_timerPhaseWindow=m_pRENDER.p_GetMillsecs();
					}
					p_SetState(159);
					break;
				case 159:
					p_SetState(160);
					break;
				case 160:
					p_SetState(161);
					break;
				// Commands 11 and 31 resolve one attack. Both units are marked as having fought
				// and stored in m_unitCombatSelect with each other's positions, and the main
				// player is flagged when involved. The attacker's chance against the defender's
				// unit type becomes the dice minimum before the roll.
				case 161:
					bb_game.g_cENGINE.m_generalOption.m_activeMainPlayer=false;
					if(t_command.m_command==11 || t_command.m_command==31)
					{
						// Both units must exist on the given cells: they are dereferenced before
						// the null test below.
						m_unitSelect = m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
						m_unitSelect.m_unitTURN.m_alreadyattack=true;//GIA' COMBATTUTO!
						m_unitSelect.m_unitTURN.m_can_attack=false;
						m_unitTarget = m_pHEXBOARD.p_IsUnit(t_command.m_click[0].m_x,t_command.m_click[0].m_y,-1);
						m_unitCombatSelect.p_Set7(0,m_unitSelect,m_unitTarget.m_pos);//attacker=0,defender=1
						m_unitCombatSelect.p_Set7(1,m_unitTarget,m_unitSelect.m_pos);//attacker=0,defender=1
						if(m_unitSelect!=null && m_unitTarget!=null){if(p_GetMainPlayer()==m_unitSelect.p_GetPlayer2() || p_GetMainPlayer()==m_unitTarget.p_GetPlayer2()){bb_game.g_cENGINE.m_generalOption.m_activeMainPlayer=true;}}
						if(m_unitSelect!=null && m_unitTarget!=null)
						{
							if(t_command.m_command==31){m_pRENDER.m_pWARNING.p_SetWarningCards(512);}
							bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack2(bb_game.g_cENGINE.m_unitSelect.m_pos);
							c_sMove t_move2=bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetAttackFromCoords(t_command.m_click[0]);
							if(t_move2!=null)
							{
								m_moveAttackReport = new c_sMove().m_sMove_new3(t_move2);
							}
							else {m_moveAttackReport =null;}
							// Command 31 also ends the target's movement for the turn and reveals
							// both units.
							if(t_command.m_command==31){m_unitTarget.m_unitTURN.m_moveremaining=0;m_unitTarget.m_unitTURN.m_bonus_road=0;m_unitTarget.m_unitTURN.m_bonus_railroad=0;m_unitTarget.m_unitTURN.m_alreadymove=true;m_unitTarget.m_isHidden=false;m_unitSelect.m_isHidden=false;}
							
							m_pDICE.p_SetMinValue(m_unitSelect.m_attackchances[m_unitTarget.m_type]);
							m_pDICE.p_Launch(t_command.m_dice_roll,t_command.m_dice,m_generalOption.m_gameNoLuckMode);
							
							//INTERFACCIA UTENTE
							bb_game.g_cENGINE.m_pHEXBOARD.m_pHEXCELL[t_command.m_click[0].m_x][t_command.m_click[0].m_y].m_pTILE.m_tileRENDER.m_attack=t_command.m_dice_roll;
							m_pRENDER.p_CombatUnitDirection(m_unitSelect,m_unitTarget);
							m_unitSelect.m_unitTURN.m_alreadyattack=true;
							m_unitTarget.m_unitTURN.m_alreadyattack=true;
							m_unitSelect.m_isHidden=false;
							m_unitTarget.m_isHidden=false;
							// The tile's attack value is read before p_Refresh(false) and written
							// back after it, so the tile keeps the roll whatever the refresh
							// resets.
							int t_value2=m_pHEXBOARD.p_GetRenderTile(t_command.m_click[0].m_x,t_command.m_click[0].m_y).m_attack;
							m_pHEXBOARD.p_Refresh(false);
							m_pHEXBOARD.p_SetSelected(bb_game.g_cENGINE.m_unitSelect.m_pos.m_x,bb_game.g_cENGINE.m_unitSelect.m_pos.m_y,true);
							m_pHEXBOARD.p_SetHighlight(t_command.m_click[0].m_x,t_command.m_click[0].m_y,true);
							m_pHEXBOARD.p_GetRenderTile(t_command.m_click[0].m_x,t_command.m_click[0].m_y).m_attack=t_value2;
							p_SetState(163);
						}
					}
					// Also runs on calls without a command: a player with no combat left passes.
					if(m_pVERIFYPHASE.p_Combat2(m_currPLAYERActive)==false){p_PlayerPass();return m_stateGame;}
					break;
				// Hands the dice to the renderer and, when p__If(158,false) holds, to the
				// combat-card warning.
				case 163:
					m_pRENDER.p_SetDice(m_pDICE);
					if(m_pRULESET.p__If(158,false)) {m_pRENDER.m_pWARNING.p_SetCombatCards(m_pDICE);}
					p_SetState(164);
					break;
				// Records the attacker on the target and sets the target's value for the
				// attacker's player to 3, then returns to 161 and reselects.
				case 164:
					m_unitTarget.m_unitTURN.m_attackedby.p_AddLast5(m_unitSelect);//AGGIUNGE L'ATTACCANTE ALL'ATTACCATO
					if(m_unitSelect !=null){m_unitTarget.m_unitTURN.m_indipendentEnemy[m_unitSelect.p_GetPlayer2()]=3;}
					p_SetState(161);
					p_ChangeUnit(true);
					break;
				// Command 12 applies value[0] hits to the unit at the source and animates it
				// against its last recorded attacker, or against null when there is none; tutorial
				// games continue at 199 instead of 161.
				case 165:
					if(t_command.m_command==12)
					{
						m_unitTarget=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
						if(m_unitTarget!=null)
						{
							m_pCOMBAT.p_Hit(m_unitTarget,t_command.m_value[0]);
							if(m_unitTarget.m_unitTURN.m_attackedby.p_Count()>0){m_unitSelect=m_unitTarget.m_unitTURN.m_attackedby.p_Last();}//PRENDE L'ULTIMO ATTACCANTE
							else{m_unitSelect=null;}
							m_pRENDER.p_SetUnitCombat(m_unitSelect,m_unitTarget,t_command.m_value[1],t_command.m_value[0]);
						}
					}
					p_SetState(161);
					if(m_pTUTORIAL.p_isTutorial()){p_SetState(199);}
					break;
				// Command 14 kills the unit at the source. Its opponent from the last combat
				// destroys it for its own player, then takes ground with mode 3 if
				// m_unitCombatSelect reports that opponent as attacked, and mode 2 otherwise.
				case 166:
					if(t_command.m_command==14)
					{
						m_unitTarget=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
						m_pCOMBAT.p_Kill(m_unitTarget);
						c_classUnit t_unitTakeGround;
						t_unitTakeGround=m_unitCombatSelect.p_GetEnemy(m_unitTarget);
						if(t_unitTakeGround !=null)m_pPLAYER[t_unitTakeGround.p_GetPlayer2()].p_DestroyUnit(m_unitTarget);
						if(m_unitCombatSelect.p_isAttacked(t_unitTakeGround))
						{m_pTAKEGROUND.p_SetTakeGround(t_unitTakeGround,m_unitCombatSelect.p_GetTarget(t_unitTakeGround),3);}
						else
						{m_pTAKEGROUND.p_SetTakeGround(t_unitTakeGround,m_unitCombatSelect.p_GetTarget(t_unitTakeGround),2);}
					}
					p_SetState(161);
					break;
				// Command 16 gives the unit at the source to the player in value[0]: the unit
				// returned by p_AddUnit2 inherits the elimination flag, and the old owner then
				// removes the original.
				case 167:
					if(t_command.m_command==16 && p_isPlayerIndex(t_command.m_value[0]))
					{
						m_unitTarget=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
						m_unitSelect=m_pPLAYER[t_command.m_value[0]].p_AddUnit2(m_unitTarget);//NUOVO PLAYER
						m_unitSelect.m_unitTURN.m_eliminated=m_unitTarget.m_unitTURN.m_eliminated;//PASSA IL VALORE DELL'ELIMINAZIONE
						m_pPLAYER[m_unitTarget.m_player].p_RemoveUnit(m_unitTarget);//VECCHIO PLAYER
						m_pHEXBOARD.p_RefreshUnit(true);
					}
					p_SetState(161);
					break;
				// Retreat: command 15 either stays in place or moves the unit at the source; any
				// other command returns to 161.
				case 170:
					int t_flags=0;
					if(t_command.m_command==15)
					{
						m_unitRetreat=m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
						// A click on the unit's own cell means no movement. A positive value[0]
						// launches the dice and sets flag 256, 0x80 is always added, and a
						// positive value[1] replaces all flags with 1024. For example, value[0]=2
						// with value[1]=0 gives 256|128=384, and value[1]=1 gives 1024.
						if(t_command.m_source.m_x==t_command.m_click[0].m_x && t_command.m_source.m_y==t_command.m_click[0].m_y)
						{
							if(t_command.m_value[0]>0){m_pDICE.p_Launch(1,t_command.m_value,m_generalOption.m_gameNoLuckMode);m_pRENDER.p_SetDice(bb_game.g_cENGINE.m_pDICE);t_flags=256;}
							t_flags|=0x80;
							if(t_command.m_value[1]>0){t_flags=1024;}
							m_pRENDER.m_pWARNING.p_SetWarningCards(t_flags);
						}
						else
						{
							//ESECUZIONE DEL MOVIMENTO DELLA RITIRATA
							c_sMove t_retreatMove;
							// A real retreat stores the path, clears any take-ground entry for the
							// retreating unit and gives its combat opponent take-ground mode 1
							// towards the target recorded for it.
							t_retreatMove=m_pHEXBOARD.p_ConvertoToMove(t_command);
							m_unitRetreat.p_StoreMove(t_retreatMove);
							p_SetState(171);
							m_pTAKEGROUND.p_ClearTakeGround(m_unitRetreat);
							if(m_unitCombatSelect!=null)
							{
								m_unitTarget=m_unitCombatSelect.p_GetEnemy(m_unitRetreat);
								m_pTAKEGROUND.p_SetTakeGround(m_unitTarget,m_unitCombatSelect.p_GetTarget(m_unitTarget),1);
							}
						}
					}
					else
					{
						p_SetState(161);
					}
					break;
				// The retreat is animated in 171 and executed in 172, then combat continues at
				// 161.
				case 171:
					m_pRENDER.p_SetUnitMove(m_unitRetreat,m_unitRetreat.m_unitRENDER.m_moveStored);
					p_SetState(172);
					break;
				case 172:
					if(m_unitRetreat!=null){m_pHEXBOARD.p_MoveExecute(m_unitRetreat,m_unitRetreat.m_unitRENDER.m_moveStored);m_pHEXBOARD.p_RefreshUnit(true);}
					p_SetState(161);
					break;
				// Casualties phase; the flag is cleared just before its test, so the window shows
				// each time 174 is entered, and p__If(156,true) skips to 181.
				case 174:
					m_viewPhaseGame[4]=false;
					m_pHEXBOARD.p_RefreshUnit(true);
					m_pINITIATIVE.p_Verify(m_currPLAYERActive);
					m_phaseGame=4;
					m_pAI.p_ChangePhase();
					p_InitPlayersList();
					if(m_pRULESET.p__If(156, true)==true)
					{
						m_generalOption.m_bShowPhase=false;
						p_SetState(181);
						return m_stateGame;
					}
					if(m_viewPhaseGame[4]==false)
					{
						m_viewPhaseGame[4]=true;
						m_generalOption.m_bShowPhase=true;
						m_generalOption.m_timerPhaseWindow=m_pRENDER.p_GetMillsecs();
					}
					p_SetState(175);
					break;
				// Resolves casualties and queues a pass; rotation happens when that pass is
				// executed.
				case 175:
					m_pCASUALTIES.p_Execute3();
					p_PlayerPass();
					break;
				// Take-ground phase; the AI units of the current active player are reset before
				// rotation, and p__If(155,true) skips to 181.
				case 176:
					m_phaseGame=5;
					m_pHEXBOARD.p_Refresh(false);
					p_InitPlayersList();
					if(m_currPLAYERActive!=null)m_pAI.p_ResetAIUnit(m_currPLAYERActive.p_GetColor());
					if(m_pRULESET.p__If(155,true)){m_generalOption.m_bShowPhase=false;p_SetState(181);return m_stateGame;}
					if(m_viewPhaseGame[5]==false)
					{
						m_viewPhaseGame[5]=true;
						m_generalOption.m_bShowPhase=true;
						m_generalOption.m_timerPhaseWindow=m_pRENDER.p_GetMillsecs();
					}
					p_ChangePlayer(true);
					m_pREINFORCEMENT.p_Init5(true,0);
					m_pTAKEGROUND.p_Init();
					p_SetState(177);
					break;
				// With an active player, the take-ground engine's p_Init decides whether there is
				// work: none means a pass, otherwise input is awaited in 178; no active player
				// also passes.
				case 177:
					if(bb_game.g_cENGINE.m_currPLAYERActive!=null)
					{
						if(m_pTAKEGROUND.p_Init()==false){p_PlayerPass();}
						else{p_SetState(178);}
					}
					else{p_PlayerPass();}
					break;
				// Command 18 executes one take-ground move, and a failure goes back to 177 to
				// re-check; a failed p_TakingGround check passes.
				case 178:
					if(t_command.m_command==18)
					{
						if(m_pTAKEGROUND.p_Execute4(t_command)==false)
						{
							p_SetState(177);
							return m_stateGame;
						}
						p_SetState(179);
					}
					if(m_currPLAYERActive!=null && m_pVERIFYPHASE.p_TakingGround(m_currPLAYERActive)==false) {p_PlayerPass();return m_stateGame;}
					break;
				// Goes back to 177, passing when p_Complete reports false.
				case 179:
					p_SetState(177);
					if(m_pTAKEGROUND.p_Complete()==false) {p_PlayerPass();return m_stateGame;}
					break;
				// Non-combat action phase; p__If(154,true) skips to 184.
				case 181:
					m_pHEXBOARD.p_Refresh(true);
					m_phaseGame=6;
					m_pAI.p_ChangePhase();
					p_InitPlayersList();
					p_ChangePlayer(true);
					p_SetState(182);
					if(m_pRULESET.p__If(154,true))
					{
						m_generalOption.m_bShowPhase=false;
						p_SetState(184);
					}
					break;
				// Passes when the player has no non-combat actions left; otherwise keeps the
				// selected unit highlighted or picks one.
				case 182:
					if(m_currPLAYERActive!=null && m_pVERIFYPHASE.p_NonCombatActions(m_currPLAYERActive)==false) {p_PlayerPass();return m_stateGame;}
					if(m_unitSelect!=null)
					{
						m_pHEXBOARD.p_SetHighlight(m_unitSelect.m_pos.m_x,m_unitSelect.m_pos.m_y,true);
					}
					else{p_ChangeUnit(true);}
					if(m_pTUTORIAL.p_isTutorial())p_SetState(199);
					break;
				// Command 19 applies the action to the unit at the source, then clears the
				// selection and picks afresh in 182.
				case 183:
					if(t_command.m_command==19)
					{
						m_unitSelect = m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
						if(m_unitSelect!=null){m_unitSelect.p_SetNonCombatAction(t_command.m_nca);}
						m_unitSelect=null;
						p_SetState(182);
						p_ChangeUnit(true);
					}
					break;
				// Reinforcement phase. In map mode with a loaded mission and rule 157 it is
				// skipped to 191. Otherwise the starting production in rule 138 goes to the
				// reinforcement engine and the rule is set back to 0, so it applies only once.
				case 184:
					m_pHEXBOARD.p_Refresh(false);
					m_pHEXBOARD.p_RefreshUnit(true);
					m_phaseGame=7;
					m_pAI.p_ChangePhase();
					p_InitPlayersList();
					if(m_pMissionLoaded!=null && m_enabledMapMode && m_pRULESET.p__If(157,true))
					{
						m_generalOption.m_bShowPhase=false;
						p_SetState(191);
						return m_stateGame;
					}
					if(m_viewPhaseGame[7]==false)
					{
						m_viewPhaseGame[7]=true;
						m_generalOption.m_bShowPhase=true;
						m_generalOption.m_timerPhaseWindow=m_pRENDER.p_GetMillsecs();
					}
					if(p_ChangePlayer(true)==false){return m_stateGame;}
					t_starting_production=m_pRULESET.p_Get2(138,t_starting_production);
					m_pREINFORCEMENT.p_Init5(false,t_starting_production);
					t_starting_production=0;
					m_pRULESET.p_Set2(138,t_starting_production);
					p_SetState(185);
					break;
				case 185:
					p_SetState(186);
					break;
				case 186:
					p_SetState(187);
					break;
				// When p__IfGreater(24, turn) holds, or rule 157 holds after the first
				// reinforcement, the player passes and the turn ends at 191 without reinforcement.
				case 187:
					if(m_pRULESET.p__IfGreater(24,m_numberTurn))
					{
						p_PlayerPass();
						p_SetState(191);
						return m_stateGame;
					}
					if(m_pRULESET.p__If(157,true) && m_bFirstReinforcement==false)
					{
						m_generalOption.m_bShowPhase=false;
						p_PlayerPass();
						p_SetState(191);
						return m_stateGame;
					}
					p_SetState(188);
					break;
				// Marks that reinforcement was reached; a player the reinforcement engine rejects
				// passes at once.
				case 188:
					m_bAlreadyToReinforcementPhase=true;
					if(m_currPLAYERActive!=null && m_pREINFORCEMENT.p_IsValidPlayer(m_currPLAYERActive)==false) {p_PlayerPass();}
					if(m_pTUTORIAL.p_isTutorial())p_SetState(199);
					break;
				// Command 20 adds a unit at click[0]; when p_Add2 returns false the board is
				// refreshed and the state returns to 188, where a player who is no longer valid
				// passes.
				case 189:
					if(t_command.m_command==20)
					{
						boolean t_boolean=m_pREINFORCEMENT.p_Add2(m_currPLAYERActive,t_command.m_unit,t_command.m_click[0]);
						m_pRENDER.p_SetUnitCreate(m_pREINFORCEMENT.p_GetLastUnit());
						if(t_boolean==false)
						{
							m_pHEXBOARD.p_Refresh(false);
							p_SetState(188);
							if(m_pREINFORCEMENT.p_IsValidPlayer(m_currPLAYERActive)){return m_stateGame;}
						}
					}
					break;
				// End of turn: reinforcement is no longer the first one, and 140 starts the next
				// turn.
				case 191:
					m_bFirstReinforcement=false;
					p_SetState(140);
					break;
				// Command 32 from a human or CPU becomes a new queue through the post-input step;
				// an active player must exist here. The state always returns to 148.
				case 192:
					if(t_command.m_command==32 && (m_currPLAYERActive.m_type==0 || m_currPLAYERActive.m_type==1))
					{
						m_listCommand = m_pPOSTINPUT.p_Execute4(t_command);
					}
					p_SetState(148);
					break;
				// Command 33 modifies the unit at the source, which must exist there; the state
				// ends at 161.
				case 194:
					if(t_command.m_command==33)
					{
						c_classUnit t_ptrUnit = m_pHEXBOARD.p_IsUnit(t_command.m_source.m_x,t_command.m_source.m_y,-1);
						t_ptrUnit.p_SetModify(t_command.m_value[0]);
					}
					p_SetState(148);
					p_SetState(161);
					break;
				// A message is dismissed by a hit or after 2000 ms. A hit is simulated after 2000
				// ms when results need not be waited for, or after 1250 ms during combat in
				// videogamer or no-luck mode. Message type 4 also stops the dice animation, and
				// the saved state is then restored.
				case 195:
					if(m_generalOption.m_bResultWait==false && m_pRENDER.p_GetTimerMill()>2000){m_pINPUT.m_bHit=true;m_pRENDER.p_ResetTimer();}
					if(m_generalOption.m_gameVideogamerMode && m_phaseGame==3 && m_pRENDER.p_GetTimerMill()>1250){m_pINPUT.m_bHit=true;m_pRENDER.p_ResetTimer();}
					if(m_generalOption.m_gameNoLuckMode && m_phaseGame==3 && m_pRENDER.p_GetTimerMill()>1250){m_pINPUT.m_bHit=true;m_pRENDER.p_ResetTimer();}
					if(m_pINPUT.p_GetHit() || m_pRENDER.p_GetTimerMill()>2000)
					{
						if(m_pRENDER.m_pINFO.p_GetFirst()==4){m_pRENDER.p_SetAnimDice(false);}
						m_pRENDER.m_pINFO.p_RemoveFirst();
						p_SetState(m_stateGameNext);
						m_pRENDER.p_ResetTimer();
					}
					break;
				////////////////TUTORIAL
				case 196:
					// Waits for a hit: (-1,-1) accepts any hit, otherwise the hex under the
					// pointer must equal the wait cell; p_CoordsToHex receives the board y before
					// x.
					if(m_pINPUT.p_GetHit())
					{
						if(m_waitSystem.m_cells.m_x==-1 && m_waitSystem.m_cells.m_y==-1)
						{
							p_SetState(199);
							m_pTUTORIAL.m_tutorialTimer=bb_app.g_Millisecs();
						}
						else
						{
							c_sPoint t_cell = m_pCOORDSTOHEX.p_CoordsToHex(m_pINPUT.m_posBoard.m_y,m_pINPUT.m_posBoard.m_x);
							if(m_waitSystem.m_cells.m_x==t_cell.m_x && m_waitSystem.m_cells.m_y==t_cell.m_y)
							{
								p_SetState(199);
								m_pTUTORIAL.m_tutorialTimer=bb_app.g_Millisecs();//RESETTA IL TIMER
							}
						}
					}
					break;
				// Resumes the tutorial script once the render timer passes the wait time.
				case 197:
					if(m_pRENDER.p_GetTimerMill()>m_waitSystem.m_timer)
					{
						p_SetState(199);
						m_pTUTORIAL.m_tutorialTimer=bb_app.g_Millisecs();//RESETTA IL TIMER
					}
					break;
				// Button 1000 waits for icon (2,0) and 1001 for icon (1,16); a click on the right
				// icon clears the button and resumes the script at 199.
				case 198:
					if(m_pINPUT.p_GetHit())
					{
						m_pINPUTHUMAN.p_ExecuteInterface();
						c_sIcon t_pIcon;
						if(m_pTUTORIAL.p_getTutorialButton()==1000)
						{
							t_pIcon=m_pRENDER.m_pINTERFACE.p_GetIcon(2,0);
							if(t_pIcon.m_mouse_click){m_pTUTORIAL.p_removeTutorialButton();p_SetState(199);m_pTUTORIAL.m_tutorialTimer=bb_app.g_Millisecs();}//ACCETTA IL BOTTONE SELEZIONATO
						}
						if(m_pTUTORIAL.p_getTutorialButton()==1001)
						{
							t_pIcon=m_pRENDER.m_pINTERFACE.p_GetIcon(1,16);
							if(t_pIcon.m_mouse_click){m_pTUTORIAL.p_removeTutorialButton();p_SetState(199);m_pTUTORIAL.m_tutorialTimer=bb_app.g_Millisecs();}//ACCETTA IL BOTTONE SELEZIONATO
						}
					}
					break;
				//////////////////////////
				case 212:
					// States 212 and 213 hold until the session moves the engine on.
					return m_stateGame;
				case 213:
					return m_stateGame;
				// Game end. In map mode a win (214) runs the unlock check and, unless the master
				// reports failure, completes the loaded mission (type 1) or battle (type 2) with
				// the turn count. victoryStatus becomes 1 or 2, the session follows the state, fog
				// is removed and the end handshake starts at 216.
				case 214:
				case 215:
					if(m_enabledMapMode && m_stateGame==214)
					{
						m_pMISSIONMANAGER.p_UnlockCheck();
						if(m_pMASTER.p_IsFailed()==false && m_pMissionLoaded!=null)
						{
							if(m_pMissionLoaded.m_type==1){m_pMISSION.p_Complete2(m_numberTurn);}
							else if(m_pMissionLoaded.m_type==2){m_pBATTLE.p_Complete2(m_numberTurn);}
						}
					}
					if(m_stateGame==215){m_victoryStatus=2;}
					else{m_victoryStatus=1;}
					bb_session.g_GameSession.p_SetState(m_stateGame);
					m_timerGameEndCommandIndex=0;
					m_pHEXBOARD.p_hideFog();
					p_SetState(216);
					return m_stateGame;
				// Queues command 105 for this client, stamps the time and counts the send.
				case 216:
					t_command = new c_sCommand().m_sCommand_new();
					t_command.m_command=105;
					t_command.m_playerid=bb_game.g_cENGINE.m_pSERVERCENTER.p_GetPlayerID();
					m_listCommand.p_AddLast3(t_command);
					m_timerGameEndCommand=bb_app.g_Millisecs();
					m_timerGameEndCommandIndex++;
					p_SetState(217);
					return m_stateGame;
				// Network end handshake. The host stops waiting after more than 5 sends and sets
				// networkingResult 1 for the winner and its friends. Every client resends after
				// 5000 ms, and after more than 2 sends moves to 221 once all listed players report
				// the end. Offline games stay here.
				case 217:
					if(m_pSERVERCENTER.p_isNetworkingGame())
					{
						if(m_serverIP.m_name.compareTo(m_currentIP.m_name)==0)
						{
							if(m_timerGameEndCommandIndex>5)
							{
								bb_session.g_GameSession.p_SetState(221);
								p_SetState(221);
								return m_stateGame;
							}
							if(bb_game.g_cENGINE.m_pMASTER.p_GetVictory()>-1)
							{
								c_classPlayer t_playerVictory=bb_game.g_cENGINE.p_GetPlayer(bb_game.g_cENGINE.m_pMASTER.p_GetVictory());
								for(int t_t2=0;t_t2<17;t_t2++)
								{
									if(m_pMASTER.p_GetVictory()==m_pPLAYER[t_t2].p_GetColor() || t_playerVictory.p_IsFriend2(m_pPLAYER[t_t2]))
									{
										m_pPLAYER[t_t2].m_networkingResult=1;
									}
								}
							}
						}
						if(bb_math.g_Abs(bb_app.g_Millisecs()-m_timerGameEndCommand)>5000){p_SetState(216);}
						if(m_timerGameEndCommandIndex>2)
						{
							c_Enumerator3 t_2 = m_listPLAYER.p_ObjectEnumerator();
							while(t_2.p_HasNext())
							{
								c_classPlayer t_playerclass = t_2.p_NextObject();
								if(t_playerclass.m_networkingGameEnd==false){return m_stateGame;}//ATTENDE GLI ALTRI GIOCATORI
							}
							m_timerGameEndCommand=bb_app.g_Millisecs();
							bb_session.g_GameSession.p_SetState(221);
							p_SetState(221);
							return m_stateGame;
						}
					}
					break;
				// After 10000 ms from the last send, both the session and the engine return to
				// state 12, inside the menu range.
				case 221:
					if(bb_math.g_Abs(bb_app.g_Millisecs()-m_timerGameEndCommand)>10000)
					{
						bb_session.g_GameSession.p_SetState(12);
						p_SetState(12);
						return m_stateGame;
					}
					break;
				default:break;
				}
				
				//TEST VITTORIA
				if(m_pTUTORIAL.p_isTutorial()==false && m_stateGame<=204 && m_pMASTER.p_IsVictory(m_enabledMapMode)!=-1)
				{
					// Tested after every turn-state step, except in tutorials and states above
					// 204. A draw queues the draw commands. A team win with rule 164 dissolves the
					// team and restarts victory tracking, so play continues. Any other win clears
					// the active player and queues the victory commands, and both ending paths
					// save the zoom.
					if(m_pMASTER.p_GetVictory()==16)//PAREGGIO
					{
						m_currPLAYERActive=null;
						m_generalOption.m_zoomSaved=m_pRENDER.m_renderZoom;
						p_SetVictoryDrawCommand();
						m_pRENDER.p_ResetTimer();
						return m_stateGame;
					}
					if(m_pMASTER.p_GetVictory()!=-1 && m_pMASTER.p_GetVictory()!=16)
					{
						if(m_pMASTER.p_GetTeamVictory() && m_pRULESET.p__If(164,true))
						{
							p_BreakTeam();
							m_pMASTER.p_Init4(m_pMASTER.p_GetGameMode());
							return m_stateGame;
						}
						m_currPLAYERActive=null;
						m_generalOption.m_zoomSaved=m_pRENDER.m_renderZoom;
						p_SetVictoryCommand();
						m_pRENDER.p_ResetTimer();
					}
				}
			}
			// Only calls that reach this point turn m_engineFPS from a start time into elapsed
			// milliseconds.
			m_engineFPS = bb_app.g_Millisecs()-m_engineFPS;
		}
		return m_stateGame;
	}

}
