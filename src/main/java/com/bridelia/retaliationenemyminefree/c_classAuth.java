/*
 * Holds the player's online account state and fronts a set of request helpers (login, logout,
 * ping, match creation, join, leave, abort, finish and others), passing each the current session
 * ID and, where needed, the match ID. Construction takes two steps: the constructor sets defaults,
 * then m_classAuth_new builds the helpers and the 17 user-info slots. p_CreateRESPONSE builds the
 * password proof and sends the login request. p_Update5, called with the current state, keeps
 * pings going and clears a leftover hosted or joined match once logged in. The draw methods render
 * the avatar, the user name and the last status message.
 */
package com.bridelia.retaliationenemyminefree;

class c_classAuth
{
	c_classRand m_pRAND;
	c_classLoginG m_pLOGIN;
	c_classLogoutG m_pLOGOUT;
	c_classConnectG m_pCONNECT;
	c_classOnlineG m_pONLINE;
	c_classCreateG m_pCREATEGAME;
	c_classMatchesG m_pMATCHESGAME;
	c_classMatchesGAll m_pMATCHESGAMEALL;
	c_classJoinG m_pJOINGAME;
	c_classLeaveG m_pLEAVE;
	c_classCloseG m_pCLOSEGAME;
	c_classFinishG m_pFINISHGAME;
	c_classStartG m_pSTARTGAME;
	c_classAbortG m_pABORTGAME;
	c_classPingG m_pPING;
	c_classAuthIsConnectionMode m_pISINTERNETCONNECTION;
	/**
	 * One user-info requester per player color; p_GetUserInfo indexes it by p_GetColor, so colors
	 * must be 0 to 16.
	 */
	c_classUserInfoG m_pUSERINFO[];
	c_classSession m_pSESSION;
	boolean m_activateGame;
	boolean m_bLogin;
	/**
	 * Greater than zero while in a match; p_FinishGame and p_Logout test this, and p_Leave and
	 * p_FinishGame reset it to 0.
	 */
	int m_matchID;
	/**
	 * Millisecond time of the last ping sent, compared in p_Update5.
	 */
	int m_timerPing;
	String m_strUSER;
	String m_strPASSWORD;
	String m_adressHost;
	String m_adressPort;
	String m_serverName;
	String m_serverHost;
	String m_serverPort;
	String m_lastMessage;
	int m_currentGameID;
	String m_sessionID;
	/**
	 * Set once p_RemoveGameHostOrClient finds nothing left to abort or leave, which stops further
	 * checks; p_Connect clears it.
	 */
	boolean m_bRemoveGameHostOrClient;
	c_Image m_imgAvatar;
	boolean m_alreadyOnline;
	String m_currentPort;
	String m_currentIP;
	int m_resumeID;
	int m_currentForumID;
	String m_pathAvatar;
	/**
	 * Goes into the second hash of p_CreateRESPONSE and is sent with the login request.
	 */
	int m_nonce;
	/**
	 * Prefix and suffix wrapped around the password before its first hash in p_CreateRESPONSE.
	 */
	String m_slp1;
	String m_slp2;
	String m_token;
	/**
	 * Sent to the server as proof of the password; it is a 32-character slice of m_token.
	 */
	String m_cresponse;
	int m_random;
	public c_classAuth()
	{
		m_pRAND = null;
		m_pLOGIN = null;
		m_pLOGOUT = null;
		m_pCONNECT = null;
		m_pONLINE = null;
		m_pCREATEGAME = null;
		m_pMATCHESGAME = null;
		m_pMATCHESGAMEALL = null;
		m_pJOINGAME = null;
		m_pLEAVE = null;
		m_pCLOSEGAME = null;
		m_pFINISHGAME = null;
		m_pSTARTGAME = null;
		m_pABORTGAME = null;
		m_pPING = null;
		m_pISINTERNETCONNECTION = null;
		m_pUSERINFO = new c_classUserInfoG[17];
		m_pSESSION = null;
		m_activateGame = false;
		m_bLogin = false;
		m_matchID = 0;
		m_timerPing = 0;
		m_strUSER = "";
		m_strPASSWORD = "";
		m_adressHost = "";
		m_adressPort = "";
		m_serverName = "";
		m_serverHost = "";
		m_serverPort = "";
		m_lastMessage = "";
		m_currentGameID = 0;
		m_sessionID = "";
		m_bRemoveGameHostOrClient = false;
		m_imgAvatar = null;
		m_alreadyOnline = false;
		m_currentPort = "";
		m_currentIP = "";
		m_resumeID = 0;
		m_currentForumID = 0;
		m_pathAvatar = "";
		m_nonce = 0;
		m_slp1 = "5h.kBo!ouW=O";
		m_slp2 = "vS_HHS.UK64H";
		m_token = "";
		m_cresponse = "";
		m_random = 0;
	}
	/**
	 * Second construction step: builds every request helper and fills all 17 user-info slots.
	 * Other methods dereference these, so it must run before them.
	 */
	public final c_classAuth m_classAuth_new()
	{
		this.m_pRAND=(new c_classRand()).m_classRand_new();
		this.m_pLOGIN=(new c_classLoginG()).m_classLoginG_new();
		this.m_pLOGOUT=(new c_classLogoutG()).m_classLogoutG_new();
		this.m_pCONNECT=(new c_classConnectG()).m_classConnectG_new();
		this.m_pONLINE=(new c_classOnlineG()).m_classOnlineG_new();
		this.m_pCREATEGAME=(new c_classCreateG()).m_classCreateG_new();
		this.m_pMATCHESGAME=(new c_classMatchesG()).m_classMatchesG_new();
		this.m_pMATCHESGAMEALL=(new c_classMatchesGAll()).m_classMatchesGAll_new();
		this.m_pJOINGAME=(new c_classJoinG()).m_classJoinG_new();
		this.m_pLEAVE=(new c_classLeaveG()).m_classLeaveG_new();
		this.m_pCLOSEGAME=(new c_classCloseG()).m_classCloseG_new();
		this.m_pFINISHGAME=(new c_classFinishG()).m_classFinishG_new();
		this.m_pSTARTGAME=(new c_classStartG()).m_classStartG_new();
		this.m_pABORTGAME=(new c_classAbortG()).m_classAbortG_new();
		this.m_pPING=(new c_classPingG()).m_classPingG_new();
		this.m_pISINTERNETCONNECTION=(new c_classAuthIsConnectionMode()).m_classAuthIsConnectionMode_new();
		for(int t_i=0;t_i<17;t_i=t_i+1){
			this.m_pUSERINFO[t_i]=(new c_classUserInfoG()).m_classUserInfoG_new();
		}
		this.m_pSESSION=null;
		this.m_activateGame=false;
		this.m_bLogin=false;
		this.m_matchID=0;
		this.m_timerPing=0;
		return this;
	}
	/**
	 * Only drops the session, so p_Login will start a new one; the login flag and match ID are
	 * left untouched.
	 */
	public final int p_Reset2()
	{
		m_pSESSION=null;
		return 0;
	}
	public final int p_GetInternetConnection()
	{
		m_pISINTERNETCONNECTION.p_GetInternetConnection();
		return 0;
	}
	public final int p_GetCurrentGameID()
	{
		return m_currentGameID;
	}
	public final String p_GetSessionID()
	{
		return m_sessionID;
	}
	/**
	 * Sends the leave request for the current match, passing whether this is part of a logout, and
	 * clears the match ID at once without waiting for a reply.
	 */
	public final int p_Leave(boolean t__logout)
	{
		m_pLEAVE.p_Get11(m_matchID,m_sessionID,t__logout);
		m_matchID=0;
		return 0;
	}
	public final int p_FinishGame()
	{
		// A finish is reported only while a match is active, so a second call does nothing once
		// the ID is cleared.
		if(m_matchID>0){
			m_pFINISHGAME.p_Get12(m_matchID,"aaaaaa",bb_game.g_cENGINE.m_pPLAYER,m_sessionID);
			m_matchID=0;
		}
		return 0;
	}
	public final int p_AbortGame(int t__matchid)
	{
		m_pABORTGAME.p_Get10(String.valueOf(t__matchid),m_sessionID);
		return 0;
	}
	/**
	 * Called from p_Update5 until it sets m_bRemoveGameHostOrClient. If the match list shows the
	 * current game still hosted by us, it aborts that match; if instead we are a client of one, it
	 * leaves it; when neither applies it marks the cleanup done.
	 */
	public final int p_RemoveGameHostOrClient()
	{
		if(!m_bRemoveGameHostOrClient && m_pMATCHESGAMEALL.p_isHostConnect()){
			int t_idOldMatchHost=m_pMATCHESGAMEALL.p_isHost(p_GetCurrentGameID());
			// An abort already sent or completed is not repeated; in that case the client branch
			// is tried instead.
			if(t_idOldMatchHost!=-1 && !m_pABORTGAME.p_isAborted() && !m_pABORTGAME.p_isSended()){
				p_AbortGame(t_idOldMatchHost);
			}else{
				int t_idOldMatchClient=m_pMATCHESGAMEALL.p_isClient(p_GetCurrentGameID());
				// While an abort has been sent, no leave is issued and the cleanup is marked
				// finished.
				if(t_idOldMatchClient!=-1 && !m_pABORTGAME.p_isSended()){
					m_pLEAVE.p_Get11(t_idOldMatchClient,m_sessionID,false);
				}else{
					m_bRemoveGameHostOrClient=true;
				}
			}
		}
		return 0;
	}
	public final int p_Update5(int t__state)
	{
		if(m_bLogin){
			// Pings at most every 7500 ms, and Abs makes a clock that moved backwards trigger a
			// ping too. Example: last ping at 10000 and now 17501 gives 7501, so a ping goes out
			// and the timer becomes 17501.
			if(bb_math.g_Abs(bb_app.g_Millisecs()-m_timerPing)>7500){
				m_pPING.p_Get(m_sessionID);
				m_timerPing=bb_app.g_Millisecs();
			}
			// Leftover match cleanup runs only for state values below 138.
			if(t__state<138){
				p_RemoveGameHostOrClient();
			}
		}
		return 0;
	}
	public final int p_DrawAvatar()
	{
		if(m_bLogin){
			// Picks up the avatar once its asynchronous load completes; until then the previous
			// image, if any, is drawn.
			if(m_pLOGIN.m_loadAvatar!=null && m_pLOGIN.m_loadAvatar.p_IsComplete()){
				m_imgAvatar=m_pLOGIN.m_loadAvatar.p_getImage();
			}
			int t_width=16;
			if(m_imgAvatar!=null){
				t_width=m_imgAvatar.p_Width();
				// Scales the avatar to 50 px wide whatever its size: a 100 px image gets scale 0.5
				// and t_width 50, which places the name at x 68. With no image the name sits at x
				// 34.
				float t_scale=50.0f/(float)(t_width);
				t_width=(int)((float)(t_width)*t_scale);
				bb_graphics.g_DrawImage2(m_imgAvatar,10.0f,10.0f,0.0f,t_scale,t_scale,0);
			}
			bb_game.g_fontAngelMini.p_DrawText(m_strUSER,10+t_width+8,10-bb_game.g_fontAngelMini.p_TextHeight(m_strUSER)/2);
		}
		return 0;
	}
	public final int p_OnLine()
	{
		m_pONLINE.p_Get(m_sessionID);
		return 0;
	}
	public final boolean p_isActivate()
	{
		return m_bLogin;
	}
	public final int p_AddOnLineSelected(String t__name)
	{
		m_pONLINE.p_AddSelected(t__name);
		return 0;
	}
	public final boolean p_IsOnLineRefresh()
	{
		return m_pONLINE.p_IsRefresh();
	}
	public final String p_GetOnLine(String t__name,int t__index)
	{
		return m_pONLINE.p_GetOnline(t__name,t__index);
	}
	public final boolean p_IsOnLineBusy(String t__name)
	{
		return m_pMATCHESGAMEALL.p_IsMatchesBusy(t__name);
	}
	public final boolean p_IsOnLineSelected(String t__name)
	{
		return m_pONLINE.p_IsSelected2(t__name);
	}
	public final int p_CreateGame(c_StringList t__userlist,int t__obj,int t__var,int t__map,int t__num)
	{
		// Sends the new-game request with the players, settings and session, and sets the status
		// text shown by p_DrawLastMessage.
		m_pCREATEGAME.p_Get9(t__userlist,t__obj,t__var,t__map,t__num,m_sessionID);
		m_lastMessage="Creating new game!";
		return 0;
	}
	public final boolean p_isCreatingGame()
	{
		return m_pCREATEGAME.p_isCreating();
	}
	public final boolean p_IsConnectForGetIP()
	{
		// A user name containing a dot needs no address lookup
		if((m_strUSER.indexOf(".",0)!=-1?1:0)==1){
			return true;
		}
		return m_pMATCHESGAME.p_IsConnectForGetIP();
	}
	/**
	 * Returns 0 for empty text or for any character between 'A' and 'z', which keeps letters away
	 * from parseInt. For example, " 7777 " becomes 7777 and "77a" becomes 0. Other text is left to
	 * Integer.parseInt, which throws NumberFormatException on anything it cannot parse.
	 */
	public final int p_GetInt(String t__str)
	{
		String t_str=t__str.trim();
		if(t_str.compareTo("")!=0){
			for(int t_t=0;t_t<t_str.length();t_t=t_t+1){
				if(bb_std_lang.toChars(t_str)[t_t]>=bb_std_lang.toChars("A")[0] && bb_std_lang.toChars(t_str)[t_t]<=bb_std_lang.toChars("z")[0]){
					return 0;
				}
			}
			return Integer.parseInt(t_str.trim());
		}
		return 0;
	}
	public final String p_GetMatchesGameConnectedIP(String t__user)
	{
		String t_item=m_pMATCHESGAME.p_GetIP(t__user);
		return t_item;
	}
	public final String p_GetMatchesGameConnectedPort(String t__user)
	{
		String t_item=m_pMATCHESGAME.p_GetPort2(t__user);
		return t_item;
	}
	public final int p_GetMatchesGameConnectedUserOs(String t__user)
	{
		int t_item=m_pMATCHESGAME.p_GetUserOS(t__user);
		return t_item;
	}
	public final int p_GetMatchesGameConnectedUserId(String t__user)
	{
		int t_item=m_pMATCHESGAME.p_GetUserID(t__user);
		return t_item;
	}
	/**
	 * The color selects one of the 17 requesters, so each player color has its own request; a null
	 * player is ignored.
	 */
	public final int p_GetUserInfo(String t__username,c_classPlayer t__player)
	{
		if(t__player!=null){
			m_pUSERINFO[t__player.p_GetColor()].p_Get14(t__username,t__player,m_sessionID);
		}
		return 0;
	}
	public final boolean p_IsMatchesGameConnected(String t__user)
	{
		return m_pMATCHESGAME.p_IsMatchesGameConnected(t__user);
	}
	public final int p_RefreshMatchesGame()
	{
		m_pMATCHESGAME.p_Get4(m_matchID,m_sessionID);
		return 0;
	}
	/**
	 * Draws the status message on a half-transparent band below screen center and wraps it into
	 * one, two or three lines by width.
	 */
	public final int p_DrawLastMessage()
	{
		if(m_lastMessage.compareTo("")!=0){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_SetAlpha(0.5f);
			bb_graphics.g_DrawRect(0.0f,(float)(bb_.g_Retaliation.m_GameHeight/2+128),(float)(bb_.g_Retaliation.m_GameWidth),128.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_PushMatrix();
			// Text is drawn at half scale, so positions are doubled and the measured width is
			// halved to get its on-screen size.
			bb_graphics.g_Scale(0.5f,0.5f);
			int t_x=bb_.g_Retaliation.m_GameWidth/2;
			int t_y=bb_.g_Retaliation.m_GameHeight/2+128;
			int t_inc_y=42;
			bb_game.g_fontAngel.p_TextHeight(m_lastMessage);
			int t_w=bb_game.g_fontAngel.p_TextWidth(m_lastMessage);
			int t_limit=(int)((float)(bb_.g_Retaliation.m_GameWidth)*0.9f);
			int t_len=m_lastMessage.length();
			// Over twice the limit, the message splits into three equal character slices. With a
			// width of 1280 the limit is 1152, and a 10-character message gives t_div 4, so the
			// slices are 0-4, 4-8 and 8 onward.
			if((float)(t_w)*0.5f>(float)(t_limit)*2.0f){
				int t_div=(t_len+2)/3;
				bb_game.g_fontAngel.p_DrawText2(bb_std_lang.slice(m_lastMessage,0,t_div),t_x*2,t_y*2,1);
				t_y+=t_inc_y;
				bb_game.g_fontAngel.p_DrawText2(bb_std_lang.slice(m_lastMessage,t_div,t_div*2),t_x*2,t_y*2,1);
				t_y+=t_inc_y;
				bb_game.g_fontAngel.p_DrawText2(bb_std_lang.slice(m_lastMessage,t_div*2),t_x*2,t_y*2,1);
				t_y+=t_inc_y;
			}else{
				if((float)(t_w)*0.5f>(float)(t_limit)){
					// Rounds up so the first line takes the extra character: 9 characters split as
					// 5 and 4.
					int t_div2=(t_len+1)/2;
					bb_game.g_fontAngel.p_DrawText2(bb_std_lang.slice(m_lastMessage,0,t_div2),t_x*2,t_y*2,1);
					t_y+=t_inc_y;
					bb_game.g_fontAngel.p_DrawText2(bb_std_lang.slice(m_lastMessage,t_div2),t_x*2,t_y*2,1);
					t_y+=t_inc_y;
				}else{
					// A single line is moved down one step, putting it on the same row as the
					// second line of a split message.
					t_y+=t_inc_y;
					bb_game.g_fontAngel.p_DrawText2(m_lastMessage,t_x*2,t_y*2,1);
				}
			}
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
	public final int p_StartGame(c_StringList t__userlist,int t__num)
	{
		m_pSTARTGAME.p_Get13(m_matchID,t__num,t__userlist,m_sessionID);
		return 0;
	}
	public final boolean p_IsInternetConnection()
	{
		return m_pISINTERNETCONNECTION.p_IsInternetConnection();
	}
	/**
	 * Starts a session only when none exists. It clears the old avatar and the abort and
	 * match-list state, and for user names without a dot it creates the session and sets the
	 * engine's current address to that name with port 7777. Names containing a dot get no session
	 * here, and m_bLogin is not set by this method.
	 */
	public final int p_Login()
	{
		m_alreadyOnline=false;
		if(m_pSESSION==null){
			if(m_imgAvatar!=null){
				m_imgAvatar.p_Discard();
				m_imgAvatar=null;
			}
			m_pABORTGAME.p_Reset2();
			m_pMATCHESGAMEALL.p_Reset2();
			if((m_strUSER.indexOf(".",0)!=-1?1:0)==0){
				m_pSESSION=new c_classSession().m_classSession_new();
				bb_game.g_cENGINE.m_currentIP.m_name=m_strUSER;
				bb_game.g_cENGINE.m_currentIP.m_port=7777;
				m_currentPort="7777";
				m_adressPort="7777";
			}
		}
		return 0;
	}
	public final int p_Logout()
	{
		// Inside a match, the logout goes through p_Leave with the logout flag. Otherwise the
		// session is dropped, the logout request is sent and the logged-in flag is cleared.
		if(m_matchID>0){
			p_Leave(true);
		}else{
			m_pSESSION=null;
			m_pLOGOUT.p_Get(m_sessionID);
			m_matchID=0;
			m_bLogin=false;
		}
		return 0;
	}
	public final int p_DrawUser()
	{
		bb_graphics.g_SetAlpha(1.0f);
		if(!m_bLogin){
			bb_graphics.g_SetAlpha(0.5f);
		}
		bb_game.g_fontAngelMini.p_DrawText(m_strUSER,16,16);
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final boolean p_isServerName()
	{
		return m_serverName.compareTo("")!=0;
	}
	/**
	 * Returns true only once the join has completed; before that, each call sends the join request
	 * and returns false, so callers poll it. Empty server names and names containing a dot never
	 * join.
	 */
	public final boolean p_JoinGame()
	{
		boolean t_value=false;
		if(m_serverName.compareTo("")!=0 && (m_serverName.indexOf(".",0)!=-1?1:0)!=1){
			if(m_pJOINGAME.p_IsAlreadyJoin()){
				t_value=true;
			}else{
				m_pJOINGAME.p_Get10(m_serverName,m_sessionID);
			}
		}
		return t_value;
	}
	public final int p_Server()
	{
		if(m_serverName.compareTo("")!=0 && m_pJOINGAME.p_IsAlreadyJoin()){
			if(bb_game.g_cENGINE.m_pSERVERCENTER.p_Update4(null)){
			}
		}
		return 0;
	}
	public final boolean p_SaveServerIP(String t__user)
	{
		// Copies the chosen user's address into m_serverHost and m_serverPort; a null from the
		// match list means no address yet and returns false.
		c_classClientData t_item=m_pMATCHESGAME.p_SaveServerIP(t__user);
		boolean t_value=false;
		if(t_item==null){
			t_value=false;
		}else{
			m_serverHost=t_item.m_ip;
			m_serverPort=t_item.m_port;
			t_value=true;
		}
		return t_value;
	}
	public final String p_GetOSStr()
	{
		return "andr";
	}
	public final int p_OldGameHost()
	{
		if(m_bLogin){
			m_pMATCHESGAMEALL.p_Get(m_sessionID);
		}
		return 0;
	}
	/**
	 * Sends the connect request with the stored port parsed by p_GetInt. It then re-arms leftover
	 * match cleanup and asks for the full match list, so that p_Update5 can find the match.
	 */
	public final int p_Connect()
	{
		m_currentPort=m_adressPort;
		m_pCONNECT.p_Get4(p_GetInt(m_adressPort),m_sessionID);
		m_bRemoveGameHostOrClient=false;
		p_OldGameHost();
		return 0;
	}
	/**
	 * Maps four-letter platform codes, spelled as here, to 1 to 7, and any other text gives 0; the
	 * code from p_GetOSStr maps to 1.
	 */
	public final int p_GetOSIntFrom(String t__os)
	{
		int t_os=0;
		if(t__os.compareTo("andr")==0){
			t_os=1;
		}
		if(t__os.compareTo("hmtl")==0){
			t_os=2;
		}
		if(t__os.compareTo("ios")==0){
			t_os=3;
		}
		if(t__os.compareTo("maco")==0){
			t_os=4;
		}
		if(t__os.compareTo("ouya")==0){
			t_os=5;
		}
		if(t__os.compareTo("wind")==0){
			t_os=6;
		}
		if(t__os.compareTo("linu")==0){
			t_os=7;
		}
		return t_os;
	}
	public final int p_CreateRESPONSE()
	{
		// Challenge response: salted password hash combined with nonce and session, a random 32-char slice is sent
		String t_secret1=SHA256.sha256(m_slp1+m_strPASSWORD+m_slp2);
		String t_secret2=SHA256.sha256(String.valueOf(m_nonce)+t_secret1+m_sessionID);
		m_token=SHA256.sha256(t_secret1+t_secret2);
		// The cast truncates the random float to a start index for the 32-character slice of the
		// token.
		int t_indice=(int)(bb_random.g_Rnd2(0.0f,32.0f));
		m_cresponse=bb_std_lang.slice(m_token,t_indice,t_indice+32);
		// The server receives the nonce and the slice, not the password or the full token.
		m_pLOGIN.p_Get8(m_strUSER,String.valueOf(m_nonce),m_cresponse,m_sessionID);
		return 0;
	}
}
