/*
 * Keeps the client records of one match, fetched from the matchmaking server, and answers lookups
 * on them by user name. p_Get4 clears the ready flag and sends a GET for one match id with the
 * session cookie. The reply comes back through p_OnHttpRequestComplete, which replaces the list
 * with that match's clients and sets the flag again. Callers check p_IsConnectForGetIP before
 * reading through the getters, which scan the list in order and return the first record whose name
 * compares equal.
 */
package com.bridelia.retaliationenemyminefree;

class c_classMatchesG implements c_IOnHttpRequestComplete{
	/**
	 * Rebuilt as a whole on each accepted reply. Every lookup stops at the first equal name, so a
	 * duplicate name later in the list is never reached.
	 */
	c_List10 m_listClientMatches=null;
	public final c_classMatchesG m_classMatchesG_new(){
		m_listClientMatches=(new c_List10()).m_List_new();
		m_matchConnect=false;
		return this;
	}
	/**
	 * Set to true only at the end of a fully stored reply, and cleared by every p_Get4, so true
	 * means the list reflects the latest request.
	 */
	boolean m_matchConnect=false;
	c_HttpRequest m_post_req=null;
	c_JsonObject m_jsonResponse=null;
	public final boolean p_IsConnectForGetIP(){
		return m_matchConnect;
	}
	public final String p_GetIP(final String t_user){
		//Return IP from User Name
		c_Enumerator11 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classClientData t_tmp=t_.p_NextObject();
			if(t_tmp.m_username.compareTo(t_user)==0){
				return t_tmp.m_ip;
			}
		}
		// An unknown user gives "", which is the same value a stored record with an empty ip
		// gives.
		return "";
	}
	public final String p_GetPort2(final String t_user){
		//Return port from User Name
		c_Enumerator11 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classClientData t_tmp=t_.p_NextObject();
			if(t_tmp.m_username.compareTo(t_user)==0){
				return t_tmp.m_port;
			}
		}
		return "";
	}
	public final int p_GetUserOS(final String t_user){
		//Return OS from User Name
		c_Enumerator11 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classClientData t_tmp=t_.p_NextObject();
			if(t_tmp.m_username.compareTo(t_user)==0){
				return t_tmp.m_os;
			}
		}
		return 0;
	}
	public final int p_GetUserID(final String t_user){
		//Return USER ID from User Name
		c_Enumerator11 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classClientData t_tmp=t_.p_NextObject();
			if(t_tmp.m_username.compareTo(t_user)==0){
				return t_tmp.m_userid;
			}
		}
		return 0;
	}	
	public final boolean p_IsMatchesGameConnected(final String t_user){
		c_Enumerator11 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classClientData t_tmp=t_.p_NextObject();
			if(t_tmp.m_username.compareTo(t_user)==0){
				return true;
			}
		}
		return false;
	}
	public final int p_Get4(final int t_mID,final String t_sessionid){
		// Cleared before sending, so pollers wait for this reply. A rejected reply (empty, not an
		// object, or with an error) leaves it false and the old list in place.
		m_matchConnect=false;
		String t_url="http://server.matchmaking.example/em_matchesG.php?id="+String.valueOf(t_mID);
		m_post_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",t_url,this);
		m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
		m_post_req.p_SetHeader("Cookie","PHPSESSID="+t_sessionid);
		m_post_req.p_Send();
		return 0;
	}
	public final c_classClientData p_SaveServerIP(final String t_user){
		c_Enumerator11 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classClientData t_tmp=t_.p_NextObject();
			if(t_tmp.m_username.compareTo(t_user)==0){
				return t_tmp;
			}
		}
		return null;
	}	
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		c_JsonArray t_mArr=null;
		c_JsonArray t_Arr=null;
		
		bb_std_lang.print("--------------------------- classMatchesG ");
		bb_std_lang.print(t_req.p_ResponseText());
		bb_std_lang.print("---------------------------");
		// Only text that starts with "{" is parsed. Anything else is dropped before any state
		// changes.
		if(t_req.p_ResponseText().length()==0 || !t_req.p_ResponseText().startsWith("{")){
			return;
		}
		m_jsonResponse=(new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText());
		//Check Error
		if(t_req.p_ResponseText().indexOf("error")!=-1){
			bb_game.g_cENGINE.m_pAUTH.m_lastMessage=m_jsonResponse.p_GetString2("error","");
			if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0)return;
		}
		// Only element 0 of "matches" is read below. A missing or empty array ends handling with
		// the flag still false.
		t_mArr= bb_std_lang.as(c_JsonArray.class, (new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText()).p_Get15("matches",null));
		if(t_mArr==null || t_mArr.p_Length()==0){
			return;
		}
		//Get Player Arr
		t_Arr=bb_std_lang.as(c_JsonArray.class, (bb_std_lang.as(c_JsonObject.class,  t_mArr.p_Get7(0))).p_Get15("clients",null));
		if(t_Arr==null){
			return;
		}
		// A non-empty notice is copied into m_lastMessage, but processing carries on either way.
		if(t_req.p_ResponseText().indexOf("notice")!=-1){
			bb_game.g_cENGINE.m_pAUTH.m_lastMessage=(new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText()).p_GetString2("notice","");
			if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
			
			}
		}	
		//Store Data of Clients
		m_listClientMatches.p_Clear();
		for(int t_i=0;t_i<t_Arr.p_Length();t_i+=1){
			// m_jsonResponse is reused as the cursor for each client, so after the loop it holds
			// the last client object, not the whole reply.
			m_jsonResponse=bb_std_lang.as(c_JsonObject.class, t_Arr.p_Get7(t_i));
			c_classClientData t_tmpClientData=(new c_classClientData()).m_classClientData_new();
			t_tmpClientData.m_username=m_jsonResponse.p_GetString2("username","");
			t_tmpClientData.m_ip=m_jsonResponse.p_GetString2("ip","");
			t_tmpClientData.m_port=m_jsonResponse.p_GetString2("port","");
			// uid and os arrive as strings and are turned into ints by m_pAUTH helpers. A missing
			// field passes "".
			t_tmpClientData.m_userid=bb_game.g_cENGINE.m_pAUTH.p_GetInt(m_jsonResponse.p_GetString2("uid",""));
			t_tmpClientData.m_os=bb_game.g_cENGINE.m_pAUTH.p_GetOSIntFrom(m_jsonResponse.p_GetString2("os",""));
			m_listClientMatches.p_AddLast10(t_tmpClientData);
		}
		m_matchConnect=true;
	}
}
