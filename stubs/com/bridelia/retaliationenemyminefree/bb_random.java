package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class bb_random {
	public static int g_Seed;
	public static float g_Rnd2(float a0, float a1) { return 0; }
	public static float g_Rnd3(float a0) { return 0; }
}
