/*
 * Sends a logout request with the session cookie, and when any reply arrives marks the auth object
 * as logged out.
 */
package com.bridelia.retaliationenemyminefree;

class c_classLogoutG implements c_IOnHttpRequestComplete {
    public final c_classLogoutG m_classLogoutG_new() {
        return this;
    }

    public final int p_Get(String phpsessid) {
        this.m_post_req = new c_HttpRequest().m_HttpRequest_new2("GET", "http://server.example/logoutG.php", this);
        this.m_post_req.p_SetHeader("Content-Type", "application/x-www-form-urlencoded");
        this.m_post_req.p_SetHeader("Cookie", "PHPSESSID=" + phpsessid);
        this.m_post_req.p_Send();
        return 0;
    }

    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest request) {
        // The response body is not inspected, so any completed reply counts as logged out.
        bb_game.g_cENGINE.m_pAUTH.m_bLogin = false;
    }

    c_HttpRequest m_post_req = null;
}
