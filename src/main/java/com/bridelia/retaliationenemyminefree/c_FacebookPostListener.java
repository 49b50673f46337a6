/*
 * Stateless post listener whose builder only returns the instance, so it can be created and passed
 * in one expression.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * Receives the result of a post; the share menu shows its preview whatever the result, so the
 * base callbacks (which do nothing) are kept.
 */
class c_FacebookPostListener extends SocialPostListener {
	public final c_FacebookPostListener m_FacebookPostListener_new(){
		return this;
	}
}
