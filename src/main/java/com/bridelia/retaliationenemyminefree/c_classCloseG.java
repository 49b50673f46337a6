/*
 * Handles the reply to this object's own HTTP request and sets m_bClosed once a JSON reply arrives
 * without an error message. Error and notice texts are copied to the engine's auth message.
 */
package com.bridelia.retaliationenemyminefree;

class c_classCloseG implements c_IOnHttpRequestComplete{
	boolean m_bClosed;
	boolean m_bSended;
	c_HttpRequest m_post_req=null;
	c_JsonObject m_jsonResponse=null;
	public final c_classCloseG m_classCloseG_new(){
		m_bClosed = false;
		m_bSended = false;
		return this;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Replies to other requests, and empty replies, are ignored.
		if (m_post_req==t_req && t_req.p_ResponseText().length()!=0)
		{
			if(t_req.p_ResponseText().startsWith("{")){
				m_jsonResponse=(new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()));
				// The check looks for the word anywhere in the raw text. A non-empty error field
				// returns early, so m_bClosed stays false.
				if(t_req.p_ResponseText().indexOf("error" )!=-1){
					bb_game.g_cENGINE.m_pAUTH.m_lastMessage =m_jsonResponse.p_GetString2("error","");
					if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
						return;
					}
				}
				if(t_req.p_ResponseText().indexOf("notice")!=-1){
					bb_game.g_cENGINE.m_pAUTH.m_lastMessage =(new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText())).p_GetString2("notice","");
					if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
						
					}
				}

				m_bClosed = true;
			}

		}
	}
}
