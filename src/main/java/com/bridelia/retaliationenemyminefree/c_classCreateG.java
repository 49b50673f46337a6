/*
 * Asks the server to create a match. p_Get9 encodes the invited users, objective, variant, map
 * size and count as query parameters on a GET request sent with the session cookie. The callback
 * reads match_id from the reply's "gamevars" object into the shared auth state. m_bCreating is
 * cleared when a request is sent and set true only after a match id has been stored, so callers
 * poll p_isCreating to learn that creation succeeded.
 */
package com.bridelia.retaliationenemyminefree;

class c_classCreateG implements c_IOnHttpRequestComplete{
	boolean m_bCreating=false;
	c_HttpRequest m_post_req=null;
	c_JsonObject m_jsonResponse=null;
	c_JsonObject m_data=null;
	public final c_classCreateG m_classCreateG_new(){
		m_bCreating=false;
		return this;
	}
	public final int p_Get9(c_StringList t__userlist,int t__obj,int t__var,int t__map,int t__num,String t__sessionid){
		String t_data="http://gameserver.example/em_createG.php?";
		c_Enumerator10 t_userEnumerator=t__userlist.p_ObjectEnumerator();
		while(t_userEnumerator.p_HasNext()){
			String t_user=t_userEnumerator.p_NextObject();
			// The current user is left out of the recipient list. Each name ends with "&" so that
			// "obj=" joins cleanly, and an empty list gives "?obj=".
			if(t_user.compareTo(bb_game.g_cENGINE.m_pAUTH.m_strUSER)!=0){
				t_data=t_data+("r[]="+t_user+"&");
			}
		}
		t_data=t_data+"obj=";
		int t_obj=t__obj;
		// Objective codes 0 to 4 map to two-letter tags, and any other value sends "nn".
		if(t_obj==0){
			t_data=t_data+"hq";
		}else{
			if(t_obj==1){
				t_data=t_data+"ns";
			}else{
				if(t_obj==2){
					t_data=t_data+"kh";
				}else{
					if(t_obj==3){
						t_data=t_data+"cf";
					}else{
						if(t_obj==4){
							t_data=t_data+"de";
						}else{
							t_data=t_data+"nn";
						}
					}
				}
			}
		}
		t_data=t_data+"&var=";
		int t_var=t__var;
		// Variant values other than 1, 3 or 4 append nothing, so the request carries an empty
		// "var=". The map parameter below behaves the same way for values outside 1 to 4.
		if(t_var==1){
			t_data=t_data+"bg";
		}else{
			if(t_var==3){
				t_data=t_data+"vg";
			}else{
				if(t_var==4){
					t_data=t_data+"nl";
				}
			}
		}
		t_data=t_data+"&map=";
		int t_map=t__map;
		if(t_map==1){
			t_data=t_data+"s";
		}else{
			if(t_map==2){
				t_data=t_data+"m";
			}else{
				if(t_map==3){
					t_data=t_data+"l";
				}else{
					if(t_map==4){
						t_data=t_data+"xl";
					}
				}
			}
		}
		t_data=t_data+("&num="+String.valueOf(t__num));
		// Cleared before sending so that p_isCreating reports false until this request's reply
		// supplies a match id.
		m_bCreating=false;
		m_post_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_data,this);
		m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
		m_post_req.p_SetHeader("Cookie","PHPSESSID="+t__sessionid);
		m_post_req.p_Send();
		return 0;
	}
	public final boolean p_isCreating(){
		return m_bCreating;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(m_post_req==t_req && t_req.p_ResponseText().length()!=0){
		if(t_req.p_ResponseText().startsWith("{")){
			m_jsonResponse=new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText());
			// p_Get15 is given null as its default, so a reply without "gamevars" leaves m_data
			// null.
			m_data=bb_std_lang.as(c_JsonObject.class,new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()).p_Get15("gamevars",null));
			if(t_req.p_ResponseText().indexOf("error")!=-1){
				bb_game.g_cENGINE.m_pAUTH.m_lastMessage=m_jsonResponse.p_GetString2("error","");
				if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
					// A non-empty error returns before the match id is read, so m_bCreating stays
					// false.
					return;
				}
			}
			if(t_req.p_ResponseText().indexOf("notice")!=-1){
				bb_game.g_cENGINE.m_pAUTH.m_lastMessage=new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()).p_GetString2("notice","");
				if(bb_game.g_cENGINE.m_pAUTH.m_lastMessage.compareTo("")!=0){
				}
			}
			// Without gamevars no match id is stored and m_bCreating stays false, even if there
			// was no error.
			if(m_data==null){
				return;
			}
			bb_game.g_cENGINE.m_pAUTH.m_matchID=bb_game.g_cENGINE.m_pAUTH.p_GetInt(m_data.p_GetString2("match_id",""));
			// Set only after m_matchID has been written, so a true result from p_isCreating means
			// the id is available.
			m_bCreating=true;
		}
	}
	}
}
