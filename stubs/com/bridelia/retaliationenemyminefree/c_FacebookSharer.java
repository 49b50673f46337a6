package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_FacebookSharer {
	public c_FacebookSharer m_FacebookSharer_new() { return this; }
	public void p_AddPermission(c_Permission a0) {}
	public void p_Initialize(SocialInitializationListener a0) {}
	public boolean p_IsLoggedIn() { return false; }
	public void p_Login() {}
	public void p_SetLoginListener(SocialLogInOutListener a0) {}
	public void p_SetPostListener(SocialPostListener a0) {}
	public void p_ShareText(String a0, String a1, String a2, String a3, String a4, String a5) {}
}
