/*
 * Reports a finished match to the server with a GET request and stores any error or notice from
 * the JSON reply in m_pAUTH.m_lastMessage. p_Get12 builds and sends the request, and
 * p_OnHttpRequestComplete handles only that same request's response.
 */
package com.bridelia.retaliationenemyminefree;

class c_classFinishG implements c_IOnHttpRequestComplete {
	c_HttpRequest m_post_req = null;
	c_JsonObject m_jsonResponse = null;
	
	public final c_classFinishG m_classFinishG_new() {
		return this;
	}
	/**
	 * Sends nothing for a match id of 0 or below. t__result must hold at least 17 players.
	 */
	public final int p_Get12(int t__matchid, String t__warlog, c_classPlayer[] t__result, String t__sessionid) {
		if (t__matchid > 0) {
			boolean t_first = true;
			String t_res = "&result=";
			for (int t_t = 0; t_t < 17; t_t = t_t + 1) {
				// Players with result -100 are skipped. For example, IDs 5 and 9 with results 1
				// and 0 give "&result=5=1|9=0".
				if (t__result[t_t].m_networkingResult != -100) {
					if (!t_first) {
						t_res = t_res + "|";
					}
					t_res = t_res + String.valueOf(t__result[t_t].m_userID) + "=" + String.valueOf(t__result[t_t].m_networkingResult);
					t_first = false;
				}
			}
			String t_data = "http://server.example/em_finishG.php?id=" + String.valueOf(t__matchid) + "&warlog=" + t__warlog + t_res;
			m_post_req = (new c_HttpRequest()).m_HttpRequest_new2("GET", t_data, this);
			m_post_req.p_SetHeader("Content-Type", "application/x-www-form-urlencoded");
			// The session id goes in as a cookie rather than in the query string.
			m_post_req.p_SetHeader("Cookie", "PHPSESSID=" + t__sessionid);
			m_post_req.p_Send();
		}
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req) {
		// Responses to any other request object are ignored, as are empty bodies and bodies not
		// starting with "{".
		if (m_post_req == t_req) {
			if (t_req.p_ResponseText().length() != 0) {
				if (t_req.p_ResponseText().startsWith("{")) {
					m_jsonResponse = (new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText());
					// The substring test looks at the whole text, and a non-empty error message
					// ends processing before the notice is checked.
					if (t_req.p_ResponseText().indexOf("error") != -1) {
						bb_game.g_cENGINE.m_pAUTH.m_lastMessage = m_jsonResponse.p_GetString2("error", "");
						if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
							return;
						}
					}
					if (t_req.p_ResponseText().indexOf("notice") != -1) {
						c_JsonObject t_dat1 = (new c_JsonObject()).m_JsonObject_new3(t_req.p_ResponseText());
						bb_game.g_cENGINE.m_pAUTH.m_lastMessage = t_dat1.p_GetString2("notice", "");
						if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
						}
					}
				}
			}
		}
	}
}
