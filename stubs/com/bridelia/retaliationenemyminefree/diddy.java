package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class diddy {
	public static float mouseZ() { return 0; }
	public static void mouseZInit() {}
}
