package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class bb_game {
	public static int g_UPDATE_RATE;
	public static int g_bKeyCancel;
	public static int g_bKeyChar;
	public static int g_bKeyDoubleTap;
	public static int g_bKeyHit;
	public static int g_bKeyLongPress;
	public static int g_bKeyOnGameMenu;
	public static int g_bKeyPinch;
	public static int g_bKeyPress;
	public static int g_bKeyRelease;
	public static int g_bKeyTab;
	public static int g_bKeyUnSelectBoard;
	public static c_classEngine g_cENGINE;
	public static c_AngelFont g_fontAngel;
	public static c_AngelFont g_fontAngelMicro;
	public static c_AngelFont g_fontAngelMini;
	public static int g_gGameTimer;
	public static int g_gPercentLoad;
	public static c_Image g_imgLoadCenteredImage;
	public static boolean g_isSuspend;
	public static int g_timeDoubleTap;
	public static int g_timePress;
	public static String g_GetFileLanguage(String a0, String a1) { return null; }
	public static c_Image g_LoadCenteredImage(String a0) { return null; }
}
