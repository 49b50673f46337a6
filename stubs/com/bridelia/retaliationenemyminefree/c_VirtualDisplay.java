package com.bridelia.retaliationenemyminefree;

// Stands in for the third-party autofit module's VirtualDisplay: a virtual screen of
// m_vwidth x m_vheight fitted into the device (scaled to fit, centred, borders black).

class c_VirtualDisplay {
	public static c_VirtualDisplay m_Display;
	public float m_vheight;
	public float m_vwidth;
	float m_zoom;
	float m_scale;
	float m_offx;
	float m_offy;
	public c_VirtualDisplay m_VirtualDisplay_new(int width, int height, float zoom) {
		m_vwidth=width;
		m_vheight=height;
		m_zoom=zoom;
		m_Display=this;
		return this;
	}
	// Scale and offsets of the fitted screen for the current device size.
	void p_Fit() {
		float dw=bb_app.g_DeviceWidth(), dh=bb_app.g_DeviceHeight();
		m_scale=Math.min(dw/m_vwidth,dh/m_vheight)*m_zoom;
		m_offx=(dw-m_vwidth*m_scale)/2;
		m_offy=(dh-m_vheight*m_scale)/2;
	}
	// Clears the borders and maps virtual coordinates to the device. With keepborders drawing is
	// clipped to the virtual screen (zoomed with zoomborders, else the unzoomed fit).
	public void p_UpdateVirtualDisplay(boolean zoomborders, boolean keepborders) {
		p_Fit();
		bb_graphics.g_Cls(0,0,0);
		if(keepborders){
			float s=zoomborders ? m_scale : m_scale/m_zoom;
			float w=m_vwidth*s, h=m_vheight*s;
			int x=(int)((bb_app.g_DeviceWidth()-w)/2), y=(int)((bb_app.g_DeviceHeight()-h)/2);
			bb_graphics.g_renderDevice.SetScissor(x,y,(int)Math.ceil(w),(int)Math.ceil(h));
		}
		bb_graphics.g_SetMatrix(1,0,0,1,0,0);
		bb_graphics.g_Translate(m_offx,m_offy);
		bb_graphics.g_Scale(m_scale,m_scale);
	}
	// Device x to virtual x; with limit kept inside the virtual screen.
	public float p_VMouseX(float x, boolean limit) {
		p_Fit();
		float v=(x-m_offx)/m_scale;
		return limit ? Math.max(0,Math.min(m_vwidth-1,v)) : v;
	}
	public float p_VMouseY(float y, boolean limit) {
		p_Fit();
		float v=(y-m_offy)/m_scale;
		return limit ? Math.max(0,Math.min(m_vheight-1,v)) : v;
	}
}
