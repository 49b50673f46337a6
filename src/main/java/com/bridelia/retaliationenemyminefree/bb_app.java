/*
 * Thin static wrappers over the platform game object g__game, plus cached device size and display
 * modes. g_ValidateDeviceWindow must run before the size getters or g_EnumDisplayModes use the
 * cached values, since those values start at 0.
 */
package com.bridelia.retaliationenemyminefree;

class bb_app
{
	static c_App g__app;
	static c_GameDelegate g__delegate; 
	static BBGame g__game;
	static int g__updateRate;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	
	static public int g_Millisecs(){
		return g__game.Millisecs();
	}
	static public String g_LoadState(){
		return g__game.LoadState();
	}
	/**
	 * Refreshes the cached size only when it changed, and calls the app's OnResize only when asked
	 * to. That call needs g__app to be non-null.
	 */
	static public void g_ValidateDeviceWindow(boolean t_notifyApp){
		int t_w=g__game.GetDeviceWidth();
		int t_h=g__game.GetDeviceHeight();
		if(((t_w)!=g__devWidth) || ((t_h)!=g__devHeight)){
			g__devWidth=t_w;
			g__devHeight=t_h;
			if(t_notifyApp){
				g__app.p_OnResize();
			}
		}
	}
	static public int g_DeviceWidth(){
		return g__devWidth;
	}
	static public int g_DeviceHeight(){
		return g__devHeight;
	}
	static public void g_EnumDisplayModes(){
		BBDisplayMode[] t_modes=g__game.GetDisplayModes();
		c_IntMap t_mmap=(new c_IntMap().m_IntMap_new());
		c_Stack7 t_mstack=(new c_Stack7().m_Stack_new());
		for(int t_i=0;t_i<bb_std_lang.length(t_modes);t_i=t_i+1){
			int t_w=t_modes[t_i].width;
			int t_h=t_modes[t_i].height;
			// Packs width and height into one key so that duplicates merge; for example, 1920x1080
			// gives 1920*65536+1080 = 125830200. The stack keeps the first-seen order.
			int t_size=(t_w<<16)|t_h;
			if(!t_mmap.p_Contains4(t_size)){
				c_DisplayMode t_mode=(new c_DisplayMode().m_DisplayMode_new(t_modes[t_i].width,t_modes[t_i].height));
				t_mmap.p_Insert(t_size,t_mode);
				t_mstack.p_Push19(t_mode);
			}
		}
		g__displayModes=t_mstack.p_ToArray();
		BBDisplayMode t_mode2=g__game.GetDesktopMode();
		if(t_mode2!=null){
			g__desktopMode=(new c_DisplayMode().m_DisplayMode_new(t_mode2.width,t_mode2.height));
		}else{
			g__desktopMode=(new c_DisplayMode().m_DisplayMode_new(g_DeviceWidth(),g_DeviceHeight()));
		}
	}
	static public void g_EndApp(){
		bb_std_lang.error("");
	}
	static public void g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
	}
	static public String g_LoadString(String t_path){
		return g__game.LoadString(bb_data.g_FixDataPath(t_path));
	}
	static public void g_SaveState(String t_state){
		g__game.SaveState(t_state);
	}
}
