/*
 * Holds one game unit's fixed configuration and its per-turn state, and answers the turn logic's
 * questions about whether the unit may move, attack, take ground or hide. Each unit owns three
 * helper objects, which m_classUnit_new2 and m_classUnit_new3 create together: a render record
 * that points back at the unit, a turn record and an AI record. p_InitTurn reads all three helpers
 * and m_pos, so a unit must have them before a turn starts. The capability checks ask the global
 * engine's board, ruleset and NCA service, and units chain into a singly linked list through
 * m_pNext.
 */
package com.bridelia.retaliationenemyminefree;

class c_classUnit {
	int m_type;
	int m_texture;
	int m_textureplayer;
	int m_texturerotation;
	c_classUnitRENDER m_unitRENDER;
	c_classUnitTurn m_unitTURN;
	c_classUnitAI m_unitAI;
	
	int m_player;
	boolean m_ghost;
	
	c_sPoint m_pos;
	
	//config
	boolean m_movable;
	int m_moverange;
	int m_forcedmarchrange;
	int m_strength;
	int m_attackrange;
	/**
	 * Eight slots, indices 0..7; both constructors fill every slot.
	 */
	int[] m_attackchances=new int[8];
	
	boolean m_canhide;
	boolean m_canentrench;
	boolean m_cansabotage;
	boolean m_cancleanhazard;
	boolean m_cantakeground;
	boolean m_canbecreated;
	boolean m_canclimb;
	
	
	boolean m_usesroad;
	boolean m_usesrailroad;
	boolean m_stoppedbyterrain;
	boolean m_cannotattackifmoved;
	boolean m_terraincombateffects;
	
	int m_flagsNCA;
	
	boolean m_isHidden;
	boolean m_isEntrenched;
	boolean m_isFlag;
	
	int m_maxstrength;
	int m_maxperarmy;
	
	/**
	 * Fourteen slots, indices 0..13; both constructors fill every slot.
	 */
	boolean[] m_engineer=new boolean[14];
	
	int m_reinforcementcost;
	
	int m_experience;
	int m_veteran;
	
	
	int m_timerRemain;
	
	
	//link
	c_classUnit m_pNext;
	
	c_classUnit() {
		m_unitRENDER=null;
		m_unitTURN=null;
		m_unitAI=null;
		m_type=0;
		m_texture=0;
		m_textureplayer=0;
		m_texturerotation=0;
		m_player=0;
		m_ghost=false;
		m_pos=null;
		
		m_movable=false;
		m_moverange=0;
		m_forcedmarchrange=0;
		m_strength=0;
		m_attackrange=0;
		
		m_canhide=false;
		m_canentrench=false;
		m_cansabotage=false;
		m_cancleanhazard=false;
		m_cantakeground=false;
		m_canbecreated=false;
		m_canclimb=false;
		
		
		m_usesroad=false;
		m_usesrailroad=false;
		m_stoppedbyterrain=false;
		m_cannotattackifmoved=false;
		m_terraincombateffects=false;
		
		m_flagsNCA=0;
		
		m_isHidden=false;
		m_isEntrenched=false;
		m_isFlag=false;
		
		m_maxstrength=0;
		m_maxperarmy=0;
		
		m_reinforcementcost=0;
		
		m_experience=0;
		m_veteran=0;
		
		
		m_timerRemain=0;
		
		
		//link
		m_pNext=null;
	}
	/**
	 * Builds only the three helper objects and leaves m_pos null, so p_InitTurn must not run on a
	 * unit made this way until it has a position.
	 */
	public final c_classUnit m_classUnit_new() {
		m_unitRENDER=(new c_classUnitRENDER()).m_classUnitRENDER_new(this);
		m_unitTURN=(new c_classUnitTurn()).m_classUnitTurn_new();
		m_unitAI=(new c_classUnitAI()).m_classUnitAI_new();
		
		return this;
	}
	/**
	 * Resets the turn record to a fresh state. The turn logic calls it at the start of each turn,
	 * and both full constructors call it as their last step.
	 */
	public final int p_InitTurn() {
		m_unitTURN.m_start_turn=true;
		m_unitTURN.m_moveremaining=m_moverange;
		m_unitTURN.m_alreadymove=false;
		m_unitTURN.m_stay=false;
		m_unitTURN.m_forced_march=false;
		// A positive forced-march range replaces the normal allowance: move range 1 with
		// forced-march range 3 leaves 3 moves remaining.
		if(m_forcedmarchrange > 0) {
			m_unitTURN.m_moveremaining=m_forcedmarchrange;
		}
		m_unitTURN.m_move_stuck=0;
		m_unitTURN.m_eliminated=0;
		// p_CanMove accepts a bonus only when it is above zero, so -1 means no road or railroad
		// bonus.
		m_unitTURN.m_bonus_road=-1;
		m_unitTURN.m_bonus_railroad=-1;
		m_unitTURN.m_can_attack=true;
		m_unitTURN.m_alreadyattack=false;
		// Setting either coordinate to -1 means there is no target, and p_CanTakingGround then
		// returns false.
		m_unitTURN.m_target_cell=(new c_sPoint()).m_sPoint_new2(-1,-1);
		m_unitTURN.m_target_takeground=0;
		m_unitTURN.m_target_type=-1;
		m_unitTURN.m_target_player=-1;
		m_unitTURN.m_hasNCA=false;
		// Each of the 17 rage counters drops by one per turn and stops at zero, so a counter at 3
		// reaches 0 after three turns.
		for(int i=0; i<17; i=i+1) {
			m_unitTURN.m_indipendentEnemy[i]=(m_unitTURN.m_indipendentEnemy[i]-1);
			if(m_unitTURN.m_indipendentEnemy[i]<0) {
				m_unitTURN.m_indipendentEnemy[i]=0;
			}
		}
		
		// Copies the coordinates rather than sharing the point, so moving the unit later does not
		// change the AI's recorded start.
		m_unitAI.m_startPos.m_x=m_pos.m_x;
		m_unitAI.m_startPos.m_y=m_pos.m_y;
		
		m_flagsNCA=0;
		
		m_unitTURN.m_attackedby.p_Clear();
		m_unitTURN.m_indice_path=0;
		
		// Passing true also resets the animation counter; the render record must already be linked
		// to this unit.
		m_unitRENDER.p_Clear2(true);
		
		return 0;
	}
	/**
	 * Creates a unit of the given type with default stats: no owner (player -1), movable with
	 * range 1, strength 1, and terrain combat effects on. It ends with p_InitTurn, so the turn
	 * record is ready at once.
	 */
	public final c_classUnit m_classUnit_new2(int type) {
		m_type=type;
		m_player=-1;
		m_ghost=false;
		
		
		m_unitRENDER=(new c_classUnitRENDER()).m_classUnitRENDER_new(this);
		m_unitTURN=(new c_classUnitTurn()).m_classUnitTurn_new();
		m_unitAI=(new c_classUnitAI()).m_classUnitAI_new();
		// The position must exist before p_InitTurn runs, because that method reads it.
		m_pos=(new c_sPoint()).m_sPoint_new2(0,0);
		
		m_texture=-1;
		m_textureplayer=-1;
		m_texturerotation=0;
		
		m_movable=true;
		m_moverange=1;
		m_forcedmarchrange=0;
		m_strength=1;
		m_attackrange=0;
		
		
		for(int i=0; i<=7; i=i+1) {
			m_attackchances[i]=0;
		}
		
		m_canhide=false;
		m_canentrench=false;
		m_cansabotage=false;
		m_cancleanhazard=false;
		m_cantakeground=false;
		m_canbecreated=false;
		m_canclimb=false;
		
		m_usesroad=false;
		m_usesrailroad=false;
		m_stoppedbyterrain=false;
		m_cannotattackifmoved=false;
		m_terraincombateffects=true;
		
		m_flagsNCA=0;
		
		
		m_isHidden=false;
		m_isEntrenched=false;
		m_isFlag=false;
		
		m_maxstrength=1;
		m_maxperarmy=1;
		
		for(int i2=0; i2<=13; i2=i2+1) {
			m_engineer[i2]=false;
		}
		
		m_reinforcementcost=0;
		
		m_experience=0;
		m_veteran=0;
		
		
		m_timerRemain=0;
		
		
		//link
		m_pNext=null;
		
		p_InitTurn();
		
		return this;
	}
	/**
	 * Copies another unit's configuration and position into freshly built helpers, so the copy
	 * shares no helper or point objects with obj. From the turn record only a few values are
	 * carried over, and m_veteran stays at zero.
	 */
	public final c_classUnit m_classUnit_new3(c_classUnit obj) {
		m_type=obj.m_type;
		m_player=obj.m_player;
		m_ghost=obj.m_ghost;
		
		
		m_unitRENDER=(new c_classUnitRENDER()).m_classUnitRENDER_new(this);
		m_unitTURN=(new c_classUnitTurn()).m_classUnitTurn_new();
		m_unitAI=(new c_classUnitAI()).m_classUnitAI_new();
		m_pos=(new c_sPoint()).m_sPoint_new();
		m_pos.m_x=obj.m_pos.m_x;
		m_pos.m_y=obj.m_pos.m_y;
		
		
		
		m_texture=obj.m_texture;
		m_textureplayer=obj.m_textureplayer;
		m_texturerotation=obj.m_texturerotation;
		
		
		
		m_movable=obj.m_movable;
		m_moverange=obj.m_moverange;
		m_forcedmarchrange=obj.m_forcedmarchrange;
		m_strength=obj.m_strength;
		m_attackrange=obj.m_attackrange;
		
		
		for(int i=0; i<=7; i=i+1) {
			m_attackchances[i]=obj.m_attackchances[i];
		}
		
		m_canhide=obj.m_canhide;
		m_canentrench=obj.m_canentrench;
		m_cansabotage=obj.m_cansabotage;
		m_cancleanhazard=obj.m_cancleanhazard;
		m_cantakeground=obj.m_cantakeground;
		m_canbecreated=obj.m_canbecreated;
		m_canclimb=obj.m_canclimb;
		
		m_usesroad=obj.m_usesroad;
		m_usesrailroad=obj.m_usesrailroad;
		m_stoppedbyterrain=obj.m_stoppedbyterrain;
		m_cannotattackifmoved=obj.m_cannotattackifmoved;
		m_terraincombateffects=obj.m_terraincombateffects;
		
		m_flagsNCA=obj.m_flagsNCA;
		
		m_isHidden=obj.m_isHidden;
		m_isEntrenched=obj.m_isEntrenched;
		m_isFlag=obj.m_isFlag;
		
		m_maxstrength=obj.m_maxstrength;
		m_maxperarmy=obj.m_maxperarmy;
		
		m_unitTURN.m_forced_march=obj.m_unitTURN.m_forced_march;
		
		// Copied before p_InitTurn, which leaves energy shot untouched, so p_Clear2 turns on the
		// copy's damage animation when the value is positive.
		m_unitTURN.m_energy_shot=obj.m_unitTURN.m_energy_shot;
	
		
		// p_InitTurn then lowers every copied counter once, so a source value of 2 becomes 1 in
		// the copy.
		for(int i2=0; i2<17; i2=i2+1) {
			m_unitTURN.m_indipendentEnemy[i2]=obj.m_unitTURN.m_indipendentEnemy[i2];
		}
		
		
		for(int i3=0; i3<=13; i3=i3+1) {
			m_engineer[i3]=obj.m_engineer[i3];
		}
		
		m_reinforcementcost=obj.m_reinforcementcost;
		
		m_experience=obj.m_experience;
		
		p_InitTurn();
		
		return this;
	}
	public final int p_GetType() {
		return this.m_type;
	}
	/**
	 * Splitting is allowed only while no movement has been spent: remaining moves must still equal
	 * the move range, or the forced-march range when that is positive. After p_InitTurn with range
	 * 1 and forced-march 3, remaining is 3, so the second test passes.
	 */
	public final boolean p_CanSplit() {
		if(m_unitTURN.m_moveremaining==m_moverange) {
			return true;
		}else{
			if(m_forcedmarchrange > 0 && m_unitTURN.m_moveremaining==m_forcedmarchrange) {
				return true;
			}else{
				return false;
			}
		}
	}
	public final int p_GetPlayer2() {
		return m_player;
	}
	/**
	 * The unit must not be holding position or be a ghost, and it needs moves left or a positive
	 * road or railroad bonus. It then needs the board's move generator to find a move or, failing
	 * that, the split generator to allow a split at m_pos under two ruleset switches.
	 */
	public final boolean p_CanMove() {
		if (!(m_unitTURN.m_stay) && (m_unitTURN.m_moveremaining > 0 || 
		m_unitTURN.m_bonus_road > 0 || m_unitTURN.m_bonus_railroad > 0) && !(m_ghost)) {
			if (bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_CanMoves(this)) {
				return true;
			}else{
				
				if (bb_game.g_cENGINE.m_pHEXBOARD.m_pGENSPLIT.p_GenSplitPossible(m_pos, 
				bb_game.g_cENGINE.m_pRULESET.p__If(160,false), 
				bb_game.g_cENGINE.m_pRULESET.p__If(159,false))) {
					return true;
				}else{
					return false;
				}
			}
		} else {
			return false;
		}
	}
	/**
	 * A refusal clears m_can_attack, so the unit keeps failing this check for the rest of the turn
	 * until p_InitTurn sets the flag again. Ghosts are always refused.
	 */
	public final boolean p_CanCombat() {
		if (m_ghost) {
			m_unitTURN.m_can_attack=false;
		} else {
			if (bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_CanAttack(this) && m_unitTURN.m_can_attack) {
				return true;
			} else {
				bb_std_lang.print("Can Attack FALSE");
				m_unitTURN.m_can_attack=false;
			}
		}
		
		return false;
	}
	/**
	 * True only for a unit that can take ground, has a target cell, has a non-zero take-ground
	 * value, and faces no non-ghost unit on that cell; a ghost occupant does not block.
	 */
	public final boolean p_CanTakingGround() {
		if (m_unitTURN.m_target_cell.m_x != -1 && m_unitTURN.m_target_cell.m_y != -1 && m_cantakeground) {
			c_classUnit unit=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(m_unitTURN.m_target_cell.m_x, 
			m_unitTURN.m_target_cell.m_y, -1);
			
			if (((unit) != null) && !unit.m_ghost) {
				return false;
			}
			
			if ((m_unitTURN.m_target_takeground) != 0) {
				return true;
			}
		}
		
		return false;
	}
	/**
	 * Only units that can hide ask the NCA service. A positive answer is kept in m_flagsNCA; zero
	 * leaves the previous flags in place.
	 */
	public final boolean p_CanNCA() {
		if (m_canhide) {
			int flags=bb_game.g_cENGINE.m_pNCA.p_GetNCA(this);
			if (flags > 0) {
				m_flagsNCA=flags;
				return true;
			}
			
		}
		
		return false;
	}
	/**
	 * Returns the index of the largest rage counter, or -1 when all 17 are zero. Only a strictly
	 * larger value replaces the current best, so ties go to the lowest index: counters 0,2,2 give
	 * 1.
	 */
	public final int p_GetRage() {
		int max=0;
		int x=-1;
		for(int i=0; i<17; i=i+1) {
			if (m_unitTURN.m_indipendentEnemy[i] > max) {
				max=m_unitTURN.m_indipendentEnemy[i];
				x=i;
			}
			
		}
		
		return x;
	}
	/**
	 * The damage is added to the losses already taken this turn: strength 5 with 3 eliminated dies
	 * from damage 2, because 5-(3+2)=0.
	 */
	public final boolean p_isKill(int damage) {
		if (m_strength - (m_unitTURN.m_eliminated + damage) <= 0) {
			return true;
		}
		
		return false;
	}
	public final int p_StoreMove(c_sMove move) {
		// Stores a copy, so the caller may reuse its move object; clearing m_start_turn marks the
		// turn as begun until p_InitTurn sets it again.
		this.m_unitRENDER.m_moveStored=(new c_sMove()).m_sMove_new3(move);
		m_unitTURN.m_start_turn=false;
		
		return 0;
	}
	/**
	 * Every action code, including unknown ones, sets m_hasNCA. Code 1 changes nothing else. Code
	 * 2 hides the unit and starts a fade from full opacity, with step -0.00075 and a start time
	 * read from the millisecond clock.
	 */
	public final int p_SetNonCombatAction(int action) {
		this.m_unitTURN.m_hasNCA=true;
		switch(action) {
			case 1:
				break;
			case 2:
				
				this.m_isHidden=true;
				
				this.m_unitRENDER.m_alpha_anim=1.0f;
				
				this.m_unitRENDER.m_alpha_timer=bb_app.g_Millisecs();
				this.m_unitRENDER.m_alpha_step=-0.00075f;
				break;
		}
		
		return 0;
	}
	/**
	 * Code 1 makes a hidden unit visible again; any other code changes nothing.
	 */
	public final int p_SetModify(int action) {
		switch(action) {
			case 1:
				
				this.m_isHidden=false;
				break;
		}
		
		return 0;
	}
}
