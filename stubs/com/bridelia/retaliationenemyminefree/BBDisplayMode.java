/*
 * A display size in pixels.
 */
package com.bridelia.retaliationenemyminefree;

// Stands in for BBDisplayMode of Monkey's Android runtime (brl.gametarget native): a display size given by BBGame.
class BBDisplayMode {
	public int height;
	public int width;
}
