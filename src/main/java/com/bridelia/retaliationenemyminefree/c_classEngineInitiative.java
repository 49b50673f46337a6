package com.bridelia.retaliationenemyminefree;

/**
 * Builds the turn order of the 17 player slots into the engine's m_listPLAYER.
 */
class c_classEngineInitiative {

	c_classDice m_classDICE = null;
	
	// current
	c_Node7 m_iterPlayer = null;
	
	public final c_classEngineInitiative m_classEngineInitiative_new(){
		
		// alloc dice
		m_classDICE = new c_classDice().m_classDice_new();
		
		return this;
	}


	/**
	 * Appends players in order value 0, 1, 2 and so on. It stops at the first order with no
	 * player, so later orders are not added.
	 */
	public final int p_InitSort(){
		
		int iI=0, iaPlayer[] = new int[17];
		
		// row riordinate
		for (iI=0; iI<17;iI=iI+1) {
			iaPlayer[iI]=-1;
		}
		
		// alloc dati	
		for (iI=0; iI<17;iI=iI+1) {					
			// no se giocatore null
			if (bb_game.g_cENGINE.m_pPLAYER[iI].p_GetOrder()!=-1) {
				iaPlayer[bb_game.g_cENGINE.m_pPLAYER[iI].p_GetOrder()]=iI;
			}
		}	

		//  initiative molti player
		for (iI=0; iI<17;iI=iI+1) {		
			if (iaPlayer[iI]==-1) {
				// Setting iI past 17 ends the loop.
				iI=17+1;
			} else {
				// aggiungi mentre che lo crei
				bb_game.g_cENGINE.m_listPLAYER.p_AddLast6(bb_game.g_cENGINE.m_pPLAYER[iaPlayer[iI]]);
			}
		}	
		
		return 0;
	}
	
	public final int p_Init4(int iPlayerVERIFY){
		int iI;

		// reset
		bb_game.g_cENGINE.m_listPLAYER.p_Clear();		
		
		if (iPlayerVERIFY!=-1&&bb_game.g_cENGINE.m_pPLAYER[iPlayerVERIFY].p_GetUnitNumber()>0) {
			// iniziativa singola
			// aggiungi primo player, anche se eliminazione durante
			bb_game.g_cENGINE.m_listPLAYER.p_AddLast6(bb_game.g_cENGINE.m_pPLAYER[iPlayerVERIFY]);
		}
				
		// check iniziativa via ordini
		for (iI=0; iI<17; iI=iI+1) {		
			// order settato
			if (bb_game.g_cENGINE.m_pPLAYER[iI].p_GetOrder()!=-1) {
				// iniziativa da dadi
				p_InitSort();
				return 0;
			}
		}			

		// questo player non ser
		for (iI=0; iI<17; iI=iI+1) {		
			
			// esiste il player e non e` quello selezionato in combat
			if (bb_game.g_cENGINE.m_pPLAYER[iI].p_GetUnitNumber()>0 &&
					iI != iPlayerVERIFY) {
				// aggiungi player
				bb_game.g_cENGINE.m_listPLAYER.p_AddLast6(bb_game.g_cENGINE.m_pPLAYER[iI]);
			}
		}	
		
		return 0;
	}

	/**
	 * Sorts by m_x, highest first. The strict < leaves ties in their current order, and m_y moves
	 * with its m_x.
	 */
	public final int p_BubbleSort2 (c_sPoint a[], int ARRAYDIM){
		
		int giveup, lastplace;
		c_sPoint chappy;
		
		chappy = new c_sPoint().m_sPoint_new(); 
		
		// bubble power
		for (giveup = 0; giveup < ARRAYDIM - 1; giveup=giveup+1){
			for (lastplace = 0; lastplace < ARRAYDIM - 1 - giveup; lastplace=lastplace+1){
				if (a[lastplace].m_x < a[lastplace+1].m_x ) {
					// swap
					chappy.m_x = a[lastplace+1].m_x;
					chappy.m_y = a[lastplace+1].m_y;
					a[lastplace+1].m_x = a[lastplace].m_x;
					a[lastplace+1].m_y = a[lastplace].m_y;
					a[lastplace].m_x = chappy.m_x;
					a[lastplace].m_y = chappy.m_y;
				}
			}
		}
		
	return 0;
	}	
	// calcola ordine gioc
	public final c_sCommand p_Generate() {
		int iI=0;
		c_sCommand commandINITIATIVE = new c_sCommand().m_sCommand_new();
		c_sPoint paPLAYER[] = new c_sPoint[17];
		int iPlayer=0;;

		
		for (iI=0; iI<17; iI=iI+1) {
			paPLAYER[iI]=new c_sPoint().m_sPoint_new();
			paPLAYER[iI].m_x=-1;
			// original player
			paPLAYER[iI].m_y=iI;
			
			// reset player order
			bb_game.g_cENGINE.m_pPLAYER[iI].p_SetOrder(-1);
		}
	
		// iniziativa list
		c_Enumerator3 objenum23 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(objenum23.p_HasNext()){
			c_classPlayer pPlayer = objenum23.p_NextObject();
			
			// tiro di dado x iniziativa
			m_classDICE.p_Launch2(2,false, false);
			int iPoint = m_classDICE.p_GetDices();
			
			// no season,no storm, media
			paPLAYER[pPlayer.p_GetColor()].m_x=iPoint;
		}
		
		// ordinamento con bubble sort			
		p_BubbleSort2(paPLAYER,17);

		// marrano player colore
		iPlayer = 0;
		for (iI=0; iI<17; iI=iI+1) {
			if (paPLAYER[iI].m_y>-1&&bb_game.g_cENGINE.m_pPLAYER[paPLAYER[iI].m_y].p_GetUnitNumber()>0) {
				// player esiste
				commandINITIATIVE.m_dice[iPlayer]=paPLAYER[iI].m_y;
				iPlayer = iPlayer +1;
			}
		}		

		// stop
		commandINITIATIVE.m_dice[iPlayer] = -1;
		// dest
		commandINITIATIVE.m_dice[iPlayer+1] = -1;
		// command 
		commandINITIATIVE.m_command = 6;// iniziativa command	
		return commandINITIATIVE;		
	}
	
	// check del player eliminati
	public final int p_DeletePlayer(){	
		
		if (!bb_game.g_cENGINE.m_listPLAYER.p_IsEmpty()) {
			
			// check ensamble
			c_Enumerator3 objenum = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			while(objenum.p_HasNext()){
				// player da cercare
				c_classPlayer pPlayer = objenum.p_NextObject();
				// questo player e` ancora in gioco?
				if (pPlayer.p_GetUnitNumber()==0) {
					// render eliminazione
					bb_game.g_cENGINE.p_PlayerEliminated(pPlayer.p_GetColor());
					// remove this
					bb_game.g_cENGINE.m_listPLAYER.p_RemoveEach4(pPlayer);
					p_DeletePlayer();
					break;
				}
			}
		}
		
		return 0;
	}
			
	// ###############################################
	// player successivo secondo ordine sequenziale
	// ###############################################
	public final boolean p_Verify(c_classPlayer pPlayerVERIFY){		
		c_classPlayer pPLAYER = null;
		boolean bReturn = false;
		int iPlayerVERIFY = 0;		

		// reset
		c_Enumerator3 objenum1 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(objenum1.p_HasNext()){
			c_classPlayer pPlayer = objenum1.p_NextObject();
			pPlayer.p_SetPlayed(false);
		}
						
		// player che hanno giocato
		c_Enumerator3 objenum = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(objenum.p_HasNext()){
			c_classPlayer pPlayer = objenum.p_NextObject();
			pPlayer.p_SetPlayed(true);
			iPlayerVERIFY=iPlayerVERIFY+1;
		}		

		// delete player
		p_DeletePlayer();
		
		pPLAYER=null;		
			// m_iterPlayer stays null when pPlayerVERIFY is no longer in the list. In that case
			// the result is false.
			m_iterPlayer = bb_game.g_cENGINE.m_listPLAYER.p_Find6(pPlayerVERIFY);
			if (m_iterPlayer!=null) {pPLAYER=m_iterPlayer.p_Value();};

		
		if (pPLAYER!=null||iPlayerVERIFY<bb_game.g_cENGINE.m_listPLAYER.p_Count()) {

			if (pPLAYER==null){
			
				c_Enumerator3 objenum2 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
				while(objenum2.p_HasNext()){
					c_classPlayer pPlayer = objenum2.p_NextObject();
			
					if(!pPlayer.p_GetPlayed()) {
						// proximo player
						pPLAYER=pPlayer;
						m_iterPlayer = bb_game.g_cENGINE.m_listPLAYER.p_Find6(pPlayer);
						
						return true;
					}
				}

							
				// nessun player e` rimasto, secondo giro
				objenum2 = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
				while(objenum2.p_HasNext()){
					c_classPlayer pPlayer = objenum2.p_NextObject();
					
					// primo player
					pPLAYER=pPlayer;
					m_iterPlayer = bb_game.g_cENGINE.m_listPLAYER.p_Find6(pPlayer);					
					
					return bReturn;
				}				
						
			}		
			bReturn=true;
		}
			
		return bReturn;
	}	
	
	/**
	 * Only command 6 is applied. m_dice[0] is read before any -1 check, so the command must name
	 * at least one player.
	 */
	public final int p_Execute4(c_sCommand commandINITIATIVE){
		int iI=0;
		
		if (commandINITIATIVE.m_command==6){
		
			// applica iniziativa
			do {
				bb_game.g_cENGINE.m_pPLAYER[commandINITIATIVE.m_dice[iI]].p_SetOrder(iI);
				iI=iI+1;
			} while (commandINITIATIVE.m_dice[iI]!=-1);

			// iniziativa list
			p_Init4(-1);
		}		
		
		return 0;
	}	
}
