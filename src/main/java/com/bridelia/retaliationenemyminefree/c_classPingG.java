/*
 * Sends a GET request carrying the session cookie. When the reply to its latest request is
 * non-empty and starts with "{", it keeps the reply parsed as a JSON object.
 */
package com.bridelia.retaliationenemyminefree;

class c_classPingG implements c_IOnHttpRequestComplete{
	c_HttpRequest m_post_req=null;
	c_JsonObject m_jsonResponse=null;
	public c_classPingG(){
	}
	public final c_classPingG m_classPingG_new(){
		return this;
	}
	public final int p_Get(String t__sessionid){
		String t_data="http://server.example/em_pingG.php";
		this.m_post_req=((new c_HttpRequest().m_HttpRequest_new2("GET",t_data,this)));
		this.m_post_req.p_SetHeader("Content-Type","application/x-www-form-urlencoded");
		this.m_post_req.p_SetHeader("Cookie","PHPSESSID="+t__sessionid);
		this.m_post_req.p_Send();
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Replies to any request other than the latest are ignored.
		if(m_post_req==t_req){
			if(t_req.p_ResponseText().length()==0){
			}else{
				if(!t_req.p_ResponseText().startsWith("{")){
				}else{
					m_jsonResponse=(new c_JsonObject().m_JsonObject_new3(t_req.p_ResponseText()));
				}
			}
		}
	}
}
