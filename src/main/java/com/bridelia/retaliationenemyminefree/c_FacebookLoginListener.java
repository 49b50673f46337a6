/*
 * Passes the login callback on to the share request given to the builder. m_facebook starts null,
 * so the builder must run before the login completes.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * Once the login that p_InitializationComplete started succeeds, the share request posts its text.
 */
class c_FacebookLoginListener extends SocialLogInOutListener {
	c_classFacebook m_facebook=null;
	public final c_FacebookLoginListener m_FacebookLoginListener_new(c_classFacebook t_facebook){
		this.m_facebook=t_facebook;
		return this;
	}
	@Override
	public void OnLoginComplete(){
		m_facebook.p_PostStatusUpdate();
	}
}
