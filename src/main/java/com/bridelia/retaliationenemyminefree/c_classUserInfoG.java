/*
 * Fetches a user's profile over HTTP, stores any server error or notice on the engine's auth
 * object, and sets up the player's avatar. p_Get14 sends a GET request with the session cookie and
 * keeps the request and the player. The HTTP layer then calls p_OnHttpRequestComplete, which
 * ignores replies to other requests and any reply that is empty or is not a JSON object. The
 * player first gets a local placeholder avatar, then a streamed image when the profile names a jpg
 * or png file.
 */
package com.bridelia.retaliationenemyminefree;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class c_classUserInfoG implements c_IOnHttpRequestComplete{
	c_HttpRequest m_post_req;
	c_classPlayer m_pPLAYER;
	
	c_JsonObject m_jsonResponse;
	c_classUserInfoG() {
		m_post_req=null;
		m_pPLAYER=null;
		
		m_jsonResponse=null;
	}
	public final c_classUserInfoG m_classUserInfoG_new() {
		return this;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest req) {
		// Each call to p_Get14 replaces m_post_req, so only the reply to the most recent request
		// is processed.
		if (m_post_req!=req) {
			return;
		}
		if (m_post_req==req) {
		
			if (req.p_ResponseText().length() == 0 || !(req.p_ResponseText().startsWith("{"))) {
				return;
			}
			
			m_jsonResponse=(new c_JsonObject()).m_JsonObject_new3(req.p_ResponseText());
			
		}
		
		if (req.p_ResponseText().indexOf("error")!=-1) {
			
			// A non-empty error message stops processing here, so no avatar is set up; an empty
			// one lets processing continue.
			bb_game.g_cENGINE.m_pAUTH.m_lastMessage=m_jsonResponse.p_GetString2("error","");
			if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0) {
				return;
			}
		}
		if (req.p_ResponseText().indexOf("notice")!=-1) {
			
			bb_game.g_cENGINE.m_pAUTH.m_lastMessage=(new c_JsonObject()).m_JsonObject_new3(req.p_ResponseText()).p_GetString2("notice","");
			if (bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0) {
			}
		}
		if (!(m_pPLAYER==null)) {
			c_JsonObject jsonTMP=(new c_JsonObject()).m_JsonObject_new3(req.p_ResponseText());
			c_JsonArray jAVATAR=bb_std_lang.as(c_JsonArray.class, jsonTMP.p_Get15("userinfo",null));
			
			m_pPLAYER.m_imgAVATAR=bb_graphics.g_LoadImage("avatar/noavatar.jpg", 1, c_Image.m_DefaultFlags);
			
			if (!(m_pPLAYER.m_imgAVATAR==null)) {
				if (m_pPLAYER.m_imgAVATAR.p_Width() > 0) {
					// Scales the avatar to 24 pixels wide: a 96-pixel image gives a ratio of 0.25.
					// The width check avoids dividing by zero.
					m_pPLAYER.m_ratioAVATAR=24.0f/(float)(m_pPLAYER.m_imgAVATAR.p_Width());
				}
			}
			
			if (!(jAVATAR==null)) {
				c_JsonObject jUser=bb_std_lang.as(c_JsonObject.class, jAVATAR.p_Get7(0));
				if (!(jUser==null)) {
			
				
					String strTMP=jUser.p_GetString2("avatar","");
	
					if (strTMP.compareTo("")!=0) {
						
						// The local placeholder image is passed along with the streamed request.
						String name=p_GetImageName(strTMP);
	
						m_pPLAYER.m_loadAVATAR=(new c_classStreamedImage()).m_classStreamedImage_new("http://forum.example/images/avatars/upload/" + name, name, m_pPLAYER.m_imgAVATAR, c_Image.m_DefaultFlags);
						
					}
				}
			}
			
		}
	}
	/**
	 * Builds the file name from the text before the first underscore, a fixed prefix and the
	 * extension: "abc_1.png" becomes the prefix followed by "abc.png". A name with neither
	 * extension gets none, and any gif avatar gives an empty name.
	 */
	public final String p_GetImageName(String avatar) {
		String name="";
		
		String[] l=bb_std_lang.split(avatar,"_");
		
		name=l[0];
		name="AVATAR_SALT_PLACEHOLDER_" + name;
	
		if (avatar.indexOf(".jpg")!=-1) {
			name=name + ".jpg";
		}
		if (avatar.indexOf(".png")!=-1) {
			name=name + ".png";
		}
		// gif avatars are not supported
		if (avatar.indexOf(".gif")!=-1) {
			name="";
		}
			
		return name;
	}
	public final int p_Get14(String name, c_classPlayer cPlayer, String SESS_ID) {
		String user=name;
		if (user != null) {
			try {
				// Encodes the name so that characters such as spaces or '&' survive in the query
				// string.
				user=URLEncoder.encode(user, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always available
			}
		}
		
		String getLINK="http://server.example/userinfoG.php?u=" + user;
		
		m_post_req=(new c_HttpRequest()).m_HttpRequest_new2("GET", getLINK, this);
		
		m_post_req.p_SetHeader("Content-Type", "application/x-www-form-urlencoded");
		m_post_req.p_SetHeader("Cookie", "PHPSESSID="+SESS_ID);
		m_post_req.p_Send();
		
		// The reply handler sets up an avatar only when this player reference is set.
		m_pPLAYER=cPlayer;
		
		return 0;
	}
}
