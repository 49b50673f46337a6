package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_Image {
	public static int m_DefaultFlags;
	public void p_Discard() {}
	public int p_Height() { return 0; }
	public void p_SetHandle(float a0, float a1) {}
	public int p_Width() { return 0; }
}
