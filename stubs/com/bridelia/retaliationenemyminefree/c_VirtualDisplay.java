package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_VirtualDisplay {
	public static c_VirtualDisplay m_Display;
	public float m_vheight;
	public float m_vwidth;
	public c_VirtualDisplay m_VirtualDisplay_new(int a0, int a1, float a2) { return this; }
	public void p_UpdateVirtualDisplay(boolean a0, boolean a1) {}
	public float p_VMouseX(float a0, boolean a1) { return 0; }
	public float p_VMouseY(float a0, boolean a1) { return 0; }
}
