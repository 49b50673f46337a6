package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_AngelFont {
	public static c_StringMap2 m__list;
	public static c_AngelFont m_current;
	public static String m_err;
	public static Object m_firstKp;
	public static Object m_secondKp;
	public c_AngelFont m_AngelFont_new(String a0) { return this; }
	public void p_DrawHTML2(String a0, int a1, int a2, int a3) {}
	public void p_DrawText(String a0, int a1, int a2) {}
	public void p_DrawText2(String a0, int a1, int a2, int a3) {}
	public void p_LoadFontXml(String a0) {}
	public int p_TextHeight(String a0) { return 0; }
	public int p_TextWidth(String a0) { return 0; }
}
