/*
 * Keeps a list of matches from the server, each with an id, a host user id and player slots, and
 * answers whether a user hosts a match, plays in one, or is listed in any. p_Get sends the request
 * only while m_matchConnect is false, so after a reply has been stored, later calls do nothing
 * until p_Reset2 clears the flag. p_OnHttpRequestComplete rebuilds the list from the "matches"
 * array and sets the flag, and p_isHost and p_isClient then return a match id, or -1 when none
 * fits.
 */
package com.bridelia.retaliationenemyminefree;

class c_classMatchesGAll implements c_IOnHttpRequestComplete{
	c_List11 m_listClientMatches=null;
	public final c_classMatchesGAll m_classMatchesGAll_new(){
		m_listClientMatches=(new c_List11()).m_List_new();
		m_matchConnect=false;
		return this;
	}

	boolean m_matchConnect=false;
	c_HttpRequest m_post_req=null;
	c_JsonObject m_jsonResponse=null;
	public final boolean p_isHostConnect(){
		return m_matchConnect;
	}
	/**
	 * Matches by numeric host id and returns the first hit. Example: entries (host 7, id 3) and
	 * (host 9, id 5) give p_isHost(9) = 5 and p_isHost(4) = -1.
	 */
	public final int p_isHost(int t_UserID){
		bb_std_lang.print("isHost " + String.valueOf(t_UserID));
		c_Enumerator5 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classMatchData t_tmp=t_.p_NextObject();
			bb_std_lang.print("host : " +String.valueOf(t_tmp.m_host)+" -> " + String.valueOf(t_tmp.m_id));
			if(t_tmp.m_host==t_UserID){
				return t_tmp.m_id;
			}
		}
		return -1;
	}
	public final int p_isClient(int t_UserID){
		bb_std_lang.print("isClient " + String.valueOf(t_UserID));
		c_Enumerator5 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classMatchData t_tmp=t_.p_NextObject();
			// user slots are filled from the start; the first empty slot ends the list
			for(int t_index=0;t_index<t_tmp.m_user.length;t_index++){
				c_classMatchDataItem t_userTemp=t_tmp.m_user[t_index];
				if(t_userTemp!=null){
					bb_std_lang.print("isClient  " + t_userTemp.m_name);
					// The host is excluded, so the host of match 3 who also sits in its slots gets
					// -1 here, unless they appear in a match hosted by someone else.
					if(t_userTemp.m_id==t_UserID && t_tmp.m_host!=t_UserID){
						return t_tmp.m_id;
					}
				}else{
					break;
				}
			}
		}
		return -1;
	}
	/**
	 * Compares player names rather than ids and counts every listed player, the host included, in
	 * every stored match.
	 */
	public final boolean p_IsMatchesBusy(final String t_user){
	
		//Check User
		c_Enumerator5 t_=m_listClientMatches.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classMatchData t_tmp=t_.p_NextObject();
			for(int t_index=0;t_index<t_tmp.m_user.length;t_index++){
				c_classMatchDataItem t_userTemp=t_tmp.m_user[t_index];
				if(t_userTemp!=null){
					if(t_userTemp.m_name.compareTo(t_user)==0){
						return true;						
					}
				}else{
					break;
				}
			}
		}
		return false;
	}
	public final int p_Reset2(){
		m_matchConnect=false;
		return 0;
	}
	public final int p_Get(final String t_sessionid){
		// Sending is skipped while a stored reply is current. Clear the flag with p_Reset2 to
		// force a new fetch.
		if(m_matchConnect)return 0;
		
		String t_url="http://server.matchmaking.example/em_matchesG.php";
		bb_std_lang.print("classMatchesGAll "+t_url);
		m_post_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",t_url,this);
		m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
		m_post_req.p_SetHeader("Cookie","PHPSESSID="+t_sessionid);
		m_post_req.p_Send();
		m_matchConnect=false;
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		c_JsonArray t_mArr=null;
		c_JsonArray t_Arr=null;
		int t_i=0;
		
		// The reply is parsed into m_jsonResponse only when it belongs to the latest request. The
		// error lookup further down reads that field.
		if(m_post_req==t_req){
			if(t_req.p_ResponseText().length()==0 || !t_req.p_ResponseText().startsWith("{")){
				return;
			}
			m_jsonResponse=(new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText());
		}	
		if(t_req.p_ResponseText().length()==0)return;
		
		// A count that is 0 or absent empties the list and marks it ready. An empty lobby
		// therefore still releases pollers, even when the missing "matches" key makes the method
		// return just below.
		if((new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText()).p_GetInt2("count",0)==0){
			m_listClientMatches.p_Clear();
			m_matchConnect=true;
		}
		//Get MatchesData
		if(t_req.p_ResponseText().indexOf("matches")!=-1){
			t_mArr= bb_std_lang.as(c_JsonArray.class,(new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText()).p_Get15("matches",null));
			if(t_mArr==null)return;
			//Get Player Arr
			if(t_mArr.p_Length()>0){
				// Only the first match is checked for a clients array. If it has none, the whole
				// reply is dropped.
				t_Arr=bb_std_lang.as(c_JsonArray.class, (bb_std_lang.as(c_JsonObject.class, t_mArr.p_Get7(0))).p_Get15("clients",null));
				if(t_Arr==null)return;
			}
					
		}else{
			return;
		}
		//Check Error
		if(t_req.p_ResponseText().indexOf("error")!=-1){
			bb_game.g_cENGINE.m_pAUTH.m_lastMessage=m_jsonResponse.p_GetString2("error","");
			if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0)return;
		}
		if(t_req.p_ResponseText().indexOf("notice")!=-1){
			bb_game.g_cENGINE.m_pAUTH.m_lastMessage=(new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText()).p_GetString2("notice","");
			if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
			
			}
		}	
		//Store Match Data
		m_listClientMatches.p_Clear();
		for(t_i=0;t_i<t_mArr.p_Length();t_i+=1){
			c_JsonObject t_objMatches=bb_std_lang.as(c_JsonObject.class, t_mArr.p_Get7(t_i));
			c_classMatchData t_tmpData=(new c_classMatchData()).m_classMatchData_new();
			t_tmpData.m_id=bb_game.g_cENGINE.m_pAUTH.p_GetInt(t_objMatches.p_GetString2("id",""));
			t_tmpData.m_host=bb_game.g_cENGINE.m_pAUTH.p_GetInt(t_objMatches.p_GetString2("host",""));
			
			//State
			String t_state=t_objMatches.p_GetString2("currentstate","");
			//Player
			c_JsonArray t_itemArr= bb_std_lang.as(c_JsonArray.class, t_objMatches.p_Get15("clients",null));
			// Matches without a clients array, or whose currentstate is "w", are skipped and never
			// stored.
			if(t_itemArr==null)continue;
			if(t_state.compareTo("w")==0)continue;
			// Clamped to the slot count. For example, 6 clients with 4 slots store 4 players and
			// m_num_user = 4. Unfilled slots keep what m_classMatchData_new left there, and the
			// scan loops stop at the first null.
			int t_userCount=Math.min(t_itemArr.p_Length(),t_tmpData.m_user.length);
			t_tmpData.m_num_user=t_userCount;
			for(int t_d=0;t_d<t_userCount;t_d+=1){
				m_jsonResponse=bb_std_lang.as(c_JsonObject.class, t_itemArr.p_Get7(t_d));
				t_tmpData.m_user[t_d]=(new c_classMatchDataItem()).m_classMatchDataItem_new2(m_jsonResponse.p_GetString2("username",""),bb_game.g_cENGINE.m_pAUTH.p_GetInt(m_jsonResponse.p_GetString2("uid","")));
			}
			//Store
			m_listClientMatches.p_AddLast11(t_tmpData);
		}
		// Reached only after the list has been rebuilt, so the flag marks a complete list.
		m_matchConnect=true;

	}
}
