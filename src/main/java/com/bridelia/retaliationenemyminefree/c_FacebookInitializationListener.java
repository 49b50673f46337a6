/*
 * Passes the social library's initialisation callback on to the share request it was built with.
 * The builder must run first, or the callback calls a method on a null m_facebook.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * Tells the share request that the sharer is ready, so it can log in or post.
 */
class c_FacebookInitializationListener extends SocialInitializationListener {
	c_classFacebook m_facebook=null;
	public final c_FacebookInitializationListener m_FacebookInitializationListener_new(c_classFacebook t_facebook){
		this.m_facebook=t_facebook;
		return this;
	}
	@Override
	public void OnInitializeComplete(){
		m_facebook.p_InitializationComplete();
	}
}
