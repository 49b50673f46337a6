/*
 * Sends a join request for a user with the session cookie. On a JSON reply it stores the returned
 * match id in the shared auth object and sets m_bAlreadyJoin. While that flag is set p_Get10 sends
 * nothing, and p_ResetJoin clears it so another join can happen. Replies arrive asynchronously
 * through p_OnHttpRequestComplete.
 */
package com.bridelia.retaliationenemyminefree;

class c_classJoinG implements c_IOnHttpRequestComplete {

    public final c_classJoinG m_classJoinG_new() {
        this.m_bAlreadyJoin = false;
        return this;
    }

    public final int p_ResetJoin() {
        this.m_bAlreadyJoin = false;
        return 0;
    }

    public final boolean p_IsAlreadyJoin() {
        return this.m_bAlreadyJoin;
    }

    public final int p_Get10(final String user, final String sessionId) {
        // The flag is set only by the reply handler, so calling again before a reply arrives sends
        // another request. The user value is appended to the query without encoding.
        if (!this.m_bAlreadyJoin) {
            final String url = "http://server.example/em_joinG.php?h=" + user;
            (this.m_post_req = new c_HttpRequest().m_HttpRequest_new2(
                "GET", url, this)).p_SetHeader(
                "Content-Type", "application/x-www-form-urlencoded");
            this.m_post_req.p_SetHeader("Cookie", "PHPSESSID=" + sessionId);
            this.m_post_req.p_Send();
        }
        return 0;
    }

    @Override
    public final void p_OnHttpRequestComplete(final c_HttpRequest request) {
        // Empty bodies and bodies not starting with "{" are ignored, and the join flag is left
        // unchanged.
        if (request.p_ResponseText().length() != 0 && request.p_ResponseText().startsWith("{")) {
            // Keeps only the joinvars member of the reply; later lookups read matchid from it.
            this.m_jsonResponse = bb_std_lang.as(c_JsonObject.class,
                    new c_JsonObject().m_JsonObject_new3(request.p_ResponseText()).p_Get15("joinvars", null));
            // The body is non-empty at this point, so any reply containing "error" is stored as
            // the last message and the handler returns here, leaving the join flag unchanged.
            if (request.p_ResponseText().indexOf("error") != -1) {
                bb_game.g_cENGINE.m_pAUTH.m_lastMessage = request.p_ResponseText();
                if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
                    return;
                }
                if (request.p_ResponseText().indexOf("'") == -1) {
                    bb_game.g_cENGINE.m_pAUTH.m_lastMessage =
                            this.m_jsonResponse.p_GetString2("error", "");
                    if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
                        return;
                    }
                }
                bb_game.g_cENGINE.m_pAUTH.m_lastMessage = request.p_ResponseText();
                if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
                    return;
                }
            }
            // The notice text replaces the last message but does not stop processing.
            if (request.p_ResponseText().indexOf("notice") != -1) {
                bb_game.g_cENGINE.m_pAUTH.m_lastMessage = new c_JsonObject().m_JsonObject_new3(
                        request.p_ResponseText())
                        .p_GetString2("notice", "");
                if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {}
            }
            // Without joinvars no match id is stored and the flag stays clear.
            if (this.m_jsonResponse == null) {
                return;
            }
            // A missing matchid is passed as "" to p_GetInt; after that the join is marked done.
            bb_game.g_cENGINE.m_pAUTH.m_matchID = bb_game.g_cENGINE.m_pAUTH.p_GetInt(
                this.m_jsonResponse.p_GetString2("matchid", ""));
            this.m_bAlreadyJoin = true;
        }
    }

    c_HttpRequest m_post_req = null;
    c_JsonObject m_jsonResponse = null;
    boolean m_bAlreadyJoin = false;
}
