/*
 * Defines the campaign missions in two groups, with a map position for each, and converts their
 * progress to and from text. p_Init fills slots 0 to 12, sets each position and records each
 * group's first and last index. The constructor runs p_Init, calls the global state loader, turns
 * the campaign off and then scales all positions. Loading and saving use the same record layout as
 * the battle list, under their own header.
 */
package com.bridelia.retaliationenemyminefree;

class c_classCampaign extends c_classCampaignMissionTemplate{
	/**
	 * Each point pairs a group's first and last mission index. p_Init fills two of the ten
	 * entries: (0,6) for the campaign01 files and (7,12) for the campaign02 files.
	 */
	c_sPoint[] m_campaign=new c_sPoint[10];
	
	public final int p_Init(){
		m_gMission[0] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign01a.txt","","","campaign01a_preview.png","campaign01a.jpg",false,true,1,5,3));
		// Each position call must follow the assignment to its slot, because it writes into the
		// mission object stored there. A null slot would throw NullPointerException.
		p_SetPosition2(0,  0,0);
		m_gMission[1] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign01b.txt","","","campaign01b_preview.png","campaign01b.jpg",false,false,1,5,3));
		p_SetPosition2(1,  151,10);
		m_gMission[2] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign01c.txt","","","campaign01c_preview.png","campaign01c.jpg",false,false,1,5,3));
		p_SetPosition2(2,  311,47);
		m_gMission[3] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign01d.txt","","","campaign01d_preview.png","campaign01d.jpg",false,false,1,5,3));
		p_SetPosition2(3,  463,122);
		m_gMission[4] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign01e.txt","","","campaign01e_preview.png","campaign01e.jpg",false,false,1,5,3));
		p_SetPosition2(4,  451,251);
		m_gMission[5] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign01f.txt","","","campaign01f_preview.png","campaign01f.jpg",false,false,1,5,3));
		p_SetPosition2(5,  278,260);
		m_gMission[6] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign01g.txt","","","campaign01g_preview.png","campaign01g.jpg",false,false,1,5,3));
		p_SetPosition2(6,  245,410);
		
		m_gMission[7] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign02a.txt","","","campaign02a_preview.png","campaign02a.jpg",false,false,1,5,3));
		// The second group's coordinates start again at the origin, so positions are relative
		// within each group.
		p_SetPosition2(7,  0,0);
		m_gMission[8] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign02b.txt","","","campaign02b_preview.png","campaign02b.jpg",false,false,1,5,3));
		p_SetPosition2(8,  186,92);
		m_gMission[9] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign02c.txt","","","campaign02c_preview.png","campaign02c.jpg",false,false,1,5,3));
		p_SetPosition2(9,  210,198);
		m_gMission[10] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign02d.txt","","","campaign02d_preview.png","campaign02d.jpg",false,false,1,5,3));
		p_SetPosition2(10,  216,344);
		m_gMission[11] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign02e.txt","","","campaign02e_preview.png","campaign02e.jpg",false,false,1,5,3));
		p_SetPosition2(11,  74,479);
		m_gMission[12] = (new c_sCampaignMission().m_sCampaignMission_new2("campaign02f.txt","","","campaign02f_preview.png","campaign02f.jpg",false,false,0,5,3));
		// This is the only negative coordinate, placing the last mission left of its group's
		// origin.
		p_SetPosition2(12,  -90,466);
		
		m_campaign[0] = new c_sPoint().m_sPoint_new2(0,6);
		m_campaign[1] = new c_sPoint().m_sPoint_new2(7,12);
		
		m_gMaxMission = 13;
		return 0;
	}
	public final c_classCampaign m_classCampaign_new(){
		super.m_classCampaignMissionTemplate_new();
		m_gType = 3;
		// One visible mission gives page 1 / 15 = 0 below.
		m_gMissionVisible = 1;
		p_Init();
		// Called only after p_Init has filled every slot used here.
		bb_app.g_LoadState();
		m_gMissionsPerPage = 15;
		m_gPageSelect = m_gMissionVisible / m_gMissionsPerPage;
		// The campaign always starts disabled. The mission manager turns it on later.
		p_SetEnabled(false);
		// The scaling runs once per construction on the raw p_Init values. For example, (463,122)
		// becomes (305,80), and -90 becomes -59 because the int cast truncates toward zero.
		for(int t_t=0;t_t<m_gMaxMission;t_t++){
			m_gMission[t_t].m_position.m_x = (int)(m_gMission[t_t].m_position.m_x * .66f);
			m_gMission[t_t].m_position.m_y = (int)(m_gMission[t_t].m_position.m_y * .66f);
		}
		return this;
	}
	public final int p_LoadData(String t_strData){
		String[] t_linee=new String[0];
		String[] t_arg=new String[0];
		// The same rules apply as in the battle list: short input is skipped, malformed numbers
		// throw, and out-of-range indices are dropped.
		if (t_strData.length() == 0 || t_strData.length() < 20)
		{
		}else
		{
			t_linee = bb_std_lang.split(t_strData,"|");
			for (String t_linea : t_linee)
			{
				if (t_linea.length() > 3)
				{
					t_arg = bb_std_lang.split(t_linea,",");
					if (bb_std_lang.length(t_arg) > 3)
					{
						int t_indice = Integer.parseInt(t_arg[0].trim());
						if (t_indice > -1 && t_indice < m_gMaxMission)
						{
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
		// Records use the layout that p_LoadData parses, after a campaign-specific header.
		String t_strDati = "][CAMPAIGN DATA=";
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
		return t_strDati;
	}
}
