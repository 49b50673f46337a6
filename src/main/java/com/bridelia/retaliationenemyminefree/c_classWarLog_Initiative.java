/*
 * Converts INI records (command 6) to and from commands. The integers after the tag go into the
 * dice array, and a -1 sentinel ends the list.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Initiative extends c_classWarLogTemplate
{
	public final c_classWarLog_Initiative m_classWarLog_Initiative_new()
	{
		super.m_classWarLogTemplate_new();
		this.m_bSendNetwork=true;
		this.m_bServerPriority=true;
		return this;
	}

	public final c_sCommand p_Decode2(String[] p_sLine)
	{
		c_sCommand p_sCO=(new c_sCommand()).m_sCommand_new();
		p_sCO.m_command=6;
		// Token 0 is the tag. The bound i+1 < dice length keeps a slot free for the sentinel, and
		// empty tokens are skipped.
		for(int i=0;i<bb_std_lang.length(p_sLine)-1 && i+1<p_sCO.m_dice.length;i=i+1){
			if(p_sLine[i+1].compareTo("")!=0){
				p_sCO.m_dice[i]=p_GetInt(p_sLine[i+1]);
				// Each stored value is followed by -1, which the next value overwrites: "INI 4 2"
				// gives dice 4, 2, -1.
				p_sCO.m_dice[i+1]=-1;
			}
		}
		return p_sCO;
	}

	public final String p_Encode(c_sCommand p_sCO)
	{
		String st="";
		st=st+"INI"+" ";
		int k=0;
		do{
			// Writes values until it reaches the -1 sentinel, and always writes at least the first
			// one.
			st=st+String.valueOf(p_sCO.m_dice[k])+" ";
			k=k+1;
		}while(!(p_sCO.m_dice[k]==-1));
		return st;
	}
}
