/*
 * Converts an attack entry of the form "id ATT x,y x,y [ROL d d ...]" to and from command code 11.
 * The first pair fills m_source, the second m_click[0], and the optional ROL tail fills m_dice.
 * Decoding also changes global engine state.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Combat extends c_classWarLogTemplate{
	public final c_classWarLog_Combat m_classWarLog_Combat_new(){
		super.m_classWarLogTemplate_new();
		m_bSendNetwork=true;
		return this;
	}
	public final c_sCommand p_Decode2(String[] t_words){
		int t_i=0;
		String [] t_value=bb_std_lang.emptyStringArray;
		c_sCommand t_command=new c_sCommand().m_sCommand_new();
		t_command.m_command=11;
		t_command.m_playerid=p_GetInt(t_words[0]);
		t_value=bb_std_lang.split(t_words[2],",");
		t_command.m_source.m_x=p_GetInt(t_value[0]);
		t_command.m_source.m_y=p_GetInt(t_value[1]);
		t_value=bb_std_lang.split(t_words[3],",");
		t_command.m_click[0].m_x=p_GetInt(t_value[0]);
		t_command.m_click[0].m_y=p_GetInt(t_value[1]);
		t_command.m_dice[0]=0;
		t_command.m_dice_roll=0;
		// Only values from 1 to 6 are kept, each at its own word offset, and m_dice_roll counts
		// them. For "... ROL 6 2 9", dice[0]=6, dice[1]=2 and m_dice_roll=2. Integer.parseInt
		// throws on non-numeric words.
		if(t_words[4].compareTo("ROL")==0){
			t_i=0;
			while(t_i<bb_std_lang.length(t_words)-5){
				if(Integer.parseInt(t_words[t_i+5].trim())>0 && Integer.parseInt(t_words[t_i+5].trim())<7){
					t_command.m_dice[t_i]=Integer.parseInt(t_words[t_i+5].trim());
					t_command.m_dice_roll+=1;
				}
				t_i+=1;
			}
		}
		// Sets the engine phase to 3, then selects the player, the source unit, and the player
		// again.
		bb_game.g_cENGINE.m_phaseGame=3;
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(t_command.m_playerid);
		bb_game.g_cENGINE.p_ChangeSelectedUnit(t_command.m_source);
		bb_game.g_cENGINE.p_ChangeSelectedPlayer(t_command.m_playerid);
		return t_command;
	}
	public final String p_Encode(c_sCommand t_command){
		String t_r="";
		int t_i=0;
		t_r=t_r+String.valueOf(t_command.m_playerid)+" ";
		t_r=t_r+"ATT ";
		t_r=t_r+String.valueOf(t_command.m_source.m_x)+","+String.valueOf(t_command.m_source.m_y)+" ";
		t_r=t_r+String.valueOf(t_command.m_click[0].m_x)+","+String.valueOf(t_command.m_click[0].m_y)+" ";
		// A zero in m_dice[0] means no ROL section is written. Otherwise dice are written until
		// the first zero entry, e.g. {6,2,0} gives "ROL 6 2 ".
		if(t_command.m_dice[0]>0){
			t_r=t_r+"ROL ";
			do{
				t_r=t_r+String.valueOf(t_command.m_dice[t_i])+" ";
				t_i+=1;
			}while(!(t_command.m_dice[t_i]==0));
		}
		return t_r;
	}
}
