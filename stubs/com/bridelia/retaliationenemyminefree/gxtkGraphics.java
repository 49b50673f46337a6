package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class gxtkGraphics {
	public void SetMatrix(float a0, float a1, float a2, float a3, float a4, float a5) {}
}
