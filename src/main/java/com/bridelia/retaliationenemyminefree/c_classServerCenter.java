/*
 * Runs networked play through a web server. Outgoing map and command text is queued in m__strData
 * and sent one HTTP GET at a time, while the companion client polls for the next incoming command.
 * p_Update4 is called repeatedly: it pumps async events, sends the next queued item when idle, or
 * polls at most every 350 ms once the queue is empty. m_lastCommand is the shared sequence number,
 * and both an accepted send and a received command advance it. p_Init7 sets the session and user
 * and resets the queue, so it comes before traffic starts.
 */
package com.bridelia.retaliationenemyminefree;

//this class is the controller of external server
class c_classServerCenter implements c_IOnHttpRequestComplete{
	/**
	 * True while a send request is outstanding. The completion handler clears it, and so does
	 * p_SendMore when it finds the queue empty.
	 */
	boolean m_bBusy=false;
	int m_busyDataSend=0;
	int m_timerLastConnect=0;
	c_sNetwork m_serverIP=null;
	c_classServerCenterClient m_serverCLIENT=null;
	boolean m_bForceGetCommand=false;
	boolean m_bNetworkingGame=false;
	String m_sessionID="";
	int m_userID=-1;
	/**
	 * Id of the next command to send or fetch; p_Init7 sets it to 1.
	 */
	int m_lastCommand=0;
	/**
	 * Queue of items to send. Only the head is sent, and it is removed only after the server
	 * accepts it.
	 */
	c_List12 m__strData=(new c_List12()).m_List_new();
	c_HttpRequest m_post_req=null;
	String m_debugString="";
	int m_playerid=-1;
	/**
	 * Commands held back until a command containing @ flushes them into the send queue.
	 */
	c_List12 m__strCommand=(new c_List12()).m_List_new();
	public c_classServerCenter() {
	}
	
	public final c_classServerCenter m_classServerCenter_new() {
		m_bBusy=false;
		m_busyDataSend=-1;
		m_timerLastConnect=0;
		m_serverIP=(new c_sNetwork()).m_sNetwork_new();
		m_serverCLIENT=(new c_classServerCenterClient()).m_classServerCenterClient_new();
		m_bForceGetCommand=false;
		return this;
	}
	
	//set server IP to connect
	public final void p_SetServer(String t__name, String t__host, int t__port) {
		m_serverIP.m_name=t__name;
		m_serverIP.m_host=t__host;
		m_serverIP.m_port=t__port;
	}
	
	//Return:0
	public final int p_setNetworkingGame(boolean t_enabled) {
		m_bNetworkingGame=t_enabled;
		return 0;
	}
	
	//Return true if networkingGame is enabled
	public final boolean p_isNetworkingGame() {
		return m_bNetworkingGame;
	}
	
	//Init networking
	//Return: 0
	public final int p_Init7(int t__userid, String t__sessionid) {
		m_bBusy=false;
		m_busyDataSend=-1;
		m_sessionID=t__sessionid;
		m_userID=t__userid;
		m_lastCommand=1;
		m__strData.p_Clear();
		m__strData=(new c_List12()).m_List_new();
		m_bForceGetCommand=false;
		
		//Disable Resume Button
		bb_game.g_cENGINE.m_pRESUME.p_Enabled(false);
		return 0;
	}
	
	public final void p_SendMap(String t__host, int t__port, String t__str) {
		// Each map piece is tagged MAP[], and every |-joined line gets its own tag, so a|b becomes
		// MAP[]a|MAP[]b.
		String t_str="MAP[]";
		t_str+=t__str.trim();
		if (t_str.indexOf("|")!=-1) {
			t_str=bb_std_lang.replace(t_str,"|","|MAP[]");
		}
		m__strData.p_AddLast12((new c_classServerData()).m_classServerData_new(t__host,t__port,t_str));
	}
	
	//Send more Messages if present
	public final void p_SendMore(){
		if (m__strData.p_IsEmpty()) {
			m_bBusy=false;
			return;
		}
		// Only the head is sent, and only when no send is outstanding, so items go out strictly in
		// order.
		if (m_bBusy==false) {
			//Elemento da inviare
			c_classServerData t_p_data=m__strData.p_First();
			String t_data=t_p_data.m_str;
			// Parentheses, hyphens, apostrophes and pipes are first rewritten into dot and
			// underscore sequences, which c_classServerCenterClient reverses on receipt. The other
			// special characters are then percent-encoded for the query string.
			t_data=bb_std_lang.replace(t_data,"(",".__");
			t_data=bb_std_lang.replace(t_data,")","__.");
			t_data=bb_std_lang.replace(t_data,"-","___");
			t_data=bb_std_lang.replace(t_data,"'","_._");
			t_data=bb_std_lang.replace(t_data,"|","...");
			t_data=bb_std_lang.replace(t_data," ","%20");
			t_data=bb_std_lang.replace(t_data,"#","%23");
			t_data=bb_std_lang.replace(t_data,"(","%28");
			t_data=bb_std_lang.replace(t_data,")","%29");
			t_data=bb_std_lang.replace(t_data,"-","%2D");
			t_data=bb_std_lang.replace(t_data,"@","%40");
			t_data=bb_std_lang.replace(t_data,"[","%5B");
			t_data=bb_std_lang.replace(t_data,"]","%5D");
			t_data=bb_std_lang.replace(t_data,"<","%3C");
			t_data=bb_std_lang.replace(t_data,">","%3E");
			t_data=bb_std_lang.replace(t_data,"'","%27");
			t_data=bb_std_lang.replace(t_data,"|","%7C");
			String t_str=t_data;
			// The id in the URL is m_lastCommand, so a resend after an unaccepted reply reuses the
			// same id.
			String t_datasend="http://server.game-host.example/em_addcmdC.php?id="+String.valueOf(m_lastCommand)+"&text=\"'"+t_str+"\"";
			m_post_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",t_datasend,this);
			m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
			m_post_req.p_SetHeader("Cookie","PHPSESSID="+m_sessionID);
			m_post_req.p_Send();
			m_bBusy=true;
			m_timerLastConnect=bb_app.g_Millisecs();
		}
	}
	
	//Send Map by Player with Buffer and format.
	public final void p_SendMap2(c_classPlayer t__player, String t__str) {
		String t_string_join="";
		// Lines are split on carriage returns and joined with | in batches of six. The map begin
		// and end markers always go out as items of their own, and each marker flushes any partial
		// batch first. For example, eight content lines followed by the end marker queue six
		// joined lines, then two, then the marker.
		String[] t_linea=bb_std_lang.split(t__str,String.valueOf('\r'));
		int t_indice=0;
		String[] t_lines=t_linea;
		int t_pos=0;
		while(t_pos<bb_std_lang.length(t_lines)){
			String t_stringa=t_lines[t_pos];
			t_pos=t_pos+1;
			String t_str_send=t_stringa.trim();
			if (t_str_send.indexOf("#[MAP][RETALIATIONEM0100]")!=-1 || t_str_send.indexOf("#[ENDMAP][RETALIATIONEM0100]")!=-1) {
				if (t_string_join.compareTo("")!=0) {
					p_SendMap(t__player.p_GetHost(),t__player.p_GetPort(),t_string_join);
					t_string_join="";
				}
				p_SendMap(t__player.p_GetHost(),t__player.p_GetPort(),t_str_send);
				// Clearing the line keeps the marker out of the next batch.
				t_str_send="";
			}
			if (t_str_send.compareTo("")!=0 && t_str_send.length()>0) {
				if (t_string_join.compareTo("")==0) {
					t_string_join=t_str_send;
				} else {
					t_string_join=t_string_join+("|"+t_str_send);
				}
				t_indice+=1;
				if (t_indice>5) {
					p_SendMap(t__player.p_GetHost(),t__player.p_GetPort(),t_string_join);
					t_indice=0;
					t_string_join="";
				}
			}
		}
		// Sending starts at once instead of waiting for the next p_Update4.
		p_SendMore();
	}
	
	//this procecss all messages and Task
	//Return false while the client is busy or polling the server
	public final boolean p_Update4(c_classPlayer t__player) {
		// The result is true while a send is outstanding or when a queued item is sent. It is
		// false when the client is busy, during the 350 ms wait, or right after a poll is issued.
		boolean t_Ret=true;
		m_debugString="";
		try {
			bb_asyncevent.g_UpdateAsyncEvents();
			if (m_bBusy) {
				m_debugString="Host Busy";
			} else {
				if (m_serverCLIENT.p_isBusy()) {
					m_debugString="Client Busy";
					t_Ret=false;
					return t_Ret;
				} else {
					if (m__strData.p_IsEmpty()) {
						// Polls at most once every 350 ms, asking for command m_lastCommand.
						if (bb_math.g_Abs(bb_app.g_Millisecs()-m_timerLastConnect)<350) {
							t_Ret=false;
							return t_Ret;
						} else {
							m_timerLastConnect=bb_app.g_Millisecs();
							m_serverCLIENT.p_Get6(m_userID,m_lastCommand,m_sessionID);
						}
						t_Ret=false;
					} else {
						p_SendMore();
					}
				}
			}
		} catch (ThrowableObject e) {
			bb_std_lang.print(" classServerCenter Update Catch ERROR");
			m_debugString=" classServerCenter Update Catch ERROR";
		}
		return t_Ret;
	}
	
	//Return True if there are stuff in Data Buffer to be send
	public final boolean p_isUnsendedData() {
		return !m__strData.p_IsEmpty();
	}
	
	public final int p_GetPlayerID() {
		return m_playerid;
	}
	
	public final void p_SendCommand(String t__host, int t__port, String t__str) {
		String t_str="COMMAND[]";
		// The player id goes first, so id 2 with move gives COMMAND[](2) move.
		t_str+="(" + String.valueOf(m_playerid) + ") ";
		t_str+=t__str;
		// A command containing @ flushes all held commands into the queue, joined by | and cut
		// into a new item once a join passes 150 characters, and then queues itself. Any other
		// command just waits in m__strCommand.
		if (t_str.indexOf("@")!=-1) {
			String t_str_comandi="";
			c_Enumerator9 t_enumerator=m__strCommand.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_classServerData t_commando=t_enumerator.p_NextObject();
				if (t_str_comandi.compareTo("")!=0) {
					t_str_comandi+="|";
				}
				t_str_comandi+=t_commando.m_str;
				if (t_str_comandi.length()>150) {
					m__strData.p_AddLast12((new c_classServerData()).m_classServerData_new(t__host,t__port,t_str_comandi));
					t_str_comandi="";
				}
			}
			m__strCommand.p_Clear();
			if (t_str_comandi.compareTo("")!=0) {
				m__strData.p_AddLast12((new c_classServerData()).m_classServerData_new(t__host,t__port,t_str_comandi));
			}
			m__strData.p_AddLast12((new c_classServerData()).m_classServerData_new(t__host,t__port,t_str));
		} else {
			m__strCommand.p_AddLast12((new c_classServerData()).m_classServerData_new(t__host,t__port,t_str));
		}
	}
	
	//Send Command for all this class
	public final void p_SendCommand2(c_sNetwork t__server, String t__str) {
		p_SendCommand(t__server.m_host,t__server.m_port,t__str);
	}
	
	//Send command for singelPlayer
	public final void p_SendCommand3(c_classPlayer t__player, String t__str) {
		p_SendCommand(t__player.p_GetHost(),t__player.p_GetPort(),t__str);
	}
	
	//Reset Class to activation
	//Return 0
	public final int p_Reset2() {
		m__strData.p_Clear();
		m_bForceGetCommand=false;
		
		//Disable Resume Button
		bb_game.g_cENGINE.m_pRESUME.p_Enabled(false);
		return 0;
	}
	
	//Change PlayerID assegned
	public final void p_SetPlayerID(int t__playerid) {
		m_playerid=t__playerid;
	}
	
	//Handle the server response to sent data
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req) {
		m_bForceGetCommand=false;
		// An empty reply only clears busy, so the same head item is sent again with the same id on
		// the next update.
		if (t_req.p_ResponseText().length()==0) {
			
			//Sending data stopped by a missing response
			m_bBusy=false;
		} else {
			m_debugString=t_req.p_ResponseText();
			// A duplicate-id reply advances the id but keeps the item queued, so it is resent
			// under the next id.
			if (t_req.p_ResponseText().indexOf("duplicate commandid recorded.")!=-1 && t_req.p_ResponseText().indexOf("There is already a command with that id")!=-1) {
				m_lastCommand+=1;
				m_bBusy=false;
			} else if (t_req.p_ResponseText().indexOf("ok")!=-1 || t_req.p_ResponseText().indexOf("ADD CMD")!=-1) {
				m_lastCommand+=1;
				m__strData.p_RemoveFirst();
				m_bBusy=false;
			} else {
				m_bBusy=false;
			}
		}
	}
	
	/**
	 * c_classServerCenterClient calls this after it consumes a received command, which keeps
	 * sending and fetching on one id sequence.
	 */
	public final int p_IncreaseLastCommand() {
		m_lastCommand+=1;
		return 0;
	}
}
