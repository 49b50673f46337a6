package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class bb_functions {
	public static void g_LaunchBrowser(String a0, boolean a1) {}
	public static int g_Rand(int a0, int a1) { return 0; }
}
