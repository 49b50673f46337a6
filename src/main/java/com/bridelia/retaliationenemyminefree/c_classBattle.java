/*
 * Holds the twenty battle missions and converts their progress to and from a text record. p_Init
 * fills the inherited slot array, and the constructor calls it and then narrows the counts.
 * p_LoadData and p_SaveData use the same comma-and-bar layout, so they must change together. Both
 * read m_gMaxMission, so they cover only the slots the constructor leaves counted.
 */
package com.bridelia.retaliationenemyminefree;

class c_classBattle extends c_classCampaignMissionTemplate{
	public final int p_Init(){
		// Every entry uses the same trailing numbers except the last, which passes 0 in the eighth
		// argument. The first mission is the only one given true as the seventh argument. Only the
		// two battle03 entries pass non-empty second and third arguments.
		m_gMission[0] = (new c_sCampaignMission().m_sCampaignMission_new2("battle01.txt","","","battle01_preview.png","battle01.jpg",false,true,1,5,2));
		m_gMission[1] = (new c_sCampaignMission().m_sCampaignMission_new2("battle01b.txt","","","battle01b_preview.png","battle01b.jpg",false,false,1,5,2));
		m_gMission[2] = (new c_sCampaignMission().m_sCampaignMission_new2("battle02.txt","","","battle02_preview.png","battle02.jpg",false,false,1,5,2));
		m_gMission[3] = (new c_sCampaignMission().m_sCampaignMission_new2("battle02b.txt","","","battle02b_preview.png","battle02b.jpg",false,false,1,5,2));
		m_gMission[4] = (new c_sCampaignMission().m_sCampaignMission_new2("battle03.txt","splitjoin07.png","splitjoin07_title.jpg","battle03_preview.png","battle03.jpg",false,false,1,5,2));
		m_gMission[5] = (new c_sCampaignMission().m_sCampaignMission_new2("battle03b.txt","splitjoin07.png","splitjoin07_title.jpg","battle03b_preview.png","battle03b.jpg",false,false,1,5,2));
		m_gMission[6] = (new c_sCampaignMission().m_sCampaignMission_new2("battle04.txt","","","battle04_preview.png","battle04.jpg",false,false,1,5,2));
		m_gMission[7] = (new c_sCampaignMission().m_sCampaignMission_new2("battle04b.txt","","","battle04b_preview.png","battle04b.jpg",false,false,1,5,2));
		m_gMission[8] = (new c_sCampaignMission().m_sCampaignMission_new2("battle05.txt","","","battle05_preview.png","battle05.jpg",false,false,1,5,2));
		m_gMission[9] = (new c_sCampaignMission().m_sCampaignMission_new2("battle05b.txt","","","battle05b_preview.png","battle05b.jpg",false,false,1,5,2));
		m_gMission[10] = (new c_sCampaignMission().m_sCampaignMission_new2("battle05c.txt","","","battle05c_preview.png","battle05c.jpg",false,false,1,5,2));
		m_gMission[11] = (new c_sCampaignMission().m_sCampaignMission_new2("battle06.txt","","","battle06_preview.png","battle06.jpg",false,false,1,5,2));
		m_gMission[12] = (new c_sCampaignMission().m_sCampaignMission_new2("battle06b.txt","","","battle06b_preview.png","battle06b.jpg",false,false,1,5,2));
		m_gMission[13] = (new c_sCampaignMission().m_sCampaignMission_new2("battle06c.txt","","","battle06c_preview.png","battle06c.jpg",false,false,1,5,2));
		m_gMission[14] = (new c_sCampaignMission().m_sCampaignMission_new2("battle07.txt","","","battle07_preview.png","battle07.jpg",false,false,1,5,2));
		m_gMission[15] = (new c_sCampaignMission().m_sCampaignMission_new2("battle07b.txt","","","battle07b_preview.png","battle07b.jpg",false,false,1,5,2));
		m_gMission[16] = (new c_sCampaignMission().m_sCampaignMission_new2("battle08.txt","","","battle08_preview.png","battle08.jpg",false,false,1,5,2));
		m_gMission[17] = (new c_sCampaignMission().m_sCampaignMission_new2("battle08b.txt","","","battle08b_preview.png","battle08b.jpg",false,false,1,5,2));
		m_gMission[18] = (new c_sCampaignMission().m_sCampaignMission_new2("battle09.txt","","","battle09_preview.png","battle09.jpg",false,false,1,5,2));
		m_gMission[19] = (new c_sCampaignMission().m_sCampaignMission_new2("battle09b.txt","","","battle09b_preview.png","battle09b.jpg",false,false,0,5,2));
		// The count set here is replaced later in the constructor, which runs p_Init before
		// lowering it.
		m_gMaxMission = 20;
		return 0;
	}
	public final c_classBattle m_classBattle_new(){
		super.m_classCampaignMissionTemplate_new();
		m_gType = 2;
		// The value 3 is set before p_Init only so that the page computation below can use it.
		m_gMissionVisible = 3;
		p_Init();
		m_gMissionsPerPage = 15;
		// With 3 visible missions and 15 per page, 3 / 15 is 0 by integer division, so the first
		// page is selected.
		m_gPageSelect = m_gMissionVisible / m_gMissionsPerPage;
		// These run after the page is chosen, so loading, saving and p_Get7 reach only slots 0 to
		// 5, even though p_Init filled twenty.
		m_gMissionVisible = 6;
		m_gMaxMission = 6;
		return this;
	}
	public final int p_LoadData(String t_strData){
		String[] t_linee = new String[0];
		String[] t_arg = new String[0];
		// Input under 20 characters is ignored as a whole, and the missions keep their current
		// flags and scores.
		if (t_strData.length() == 0 || t_strData.length() < 20)
		{
		}else
		{
			// For example, "2,1,1,340|" gives the segment "2,1,1,340", which activates and
			// completes slot 2 and stores the score 340.
			t_linee = bb_std_lang.split(t_strData,"|");
			for (String t_linea : t_linee)
			{
				// Segments of three characters or fewer are skipped, such as the empty piece after
				// a final bar.
				if (t_linea.length() > 3)
				{
					t_arg = bb_std_lang.split(t_linea,",");
					if (bb_std_lang.length(t_arg) > 3)
					{
						// A non-numeric field makes parseInt throw NumberFormatException and ends
						// the load. Records before it are already applied.
						int t_indice = Integer.parseInt(t_arg[0].trim());
						// Indices outside 0 to m_gMaxMission - 1 are dropped without any error.
						if (t_indice > -1 && t_indice < m_gMaxMission)
						{
							// Any non-zero number counts as true, not only 1.
							m_gMission[t_indice].m_bActivate = Integer.parseInt(t_arg[1].trim()) != 0;
							m_gMission[t_indice].m_bComplete = Integer.parseInt(t_arg[2].trim()) != 0;
							m_gMission[t_indice].m_score = Integer.parseInt(t_arg[3].trim());
						}
					}
				}
			}
		}
		return 0;
	}
	public final String p_SaveData(){
		// The header comes before the first record, and each record ends with a bar.
		String t_strDati = "][BATTLE DATA=";
		for (int t_t = 0;t_t < m_gMaxMission;t_t = t_t+1)
		{
			//$ --> SALVO SOLO DATI NECESSARI
			String t_linea = String.valueOf(t_t);
			t_linea = t_linea+",";
			t_linea = t_linea+String.valueOf(m_gMission[t_t].m_bActivate ? 1 : 0);
			t_linea = t_linea+",";
			t_linea = t_linea+String.valueOf(m_gMission[t_t].m_bComplete ? 1 : 0);
			t_linea = t_linea+",";
			t_linea = t_linea+String.valueOf(m_gMission[t_t].m_score);
			t_linea = t_linea+"|";
			t_strDati = t_strDati+t_linea;
		}
		// With two missions, where only slot 0 is active and neither is complete, the result is
		// "][BATTLE DATA=0,1,0,0|1,0,0,0|".
		return t_strDati;
	}
}
