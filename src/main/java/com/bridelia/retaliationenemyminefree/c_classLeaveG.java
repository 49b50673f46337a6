/*
 * Sends a leave request for a match id with the session cookie. On the reply it records the
 * outcome as the auth object's last message and, if asked, logs out. m_bSended is true from
 * sending until a reply arrives.
 */
package com.bridelia.retaliationenemyminefree;

class c_classLeaveG implements c_IOnHttpRequestComplete {

    public final c_classLeaveG m_classLeaveG_new() {
        this.m_bSended = false;
        return this;
    }

    public final int p_Get11(final int matchId, final String sessionId, final boolean logout) {
        // A match id of 0 or below sends nothing and leaves both flags unchanged; the logout
        // choice is kept for the reply handler.
        if (matchId > 0) {
            this.m_logout = logout;
            this.m_bSended = true;
            final String url = "http://server.example/em_leaveG.php?id=" + String.valueOf(
                matchId);
            (this.m_post_req = new c_HttpRequest().m_HttpRequest_new2
                ("GET", url, this)).p_SetHeader(
                "Content-Type", "application/x-www-form-urlencoded");
            this.m_post_req.p_SetHeader("Cookie", "PHPSESSID=" + sessionId);
            this.m_post_req.p_Send();
        }
        return 0;
    }

    @Override
    public final void p_OnHttpRequestComplete(final c_HttpRequest request) {
        // This is cleared before the body check, so an empty reply also ends the pending state.
        this.m_bSended = false;
        if (request.p_ResponseText().length() != 0) {
            this.m_jsonResponse = new c_JsonObject().m_JsonObject_new3(request.p_ResponseText());
            // An error with non-empty text is stored and the handler returns before any logout.
            if (request.p_ResponseText().indexOf("error") != -1) {
                bb_game.g_cENGINE.m_pAUTH.m_lastMessage =
                        this.m_jsonResponse.p_GetString2("error", "");
                if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
                    return;
                }
            }
            // Otherwise the whole body becomes the message, and a requested logout runs once with
            // its flag cleared first.
            bb_game.g_cENGINE.m_pAUTH.m_lastMessage = request.p_ResponseText();
            if (this.m_logout) {
                this.m_logout = false;
                bb_game.g_cENGINE.m_pAUTH.p_Logout();
            }
        }
    }

    c_HttpRequest m_post_req = null;
    c_JsonObject m_jsonResponse = null;
    boolean m_bSended = false;
    boolean m_logout = false;
}
