package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class bb_input {
	public static gxtkInput g_device;
	public static void g_DisableKeyboard() {}
	public static void g_EnableKeyboard() {}
	public static int g_GetChar() { return 0; }
	public static int g_JoyHit(int a0, int a1) { return 0; }
	public static int g_KeyDown(int a0) { return 0; }
	public static int g_KeyHit(int a0) { return 0; }
	public static int g_MouseHit(int a0) { return 0; }
	public static float g_MouseX() { return 0; }
	public static float g_MouseY() { return 0; }
	public static int g_TouchDown(int a0) { return 0; }
	public static int g_TouchHit(int a0) { return 0; }
	public static float g_TouchX(int a0) { return 0; }
	public static float g_TouchY(int a0) { return 0; }
}
