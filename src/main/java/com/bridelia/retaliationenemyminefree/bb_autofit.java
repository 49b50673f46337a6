/*
 * Static wrappers over the shared c_VirtualDisplay.m_Display for the virtual size, mouse mapping
 * and display updates.
 */
package com.bridelia.retaliationenemyminefree;

class bb_autofit
{
	static public int g_SetVirtualDisplay(int t_width,int t_height,float t_zoom){
		// The new object is not kept here. The getters read c_VirtualDisplay.m_Display, which
		// bbInit leaves null, so that field must be set before they are called.
		new c_VirtualDisplay().m_VirtualDisplay_new(t_width,t_height,t_zoom);
		return 0;
	}
	static public float g_VDeviceWidth(){
		return c_VirtualDisplay.m_Display.m_vwidth;
	}
	static public float g_VMouseX(float t__x,boolean t_limit){
		return c_VirtualDisplay.m_Display.p_VMouseX(t__x,t_limit);
	}
	static public float g_VDeviceHeight(){
		return c_VirtualDisplay.m_Display.m_vheight;
	}
	static public float g_VMouseY(float t__y,boolean t_limit){
		return c_VirtualDisplay.m_Display.p_VMouseY(t__y,t_limit);
	}
	static public int g_UpdateVirtualDisplay(boolean t_zoomborders,boolean t_keepborders){
		c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay(t_zoomborders,t_keepborders);
		return 0;
	}
}
