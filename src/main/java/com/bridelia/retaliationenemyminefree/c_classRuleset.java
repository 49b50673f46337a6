/*
 * Holds a table of game rules in slots 0 to 165, where each rule is an int, bool or string object,
 * and reads, tests and writes them by slot number. Construction clears every slot and then fills
 * the defaults through p_Init. Slots that p_Init never assigns (0, 139 to 144 and 165) stay null.
 * The typed getters return 0, false or an empty string for a null slot or for a rule of another
 * kind, and the _If helpers compare through those getters, so a missing rule tests equal to that
 * zero value. p_SetLoad puts a subset of rules back to fixed values.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRuleset{
	/**
	 * Indexed directly by rule number; a length of 166 gives valid indices 0 to 165, the same
	 * range the constructor's clearing loop walks.
	 */
	c_sRule []m_pRule=new c_sRule[166];
	/**
	 * Each assignment targets its own slot, so the order of the lines has no effect. The second
	 * constructor argument is 1 for every int rule, 0 for every bool rule and 2 for every string
	 * rule, the same codes the getters test m_variable against. Always returns 0.
	 */
	public final int p_Init(){
		m_pRule[1]=new c_sRuleString().m_sRuleString_new("map name",2);
		m_pRule[2]=new c_sRuleInt().m_sRuleInt_new(4,1);
		m_pRule[3]=new c_sRuleInt().m_sRuleInt_new(4,1);
		m_pRule[4]=new c_sRuleInt().m_sRuleInt_new(2,1);
		m_pRule[5]=new c_sRuleString().m_sRuleString_new("short desc",2);
		m_pRule[6]=new c_sRuleString().m_sRuleString_new("desc",2);
		m_pRule[7]=new c_sRuleString().m_sRuleString_new("setname",2);
		m_pRule[8]=new c_sRuleString().m_sRuleString_new("nextmap",2);
		//theme
		m_pRule[9]=new c_sRuleInt().m_sRuleInt_new(4,1);
		m_pRule[10]=new c_sRuleString().m_sRuleString_new("background",2);
		//commands
		m_pRule[11]=new c_sRuleString().m_sRuleString_new(" WARLOG start",2);
		// Slot 12 defaults to an empty string, so reading it gives the same result as reading a
		// missing string rule.
		m_pRule[12]=new c_sRuleString().m_sRuleString_new("",2);
		m_pRule[13]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[14]=new c_sRuleInt().m_sRuleInt_new(0,1);
		//prelim rules
		m_pRule[138]=new c_sRuleInt().m_sRuleInt_new(24,1);
		m_pRule[15]=new c_sRuleInt().m_sRuleInt_new(0,1);
		m_pRule[16]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[17]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[18]=new c_sRuleBool().m_sRuleBool_new(false,0);
		//Initiative
		m_pRule[19]=new c_sRuleInt().m_sRuleInt_new(4,1);
		m_pRule[20]=new c_sRuleInt().m_sRuleInt_new(6,1);
		m_pRule[21]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[22]=new c_sRuleInt().m_sRuleInt_new(24,1);
		m_pRule[23]=new c_sRuleInt().m_sRuleInt_new(3,1);
		m_pRule[24]=new c_sRuleInt().m_sRuleInt_new(15,1);
		m_pRule[25]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[26]=new c_sRuleBool().m_sRuleBool_new(true,0);
		//Reinforcements
		m_pRule[27]=new c_sRuleString().m_sRuleString_new("general",2);
		m_pRule[28]=new c_sRuleString().m_sRuleString_new("jeep",2);
		m_pRule[29]=new c_sRuleString().m_sRuleString_new("armoure",2);
		m_pRule[30]=new c_sRuleString().m_sRuleString_new("infantry",2);
		m_pRule[31]=new c_sRuleString().m_sRuleString_new("artillery",2);
		m_pRule[32]=new c_sRuleString().m_sRuleString_new("sniper",2);
		m_pRule[33]=new c_sRuleString().m_sRuleString_new("engineer",2);
		m_pRule[34]=new c_sRuleInt().m_sRuleInt_new(6,1);
		m_pRule[35]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[36]=new c_sRuleBool().m_sRuleBool_new(true,0);
		//Air Strikes
		m_pRule[37]=new c_sRuleInt().m_sRuleInt_new(6,1);
		m_pRule[38]=new c_sRuleInt().m_sRuleInt_new(-1,1);
		m_pRule[39]=new c_sRuleInt().m_sRuleInt_new(4,1);
		m_pRule[40]=new c_sRuleInt().m_sRuleInt_new(2,1);
		m_pRule[41]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[42]=new c_sRuleInt().m_sRuleInt_new(0,1);
		m_pRule[43]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[44]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[45]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[46]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[47]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[48]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[49]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[50]=new c_sRuleBool().m_sRuleBool_new(true,0);
		//Artillery
		m_pRule[51]=new c_sRuleInt().m_sRuleInt_new(6,1);
		m_pRule[52]=new c_sRuleInt().m_sRuleInt_new(-1,1);
		m_pRule[53]=new c_sRuleInt().m_sRuleInt_new(3,1);
		m_pRule[54]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[55]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[56]=new c_sRuleInt().m_sRuleInt_new(2,1);
		m_pRule[57]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[58]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[59]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[60]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[61]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[62]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[63]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[64]=new c_sRuleInt().m_sRuleInt_new(2,1);
		m_pRule[65]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[66]=new c_sRuleBool().m_sRuleBool_new(true,0);
		//Sniper
		m_pRule[67]=new c_sRuleInt().m_sRuleInt_new(6,1);
		m_pRule[68]=new c_sRuleInt().m_sRuleInt_new(-1,1);
		m_pRule[69]=new c_sRuleInt().m_sRuleInt_new(8,1);
		m_pRule[70]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[71]=new c_sRuleInt().m_sRuleInt_new(3,1);
		m_pRule[72]=new c_sRuleInt().m_sRuleInt_new(0,1);
		m_pRule[73]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[74]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[75]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[76]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[77]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[78]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[79]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[80]=new c_sRuleBool().m_sRuleBool_new(false,0);
		//Whirlwind
		m_pRule[81]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[82]=new c_sRuleInt().m_sRuleInt_new(6,1);
		m_pRule[83]=new c_sRuleInt().m_sRuleInt_new(8,1);
		m_pRule[84]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[85]=new c_sRuleInt().m_sRuleInt_new(2,1);
		m_pRule[86]=new c_sRuleInt().m_sRuleInt_new(0,1);
		m_pRule[87]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[88]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[89]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[90]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[91]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[92]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[93]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[94]=new c_sRuleBool().m_sRuleBool_new(false,0);
		//Napalm
		m_pRule[95]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[96]=new c_sRuleInt().m_sRuleInt_new(6,1);
		m_pRule[97]=new c_sRuleInt().m_sRuleInt_new(4,1);
		m_pRule[98]=new c_sRuleInt().m_sRuleInt_new(2,1);
		m_pRule[99]=new c_sRuleInt().m_sRuleInt_new(2,1);
		m_pRule[100]=new c_sRuleInt().m_sRuleInt_new(3,1);
		m_pRule[101]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[102]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[103]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[104]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[105]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[106]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[107]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[108]=new c_sRuleBool().m_sRuleBool_new(false,0);
		//Engineer
		m_pRule[109]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[110]=new c_sRuleInt().m_sRuleInt_new(3,1);
		m_pRule[111]=new c_sRuleInt().m_sRuleInt_new(3,1);
		m_pRule[112]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[113]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[114]=new c_sRuleInt().m_sRuleInt_new(0,1);
		m_pRule[115]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[116]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[117]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[118]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[119]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[120]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[121]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[122]=new c_sRuleBool().m_sRuleBool_new(false,0);
		//Unit Repair
		m_pRule[123]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[124]=new c_sRuleInt().m_sRuleInt_new(2,1);
		m_pRule[125]=new c_sRuleInt().m_sRuleInt_new(24,1);
		m_pRule[126]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[127]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[128]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[129]=new c_sRuleBool().m_sRuleBool_new(true,0);
		m_pRule[130]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[131]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[132]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[133]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[134]=new c_sRuleBool().m_sRuleBool_new(false,0);
		//Mins
		m_pRule[135]=new c_sRuleInt().m_sRuleInt_new(144,1);
		
		m_pRule[136]=new c_sRuleInt().m_sRuleInt_new(1,1);
		m_pRule[137]=new c_sRuleInt().m_sRuleInt_new(1,1);
		
		//Custom Phrases
		m_pRule[145]=new c_sRuleString().m_sRuleString_new("initiative roll",2);
		m_pRule[146]=new c_sRuleString().m_sRuleString_new("movement",2);
		m_pRule[147]=new c_sRuleString().m_sRuleString_new("combat",2);
		m_pRule[148]=new c_sRuleString().m_sRuleString_new("casualties/retreats",2);
		m_pRule[149]=new c_sRuleString().m_sRuleString_new("non-combat actions",2);
		m_pRule[150]=new c_sRuleString().m_sRuleString_new("reinforcements",2);
		
		//BEGINNER VARIABLES
		m_pRule[151]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[152]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[153]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[154]=new c_sRuleBool().m_sRuleBool_new(false,0);
		// Slot 157 is filled before 155 and 156; since the slots differ, this order changes
		// nothing.
		m_pRule[157]=new c_sRuleBool().m_sRuleBool_new(false,0);//extfire reinforcements
		m_pRule[155]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[156]=new c_sRuleBool().m_sRuleBool_new(false,0);
		
		//extfire allow units to repel assault and retreat
		m_pRule[158]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[159]=new c_sRuleBool().m_sRuleBool_new(false,0);//extfire vehicle units only
		m_pRule[160]=new c_sRuleBool().m_sRuleBool_new(false,0);//extfire vehicle units only on allies close assaulting
		m_pRule[161]=new c_sRuleBool().m_sRuleBool_new(false,0);//extfire vehicle units only on axis close assaulting
		m_pRule[162]=new c_sRuleBool().m_sRuleBool_new(false,0);//extfire vehicle units only on enemies performing non-close assaults

		m_pRule[163]=new c_sRuleBool().m_sRuleBool_new(false,0);
		m_pRule[164]=new c_sRuleBool().m_sRuleBool_new(false,0);
		
		return 0;
		
	}
	/**
	 * Sets all 166 slots to null before p_Init, so any slot that p_Init skips reads as missing
	 * rather than keeping an earlier rule. Returns this so the call can follow new directly.
	 */
	public final c_classRuleset m_classRuleset_new(){
		for(int i=0;i<=165;i++){
			m_pRule[i]=null;
		}
		p_Init();
		return this;
	}
	/**
	 * Reads an int rule; the ret argument is never read. A null slot, or a slot whose m_variable
	 * is not 1, gives 0, so callers cannot tell a stored 0 from a missing rule.
	 */
	public final int p_Get2(int num,int ret){
		if(m_pRule[num]!=null && m_pRule[num].m_variable==1){
			return bb_std_lang.as(c_sRuleInt.class, m_pRule[num]).m_value_int;
		}
		return 0;
		
	}
	/**
	 * Bool counterpart: m_variable must be 0, otherwise the result is false, which makes a missing
	 * rule look like a stored false.
	 */
	public final boolean p_Get3(int num,boolean ret){
		if(m_pRule[num]!=null && m_pRule[num].m_variable==0){
			return bb_std_lang.as(c_sRuleBool.class, m_pRule[num]).m_value_bool;
		}else{
			return false;
		}
	}
	/**
	 * String counterpart: m_variable must be 2, and a null slot or a rule of another kind yields
	 * an empty string.
	 */
	public final String p_Get4(int num,String ret){
		if(m_pRule[num]==null){
			return "";	
		}else if(m_pRule[num].m_variable==2){
			return bb_std_lang.as(c_sRuleString.class, m_pRule[num]).m_value_string;	
		}
		return "";
	}
	/**
	 * True when the stored bool equals b. For a missing slot such as 139, p__If(139,false) is true
	 * because p_Get3 returns false.
	 */
	public final boolean p__If(int num,boolean b){
		boolean retVal=false;
		return p_Get3(num,retVal)==b;
	}
	/**
	 * Same check for ints: p__If2(15,0) is true after p_SetLoad stores 0, and also for any slot
	 * that holds no int rule.
	 */
	public final boolean p__If2(int num,int i){
		int retVal=0;
		return p_Get2(num,retVal)==i;
	}
	/**
	 * A compareTo result of 0 means the characters match exactly; with the defaults,
	 * p__If3(146,"movement") is true.
	 */
	public final boolean p__If3(int num,String s){
		String retVal="";
		return p_Get4(num,retVal).compareTo(s)==0;
	}
	/**
	 * The setters cast the slot to the expected rule class and write its value field with no test
	 * of m_variable or null. Because of this, num must name a slot that p_Init filled with a rule
	 * of that kind.
	 */
	public final int p_Set2(int num,int i){
		c_sRuleInt rule=bb_std_lang.as(c_sRuleInt.class, m_pRule[num]);
		rule.m_value_int=i;
		return 0;
	}
	public final int p_Set3(int num,boolean b){
		c_sRuleBool rule=bb_std_lang.as(c_sRuleBool.class, m_pRule[num]);
		rule.m_value_bool=b;
		return 0;
	}
	public final int p_Set4(int num,String s){
		c_sRuleString rule=bb_std_lang.as(c_sRuleString.class, m_pRule[num]);
		rule.m_value_string=s;
		return 0;
	}
	/**
	 * True when i is greater than the stored int. Rule 24 defaults to 15, so p__IfGreater(24,16)
	 * is true and p__IfGreater(24,15) is false. A missing rule reads as 0, so any positive i
	 * passes.
	 */
	public final boolean p__IfGreater(int num,int i){
		int retVal=0;
		retVal=p_Get2(num,retVal);
		return i>retVal;
	}
	/**
	 * Restores slot 15 to 0, slot 24 to 15 (its p_Init default) and flags 151 to 163 to false.
	 * Slot 164 and every other rule keep their current values. Always returns 0.
	 */
	public final int p_SetLoad(){
		boolean var=false;
		int gameMode=0;
		p_Set2(15,gameMode);
		p_Set3(151,var);
		p_Set3(152,var);
		p_Set3(153,var);
		p_Set3(154,var);
		p_Set3(157,var);//extfire on reinforcements
		p_Set3(155,var);
		p_Set3(156,var);
		p_Set3(159,var);
		p_Set3(160,var);
		p_Set3(158,var);
		p_Set3(161,var);
		p_Set3(162,var);
		p_Set3(163,var);
		int ret=15;
		p_Set2(24,ret);
		
		return 0;
	}
}
