/*
 * Asks a game server for a connection address for a given port over HTTP, and when the JSON reply
 * arrives copies its ip and port into the shared engine state and calls p_OnLine on the auth
 * object. p_Get4 builds a GET URL from the port and the OS string and sends the session id as a
 * PHPSESSID cookie. It keeps the request so that p_OnHttpRequestComplete can ignore replies to any
 * other request. The callback acts only on non-empty text that starts with "{".
 */
package com.bridelia.retaliationenemyminefree;

class c_classConnectG implements c_IOnHttpRequestComplete{
	
	c_HttpRequest m_post_req=null;
	c_JsonObject m_jsonResponse=null;
	public final c_classConnectG m_classConnectG_new(){
		return this;
	}
	public final int p_Get4(int t__port,String t__sessionid){
		String t_os=bb_game.g_cENGINE.m_pAUTH.p_GetOSStr();
		String t_data="http://gameserver.example/em_connectG.php?p="+String.valueOf(t__port)+"&os="+t_os;
		// Each call replaces m_post_req, so a late reply to an earlier call no longer matches in
		// the callback and is dropped.
		m_post_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_data,this);
		m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
		m_post_req.p_SetHeader("Cookie","PHPSESSID="+t__sessionid);
		m_post_req.p_Send();
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(m_post_req==t_req && t_req.p_ResponseText().length()!=0){
		if(t_req.p_ResponseText().startsWith("{")){
			m_jsonResponse=new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText());
			if(t_req.p_ResponseText().indexOf("error")!=-1){
				bb_game.g_cENGINE.m_pAUTH.m_lastMessage=m_jsonResponse.p_GetString2("error","");
				// A non-empty error ends processing here, so the address fields keep their
				// previous values and p_OnLine is not reached.
				if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
					return;
				}
			}
			// A notice is stored in m_lastMessage like an error, but processing carries on either
			// way.
			if(t_req.p_ResponseText().indexOf("notice")!=-1){
				bb_game.g_cENGINE.m_pAUTH.m_lastMessage=new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()).p_GetString2("notice","");
				if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
				}
			}
			bb_game.g_cENGINE.m_pAUTH.m_currentIP=m_jsonResponse.p_GetString2("ip","");
			bb_game.g_cENGINE.m_pAUTH.m_currentPort=m_jsonResponse.p_GetString2("port","");
			bb_game.g_cENGINE.m_currentIP.m_name=bb_game.g_cENGINE.m_pAUTH.m_serverName;
			bb_game.g_cENGINE.m_currentIP.m_host=bb_game.g_cENGINE.m_pAUTH.m_currentIP;
			// The port arrives as a string in the JSON and is turned into a number with p_GetInt
			// before it goes into the engine's current address.
			bb_game.g_cENGINE.m_currentIP.m_port=bb_game.g_cENGINE.m_pAUTH.p_GetInt(bb_game.g_cENGINE.m_pAUTH.m_currentPort);
			bb_game.g_cENGINE.m_pAUTH.p_OnLine();
		}
	}
	}
}
