/*
 * Requests a new session from the server as soon as it is constructed. When the reply arrives, it
 * passes the session id and nonce to the engine's auth object, which then builds its response.
 */
package com.bridelia.retaliationenemyminefree;

//Session request
class c_classSession implements c_IOnHttpRequestComplete{
	c_HttpRequest m_post_req=null;
	c_JsonObject m_jsonResponse=null;
	public c_classSession() {
	}
	
	public final c_classSession m_classSession_new() {
		String t_url="http://server.game-host.example/sessG.php";
		m_post_req=(new c_HttpRequest()).m_HttpRequest_new2("POST",t_url,this);
		// The POST carries an empty body, so the server's reply alone supplies the session.
		m_post_req.p_Send2("","application/pkix-cert","utf8");
		return this;
	}
	
	//Receive response from server sessione from remote.
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req) {
		String t_sessionid;
		int t_nonce;
		if (m_post_req==t_req && t_req.p_ResponseText().length()>0) {
			m_jsonResponse=(new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText());
			t_sessionid=m_jsonResponse.p_GetString2("sessid","");
			t_nonce=m_jsonResponse.p_GetInt2("nonce",0);
			bb_std_lang.print("-------------");
			bb_std_lang.print("-------------");
			// An empty sessid leaves the auth state untouched, and no further request is made.
			if (t_sessionid.length()>0) {
				bb_game.g_cENGINE.m_pAUTH.m_sessionID=t_sessionid;
				bb_game.g_cENGINE.m_pAUTH.m_nonce=t_nonce;
				bb_game.g_cENGINE.m_pAUTH.p_CreateRESPONSE();
			}
		}
	}
}
