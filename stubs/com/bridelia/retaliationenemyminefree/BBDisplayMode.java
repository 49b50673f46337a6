package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class BBDisplayMode {
	public int height;
	public int width;
}
