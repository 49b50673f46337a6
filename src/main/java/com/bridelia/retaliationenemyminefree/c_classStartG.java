/*
 * Sends a GET request to a game-start endpoint with an id, a count, one p[] entry for each user
 * resolved to a connected user id, and a fixed map name. The session id goes in a PHPSESSID
 * cookie. The result arrives later through p_OnHttpRequestComplete, which stores the JSON of the
 * latest request and copies any "error" or "notice" text into the auth object's last message. Each
 * p_Get13 call replaces m_post_req.
 */
package com.bridelia.retaliationenemyminefree;

class c_classStartG implements c_IOnHttpRequestComplete {
    c_HttpRequest m_post_req = null;
    c_JsonObject m_jsonResponse = null;

    public final c_classStartG m_classStartG_new() {
        return this;
    }

    public final int p_Get13(int id, int num, c_StringList userList, String sessionId) {
        String data = "https://server.arcade-host.example/em_startG.php?id=" + String.valueOf(id);
        data = data + "&num=" + String.valueOf(num);
        c_Enumerator10 enumerator = userList.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            String user = enumerator.p_NextObject();
            int userId = bb_game.g_cENGINE.m_pAUTH.p_GetMatchesGameConnectedUserId(user);
            data = data + "&p[]=" + String.valueOf(userId);
        }
        data = data + "&map=Retaliation Enemy Mine";
        this.m_post_req = new c_HttpRequest().m_HttpRequest_new2("GET", data, this);
        this.m_post_req.p_SetHeader("Content-Type", "application/x-www-form-urlencoded");
        this.m_post_req.p_SetHeader("Cookie", "PHPSESSID=" + sessionId);
        this.m_post_req.p_Send();
        return 0;
    }

    @Override // com.bridelia.retaliationenemyminefree.c_IOnHttpRequestComplete
    public final void p_OnHttpRequestComplete(c_HttpRequest request) {
        // Only the response to the latest request is stored. Other responses still reach the
        // message checks below.
        if (this.m_post_req == request) {
            // An empty or non-JSON body from the current request ends handling here, so no message
            // is read from it.
            if (request.p_ResponseText().length() == 0 || !request.p_ResponseText().startsWith("{")) {
                return;
            }
            this.m_jsonResponse = new c_JsonObject().m_JsonObject_new3(request.p_ResponseText());
        }
        // The raw text is searched for "error" and then parsed as JSON. A non-empty error value
        // returns before the notice check, so an error takes priority over a notice.
        if (request.p_ResponseText().indexOf("error") != -1) {
            bb_game.g_cENGINE.m_pAUTH.m_lastMessage = new c_JsonObject().m_JsonObject_new3(request.p_ResponseText()).p_GetString2("error", "");
            if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
                return;
            }
        }
        if (request.p_ResponseText().indexOf("notice") != -1) {
            bb_game.g_cENGINE.m_pAUTH.m_lastMessage = new c_JsonObject().m_JsonObject_new3(request.p_ResponseText()).p_GetString2("notice", "");
            if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
            }
        }
    }
}
