/*
 * Polls a server for the players currently online and keeps three string lists: the shown list, a
 * staging list for incoming replies, and names the user has selected. p_Get sends a throttled GET
 * request carrying the session cookie. p_OnHttpRequestComplete parses the JSON reply, stores any
 * error or notice on the shared auth object, and replaces the shown list from the reply's
 * "players" array.
 */
package com.bridelia.retaliationenemyminefree;

class c_classOnlineG implements c_IOnHttpRequestComplete{
	c_StringList m_listPlayerOnline=null;
	c_StringList m_listPlayerOnlineUpdate=null;
	c_StringList m_listPlayerOnlineSelected=null;
	int m_timerOnlineRefresh=0;
	boolean m_bComplete=false;
	boolean m_bRefresh=false;
	c_HttpRequest m_post_req=null;
	c_JsonObject m_jsonResponse=null;
	public c_classOnlineG(){
	}
	public final c_classOnlineG m_classOnlineG_new(){
		this.m_listPlayerOnline=new c_StringList().m_StringList_new2();
		this.m_listPlayerOnlineUpdate=new c_StringList().m_StringList_new2();
		this.m_listPlayerOnlineSelected=new c_StringList().m_StringList_new2();
		this.m_timerOnlineRefresh=0;
		this.m_bComplete=false;
		this.m_bRefresh=false;
		return this;
	}
	public final int p_Reset2(){
		m_listPlayerOnlineSelected.p_Clear();
		this.m_bComplete=false;
		this.m_bRefresh=false;
		return 0;
	}
	public final int p_Get(String t__sessionid){
		// Sends at most one request every 10000 ms, measured as the absolute gap from the last
		// send, and none while m_bRefresh is set.
		if(!m_bRefresh && bb_math.g_Abs(bb_app.g_Millisecs()-m_timerOnlineRefresh)>=10000){
			m_timerOnlineRefresh=bb_app.g_Millisecs();
			String t_data="http://server.example/em_onlineG.php";
			this.m_post_req=((new c_HttpRequest().m_HttpRequest_new2("GET",t_data,this)));
			this.m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
			this.m_post_req.p_SetHeader("Cookie","PHPSESSID="+t__sessionid);
			this.m_post_req.p_Send();
		}
		return 0;
	}
	public final int p_AddSelected(String t__name){
		this.m_listPlayerOnlineSelected.p_AddLast9(t__name);
		return 0;
	}
	public final boolean p_IsRefresh(){
		return this.m_bRefresh;
	}
	/**
	 * Returns the t__index-th match, counting from 0, among online entries that contain t__name as
	 * a substring, or an empty string if there is none. With the list bob, bobby, al, the name
	 * "bob" and index 1, it returns "bobby".
	 */
	public final String p_GetOnline(String t__name,int t__index){
		int t_indice=0;
		c_Enumerator10 t_=this.m_listPlayerOnline.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_data=t_.p_NextObject();
			if(t_data.indexOf(t__name)!=-1){
				if(t_indice==t__index){
					return t_data;
				}
				t_indice+=1;
			}
		}
		return "";
	}
	public final boolean p_IsSelected2(String t__name){
		c_Enumerator10 t_=this.m_listPlayerOnlineSelected.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_str=t_.p_NextObject();
			// Uses an exact match here, unlike the substring test in p_GetOnline.
			if(t_str.compareTo(t__name)==0){
				return true;
			}
		}
		return false;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req.p_ResponseText().length()==0){
			return;
		}
		if(!t_req.p_ResponseText().startsWith("{")){
			return;
		}
		// Keeps the parsed reply only when it answers this object's latest request.
		if(m_post_req==t_req){
			m_jsonResponse=(new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()));
		}
		// A non-empty "error" value is stored on the auth object and stops processing, so the
		// player list stays unchanged. A "notice" value is stored, but processing continues.
		if(t_req.p_ResponseText().indexOf("error")!=-1){
			bb_game.g_cENGINE.m_pAUTH.m_lastMessage=new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()).p_GetString2("error","");
			if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
				return;
			}
		}
		if(t_req.p_ResponseText().indexOf("notice")!=-1){
			bb_game.g_cENGINE.m_pAUTH.m_lastMessage=new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()).p_GetString2("notice","");
			if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
			}
		}
		// Names are gathered in the staging list first and then copied into m_listPlayerOnline, so
		// the shown list is replaced as a whole. A missing or empty "players" array leaves the
		// previous list in place.
		c_JsonArray t_data=bb_std_lang.as(c_JsonArray.class,(new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()).p_Get15("players",null)));
		if(t_data!=null){
			this.m_bComplete=false;
			this.m_listPlayerOnlineUpdate.p_Clear();
			if(t_data.p_Length()>0){
				this.m_bRefresh=true;
				for(int t_d=0;t_d<t_data.p_Length();t_d=t_d+1){
					this.m_jsonResponse=bb_std_lang.as(c_JsonObject.class,t_data.p_Get7(t_d));
					bb_std_lang.print(this.m_jsonResponse.p_GetString2("username",""));
					this.m_listPlayerOnlineUpdate.p_AddLast9(this.m_jsonResponse.p_GetString2("username",""));
				}
				this.m_bComplete=true;
				if(this.m_bComplete==true){
					this.m_listPlayerOnline.p_Clear();
					c_Enumerator10 t_ = this.m_listPlayerOnlineUpdate.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						String t_p = t_.p_NextObject();
						this.m_listPlayerOnline.p_AddLast9(t_p);
					}
					this.m_bComplete=false;
				}
				this.m_bRefresh=false;
			}
		}
	}
}
