/*
 * Decodes highlight entries into command code 50, or runs them at once on the global hex board and
 * returns command code 0. A type word picks the action. Only types 1, 2 and the unknown -1 keep
 * code 50.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_HighLight extends c_classWarLogTemplate{
	public final c_classWarLog_HighLight m_classWarLog_HighLight_new(){
		super.m_classWarLogTemplate_new();
		return this;
	}
	public final int p_GetType2(String t_str){
		String t_typ="";
		// Matching is case-insensitive: til 1, uni 2, clr 0, com 3, mov 4, jspl 5, but 6, anything
		// else -1.
		t_typ=t_str.toLowerCase();
		if(t_typ.compareTo("til")==0){
			return 1;
		}
		if(t_typ.compareTo("uni")==0){
			return 2;
		}
		if(t_typ.compareTo("clr")==0){
			return 0;
		}
		if(t_typ.compareTo("mov")==0){
			return 4;
		}
		if(t_typ.compareTo("com")==0){
			return 3;
		}
		if(t_typ.compareTo("jspl")==0){
			return 5;
		}
		if(t_typ.compareTo("but")==0){
			return 6;
		}
		return -1;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		String [] t_value=bb_std_lang.emptyStringArray;
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=50;
		// A comma in the second word selects the form "x,y type [seconds] [color]". Otherwise the
		// second word is only the type and the source cell keeps its default.
		if(t_words[1].indexOf(",")!=-1){
			t_value=bb_std_lang.split(t_words[1],",");
			t_command.m_source.m_x=p_GetInt(t_value[0]);
			t_command.m_source.m_y=p_GetInt(t_value[1]);
			t_command.m_value[0]=p_GetType2(t_words[2]);
			// The default duration is 1000*60*60 = 3,600,000. A given value is multiplied by 1000,
			// so 5 gives 5000, and 0 falls back to the default.
			t_command.m_value[1]=1000*60*60;
			t_command.m_value[2]=0;
			if(bb_std_lang.length(t_words)>3){
				t_command.m_value[1]=p_GetInt(t_words[3])*1000;
				if(t_command.m_value[1]==0){
					t_command.m_value[1]=1000*60*60;
				}
			}
			if(bb_std_lang.length(t_words)>4){
				t_command.m_value[2]=p_GetColor2(t_words[4]);
			}
		}else{
			t_command.m_value[0]=p_GetType2(t_words[1]);
		}
		// Type 0 clears the tutorial marks and refreshes the board instead of queuing a command.
		if(t_command.m_value[0]==0){
			bb_game.g_cENGINE.m_pHEXBOARD.p_TutorialClear();
			bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
			t_command.m_command=0;
		}
		// Type 6 reuses value[1] for the button parsed from the third word.
		if(t_command.m_value[0]==6){
			t_command.m_value[1]=p_GetButton(t_words[2]);
			t_command.m_command=0;
		}
		// Types 4 and 3 generate moves or attacks from the source cell and highlight them.
		if(t_command.m_value[0]==4){
			bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(t_command.m_source);
			bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_SetHighLight();
			t_command.m_command=0;
		}
		if(t_command.m_value[0]==3){
			bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack2(t_command.m_source);
			bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_SetHighLight();
			t_command.m_command=0;
		}
		if(t_command.m_value[0]==5){
			// The split case highlights through the attack generator's p_SetHighLight, not the
			// split generator's.
			bb_game.g_cENGINE.m_pHEXBOARD.m_pGENSPLIT.p_GenSplit2(t_command.m_source,true,true,true);
			bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_SetHighLight();
			t_command.m_command=0;
		}
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		return t_r;
	}
}
