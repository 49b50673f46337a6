/*
 * Login sorts the gathered permissions by type, PUBLISH names into one list and all others into
 * the read list, and passes both to FacebookService.
 */
package com.bridelia.retaliationenemyminefree;

import java.util.ArrayList;

/**
 * Stands in for the socialite module's FacebookSharer (Monkey side of simplefacebook.jar): it
 * gathers the permissions and listeners and hands each request on to FacebookService, the
 * stand-in for the Facebook SDK.
 */
class c_FacebookSharer {
	ArrayList<c_Permission> m_permissions=new ArrayList<c_Permission>();
	SocialLogInOutListener m_loginListener=new SocialLogInOutListener();
	SocialPostListener m_postListener=new SocialPostListener();
	public final c_FacebookSharer m_FacebookSharer_new(){
		return this;
	}
	public final void p_AddPermission(c_Permission t_permission){
		m_permissions.add(t_permission);
	}
	public final void p_SetLoginListener(SocialLogInOutListener t_listener){
		m_loginListener=t_listener;
	}
	public final void p_SetPostListener(SocialPostListener t_listener){
		m_postListener=t_listener;
	}
	public final void p_Initialize(SocialInitializationListener t_listener){
		FacebookService.Initialize(t_listener);
	}
	public final boolean p_IsLoggedIn(){
		return FacebookService.IsLoggedIn();
	}
	public final void p_Login(){
		ArrayList<String> t_read=new ArrayList<String>();
		ArrayList<String> t_publish=new ArrayList<String>();
		for(c_Permission t_p : m_permissions){
			if(t_p.m_type==c_Type.m_PUBLISH){
				t_publish.add(t_p.m_name);
			}else{
				t_read.add(t_p.m_name);
			}
		}
		FacebookService.Login(t_read,t_publish,m_loginListener);
	}
	public final void p_ShareText(String t_text,String t_name,String t_caption,String t_description,String t_picture,String t_link){
		FacebookService.Share(new String[]{t_text,t_name,t_caption,t_description,t_picture,t_link},m_postListener);
	}
}
