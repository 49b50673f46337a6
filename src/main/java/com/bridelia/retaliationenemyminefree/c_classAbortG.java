/*
 * Asks the game server to abort a game by sending a GET request with the game id and the session
 * cookie, and records the outcome in two flags. p_Get10 sends the request and sets m_bSended.
 * p_OnHttpRequestComplete later sets m_bAborted when the reply looks like JSON and holds no error.
 * p_Reset2 clears both flags between uses.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAbortG extends Object implements c_IOnHttpRequestComplete{
    boolean m_bAborted=false;
    boolean m_bSended=false;
    c_HttpRequest m_post_req=null;
    c_JsonObject m_jsonResponse=null;
    
    public c_classAbortG(){
    }
    public final c_classAbortG m_classAbortG_new(){
        m_bAborted=false;
        m_bSended=false;
        return this;
    }
    public final boolean p_isAborted(){
        return m_bAborted;
    }
    public final boolean p_isSended(){
        return m_bSended;
    }
    public final int p_Get10(String gameid,String sessionid){
        // Cleared first, so a rejected id leaves the flag false.
        m_bSended=false;
        // compareTo orders strings, so ids that sort at or before "0", such as "0" or "-1", count
        // as no game and are marked aborted without any request.
        if(gameid.compareTo("0")<=0){
            m_bAborted=true;
            return 0;
        }else{
            m_bAborted=false;
            String t_url=("https://server.example/em_abortG.php")+"?id="+gameid;
            m_post_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_url,this);
            m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
            m_post_req.p_SetHeader("Cookie","PHPSESSID="+sessionid);
            m_post_req.p_Send();
            m_bSended=true;
        }
        return 0;
    }
    public final int p_Reset2(){
        m_bAborted=false;
        m_bSended=false;
        return 0;
    }
    public final void p_OnHttpRequestComplete(c_HttpRequest request){
        // Empty replies and replies that do not start with a brace leave both flags unchanged.
        if(request.p_ResponseText().length()==0){
            return;
        }
        if(request.p_ResponseText().startsWith("{")==false){
            return;
        }
        // A reply containing error is copied to the auth object's last message and the method
        // returns, because a non-empty reply leaves that message non-empty; m_bAborted stays
        // false.
        if(request.p_ResponseText().indexOf("error")!=-1){
            bb_game.g_cENGINE.m_pAUTH.m_lastMessage=request.p_ResponseText();
            if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
                return;
            }
            if(request.p_ResponseText().indexOf("'")==-1){
                bb_game.g_cENGINE.m_pAUTH.m_lastMessage=m_jsonResponse.p_GetString2("error","");
                if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
                    return;
                }
            }
            bb_game.g_cENGINE.m_pAUTH.m_lastMessage=request.p_ResponseText();
            if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
                return;
            }
        }
        m_bAborted=true;
    }
}
