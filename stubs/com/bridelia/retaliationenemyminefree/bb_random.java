package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's monkey.random module: a linear congruential generator whose whole state
// is g_Seed, so setting g_Seed (bb_.bbInit, c_classEngine) restarts the sequence.
class bb_random {
	public static int g_Seed;

	// Next value in [0,1): steps the seed and takes its top 24 bits.
	static float g_Rnd() {
		g_Seed = g_Seed * 1664525 + 1013904223;
		return (float) (g_Seed >>> 8) / (float) (1 << 24);
	}

	public static float g_Rnd2(float lo, float hi) {
		return g_Rnd3(hi - lo) + lo;
	}

	public static float g_Rnd3(float range) {
		return g_Rnd() * range;
	}
}
