/*
 * Resolves one attack between two units and keeps its results in fields that the getters read back
 * afterwards. p_Combat clears those fields and turns off the attacker's ability to attack again.
 * It then counts hits in one of three ways: plain dice, the no-luck table, or the energy table.
 * Bits of the dice state are turned into retreat, defect and auto-hit flags, and the method checks
 * whether either unit dies. p_Hit, p_Kill and p_Enegy apply results to a unit later, outside
 * p_Combat.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineCombat {

	// combat info
	boolean			m_bIsDamage = false;
	boolean			m_bIsAutoDamage = false;
	boolean			m_bIsKill = false;
	boolean			m_bIsAutoKill = false;
	boolean			m_bIsRetreat= false;
	boolean			m_bIsAutoRetreat= false;
	boolean			m_bIsDefect= false;
	boolean			m_bIsAutoDefect= false;
	// damage table
	int				m_energydamage[][] = new int[8][];
	/**
	 * Indexed by attacker type and then defender type. Each entry is a per-die weight that
	 * p_CombatNoLuck scales into hundredths of a hit.
	 */
	int				m_noluckdamage[][] = new int[8][];
	// special rules
	boolean			m_bSpecialRulesEnabled = false;
	/**
	 * Set only together with m_bIsRetreat, when dice-state bit 64 is present, and cleared at the
	 * start of every p_Combat.
	 */
	boolean			m_bIsRetreatDouble = false;
	// attack information
	int				m_damageAttack = 0;
	int				m_damageDefend = 0;
	int				m_num_shots = 0;
	int				m_num_hit = 0;

	public final c_classEngineCombat m_classEngineCombat_new(){
		int iI;
		
		m_bIsDamage = false;
		m_bIsAutoDamage = false;
		m_bIsKill = false;
		m_bIsAutoKill = false;				
		m_bIsRetreat= false;
		m_bIsAutoRetreat= false;
		m_bIsDefect= false;
		m_bIsAutoDefect= false;
		
		
		for (iI=0; iI<7; iI=iI+1) {
			m_energydamage[iI] = new int[7];
		}		
		// Columns 0 to 5 stand for die faces 1 to 6, which p_CombatVideoGamer reaches by
		// subtracting one from the face.
		for (iI=0; iI<7; iI=iI+1) {
			m_energydamage[iI][5] = 12;
			m_energydamage[iI][4] = 9;
			m_energydamage[iI][3] = 6;
			m_energydamage[iI][2] = 4;
			m_energydamage[iI][1] = 2;
			m_energydamage[iI][0] = 1;
		}
		// fighter
		m_energydamage[4][5] = 15;
		m_energydamage[4][4] = 12;
		m_energydamage[4][3] = 9;
		m_energydamage[4][2] = 5;
		m_energydamage[4][1] = 3;
		m_energydamage[4][0] = 1;
		
		
		// NO-luck damage table x 50
		for (iI=0; iI<8; iI=iI+1) {
			m_noluckdamage[iI] = new int[8];
		}
		m_noluckdamage[0][0] = 10;
		m_noluckdamage[0][1] = 15;
		m_noluckdamage[0][2] = 10;
		m_noluckdamage[0][3] = 20;
		m_noluckdamage[0][4] = 15;
		m_noluckdamage[0][5] = 10;
		m_noluckdamage[0][6] = 10;
		
		m_noluckdamage[1][0] = 10;
		m_noluckdamage[1][1] = 10;
		m_noluckdamage[1][2] = 10;
		m_noluckdamage[1][3] = 15;
		m_noluckdamage[1][4] = 15;
		m_noluckdamage[1][5] = 20;
		m_noluckdamage[1][6] = 10;
		
		m_noluckdamage[2][0] = 5;
		m_noluckdamage[2][1] = 20;
		m_noluckdamage[2][2] = 10;
		m_noluckdamage[2][3] = 10;
		m_noluckdamage[2][4] = 5;
		m_noluckdamage[2][5] = 20;
		m_noluckdamage[2][6] = 10;
		
		
		m_noluckdamage[3][0] = 10;
		m_noluckdamage[3][1] = 10;
		m_noluckdamage[3][2] = 20;
		m_noluckdamage[3][3] = 10;
		m_noluckdamage[3][4] = 10;
		m_noluckdamage[3][5] = 15;
		m_noluckdamage[3][6] = 10;	
		
		
		m_noluckdamage[4][0] = 15;
		m_noluckdamage[4][1] = 15;
		m_noluckdamage[4][2] = 5;
		m_noluckdamage[4][3] = 10;
		m_noluckdamage[4][4] = 15;
		m_noluckdamage[4][5] = 10;
		m_noluckdamage[4][6] = 10;
		
		
		m_noluckdamage[5][0] = 20;
		m_noluckdamage[5][1] = 10;
		m_noluckdamage[5][2] = 10;
		m_noluckdamage[5][3] = 10;
		m_noluckdamage[5][4] = 20;
		m_noluckdamage[5][5] = 10;
		m_noluckdamage[5][6] = 10;
		
		
		m_noluckdamage[6][0] = 10;
		m_noluckdamage[6][1] = 10;
		m_noluckdamage[6][2] = 10;
		m_noluckdamage[6][3] = 10;
		m_noluckdamage[6][4] = 10;
		m_noluckdamage[6][5] = 10;
		m_noluckdamage[6][6] = 10;
		
		
		
		return this;
	}
	
	public final int p_SetSpecialRules(boolean bState){
				
		m_bSpecialRulesEnabled = bState;
		
		return 0;
	}		
	
	public final int p_CombatDice(c_classUnit pAttack,c_classUnit pDefend,
			c_classDice pDice){
		int iI,iCount=0;
		
		// A die counts as one hit when its face is at least the dice object's minimum value, so
		// the result ranges from zero up to the number of dice rolled.
		for (iI=0; iI<pDice.p_GetDiceRoll(); iI=iI+1) {
			if (pDice.p_GetDice2(iI)>=pDice.p_GetMinValue()) {
				iCount=iCount+1;
			}
		}
		return iCount;
	}
	
	public final int p_CombatNoLuck(c_classUnit pAttack,c_classUnit pDefend,
			c_classDice pDice){
		int iCount=0;

		// For example, a weight of 15 with 3 dice gives 45, then 45/10 is 4, times 50 is 200. The
		// integer division drops the remainder before the scaling.
		iCount=m_noluckdamage[pAttack.m_type][pDefend.m_type]*pDice.p_GetDiceRoll();		
		
		iCount=iCount/10*50;
		
		// The defender's energy_shot holds the leftover hundredths: whole hundreds become hits and
		// the remainder below 100 carries into the next call.
		pDefend.m_unitTURN.m_energy_shot+=iCount;
		iCount=pDefend.m_unitTURN.m_energy_shot/100;
		pDefend.m_unitTURN.m_energy_shot=pDefend.m_unitTURN.m_energy_shot % 100;
		
		return iCount;
	}

	public final int p_CombatVideoGamer(c_classUnit pAttack,c_classUnit pDefend,
			c_classDice pDice){
		int iI,iCount=0;
		
		for (iI=0; iI<=pDice.p_GetDiceRoll()-1; iI=iI+1) {
			// Each face adds its column value from the row picked by the attacker's chance against
			// the defender type. For example, faces 6 and 4 on a default row add 12+6=18.
			iCount=iCount+m_energydamage[pAttack.m_attackchances[pDefend.m_type]][pDice.p_GetDice2(iI)-1];
		}
		
		// negative energy reset
		if (pAttack.m_unitTURN.m_energy_shot<0) pAttack.m_unitTURN.m_energy_shot=0;
		
		pAttack.m_unitTURN.m_energy_shot+=iCount;
		// Every 10 energy makes one hit and the rest below 10 stays on the attacker. For example,
		// a carry of 5 plus 18 is 23, which gives 2 hits with 3 left over.
		iCount=pAttack.m_unitTURN.m_energy_shot/10;
		pAttack.m_unitTURN.m_energy_shot=pAttack.m_unitTURN.m_energy_shot % 10;
		return iCount;
	}
	
	public final int p_Combat(boolean bVideoGamer, boolean bNoLuck,
			c_classUnit pAttack,c_classUnit pDefend,
			c_classDice pDice, boolean bAmbush) {
		
		int iHit=0,iAutoHit=0,iDiceState;
		
		
		iDiceState = pDice.p_GetDiceState();
		m_bIsDamage = false;
		m_bIsAutoDamage = false;
		m_bIsKill = false;
		m_bIsAutoKill = false;				
		m_bIsRetreat= false;
		m_bIsRetreatDouble= false;
		m_bIsAutoRetreat= false;
		m_bIsDefect= false;
		m_bIsAutoDefect= false;	
		
		m_damageAttack = 0;
		m_damageDefend = 0;		
		m_num_shots = pDice.p_GetDiceRoll();
		m_num_hit = 0;
				
		// disable shots
		pAttack.m_unitTURN.m_can_attack=false;	
		// unselection
		pAttack.m_unitRENDER.m_unselected = true;
		
				
		// #############################
		// calcolo tiri di dado, NORMALE
		// #############################	
		if (!bVideoGamer&&!bNoLuck){
			iHit = p_CombatDice(pAttack, pDefend, pDice);							
		} else { 

				
					// grigliata di pesce... videogames... NOLuck
					if (bNoLuck){
						// #############################
						// calcolo no-luck grande successo
						// #############################
						iHit = p_CombatNoLuck(pAttack, pDefend, pDice);
						// No-luck results never trigger retreat, defect or auto effects, because
						// the dice state is cleared here.
						iDiceState=0;
					} else {
						// #############################
						// calcolo videogames
						// #############################
						iHit = p_CombatVideoGamer(pAttack, pDefend, pDice);
					};
			
		};
		
		m_num_hit=iHit;
		
		// ##############
		// special rules
		// ##############
				
		if (!m_bSpecialRulesEnabled) iDiceState=0;
		
		if (bAmbush) iDiceState=0;			
		
		// Bits 32, 64 and 128 act on the defender. Bits 1, 2 and 4 act on the attacker as auto
		// retreat, one auto hit and auto defect.
		if (( iDiceState & 32 ) == 32 ) {

			m_bIsRetreat = true;
		}
		if (( iDiceState & 64 ) == 64 ) {

			m_bIsRetreat = true;
			m_bIsRetreatDouble = true;
		}				

		if (( iDiceState & 128 ) == 128 ) {

			m_bIsDefect = true;//(defend)
		}	


		
		// auto retreat
		if (( iDiceState & 1 ) == 1) {
			m_bIsAutoRetreat = true;
		}	
		
		// auto hit
		if (( iDiceState & 2 ) == 2) {
			// The auto hit adds at most one point of damage, and it goes to the attacker rather
			// than the defender.
			iAutoHit=iAutoHit+1;
		}				
		
		// auto defect
		if (( iDiceState & 4 ) == 4) {
			m_bIsAutoDefect = true;//(attack)
		}			
		
		// ###############
		// setta i dati
		// ###############
		// defend bool
		m_bIsDamage = false;
		if (iHit > 0) m_bIsDamage = true;
		
		
		// attack bool
		m_bIsAutoDamage = false;
		if (iAutoHit > 0) m_bIsAutoDamage = true;
		
		// attack damage
		m_damageAttack = iAutoHit;
		m_damageDefend = iHit;
		
		
		// check kill attack
		if (pAttack.m_strength-(pAttack.m_unitTURN.m_eliminated+m_damageAttack)<=0){
			// kill
			m_bIsAutoKill = true;		
		}

		
		// check kill defend
		if (pDefend.m_strength-(pDefend.m_unitTURN.m_eliminated+m_damageDefend)<=0){
			// kill
			m_bIsKill = true;		
		}
		

		
		// Always returns 0, so callers read the outcome through the getters below.
		return 0;
	}

	public final int p_getDamage(){
		return m_damageDefend;
	}
	
	public final int p_GetShots(){
		return m_num_shots;
	}
	
	public final boolean p_IsKill(){
		return m_bIsKill;
	}
	
	public final boolean p_IsAutoDamage(){
		return m_bIsAutoDamage;
	}
	
	public final int p_getAutoDamage(){
		return m_damageAttack;
	}	
	
	public final boolean p_IsAutoKill(){
		return m_bIsAutoKill;
	}	
	
	public final boolean p_IsRetreat(){
		return m_bIsRetreat;
	}
	
	
	public final boolean p_IsRetreatDouble(){
		return m_bIsRetreatDouble;
	}	
	
	public final boolean p_IsAutoRetreat(){
		return m_bIsAutoRetreat;
	}
	
	public final boolean p_IsDefect(){
		return m_bIsDefect;
	}
	
	public final boolean p_IsAutoDefect(){
		return m_bIsAutoDefect;
	}	
	
	// common
	public final int p_Enegy(c_classUnit pUnit,int iEner) {
		// A null unit is ignored. Otherwise the animation flag is true only while the stored
		// energy is positive.
		if (pUnit!=null) {
			pUnit.m_unitTURN.m_energy_shot = iEner;
			// animation flag
			pUnit.m_unitRENDER.m_anim_damage = false;
			if (pUnit.m_unitTURN.m_energy_shot>0) pUnit.m_unitRENDER.m_anim_damage = true;
		}
		return 0;
	}
	
	public final boolean p_Hit(c_classUnit pUnit,int iHit) {
		boolean bReturn = false;
		
		pUnit.m_unitTURN.m_eliminated = pUnit.m_unitTURN.m_eliminated + iHit;
		// Eliminated is capped at strength, so overkill never pushes the count past it.
		if (pUnit.m_unitTURN.m_eliminated > pUnit.m_strength) pUnit.m_unitTURN.m_eliminated = pUnit.m_strength;	
		if (pUnit.m_strength-pUnit.m_unitTURN.m_eliminated<=0){
			// kill		
			bReturn = true;			
		}
		// animation flag
		pUnit.m_unitRENDER.m_anim_damage = false;
		if (pUnit.m_unitTURN.m_energy_shot>0) pUnit.m_unitRENDER.m_anim_damage = true;

		return bReturn;
	}
	
	// common
	public final int p_Kill(c_classUnit pUnit) {
		// Marks every point of strength as eliminated without touching energy or render flags.
		pUnit.m_unitTURN.m_eliminated = pUnit.m_strength;
		return 0;
	}	
}
