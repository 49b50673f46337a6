/*
 * Builds the fixed table of campaign missions and converts each mission's progress (activated,
 * completed, score) to and from pipe-separated text records. The constructor first runs the base
 * initializer, then p_Init to fill the table, then sets the visible and maximum mission counts, so
 * the final count of 36 bounds every later loop. p_SaveData writes one
 * "index,activate,complete,score|" record for each mission below m_gMaxMission, and p_LoadData
 * reads the same records back. Both work on the inherited m_gMission table and m_gMaxMission.
 */
package com.bridelia.retaliationenemyminefree;

class c_classMission extends c_classCampaignMissionTemplate{
	public c_classMission(){
	}
	/**
	 * p_Init runs after the base initializer and before the count assignments below. Because
	 * p_Init itself sets m_gMaxMission to 42, only the assignments placed after this call decide
	 * the final value.
	 */
	public final c_classMission m_classMission_new(){
		super.m_classCampaignMissionTemplate_new();
		m_gType=1;
		m_gMissionVisible=10;
		p_Init();
		this.m_gMissionsPerPage=15;
		// This is computed while m_gMissionVisible is still 10: 10/15 in integer division gives
		// page 0. The later changes to the visible count do not recompute it.
		this.m_gPageSelect=this.m_gMissionVisible/this.m_gMissionsPerPage;
		this.m_gMaxMission=10;
		// Each later pair of assignments overwrites the one before it. The last pair leaves 36
		// missions visible and 36 as the bound for saving and loading, so entries 36 to 41 are
		// built but lie outside those loops.
		m_gMissionVisible=42;
		this.m_gMaxMission=42;
		m_gMissionVisible=36;
		this.m_gMaxMission=36;
		// Clears m_activeNextMission on index 35, the last entry inside the final bound of 36.
		m_gMission[this.m_gMaxMission-1].m_activeNextMission=0;
		this.p_SetEnabled(true);
		return this;
	}
	@Override
	public final int p_Init(){
		m_gMission[0]=new c_sCampaignMission().m_sCampaignMission_new2("movement02.txt","movement02.png","movement02_title.jpg","movement02_preview.png","movement02.jpg",false,true,1,5,1);
		m_gMission[1]=new c_sCampaignMission().m_sCampaignMission_new2("combat02.txt","combat04.png","combat04_title.jpg","combat02_preview.png","combat02.jpg",false,false,1,5,1);
		m_gMission[2]=new c_sCampaignMission().m_sCampaignMission_new2("movement03.txt","movement03.png","movement03_title.jpg","movement03_preview.png","movement03.jpg",false,false,1,5,1);
		m_gMission[3]=new c_sCampaignMission().m_sCampaignMission_new2("combat03.txt","combat05.png","combat05_title.jpg","combat03_preview.png","combat03.jpg",false,false,1,5,1);
		m_gMission[4]=new c_sCampaignMission().m_sCampaignMission_new2("movement04.txt","movement04.png","movement04_title.jpg","movement04_preview.png","movement04.jpg",false,false,1,5,1);
		m_gMission[5]=new c_sCampaignMission().m_sCampaignMission_new2("combat04.txt","combat06.png","combat06_title.jpg","combat04_preview.png","combat04.jpg",false,false,1,5,1);
		m_gMission[6]=new c_sCampaignMission().m_sCampaignMission_new2("movement06.txt","movement06.png","movement06_title.jpg","movement06_preview.png","movement06.jpg",false,false,1,5,1);
		m_gMission[7]=new c_sCampaignMission().m_sCampaignMission_new2("combat05.txt","combat08.png","combat08_title.jpg","combat05_preview.png","combat05.jpg",false,false,1,5,1);

		m_gMission[8]=new c_sCampaignMission().m_sCampaignMission_new2("combat06.txt","movement01.png","movement01_title.jpg","combat06_preview.png","combat06.jpg",false,false,1,5,1);
		m_gMission[9]=new c_sCampaignMission().m_sCampaignMission_new2("combat07.txt","combat07.png","combat07_title.jpg","combat07_preview.png","combat07.jpg",false,false,1,5,1);
		
		m_gMission[10]=new c_sCampaignMission().m_sCampaignMission_new2("combat08.txt","combat09.png","combat09_title.jpg","combat08_preview.png","combat08.jpg",false,false,1,5,1);

		m_gMission[11]=new c_sCampaignMission().m_sCampaignMission_new2("tactics01.txt","","","tactics01_preview.png","tactics01.jpg",false,false,1,5,1);

		m_gMission[12]=new c_sCampaignMission().m_sCampaignMission_new2("movement05.txt","movement05.png","movement05_title.jpg","movement05_preview.png","movement05.jpg",false,false,1,5,1);
		m_gMission[13]=new c_sCampaignMission().m_sCampaignMission_new2("combat09.txt","","","combat09_preview.png","combat09.jpg",false,false,1,5,1);

		m_gMission[14]=new c_sCampaignMission().m_sCampaignMission_new2("tactics02.txt","","","tactics02_preview.png","tactics02.jpg",false,false,1,5,1);
		m_gMission[15]=new c_sCampaignMission().m_sCampaignMission_new2("combat10.txt","combat10.png","combat10_title.jpg","combat10_preview.png","combat10.jpg",false,false,1,5,1);

		m_gMission[16]=new c_sCampaignMission().m_sCampaignMission_new2("tactics03.txt","combat11.png","combat11_title.jpg","tactics03_preview.png","tactics03.jpg",false,false,1,5,1);

		m_gMission[17]=new c_sCampaignMission().m_sCampaignMission_new2("movement07.txt","splitjoin02.png","splitjoin02_title.jpg","movement07_preview.png","movement07.jpg",false,false,1,5,1);
		m_gMission[18]=new c_sCampaignMission().m_sCampaignMission_new2("movement08.txt","splitjoin01.png","splitjoin01_title.jpg","movement08_preview.png","movement08.jpg",false,false,1,5,1);

		m_gMission[19]=new c_sCampaignMission().m_sCampaignMission_new2("combat11.txt","river.png","river_title.jpg","combat11_preview.png","combat11.jpg",false,false,1,5,1);

		m_gMission[20]=new c_sCampaignMission().m_sCampaignMission_new2("movement09.txt","splitjoin03.png","splitjoin03_title.jpg","movement09_preview.png","movement09.jpg",false,false,1,5,1);
		m_gMission[21]=new c_sCampaignMission().m_sCampaignMission_new2("combat12.txt","bridge.png","bridge_title.jpg","combat12_preview.png","combat12.jpg",false,false,1,5,1);
		m_gMission[22]=new c_sCampaignMission().m_sCampaignMission_new2("tactics04.txt","","","tactics04_preview.png","tactics04.jpg",false,false,1,5,1);
		
		m_gMission[23]=new c_sCampaignMission().m_sCampaignMission_new2("movement10.txt","splitjoin04.png","splitjoin04_title.jpg","movement10_preview.png","movement10.jpg",false,false,1,5,1);
		m_gMission[24]=new c_sCampaignMission().m_sCampaignMission_new2("combat13.txt","","","combat13_preview.png","combat13.jpg",false,false,1,5,1);
		m_gMission[25]=new c_sCampaignMission().m_sCampaignMission_new2("tactics05.txt","splitjoin08.png","splitjoin08_title.jpg","tactics05_preview.png","tactics05.jpg",false,false,1,5,1);
		m_gMission[26]=new c_sCampaignMission().m_sCampaignMission_new2("tactics06.txt","splitjoin05.png","splitjoin05_title.jpg","tactics06_preview.png","tactics06.jpg",false,false,1,5,1);
		
		m_gMission[27]=new c_sCampaignMission().m_sCampaignMission_new2("rei01.txt","reinforcement01.png","reinforcement01_title.jpg","rei01_preview.png","rei01.jpg",false,false,1,5,1);
		m_gMission[28]=new c_sCampaignMission().m_sCampaignMission_new2("rei02.txt","reinforcement02.png","reinforcement02_title.jpg","rei02_preview.png","rei02.jpg",false,false,1,5,1);
		m_gMission[29]=new c_sCampaignMission().m_sCampaignMission_new2("rei03.txt","reinforcement03.png","reinforcement03_title.jpg","rei03_preview.png","rei03.jpg",false,false,1,5,1);
		m_gMission[30]=new c_sCampaignMission().m_sCampaignMission_new2("rei04.txt","reinforcement04.png","reinforcement04_title.jpg","rei04_preview.png","rei04.jpg",false,false,0,5,1);
		m_gMission[31]=new c_sCampaignMission().m_sCampaignMission_new2("rei05.txt","reinforcement05.png","reinforcement05_title.jpg","rei05_preview.png","rei05.jpg",false,false,1,5,1);
		
		m_gMission[32]=new c_sCampaignMission().m_sCampaignMission_new2("movement11.txt","movement07.png","movement07_title.jpg","movement11_preview.png","movement11.jpg",false,false,1,5,1);
		m_gMission[33]=new c_sCampaignMission().m_sCampaignMission_new2("movement12.txt","movement08.png","movement08_title.jpg","movement12_preview.png","movement12.jpg",false,false,1,5,1);
		m_gMission[34]=new c_sCampaignMission().m_sCampaignMission_new2("movement13.txt","","","movement13_preview.png","movement13.jpg",false,false,1,5,1);
		m_gMission[35]=new c_sCampaignMission().m_sCampaignMission_new2("combat14.txt","","","combat14_preview.png","combat14.jpg",false,false,1,5,1);
		
		m_gMission[36]=new c_sCampaignMission().m_sCampaignMission_new2("combat15.txt","","","combat15_preview.png","combat15.jpg",false,false,1,5,1);
		m_gMission[37]=new c_sCampaignMission().m_sCampaignMission_new2("movement14.txt","movement09.png","movement08_title.jpg","movement14_preview.png","movement14.jpg",false,false,1,5,1);
		m_gMission[38]=new c_sCampaignMission().m_sCampaignMission_new2("combat16.txt","","","combat16_preview.png","combat16.jpg",false,false,1,5,1);
		
		m_gMission[39]=new c_sCampaignMission().m_sCampaignMission_new2("tactics07.txt","","","tactics07_preview.png","tactics07.jpg",false,false,1,5,1);
		m_gMission[40]=new c_sCampaignMission().m_sCampaignMission_new2("tactics08.txt","","","tactics08_preview.png","tactics08.jpg",false,false,1,5,1);
		
		m_gMission[41]=new c_sCampaignMission().m_sCampaignMission_new2("hexrandomisland1.txt","","","hexrandomisland1_preview.png","hexrandomisland1.jpg",false,false,0,5,1);
		
		// Sets the bound to 42, covering slots 0 to 41. The entries below go to slots 43 to 50,
		// which lie beyond that bound, so the save and load loops never reach them.
		this.m_gMaxMission=42;
		m_gMission[43]=new c_sCampaignMission().m_sCampaignMission_new2("ambushtest.txt","","","hexrandomisland1_preview.png","tactics09.jpg",false,false,1,5,1);
		m_gMission[44]=new c_sCampaignMission().m_sCampaignMission_new2("artytest.txt","","","hexrandomisland1_preview.png","hexrandomisland1.jpg",false,false,0,5,1);
		m_gMission[45]=new c_sCampaignMission().m_sCampaignMission_new2("decapitationtest.txt","","","hexrandomisland1_preview.png","hexrandomisland1.jpg",false,false,0,5,1);
		m_gMission[46]=new c_sCampaignMission().m_sCampaignMission_new2("infantrytest.txt","","","hexrandomisland1_preview.png","hexrandomisland1.jpg",false,false,0,5,1);
		m_gMission[47]=new c_sCampaignMission().m_sCampaignMission_new2("mp01.txt","","","hexrandomisland1_preview.png","hexrandomisland1.jpg",false,false,0,5,1);
		m_gMission[48]=new c_sCampaignMission().m_sCampaignMission_new2("mp01fog.txt","","","hexrandomisland1_preview.png","hexrandomisland1.jpg",false,false,0,5,1);
		m_gMission[49]=new c_sCampaignMission().m_sCampaignMission_new2("dog.txt","","","hexrandomisland1_preview.png","hexrandomisland1.jpg",false,false,0,5,1);
		m_gMission[50]=new c_sCampaignMission().m_sCampaignMission_new2("movement_bug.txt","","","hexrandomisland1_preview.png","hexrandomisland1.jpg",false,false,0,5,1);
		return 0;
	}
	@Override
	public final int p_LoadData(String t_strData){
		String[] t_linee = bb_std_lang.emptyStringArray;
		String[] t_arg = bb_std_lang.emptyStringArray;
		// Any input under 20 characters, including an empty one, counts as no saved data. It
		// leaves every mission untouched and, in this case only, does not force mission 0 active.
		if(t_strData.length()==0 || t_strData.length()<20){
			return 0;
		}
		t_linee = bb_std_lang.split(t_strData,"|");
		int t_2=0;
		while(t_2<bb_std_lang.length(t_linee)){
			String t_linea = t_linee[t_2];
			t_2+=1;
			// Pieces of three characters or fewer are skipped, such as the empty piece after a
			// trailing "|".
			if(t_linea.length()>3){
				t_arg = bb_std_lang.split(t_linea,",");
				// Records with fewer than four comma fields are skipped, and extra fields are
				// ignored. Integer.parseInt throws NumberFormatException on a non-numeric field,
				// which ends the method with the earlier records already applied.
				if(bb_std_lang.length(t_arg)>3){
					int t_indice = Integer.parseInt(t_arg[0].trim());
					// Only indexes from 0 to m_gMaxMission minus 1 are applied, so a record for a
					// slot beyond the bound is dropped without notice. Example: "3,1,0,250"
					// activates mission 3, marks it not complete and sets its score to 250.
					if(t_indice>-1 && t_indice<m_gMaxMission){
						m_gMission[t_indice].m_bActivate=Integer.parseInt(t_arg[1].trim())!=0;
						m_gMission[t_indice].m_bComplete=Integer.parseInt(t_arg[2].trim())!=0;
						m_gMission[t_indice].m_score=Integer.parseInt(t_arg[3].trim());
					}
				}
			}
		}
		// After any load that passed the length check, mission 0 is made available whatever its
		// record said.
		m_gMission[0].m_bActivate=true;
		return 0;
	}
	@Override
	public final String p_SaveData(){
		String t_strDati = "][MISSION DATA=";
		for(int t_t=0;t_t<this.m_gMaxMission;t_t=t_t+1){
			String t_linea=String.valueOf(t_t);
			t_linea+=",";
			t_linea+=String.valueOf((m_gMission[t_t].m_bActivate)?1:0);
			t_linea+=",";
			t_linea+=String.valueOf((m_gMission[t_t].m_bComplete)?1:0);
			t_linea+=",";
			t_linea+=String.valueOf(m_gMission[t_t].m_score);
			t_linea+="|";
			//add string
			t_strDati+=(t_linea);
		}
		return t_strDati;
	}
}
