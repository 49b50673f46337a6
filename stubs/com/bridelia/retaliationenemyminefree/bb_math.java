package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class bb_math {
	public static int g_Abs(int a0) { return 0; }
	public static int g_Max(int a0, int a1) { return 0; }
}
