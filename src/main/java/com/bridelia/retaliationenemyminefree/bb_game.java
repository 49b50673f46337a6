/*
 * Static fields here are shared by the whole process, so every caller reads and writes the same
 * engine, input flags, timers and fonts. The two loaders use no state of their own, except that
 * the last centred image stays in g_imgLoadCenteredImage until the next call overwrites it.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * The game's own module: the engine, the per-frame input flags that bb_checkkeys fills and
 * bb_updategame hands to the engine, the loading and screen timers, the fonts, and two loaders.
 */
class bb_game {
	static c_classEngine g_cENGINE;
	static int g_bKeyPress;
	static int g_bKeyLongPress;
	static int g_bKeyHit;
	static int g_bKeyDoubleTap;
	static int g_bKeyRelease;
	static int g_bKeyPinch;
	static int g_bKeyOnGameMenu;
	static int g_bKeyCancel;
	static int g_bKeyUnSelectBoard;
	static int g_bKeyTab;
	static int g_bKeyChar;
	static int g_timePress;
	static int g_timeDoubleTap;
	static int g_UPDATE_RATE;
	static int g_gPercentLoad;
	static int g_gGameTimer;
	static boolean g_isSuspend;
	static c_AngelFont g_fontAngel;
	static c_AngelFont g_fontAngelMini;
	static c_AngelFont g_fontAngelMicro;
	static c_Image g_imgLoadCenteredImage;

	/**
	 * One frame with its handle at its centre, as every caller draws it at a centre point; null
	 * when the file is missing.
	 */
	public static c_Image g_LoadCenteredImage(String t_path){
		g_imgLoadCenteredImage=bb_graphics.g_LoadImage(t_path,1,c_Image.m_DefaultFlags);
		if(g_imgLoadCenteredImage!=null){
			// The handle uses integer halves, so an image 101 wide and 51 high gets its handle at
			// (50, 25).
			g_imgLoadCenteredImage.p_SetHandle((float)(g_imgLoadCenteredImage.p_Width()/2),(float)(g_imgLoadCenteredImage.p_Height()/2));
		}
		// The returned reference is also what g_imgLoadCenteredImage holds until the next call.
		return g_imgLoadCenteredImage;
	}

	/**
	 * The localised copy of dir/file lives in dir/<languageID>/file (ids 0, 1 and 4 are offered);
	 * while no language is chosen yet (-1) the images of language 0 are used.
	 */
	public static String g_GetFileLanguage(String t_dir,String t_file){
		// g_cENGINE and its m_generalOption must exist before this is called.
		int t_id=g_cENGINE.m_generalOption.m_languageID;
		if(t_id<0){
			t_id=0;
		}
		// Example: dir "img", file "a.png" and language 1 give "img/1/a.png".
		return t_dir+"/"+String.valueOf(t_id)+"/"+t_file;
	}
}
