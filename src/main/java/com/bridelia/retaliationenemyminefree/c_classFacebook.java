/*
 * Wraps a sharer (m_fb) that posts a status text. The six-argument constructor requests
 * permissions, registers post, login and initialization listeners and then starts initialization.
 * When p_InitializationComplete runs, it either starts a login or posts the stored text.
 */
package com.bridelia.retaliationenemyminefree;

class c_classFacebook {
	c_FacebookSharer m_fb = null;
	String m_strText = "";
	String m_strName = "";
	String m_strCaption = "";
	String m_strDescription = "";
	String m_strPicture = "";
	String m_strLink = "";
	
	/**
	 * The initialization and login listeners receive this object, so they can call back into it.
	 */
	public final c_classFacebook m_classFacebook_new(String t__text, String t__name, String t__caption, String t__description, String t__picture, String t__link) {
		m_fb = (new c_FacebookSharer()).m_FacebookSharer_new();
		m_fb.p_AddPermission(c_Permission.m_USER_PHOTOS);
		m_fb.p_AddPermission(c_Permission.m_EMAIL);
		m_fb.p_AddPermission(c_Permission.m_FRIENDS_ABOUT_ME);
		m_fb.p_AddPermission(c_Permission.m_PUBLISH_ACTION);
		m_fb.p_SetPostListener((new c_FacebookPostListener()).m_FacebookPostListener_new());
		m_fb.p_SetLoginListener((new c_FacebookLoginListener()).m_FacebookLoginListener_new(this));
		m_fb.p_Initialize((new c_FacebookInitializationListener()).m_FacebookInitializationListener_new(this));
		m_strText = t__text;
		m_strName = t__name;
		m_strCaption = t__caption;
		m_strDescription = t__description;
		m_strPicture = t__picture;
		m_strLink = t__link;
		return this;
	}
	/**
	 * Leaves m_fb null, so only the six-argument constructor prepares the object for posting.
	 */
	public final c_classFacebook m_classFacebook_new2() {
		return this;
	}
	/**
	 * Shares only text, name and caption; description, picture and link are sent as empty strings
	 * and only printed.
	 */
	public final int p_PostStatusUpdate() {
		bb_std_lang.print("Post Status Update");
		m_fb.p_ShareText(m_strText, m_strName, m_strCaption, "", "", "");
		bb_std_lang.print(m_strText);
		bb_std_lang.print(m_strName);
		bb_std_lang.print(m_strCaption);
		bb_std_lang.print(m_strDescription);
		bb_std_lang.print(m_strPicture);
		bb_std_lang.print(m_strLink);
		return 0;
	}
	public final void p_InitializationComplete() {
		if (!m_fb.p_IsLoggedIn()) {
			bb_std_lang.print("Not logged in");
			m_fb.p_Login();
		} else {
			p_PostStatusUpdate();
		}
	}
}
