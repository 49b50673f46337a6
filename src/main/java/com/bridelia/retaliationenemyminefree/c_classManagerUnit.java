/*
 * Keeps an eight-slot table of unit type templates and fills each slot with a fresh c_classUnit
 * built from the engine ruleset. Each init method creates the object for its slot and sets its
 * texture to the slot index. It then reads ranges, abilities, strength, army limit and
 * reinforcement cost through p_Get2 and p_Get3, and fixes movement flags and a seven-entry
 * attackchances row in code. p_Init fills slots 0, 1, 4 and 6, while p_GetUnit rebuilds whichever
 * slot is asked for, including the ones p_Init skips. p_GetMoneyLost reads the same reinforcement
 * cost keys without touching the table, and every read goes through the static
 * bb_game.g_cENGINE.m_pRULESET, which must exist first.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * Callers get the object stored in a slot, and it stays there until that slot's init method runs
 * again and replaces it with a new object.
 */
class c_classManagerUnit
{
	/**
	 * Slots 0 to 6 are filled by p_InitArmour, p_InitInfantry, p_InitSniper, p_InitScout,
	 * p_InitArtillery, p_InitEngineer and p_InitFlag in that index order; slot 7 is only ever set
	 * to null by m_classManagerUnit_new.
	 */
	c_classUnit[] m_typeUnit=new c_classUnit[8];
	
	/**
	 * Acts as the constructor: it clears every slot to null and returns this so it can be chained
	 * after new, and slots stay null until an init method or p_GetUnit fills them.
	 */
	public final c_classManagerUnit m_classManagerUnit_new()
	{
		for(int x=0;x<=7;x++)
		{
			m_typeUnit[x]=null;
		}
		return this;
	}
	/**
	 * Builds the slot 0 template from scratch; a second call discards the previous slot 0 object
	 * instead of updating it.
	 */
	public final int p_InitArmour()
	{
		// The slot index is passed to m_classUnit_new2 and reused as the texture, which keeps
		// slot, type id and texture equal.
		m_typeUnit[0]=new c_classUnit().m_classUnit_new2(0);
		m_typeUnit[0].m_texture=0;
		// Each read passes the value the new object already holds as the second argument, p_Get2
		// for integer settings and p_Get3 for boolean ones, and the result overwrites that field;
		// armour uses keys 35 and 37 to 48.
		m_typeUnit[0].m_moverange = bb_game.g_cENGINE.m_pRULESET.p_Get2(40,m_typeUnit[0].m_moverange); 
		m_typeUnit[0].m_forcedmarchrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(42,m_typeUnit[0].m_forcedmarchrange);
		m_typeUnit[0].m_attackrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(41,m_typeUnit[0].m_attackrange);
		m_typeUnit[0].m_canhide = bb_game.g_cENGINE.m_pRULESET.p_Get3(43,m_typeUnit[0].m_canhide);
		m_typeUnit[0].m_canentrench = bb_game.g_cENGINE.m_pRULESET.p_Get3(44,m_typeUnit[0].m_canentrench);
		m_typeUnit[0].m_cansabotage = bb_game.g_cENGINE.m_pRULESET.p_Get3(45,m_typeUnit[0].m_cansabotage);
		m_typeUnit[0].m_cancleanhazard = bb_game.g_cENGINE.m_pRULESET.p_Get3(46,m_typeUnit[0].m_cancleanhazard);
		m_typeUnit[0].m_cantakeground = bb_game.g_cENGINE.m_pRULESET.p_Get3(47,m_typeUnit[0].m_cantakeground);
		m_typeUnit[0].m_canbecreated = bb_game.g_cENGINE.m_pRULESET.p_Get3(35,m_typeUnit[0].m_canbecreated);
		m_typeUnit[0].m_canclimb = bb_game.g_cENGINE.m_pRULESET.p_Get3(48,m_typeUnit[0].m_canclimb);

		// Key 39 is also what p_GetMoneyLost reads for id 0, so the two agree only while both use
		// the same key.
		m_typeUnit[0].m_maxstrength = bb_game.g_cENGINE.m_pRULESET.p_Get2(37,m_typeUnit[0].m_maxstrength);
		m_typeUnit[0].m_maxperarmy = bb_game.g_cENGINE.m_pRULESET.p_Get2(38,m_typeUnit[0].m_maxperarmy);
		m_typeUnit[0].m_reinforcementcost = bb_game.g_cENGINE.m_pRULESET.p_Get2(39,m_typeUnit[0].m_reinforcementcost);
		// These movement and combat flags are fixed in code rather than taken from the ruleset, so
		// changing them needs an edit here.
		m_typeUnit[0].m_usesroad = true;
		m_typeUnit[0].m_usesrailroad = true;
		m_typeUnit[0].m_stoppedbyterrain = true;
		m_typeUnit[0].m_terraincombateffects = true;
		m_typeUnit[0].m_cannotattackifmoved = false;
		// Only indices 4 and 7 of m_engineer are set; the other entries keep what the new
		// c_classUnit gives them.
		m_typeUnit[0].m_engineer[4] = true;
		m_typeUnit[0].m_engineer[7]= true;
		// Each type gets seven attackchances entries, indices 0 to 6; armour's row is
		// 5,4,5,3,4,5,5.
		m_typeUnit[0].m_attackchances[0]=5;
		m_typeUnit[0].m_attackchances[1]=4;
		m_typeUnit[0].m_attackchances[2]=5;
		m_typeUnit[0].m_attackchances[3]=3;
		m_typeUnit[0].m_attackchances[4]=4;
		m_typeUnit[0].m_attackchances[5]=5;
		m_typeUnit[0].m_attackchances[6]=5;

		return 0;
	}
	public final int p_InitInfantry()
	{
		// Infantry keys follow the armour layout shifted by 14: 35 becomes 49, 40 becomes 54 for
		// moverange, and 43 to 48 become 57 to 62.
		m_typeUnit[1]=new c_classUnit().m_classUnit_new2(1);
		m_typeUnit[1].m_texture=1;
		m_typeUnit[1].m_moverange = bb_game.g_cENGINE.m_pRULESET.p_Get2(54,m_typeUnit[1].m_moverange); 
		m_typeUnit[1].m_forcedmarchrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(56,m_typeUnit[1].m_forcedmarchrange);
		m_typeUnit[1].m_attackrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(55,m_typeUnit[1].m_attackrange);
		m_typeUnit[1].m_canhide = bb_game.g_cENGINE.m_pRULESET.p_Get3(57,m_typeUnit[1].m_canhide);
		m_typeUnit[1].m_canentrench = bb_game.g_cENGINE.m_pRULESET.p_Get3(58,m_typeUnit[1].m_canentrench);
		m_typeUnit[1].m_cansabotage = bb_game.g_cENGINE.m_pRULESET.p_Get3(59,m_typeUnit[1].m_cansabotage);
		m_typeUnit[1].m_cancleanhazard = bb_game.g_cENGINE.m_pRULESET.p_Get3(60,m_typeUnit[1].m_cancleanhazard);
		m_typeUnit[1].m_cantakeground = bb_game.g_cENGINE.m_pRULESET.p_Get3(61,m_typeUnit[1].m_cantakeground);
		m_typeUnit[1].m_canbecreated = bb_game.g_cENGINE.m_pRULESET.p_Get3(49,m_typeUnit[1].m_canbecreated);
		m_typeUnit[1].m_canclimb = bb_game.g_cENGINE.m_pRULESET.p_Get3(62,m_typeUnit[1].m_canclimb);

		m_typeUnit[1].m_maxstrength = bb_game.g_cENGINE.m_pRULESET.p_Get2(51,m_typeUnit[1].m_maxstrength);
		m_typeUnit[1].m_maxperarmy = bb_game.g_cENGINE.m_pRULESET.p_Get2(52,m_typeUnit[1].m_maxperarmy);
		m_typeUnit[1].m_reinforcementcost = bb_game.g_cENGINE.m_pRULESET.p_Get2(53,m_typeUnit[1].m_reinforcementcost);
		m_typeUnit[1].m_usesroad = true;
		m_typeUnit[1].m_usesrailroad = true;
		m_typeUnit[1].m_stoppedbyterrain = true;
		m_typeUnit[1].m_terraincombateffects = true;
		m_typeUnit[1].m_cannotattackifmoved = false;
		m_typeUnit[1].m_engineer[4]=true;
		// engineer[7] and the first attackchances entry share this line; infantry's row reads
		// 5,5,5,4,4,3,5.
		m_typeUnit[1].m_engineer[7]=true;		m_typeUnit[1].m_attackchances[0]=5;
		m_typeUnit[1].m_attackchances[1]=5;
		m_typeUnit[1].m_attackchances[2]=5;
		m_typeUnit[1].m_attackchances[3]=4;
		m_typeUnit[1].m_attackchances[4]=4;
		m_typeUnit[1].m_attackchances[5]=3;
		m_typeUnit[1].m_attackchances[6]=5;
		return 0;
	}
	public final int p_InitArtillery()
	{
		// Artillery keys are the armour layout shifted by 30, so canbecreated is 65, moverange 70
		// and the ability flags 73 to 78.
		m_typeUnit[4]=new c_classUnit().m_classUnit_new2(4);
		m_typeUnit[4].m_texture=4;
		m_typeUnit[4].m_moverange = bb_game.g_cENGINE.m_pRULESET.p_Get2(70,m_typeUnit[4].m_moverange); 
		m_typeUnit[4].m_forcedmarchrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(72,m_typeUnit[4].m_forcedmarchrange);
		m_typeUnit[4].m_attackrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(71,m_typeUnit[4].m_attackrange);
		m_typeUnit[4].m_canhide = bb_game.g_cENGINE.m_pRULESET.p_Get3(73,m_typeUnit[4].m_canhide);
		m_typeUnit[4].m_canentrench = bb_game.g_cENGINE.m_pRULESET.p_Get3(74,m_typeUnit[4].m_canentrench);
		m_typeUnit[4].m_cansabotage = bb_game.g_cENGINE.m_pRULESET.p_Get3(75,m_typeUnit[4].m_cansabotage);
		m_typeUnit[4].m_cancleanhazard = bb_game.g_cENGINE.m_pRULESET.p_Get3(76,m_typeUnit[4].m_cancleanhazard);
		m_typeUnit[4].m_cantakeground = bb_game.g_cENGINE.m_pRULESET.p_Get3(77,m_typeUnit[4].m_cantakeground);
		m_typeUnit[4].m_canbecreated = bb_game.g_cENGINE.m_pRULESET.p_Get3(65,m_typeUnit[4].m_canbecreated);
		m_typeUnit[4].m_canclimb = bb_game.g_cENGINE.m_pRULESET.p_Get3(78,m_typeUnit[4].m_canclimb);

		m_typeUnit[4].m_maxstrength = bb_game.g_cENGINE.m_pRULESET.p_Get2(67,m_typeUnit[4].m_maxstrength);
		m_typeUnit[4].m_maxperarmy = bb_game.g_cENGINE.m_pRULESET.p_Get2(68,m_typeUnit[4].m_maxperarmy);
		m_typeUnit[4].m_reinforcementcost = bb_game.g_cENGINE.m_pRULESET.p_Get2(69,m_typeUnit[4].m_reinforcementcost);
		m_typeUnit[4].m_usesroad = true;
		m_typeUnit[4].m_usesrailroad = true;
		m_typeUnit[4].m_stoppedbyterrain = true;
		m_typeUnit[4].m_terraincombateffects = true;
		// Of the six types built with road, rail and terrain combat flags, artillery alone sets
		// cannotattackifmoved to true.
		m_typeUnit[4].m_cannotattackifmoved = true;
		m_typeUnit[4].m_engineer[4]=true;
		// Artillery's attackchances row reads 4,4,6,5,4,5,5.
		m_typeUnit[4].m_engineer[7]=true;		m_typeUnit[4].m_attackchances[0]=4;
		m_typeUnit[4].m_attackchances[1]=4;
		m_typeUnit[4].m_attackchances[2]=6;
		m_typeUnit[4].m_attackchances[3]=5;
		m_typeUnit[4].m_attackchances[4]=4;
		m_typeUnit[4].m_attackchances[5]=5;
		m_typeUnit[4].m_attackchances[6]=5;
		return 0;
	}
	public final int p_InitFlag()
	{
		// Flag keys are the armour layout shifted by 86: canbecreated 121, strength through cost
		// 123 to 125, ranges 126 to 128, abilities 129 to 134.
		m_typeUnit[6]=new c_classUnit().m_classUnit_new2(6);
		m_typeUnit[6].m_texture=6;
		m_typeUnit[6].m_moverange = bb_game.g_cENGINE.m_pRULESET.p_Get2(126,m_typeUnit[6].m_moverange); 
		m_typeUnit[6].m_forcedmarchrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(128,m_typeUnit[6].m_forcedmarchrange);
		m_typeUnit[6].m_attackrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(127,m_typeUnit[6].m_attackrange);
		m_typeUnit[6].m_canhide = bb_game.g_cENGINE.m_pRULESET.p_Get3(129,m_typeUnit[6].m_canhide);
		m_typeUnit[6].m_canentrench = bb_game.g_cENGINE.m_pRULESET.p_Get3(130,m_typeUnit[6].m_canentrench);
		m_typeUnit[6].m_cansabotage = bb_game.g_cENGINE.m_pRULESET.p_Get3(131,m_typeUnit[6].m_cansabotage);
		m_typeUnit[6].m_cancleanhazard = bb_game.g_cENGINE.m_pRULESET.p_Get3(132,m_typeUnit[6].m_cancleanhazard);
		m_typeUnit[6].m_cantakeground = bb_game.g_cENGINE.m_pRULESET.p_Get3(133,m_typeUnit[6].m_cantakeground);
		m_typeUnit[6].m_canbecreated = bb_game.g_cENGINE.m_pRULESET.p_Get3(121,m_typeUnit[6].m_canbecreated);
		m_typeUnit[6].m_canclimb = bb_game.g_cENGINE.m_pRULESET.p_Get3(134,m_typeUnit[6].m_canclimb);

		m_typeUnit[6].m_maxstrength = bb_game.g_cENGINE.m_pRULESET.p_Get2(123,m_typeUnit[6].m_maxstrength);
		m_typeUnit[6].m_maxperarmy = bb_game.g_cENGINE.m_pRULESET.p_Get2(124,m_typeUnit[6].m_maxperarmy);
		m_typeUnit[6].m_reinforcementcost = bb_game.g_cENGINE.m_pRULESET.p_Get2(125,m_typeUnit[6].m_reinforcementcost);
		// The flag alone is kept off roads and rail, and it sets neither m_terraincombateffects
		// nor m_engineer, leaving those as the new object has them.
		m_typeUnit[6].m_usesroad = false;
		m_typeUnit[6].m_usesrailroad = false;
		m_typeUnit[6].m_stoppedbyterrain = true;
		m_typeUnit[6].m_cannotattackifmoved = true;
		// Every one of the flag's seven entries is 5.
		m_typeUnit[6].m_attackchances[0]=5;
		m_typeUnit[6].m_attackchances[1]=5;
		m_typeUnit[6].m_attackchances[2]=5;
		m_typeUnit[6].m_attackchances[3]=5;
		m_typeUnit[6].m_attackchances[4]=5;
		m_typeUnit[6].m_attackchances[5]=5;
		m_typeUnit[6].m_attackchances[6]=5;
		// This check must follow the ruleset reads: when p__If2(15,4) is false it overrides the
		// values from keys 126 to 129, setting all three ranges to 0 and hiding to false, while
		// the other flag settings keep their ruleset values.
		if(bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)==false)
		{
			m_typeUnit[6].m_moverange=0;
			m_typeUnit[6].m_forcedmarchrange=0;
			m_typeUnit[6].m_attackrange=0;
			m_typeUnit[6].m_canhide=false;
		}
		return 0;
	}

	/**
	 * Rebuilds slots 0, 1, 4 and 6 in that order on each call; slots 2, 3 and 5 stay as they were
	 * until p_GetUnit or their own init methods fill them.
	 */
	public final int p_Init()
	{
		p_InitArmour();
		p_InitInfantry();
		p_InitArtillery();
		p_InitFlag();
		return 0;
	}
	public final int p_InitSniper()
	{
		// Sniper keys are the armour layout shifted by 44, so canbecreated is 79, reinforcement
		// cost 83 and the ability flags 87 to 92.
		m_typeUnit[2]=new c_classUnit().m_classUnit_new2(2);
		m_typeUnit[2].m_texture=2;
		m_typeUnit[2].m_moverange = bb_game.g_cENGINE.m_pRULESET.p_Get2(84,m_typeUnit[2].m_moverange); 
		m_typeUnit[2].m_forcedmarchrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(86,m_typeUnit[2].m_forcedmarchrange);
		m_typeUnit[2].m_attackrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(85,m_typeUnit[2].m_attackrange);
		m_typeUnit[2].m_canhide = bb_game.g_cENGINE.m_pRULESET.p_Get3(87,m_typeUnit[2].m_canhide);
		m_typeUnit[2].m_canentrench = bb_game.g_cENGINE.m_pRULESET.p_Get3(88,m_typeUnit[2].m_canentrench);
		m_typeUnit[2].m_cansabotage = bb_game.g_cENGINE.m_pRULESET.p_Get3(89,m_typeUnit[2].m_cansabotage);
		m_typeUnit[2].m_cancleanhazard = bb_game.g_cENGINE.m_pRULESET.p_Get3(90,m_typeUnit[2].m_cancleanhazard);
		m_typeUnit[2].m_cantakeground = bb_game.g_cENGINE.m_pRULESET.p_Get3(91,m_typeUnit[2].m_cantakeground);
		m_typeUnit[2].m_canbecreated = bb_game.g_cENGINE.m_pRULESET.p_Get3(79,m_typeUnit[2].m_canbecreated);
		m_typeUnit[2].m_canclimb = bb_game.g_cENGINE.m_pRULESET.p_Get3(92,m_typeUnit[2].m_canclimb);

		m_typeUnit[2].m_maxstrength = bb_game.g_cENGINE.m_pRULESET.p_Get2(81,m_typeUnit[2].m_maxstrength);
		m_typeUnit[2].m_maxperarmy = bb_game.g_cENGINE.m_pRULESET.p_Get2(82,m_typeUnit[2].m_maxperarmy);
		m_typeUnit[2].m_reinforcementcost = bb_game.g_cENGINE.m_pRULESET.p_Get2(83,m_typeUnit[2].m_reinforcementcost);
		m_typeUnit[2].m_usesroad = true;
		m_typeUnit[2].m_usesrailroad = true;
		m_typeUnit[2].m_stoppedbyterrain = true;
		m_typeUnit[2].m_terraincombateffects = true;
		m_typeUnit[2].m_cannotattackifmoved = false;
		m_typeUnit[2].m_engineer[4]=true;
		// Sniper's attackchances row reads 6,3,5,5,6,3,5.
		m_typeUnit[2].m_engineer[7]=true;		m_typeUnit[2].m_attackchances[0]=6;
		m_typeUnit[2].m_attackchances[1]=3;
		m_typeUnit[2].m_attackchances[2]=5;
		m_typeUnit[2].m_attackchances[3]=5;
		m_typeUnit[2].m_attackchances[4]=6;
		m_typeUnit[2].m_attackchances[5]=3;
		m_typeUnit[2].m_attackchances[6]=5;
		return 0;
	}
	public final int p_InitScout()
	{
		// Scout keys are the armour layout shifted by 58, so canbecreated is 93, reinforcement
		// cost 97 and the ability flags 101 to 106.
		m_typeUnit[3]=new c_classUnit().m_classUnit_new2(3);
		m_typeUnit[3].m_texture=3;
		m_typeUnit[3].m_moverange = bb_game.g_cENGINE.m_pRULESET.p_Get2(98,m_typeUnit[3].m_moverange); 
		m_typeUnit[3].m_forcedmarchrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(100,m_typeUnit[3].m_forcedmarchrange);
		m_typeUnit[3].m_attackrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(99,m_typeUnit[3].m_attackrange);
		m_typeUnit[3].m_canhide = bb_game.g_cENGINE.m_pRULESET.p_Get3(101,m_typeUnit[3].m_canhide);
		m_typeUnit[3].m_canentrench = bb_game.g_cENGINE.m_pRULESET.p_Get3(102,m_typeUnit[3].m_canentrench);
		m_typeUnit[3].m_cansabotage = bb_game.g_cENGINE.m_pRULESET.p_Get3(103,m_typeUnit[3].m_cansabotage);
		m_typeUnit[3].m_cancleanhazard = bb_game.g_cENGINE.m_pRULESET.p_Get3(104,m_typeUnit[3].m_cancleanhazard);
		m_typeUnit[3].m_cantakeground = bb_game.g_cENGINE.m_pRULESET.p_Get3(105,m_typeUnit[3].m_cantakeground);
		m_typeUnit[3].m_canbecreated = bb_game.g_cENGINE.m_pRULESET.p_Get3(93,m_typeUnit[3].m_canbecreated);
		m_typeUnit[3].m_canclimb = bb_game.g_cENGINE.m_pRULESET.p_Get3(106,m_typeUnit[3].m_canclimb);

		m_typeUnit[3].m_maxstrength = bb_game.g_cENGINE.m_pRULESET.p_Get2(95,m_typeUnit[3].m_maxstrength);
		m_typeUnit[3].m_maxperarmy = bb_game.g_cENGINE.m_pRULESET.p_Get2(96,m_typeUnit[3].m_maxperarmy);
		m_typeUnit[3].m_reinforcementcost = bb_game.g_cENGINE.m_pRULESET.p_Get2(97,m_typeUnit[3].m_reinforcementcost);
		m_typeUnit[3].m_usesroad = true;
		m_typeUnit[3].m_usesrailroad = true;
		m_typeUnit[3].m_stoppedbyterrain = true;
		m_typeUnit[3].m_terraincombateffects = true;
		m_typeUnit[3].m_cannotattackifmoved = false;
		m_typeUnit[3].m_engineer[4]=true;
		// Scout's attackchances row reads 5,5,3,5,5,4,5.
		m_typeUnit[3].m_engineer[7]=true;		m_typeUnit[3].m_attackchances[0]=5;
		m_typeUnit[3].m_attackchances[1]=5;
		m_typeUnit[3].m_attackchances[2]=3;
		m_typeUnit[3].m_attackchances[3]=5;
		m_typeUnit[3].m_attackchances[4]=5;
		m_typeUnit[3].m_attackchances[5]=4;
		m_typeUnit[3].m_attackchances[6]=5;
		return 0;
	}
	public final int p_InitEngineer()
	{
		// Engineer keys are the armour layout shifted by 72, so canbecreated is 107, reinforcement
		// cost 111 and the ability flags 115 to 120.
		m_typeUnit[5]=new c_classUnit().m_classUnit_new2(5);
		m_typeUnit[5].m_texture=5;
		m_typeUnit[5].m_moverange = bb_game.g_cENGINE.m_pRULESET.p_Get2(112,m_typeUnit[5].m_moverange); 
		m_typeUnit[5].m_forcedmarchrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(114,m_typeUnit[5].m_forcedmarchrange);
		m_typeUnit[5].m_attackrange = bb_game.g_cENGINE.m_pRULESET.p_Get2(113,m_typeUnit[5].m_attackrange);
		m_typeUnit[5].m_canhide = bb_game.g_cENGINE.m_pRULESET.p_Get3(115,m_typeUnit[5].m_canhide);
		m_typeUnit[5].m_canentrench = bb_game.g_cENGINE.m_pRULESET.p_Get3(116,m_typeUnit[5].m_canentrench);
		m_typeUnit[5].m_cansabotage = bb_game.g_cENGINE.m_pRULESET.p_Get3(117,m_typeUnit[5].m_cansabotage);
		m_typeUnit[5].m_cancleanhazard = bb_game.g_cENGINE.m_pRULESET.p_Get3(118,m_typeUnit[5].m_cancleanhazard);
		m_typeUnit[5].m_cantakeground = bb_game.g_cENGINE.m_pRULESET.p_Get3(119,m_typeUnit[5].m_cantakeground);
		m_typeUnit[5].m_canbecreated = bb_game.g_cENGINE.m_pRULESET.p_Get3(107,m_typeUnit[5].m_canbecreated);
		m_typeUnit[5].m_canclimb = bb_game.g_cENGINE.m_pRULESET.p_Get3(120,m_typeUnit[5].m_canclimb);

		m_typeUnit[5].m_maxstrength = bb_game.g_cENGINE.m_pRULESET.p_Get2(109,m_typeUnit[5].m_maxstrength);
		m_typeUnit[5].m_maxperarmy = bb_game.g_cENGINE.m_pRULESET.p_Get2(110,m_typeUnit[5].m_maxperarmy);
		m_typeUnit[5].m_reinforcementcost = bb_game.g_cENGINE.m_pRULESET.p_Get2(111,m_typeUnit[5].m_reinforcementcost);
		m_typeUnit[5].m_usesroad = true;
		m_typeUnit[5].m_usesrailroad = true;
		m_typeUnit[5].m_stoppedbyterrain = true;
		m_typeUnit[5].m_terraincombateffects = true;
		m_typeUnit[5].m_cannotattackifmoved = false;
		m_typeUnit[5].m_engineer[4]=true;
		// Engineer's attackchances row reads 3,5,5,5,3,5,5.
		m_typeUnit[5].m_engineer[7]=true;		m_typeUnit[5].m_attackchances[0]=3;
		m_typeUnit[5].m_attackchances[1]=5;
		m_typeUnit[5].m_attackchances[2]=5;
		m_typeUnit[5].m_attackchances[3]=5;
		m_typeUnit[5].m_attackchances[4]=3;
		m_typeUnit[5].m_attackchances[5]=5;
		m_typeUnit[5].m_attackchances[6]=5;
		return 0;
	}
	/**
	 * For ids 0 to 6 this rebuilds the template on every call, so current ruleset values apply,
	 * and any object a caller got earlier is no longer the one held in the table.
	 */
	public final c_classUnit p_GetUnit(int id)
	{
		// Ids below 0 or above 7 return null without touching the table.
		if(id<=-1 || id>=8){return null;}
		int select=id;
		// Id 7 passes the range check but matches no branch, so it returns slot 7 as it stands,
		// which only m_classManagerUnit_new assigns.
		if(select==0)
		{
			p_InitArmour();
		}else if(select==1)
		{
			p_InitInfantry();
		}else if(select==2)
		{
			p_InitSniper();
		}else if(select==3)
		{
			p_InitScout();
		}else if(select==4)
		{
			p_InitArtillery();
		}else if(select==5)
		{
			p_InitEngineer();
		}else if(select==6)
		{
			p_InitFlag();
		}
		// For example, p_GetUnit(4) runs p_InitArtillery, which stores a new object in slot 4, and
		// this line returns that object.
		return m_typeUnit[id];
	}
	/**
	 * Gives a type's reinforcement cost setting by reading the key its init method uses for
	 * m_reinforcementcost, with 0 as the default, without building or reading any template.
	 */
	public final int p_GetMoneyLost(int id)
	{
		int m=0;
		// Ids outside 0 to 7 return 0, and id 7 also returns 0 because no branch changes m.
		if(id<=-1 || id>=8){return 0;}
		int select=id;
		// For example, id 2 reads key 83, as p_InitSniper does; id 6 reads 125 even when
		// p__If2(15,4) is false, since that check only zeroes the flag's ranges and hiding.
		if(select==0)
		{
			m = bb_game.g_cENGINE.m_pRULESET.p_Get2(39,m); 
		}else if(select==1)
		{
			m = bb_game.g_cENGINE.m_pRULESET.p_Get2(53,m); 
		}else if(select==2)
		{
			m = bb_game.g_cENGINE.m_pRULESET.p_Get2(83,m); 
		}else if(select==3)
		{
			m = bb_game.g_cENGINE.m_pRULESET.p_Get2(97,m); 
		}else if(select==4)
		{
			m = bb_game.g_cENGINE.m_pRULESET.p_Get2(69,m); 
		}else if(select==5)
		{
			m = bb_game.g_cENGINE.m_pRULESET.p_Get2(111,m); 
		}else if(select==6)
		{
			m = bb_game.g_cENGINE.m_pRULESET.p_Get2(125,m); 
		}
		return m;
	}

}
