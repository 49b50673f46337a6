package com.bridelia.retaliationenemyminefree;

// Stands in for mojo.app's DisplayMode: a display size, as bb_app.g_EnumDisplayModes lists them.
class c_DisplayMode {
	int m__width = 0;
	int m__height = 0;
	public c_DisplayMode m_DisplayMode_new(int t_width, int t_height) {
		m__width = t_width;
		m__height = t_height;
		return this;
	}
}
