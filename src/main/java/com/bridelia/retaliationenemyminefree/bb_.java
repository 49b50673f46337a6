/*
 * Holds the program's start-up entry points and the app object they create. bbInit puts static
 * state in many holder classes back to starting values: references go to null, counters and input
 * flags go to 0, and fixed-size media arrays are allocated with empty slots. It also builds the
 * render engines, permissions and JSON constants that are shared for the whole run. bbMain then
 * builds the c_GameApp from the width and height fields. Order matters: bbMain reads the size
 * fields that bbInit sets to 960 and 540. If bbMain runs first, the app is built with Java's
 * default 0 by 0.
 */
package com.bridelia.retaliationenemyminefree;

class bb_
{
	/**
	 * The single game app that bbMain creates; bbInit clears it to null before bbMain assigns it.
	 */
	static c_GameApp g_Retaliation;
	/**
	 * Virtual canvas width handed to the c_GameApp constructor; it stays 0 until bbInit sets it.
	 */
	static int g_kRETALIATIONEM_WIDTH;
	static int g_kRETALIATIONEM_HEIGHT;
	
	/**
	 * Builds the game app at the canvas size from bbInit and keeps it in g_Retaliation. It always
	 * returns 0.
	 */
	static public int bbMain(){
		g_Retaliation=(new c_GameApp().m_GameApp_new(g_kRETALIATIONEM_WIDTH,g_kRETALIATIONEM_HEIGHT));
		return 0;
	}
	/**
	 * Resets every shared static below to a known starting value and always returns 0, so it must
	 * run before bbMain and before any module reads these fields.
	 */
	static public int bbInit(){
		bb_reflection.g__classesMap=null;
		bb_reflection.g__classes=new c_ClassInfo[0];
		bb_reflection.g__getClass=null;
		bb_reflection.g__boolClass=null;
		bb_reflection.g__intClass=null;
		bb_reflection.g__floatClass=null;
		bb_reflection.g__stringClass=null;
		bb_reflection.g__functions=new c_FunctionInfo[0];
		// g___init runs only after the class and function tables above have been set to empty
		// arrays.
		bb_reflection.g__init=bb_reflection.g___init();
		// A 960 by 540 canvas; bbMain needs these values before it builds the app.
		g_kRETALIATIONEM_WIDTH=960;
		g_kRETALIATIONEM_HEIGHT=540;
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		// Fetches the platform game object; every wrapper in bb_app calls through this reference.
		bb_app.g__game=BBGame.Game();
		bb_asyncevent.g__sources=(new c_Stack().m_Stack_new());
		// A fixed seed of 1234, so until something reseeds it, the random sequence starts the same
		// on every run.
		bb_random.g_Seed=1234;
		bb_game.g_cENGINE=null;
		// All input state flags and press timers start cleared at 0.
		bb_game.g_bKeyPress=0;
		bb_game.g_bKeyLongPress=0;
		bb_game.g_bKeyHit=0;
		bb_game.g_bKeyDoubleTap=0;
		bb_game.g_bKeyRelease=0;
		bb_game.g_bKeyPinch=0;
		bb_game.g_bKeyOnGameMenu=0;
		bb_game.g_bKeyCancel=0;
		bb_game.g_timePress=0;
		bb_game.g_timeDoubleTap=0;
		g_Retaliation=null;
		bb_reflection.g__unknownClass=(new c_UnknownClass().m_UnknownClass_new());
		bb_graphics.g_device=null;
		bb_graphics.g_context=(new c_GraphicsContext().m_GraphicsContext_new());
		c_Image.m_DefaultFlags=0;
		bb_audio.g_device=null;
		bb_input.g_device=null;
		bb_app.g__devWidth=0;
		bb_app.g__devHeight=0;
		bb_app.g__displayModes=new c_DisplayMode[0];
		bb_app.g__desktopMode=null;
		bb_graphics.g_renderDevice=null;
		// Game update rate of 30, kept apart from bb_app.g__updateRate, which stays 0 until
		// g_SetUpdateRate is called.
		bb_game.g_UPDATE_RATE=30;
		bb_app.g__updateRate=0;
		bb_game.g_gPercentLoad=0;
		c_VirtualDisplay.m_Display=null;
		bb_game.g_gGameTimer=0;
		bb_session.g_GameSession=null;
		bb_game.g_imgLoadCenteredImage=null;
		bb_defaultmedia.g_IMG_BACKGROUND=null;
		c_AngelFont.m_err="";
		c_AngelFont.m_current=null;
		c_AngelFont.m_firstKp=null;
		c_AngelFont.m__list=(new c_StringMap2().m_StringMap_new());
		bb_game.g_fontAngel=null;
		bb_game.g_fontAngelMini=null;
		bb_game.g_fontAngelMicro=null;
		bb_game.g_isSuspend=false;
		bb_defaultmedia.g_IMG_LOADER=null;
		bb_defaultmedia.g_IMG_MENUTEXT=null;
		bb_defaultmedia.g_SPRITE_CLICKTOSTART=null;
		bb_defaultmedia.g_IMG_MENUICON=null;
		bb_defaultmedia.g_IMG_DIPLOMACYMENU=null;
		bb_defaultmedia.g_IMG_MENUBUTTON=null;
		bb_rendergame.g_bRenderFade=false;
		bb_defaultmedia.g_IMG_REFERALTERRAIN=null;
		bb_defaultmedia.g_IMG_TOOLTIPGAME=null;
		bb_defaultmedia.g_IMG_DIALOGWINDOW=null;
		bb_defaultmedia.g_IMG_ONGAMEMENUICON=null;
		bb_defaultmedia.g_IMG_UNIT_AISTATE=null;
		bb_defaultmedia.g_IMG_ATTACK_REPORT=null;
		bb_defaultmedia.g_IMG_PHASE=null;
		bb_defaultmedia.g_IMG_NCA_ACTION=null;
		bb_defaultmedia.g_IMG_WARNINGCARD=null;
		bb_game.g_bKeyChar=0;
		bb_rendergame.g_renderMAINMENU=(new c_classRenderEngine_MainMenu().m_classRenderEngine_MainMenu_new());
		bb_rendergame.g_renderONGAMEMENU=(new c_classRenderEngine_GameMenuOnGame().m_classRenderEngine_GameMenuOnGame_new());
		bb_game.g_bKeyUnSelectBoard=0;
		bb_asyncevent.g__current=null;
		c_Stack.m_NIL=null;
		// The select, rifle and cannon sound tables each get six slots, all null until filled.
		bb_defaultmedia.g_SOUND_SELECT_UNIT=new c_Sound[6];
		bb_defaultmedia.g_SOUND_INFANTRY_MOVE=null;
		bb_defaultmedia.g_SOUND_TANK_MOVE=null;
		bb_defaultmedia.g_SOUND_RIFFLE_FIRE=new c_Sound[6];
		bb_defaultmedia.g_SOUND_CANNON_FIRE=new c_Sound[6];
		bb_rendergame.g_renderTITLE=(new c_classRenderEngine_Title().m_classRenderEngine_Title_new());
		c_AngelFont.m_secondKp=null;
		bb_rendergame.g_renderLANGUAGE=(new c_classRenderEngine_LanguageMenu().m_classRenderEngine_LanguageMenu_new());
		bb_defaultmedia.g_SPRITE_LANGUAGE=null;
		bb_rendergame.g_renderREGISTER=(new c_classRenderEngine_Register().m_classRenderEngine_Register_new());
		bb_defaultmedia.g_IMG_DIALOGBUTTON=null;
		bb_defaultmedia.g_SPRITE_LOGO=null;
		bb_defaultmedia.g_SPRITE_SOCIAL=null;
		// Fifteen mission preview image slots, all null until filled.
		bb_defaultmedia.g_IMG_PREVIEWMISSION=new c_Image[15];
		bb_defaultmedia.g_IMG_CAMPAIGN=null;
		bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE=null;
		bb_defaultmedia.g_SPRITE_FLAGS=null;
		bb_game.g_bKeyTab=0;
		bb_defaultmedia.g_IMG_MISSION_TOOLTIP=null;
		bb_defaultmedia.g_SPRITE_HELPERS=null;
		bb_defaultmedia.g_IMG_TOOLTIPFRAME=null;
		bb_defaultmedia.g_SPRITE_SWITCH=null;
		bb_defaultmedia.g_SOUND_EXPLOSION=null;
		bb_rendergame.g_renderOPTIONMENU=(new c_classRenderEngine_OptionMenu().m_classRenderEngine_OptionMenu_new());
		bb_rendergame.g_renderFACEBOOKMENU=(new c_classRenderEngine_FacebookMenu().m_classRenderEngine_FacebookMenu_new());
		bb_defaultmedia.g_SPRITE_SOCIAL_PREVIEW=null;
		// c_Type.m_READ must exist before the three READ permissions below are built with it.
		c_Type.m_READ=(new c_Type().m_Type_new("READ"));
		c_Permission.m_USER_PHOTOS=(new c_Permission().m_Permission_new("user_photos",c_Type.m_READ));
		c_Permission.m_EMAIL=(new c_Permission().m_Permission_new("email",c_Type.m_READ));
		c_Permission.m_FRIENDS_ABOUT_ME=(new c_Permission().m_Permission_new("friends_about_me",c_Type.m_READ));
		// In the same way, c_Type.m_PUBLISH has to be built before the permission that takes it.
		c_Type.m_PUBLISH=(new c_Type().m_Type_new("PUBLISH"));
		c_Permission.m_PUBLISH_ACTION=(new c_Permission().m_Permission_new("publish_actions",c_Type.m_PUBLISH));
		bb_rendergame.g_renderLOADSCENARIO=(new c_classRenderEngine_GameLoadScenario().m_classRenderEngine_GameLoadScenario_new());
		bb_rendergame.g_renderBOARDANIM=(new c_classRenderEngine_GameBoardAnim().m_classRenderEngine_GameBoardAnim_new());
		bb_defaultmedia.g_IMG_TILES=null;
		bb_rendergame.g_renderGAME=(new c_classRenderEngine_Game().m_classRenderEngine_Game_new());
		bb_defaultmedia.g_IMG_TILESOVERLAY=null;
		bb_defaultmedia.g_IMG_UNIT_ATTACK=null;
		bb_defaultmedia.g_IMG_ATTACK_FORGE=null;
		bb_defaultmedia.g_IMG_FIRE=null;
		bb_defaultmedia.g_IMG_TILESSYMBOL=null;
		bb_defaultmedia.g_SPRITE_NUMBER_NEGATIVE=null;
		bb_defaultmedia.g_IMG_PATH=null;
		bb_defaultmedia.g_IMG_DICE=null;
		// Seventeen unit image slots, all null until filled.
		bb_defaultmedia.g_IMG_UNIT=new c_Image[17];
		bb_defaultmedia.g_IMG_DAMAGE=null;
		bb_defaultmedia.g_IMG_CREATE=null;
		bb_defaultmedia.g_IMG_MERGE=null;
		bb_defaultmedia.g_IMG_UNIT_MOVE=null;
		bb_defaultmedia.g_IMG_UNIT_STRENGHT=null;
		bb_defaultmedia.g_IMG_UNIT_ELIMINATED=null;
		bb_defaultmedia.g_IMG_CINGOLI=null;
		bb_defaultmedia.g_IMG_HIT=null;
		bb_defaultmedia.g_IMG_MISS=null;
		bb_defaultmedia.g_SPRITE_HAND=null;
		bb_defaultmedia.g_SPRITE_CLOUD=null;
		bb_defaultmedia.g_IMG_TOOLTIPUNIT=null;
		bb_defaultmedia.g_IMG_TOOLTIPUNIT_BACK=null;
		bb_defaultmedia.g_IMG_STRATEGYCARD=null;
		bb_defaultmedia.g_SOUND_STRATEGYCARD=null;
		bb_defaultmedia.g_IMG_GAMEICON=null;
		bb_defaultmedia.g_SPRITE_ZOOM=null;
		bb_defaultmedia.g_SPRITE_SISTEMIOPERATIVI=null;
		bb_defaultmedia.g_IMG_TERRAIN_SYMBOL=null;
		bb_defaultmedia.g_IMG_TURN=null;
		bb_defaultmedia.g_SPRITE_NETWORKIP=null;
		bb_defaultmedia.g_IMG_WINDOW=null;
		bb_defaultmedia.g_IMG_MENUOPTIONICON=null;
		bb_defaultmedia.g_IMG_MENUOPTIONSWITCHICON=null;
		// Shared JSON constants: an empty string, the number "0", true, false and a single null
		// value.
		c_JsonString.m__null=(new c_JsonString().m_JsonString_new(""));
		c_JsonNumber.m__zero=(new c_JsonNumber().m_JsonNumber_new("0"));
		c_JsonBool.m__true=(new c_JsonBool().m_JsonBool_new(true));
		c_JsonBool.m__false=(new c_JsonBool().m_JsonBool_new(false));
		c_JsonNull.m__instance=(new c_JsonNull().m_JsonNull_new());
		return 0;
	}
}
