/*
 * Polls the server for the command with a given id and feeds the received command lines into the
 * engine's remote input. p_Get6 issues only one GET at a time. p_OnHttpRequestComplete clears the
 * busy flag on every outcome so c_classServerCenter can poll again. When a command from another
 * user arrives, it decodes the text, splits it on |, and advances the shared command id.
 */
package com.bridelia.retaliationenemyminefree;

//Networking Class
class c_classServerCenterClient implements c_IOnHttpRequestComplete{
	boolean m_bBusy=false;
	c_HttpRequest m_post_req=null;
	int m_userID=0;
	c_JsonObject m_jsonResponse=null;
	public c_classServerCenterClient() {
	}
	
	public final c_classServerCenterClient m_classServerCenterClient_new() {
		return this;
	}
	
	//return true if it is busy
	public final boolean p_isBusy() {
		return m_bBusy;
	}
	
	public final int p_Get6(int t__userid, int t__id, String t__sessionid) {
		if (m_bBusy==false) {
			String t_data="http://server.game-host.example/em_getcmdC.php?id="+String.valueOf(t__id);
			m_post_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",t_data,this);
			m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
			m_post_req.p_SetHeader("Cookie","PHPSESSID="+t__sessionid);
			m_post_req.p_Send();
			m_bBusy=true;
			// The user id is kept so the reply can tell this player's own commands apart.
			m_userID=t__userid;
		}
		return 0;
	}
	
	//Function of Http call that return the code
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req) {
		if (m_post_req==t_req && t_req.p_ResponseText().length()==0) {
			
			//Nothing to receive from server for now
			m_bBusy=false;
		} else {
			bb_game.g_cENGINE.m_pSERVERCENTER.m_debugString=t_req.p_ResponseText();
			// A not-found reply disables the Resume button. Any error leaves the id unchanged, so
			// the same id is polled again.
			if (t_req.p_ResponseText().indexOf("error")!=-1) {
				if (t_req.p_ResponseText().indexOf("Could not find any command with that id in that match")!=-1) {
					bb_game.g_cENGINE.m_pRESUME.p_Enabled(false);
				}
				m_bBusy=false;
			} else if (t_req.p_ResponseText().startsWith("{")) {
				// The command sits under the got object, with the sender in client and the text in
				// cmd.
				m_jsonResponse=bb_std_lang.as(c_JsonObject.class,(new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText()).p_Get15("got",null));
				int t_user_id=bb_game.g_cENGINE.m_pAUTH.p_GetInt(m_jsonResponse.p_GetString2("client",""));
				String t_str=m_jsonResponse.p_GetString2("cmd","");
				// Commands sent by this user are not replayed and do not advance the id here,
				// because the sender already advanced it when the server accepted the send.
				if (m_userID!=t_user_id) {
					// Reverses the dot and underscore sequences produced by
					// c_classServerCenter.p_SendMore.
					t_str=bb_std_lang.replace(t_str,".__","(");
					t_str=bb_std_lang.replace(t_str,"__.",")");
					t_str=bb_std_lang.replace(t_str,"___","-");
					t_str=bb_std_lang.replace(t_str,"_._","'");
					t_str=bb_std_lang.replace(t_str,"...","|");
					
					if (t_str.indexOf("|")!=-1) {
						String[] t_linee=bb_std_lang.split(t_str,"|");
						String t_linea;
						String[] t_lines=t_linee;
						int t_pos=0;
						while(t_pos<bb_std_lang.length(t_lines)){
							t_linea=t_lines[t_pos];
							t_pos=t_pos+1;
							bb_game.g_cENGINE.m_pINPUTREMOTE.p_Add(t_linea);
						}
					} else {
						bb_game.g_cENGINE.m_pINPUTREMOTE.p_Add(t_str);
					}
					bb_game.g_cENGINE.m_pSERVERCENTER.p_IncreaseLastCommand();
					m_bBusy=false;
				} else {
					m_bBusy=false;
				}
			} else {
				
				//We don't have any valid response here.
				m_bBusy=false;
			}
		}
	}
}
