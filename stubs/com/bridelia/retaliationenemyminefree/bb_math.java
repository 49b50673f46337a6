package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's monkey.math module: the integer Abs and Max the game calls.
class bb_math {
	public static int g_Abs(int x) {
		return x < 0 ? -x : x;
	}

	public static int g_Max(int x, int y) {
		return x > y ? x : y;
	}
}
