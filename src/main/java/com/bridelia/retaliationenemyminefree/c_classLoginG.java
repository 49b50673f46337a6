/*
 * Sends a challenge-response login request with the session cookie. On a JSON reply it fills the
 * auth object with IP, forum and game user ids and avatar, marks it logged in, and calls
 * p_Connect. m_bSended marks the request as pending from p_Get8 until a reply is fully handled.
 * The avatar starts as the bundled default and is replaced by a streamed image when the reply
 * names one.
 */
package com.bridelia.retaliationenemyminefree;

class c_classLoginG implements c_IOnHttpRequestComplete {
    public final c_classLoginG m_classLoginG_new() {
        this.m_bSended = false;
        return this;
    }

    /**
     * Builds a local file name from the text before the first underscore, with a fixed prefix, and
     * adds .jpg or .png if the input contains it. For example, "abc_1.png" gives the prefix,
     * "_abc" and ".png"; "abc_1.bmp" gets no extension; any name containing .gif returns "".
     */
    public final String p_GetImageName(String img) {
        String prefix = bb_std_lang.split(img, "_")[0];
        String name = "61cbabdce010d32cfb7b655e1c73a549_" + prefix;
        if (img.indexOf(".jpg") != -1) {
            name = name + ".jpg";
        }
        if (img.indexOf(".png") != -1) {
            name = name + ".png";
        }
        // gif avatars are not used
        if (img.indexOf(".gif") != -1) {
            img = "";
        } else {
            img = name;
        }
        return img;
    }

    @Override public final void p_OnHttpRequestComplete(c_HttpRequest request) {
        // Only this instance's own request is parsed; for any other request m_jsonResponse keeps
        // the previous reply.
        if (this.m_post_req == request) {
            if (request.p_ResponseText().length() == 0 || !request.p_ResponseText().startsWith("{")) {
                return;
            }
            this.m_jsonResponse = new c_JsonObject().m_JsonObject_new3(request.p_ResponseText());
        }
        // An error with non-empty text aborts before any login state changes, and m_bSended stays
        // true.
        if (request.p_ResponseText().indexOf("error") != -1) {
            bb_game.g_cENGINE.m_pAUTH.m_lastMessage = new c_JsonObject().m_JsonObject_new3(request.p_ResponseText()).p_GetString2("error", "");
            if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {
                return;
            }
        }
        // A notice replaces the last message but login continues.
        if (request.p_ResponseText().indexOf("notice") != -1) {
            bb_game.g_cENGINE.m_pAUTH.m_lastMessage = new c_JsonObject().m_JsonObject_new3(request.p_ResponseText()).p_GetString2("notice", "");
            if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("") != 0) {}
        }
        // Missing keys default to "" before conversion with p_GetInt.
        bb_game.g_cENGINE.m_pAUTH.m_currentIP = this.m_jsonResponse.p_GetString2("nowip", "");
        bb_game.g_cENGINE.m_pAUTH.m_currentForumID = bb_game.g_cENGINE.m_pAUTH.p_GetInt(this.m_jsonResponse.p_GetString2("uid", ""));
        bb_game.g_cENGINE.m_pAUTH.m_currentGameID = bb_game.g_cENGINE.m_pAUTH.p_GetInt(this.m_jsonResponse.p_GetString2("em_uid", ""));
        // The default avatar is loaded on every login and passed as the placeholder image to
        // c_classStreamedImage when an avatar is named.
        bb_game.g_cENGINE.m_pAUTH.m_imgAvatar = bb_graphics.g_LoadImage("avatar/noavatar.jpg", 1, c_Image.m_DefaultFlags);
        String avatar = this.m_jsonResponse.p_GetString2("avatar", "");
        if (avatar.compareTo("") != 0) {
            bb_game.g_cENGINE.m_pAUTH.m_pathAvatar = this.p_GetImageName(avatar);
            this.m_loadAvatar = new c_classStreamedImage().m_classStreamedImage_new("http://forum.example/images/avatars/upload/" + bb_game.g_cENGINE.m_pAUTH.m_pathAvatar, bb_game.g_cENGINE.m_pAUTH.m_pathAvatar, bb_game.g_cENGINE.m_pAUTH.m_imgAvatar, c_Image.m_DefaultFlags);
        }
        // "LOG ON" overwrites any notice stored above.
        bb_game.g_cENGINE.m_pAUTH.m_bLogin = true;
        bb_game.g_cENGINE.m_pAUTH.m_lastMessage = "LOG ON";
        this.m_bSended = false;
        bb_game.g_cENGINE.m_pAUTH.p_Connect();
    }

    public final int p_Get8(String user, String nonce, String cresponse, String sessionId) {
        // The user, nonce and response are placed in the query without encoding; the pending flag
        // is set before sending.
        this.m_bSended = true;
        this.m_post_req = new c_HttpRequest().m_HttpRequest_new2("GET", "http://server.example/loginG.php?username=" + user + "&nonce=" + nonce + "&cresponse=" + cresponse + "&action=login", this);
        this.m_post_req.p_SetHeader("Content-Type", "application/x-www-form-urlencoded");
        this.m_post_req.p_SetHeader("Cookie", "PHPSESSID=" + sessionId);
        this.m_post_req.p_Send();
        return 0;
    }

    c_classStreamedImage m_loadAvatar = null;
    c_HttpRequest m_post_req = null;
    c_JsonObject m_jsonResponse = null;
    boolean m_bSended = false;
}
