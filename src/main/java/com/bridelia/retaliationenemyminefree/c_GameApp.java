/*
 * Runs the game's application lifecycle. The constructor builds and initializes the global engine.
 * p_OnCreate fixes the screen size from the device aspect ratio and creates the session, loader
 * image and empty fonts. While loading, each render frame calls p_OnLoad for one batch of assets
 * and then draws the loader image. After the last batch, loading ends and update and render hand
 * off to the game routines. Suspend blocks both update and render, and back presses move the
 * session to a new state chosen from its current one.
 */
package com.bridelia.retaliationenemyminefree;

class c_GameApp extends c_App
{
	int m_GameWidth = 0;
	int m_GameHeight = 0;
	/**
	 * True from construction until p_OnLoad runs past its last step; while true, p_OnUpdate does
	 * nothing and p_OnRender loads instead of drawing the game.
	 */
	boolean m_bLoading = false;
	/**
	 * The step p_OnLoad performs on its next call; it starts at 1 and rises by one after each step
	 * while loading.
	 */
	int m_indexLoading = 0;
	/**
	 * Sum of m_IncpercentLoading over the steps done so far, capped at 100.
	 */
	int m_percentLoading = 0;
	int m_mx = 0;
	int m_my = 0;
	public c_GameApp()
	{
	}
	/**
	 * The engine is created before its settings are loaded and it is initialized, since both calls
	 * go through the global g_cENGINE. p_OnCreate, p_OnResume, p_OnBack and p_OnLoad all use that
	 * engine, so this constructor must run first; m_GameApp_new2 leaves it unset.
	 */
	public final c_GameApp m_GameApp_new(int p_Width,int p_Height)
	{
		super.m_App_new();
		m_GameWidth = p_Width;
		m_GameHeight = p_Height;
		m_bLoading = true;
		m_indexLoading = 1;
		m_percentLoading = 0;
		bb_game.g_cENGINE = (new c_classEngine()).m_classEngine_new(p_Width,p_Height);
		bb_game.g_cENGINE.m_pSETTING.p_Load();
		bb_game.g_cENGINE.p_Init();
		bb_checkkeys.g_DelayKeys();
		return this;
	}
	/**
	 * Only runs the base setup, so sizes stay 0, loading stays false and no engine is created.
	 */
	public final c_GameApp m_GameApp_new2()
	{
		super.m_App_new();
		return this;
	}
	/**
	 * Amount added to m_percentLoading per load step; p_OnLoad resets it to 5 on every call.
	 */
	int m_IncpercentLoading = 0;
	public final int p_OnCreate()
	{
		// Width stays fixed and height follows the device shape, replacing the height given to the
		// constructor. For example, an 800x480 device gives a ratio of about 1.667, so a width of
		// 1024 gives (int)(1024/1.667) = 614.
		float l_deviceRatio = (float)(bb_app.g_DeviceWidth()) / (float)bb_app.g_DeviceHeight();
		m_GameHeight = (int)((float)(m_GameWidth) / l_deviceRatio);
		bb_.g_kRETALIATIONEM_WIDTH = m_GameWidth;
		bb_.g_kRETALIATIONEM_HEIGHT = m_GameHeight;
		bb_app.g_SetUpdateRate(bb_game.g_UPDATE_RATE);
		m_bLoading = true;
		bb_game.g_gPercentLoad = 1;
		bb_autofit.g_SetVirtualDisplay(m_GameWidth,m_GameHeight,1.0f);
		// The session is created here, so p_OnBack and the last step of p_OnLoad, which both read
		// it, depend on this running first.
		bb_session.g_GameSession = (new c_Session()).m_Session_new();
		// This image is what p_OnProgressBar draws on every loading frame.
		bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("titles/loader.jpg");
		bb_game.g_gGameTimer = bb_app.g_Millisecs();
		bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Init();
		// The three fonts start empty; p_OnLoad fills them from XML at step 21.
		bb_game.g_fontAngel = (new c_AngelFont()).m_AngelFont_new("");
		bb_game.g_fontAngelMini = (new c_AngelFont()).m_AngelFont_new("");
		bb_game.g_fontAngelMicro = (new c_AngelFont()).m_AngelFont_new("");
		return 0;
	}
	public final int p_OnSuspend()
	{
		// This flag stops both p_OnUpdate and p_OnRender until p_OnResume clears it.
		bb_game.g_isSuspend = true;
		bb_audio.g_PauseMusic();
		return 0;
	}
	public final int p_OnResume()
	{
		bb_game.g_isSuspend = false;
		// Music resumes only if the engine's options have it enabled, so a player who turned it
		// off stays silent after resuming.
		if(bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled)
		{
			bb_audio.g_ResumeMusic();
		}
		return 0;
	}
	public final int p_ExitRetaliation()
	{
		bb_std_lang.error("");
		return 0;
	}
	/**
	 * Sets debug mode on every back press, then picks the next session state. Tutorial goes to 40,
	 * and 100 goes to the engine's next state. Both 12 and 90 with a nonzero victory status swap
	 * with each other. States 138 to 220 go to 204 only for a current player whose type is not 1.
	 * Any other state goes to 12, so 90 with a zero victory status, which fails the range test,
	 * also ends at 12.
	 */
	public final int p_OnBack()
	{
		bb_game.g_cENGINE.m_debugMode = true;
		if(bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial())
		{
			bb_session.g_GameSession.p_SetState(40);
		}
		else
		{
			if(bb_session.g_GameSession.p_GetState()==100)
			{
				bb_session.g_GameSession.p_SetState(bb_game.g_cENGINE.p_GetStateNext());
			}
			else
			{
				if(bb_session.g_GameSession.p_GetState()==12)
				{
					bb_session.g_GameSession.p_SetState(90);
				}
				else
				{
					if(bb_session.g_GameSession.p_GetState()==90 && bb_game.g_cENGINE.p_GetVictoryStatus()!=0)
					{
						bb_session.g_GameSession.p_SetState(12);
					}
					else
					{
						if(bb_session.g_GameSession.p_GetState()>=138 && bb_session.g_GameSession.p_GetState()<=220)
						{
							// With no current player, or one of type 1, a back press in this range
							// changes nothing.
							if(bb_game.g_cENGINE.p_GetCurrentPlayer()!=null && bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetType()!=1)
							{
								// The engine's current state is stored as its next state before
								// the session switches to 204.
								bb_game.g_cENGINE.p_SetNextState(bb_game.g_cENGINE.p_GetState());
								bb_session.g_GameSession.p_SetState(204);
							}
						}
						else
						{
							bb_session.g_GameSession.p_SetState(12);
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_OnUpdate()
	{
		// Game logic and async events run only after loading has finished and while not suspended.
		if(!m_bLoading && !bb_game.g_isSuspend)
		{
			bb_updategame.g_UpdateGame();
			bb_asyncevent.g_UpdateAsyncEvents();
		}
		return 0;
	}
	/**
	 * Performs exactly one loading step per call, chosen by m_indexLoading. Steps 13 and 15 load
	 * nothing but still count. Any index above 21 finishes loading. Each step adds 5 percent, so
	 * step 20 reaches 100; step 21 would give 105 and is capped back to 100.
	 */
	public final int p_OnLoad()
	{
		m_IncpercentLoading = 5;
		if(m_indexLoading==1)
		{
			// After the path, the numbers give each sheet's frame width, frame height and frame
			// count.
			bb_defaultmedia.g_IMG_TILES = bb_graphics.g_LoadImage2("tiles/base.png",128,128,30,1);
			bb_defaultmedia.g_IMG_TILESOVERLAY = bb_graphics.g_LoadImage2("tiles/overlay.png",128,128,50,1);
			bb_defaultmedia.g_IMG_TILESSYMBOL = bb_graphics.g_LoadImage2("tiles/symbol.png",64,64,10,1);
		}
		else
		{
			if(m_indexLoading==2)
			{
				// Only slots 5, 1, 3, 8, 9 and 6 are filled here; other entries of g_IMG_UNIT keep
				// whatever value they had.
				bb_defaultmedia.g_IMG_UNIT[5] = bb_graphics.g_LoadImage2("units/blue.png",128,128,25,1);
				bb_defaultmedia.g_IMG_UNIT[1] = bb_graphics.g_LoadImage2("units/red.png",128,128,25,1);
				bb_defaultmedia.g_IMG_UNIT[3] = bb_graphics.g_LoadImage2("units/yellow.png",128,128,25,1);
				bb_defaultmedia.g_IMG_UNIT[8] = bb_graphics.g_LoadImage2("units/white.png",128,128,25,1);
				bb_defaultmedia.g_IMG_UNIT[9] = bb_graphics.g_LoadImage2("units/black.png",128,128,25,1);
				bb_defaultmedia.g_IMG_UNIT[6] = bb_graphics.g_LoadImage2("units/pink.png",128,128,25,1);
				bb_defaultmedia.g_IMG_UNIT_MOVE = bb_graphics.g_LoadImage2("units/move.png",64,64,6,1);
				bb_defaultmedia.g_IMG_UNIT_STRENGHT = bb_graphics.g_LoadImage2("units/strength.png",64,64,7,1);
				bb_defaultmedia.g_IMG_UNIT_ELIMINATED = bb_graphics.g_LoadImage2("units/delete.png",64,64,7,1);
				bb_defaultmedia.g_IMG_UNIT_ATTACK = bb_graphics.g_LoadImage2("attack.png",128,128,1,1);
				bb_defaultmedia.g_IMG_TOOLTIPFRAME = bb_graphics.g_LoadImage2("tooltips/frame.png",512,256,1,1);
				bb_defaultmedia.g_IMG_TOOLTIPUNIT_BACK = bb_graphics.g_LoadImage2("tooltips/unit/paper.png",192,384,1,1);
			}
			else
			{
				if(m_indexLoading==3)
				{
					bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2("menu/mainmenutext.png",512,64,8,1);
					bb_defaultmedia.g_IMG_GAMEICON = bb_graphics.g_LoadImage2("game/icon.png",128,128,3,1);
					bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2("optionsmenu/sound.png",128,128,2,1);
					bb_defaultmedia.g_SPRITE_LANGUAGE = bb_graphics.g_LoadImage2("lang/lang.png",128,128,5,1);
					bb_defaultmedia.g_SPRITE_NETWORKIP = bb_graphics.g_LoadImage2("menu/number.png",40,64,13,1);
				}
				else
				{
					if(m_indexLoading==4)
					{
						bb_defaultmedia.g_IMG_PATH = bb_graphics.g_LoadImage2("game/path.png",64,64,6,1);
						bb_defaultmedia.g_SPRITE_FLAGS = bb_graphics.g_LoadImage2("game/flags.png",128,128,10,1);
						bb_defaultmedia.g_IMG_TURN = bb_graphics.g_LoadImage2("game/turn.png",32,64,10,1);
					}
					else
					{
						if(m_indexLoading==5)
						{
							bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE = bb_graphics.g_LoadImage2("game/positive.png",64,64,10,1);
							bb_defaultmedia.g_SPRITE_NUMBER_NEGATIVE = bb_graphics.g_LoadImage2("game/negative.png",64,64,10,1);
							bb_defaultmedia.g_IMG_DICE = bb_graphics.g_LoadImage2("std/dice.png",64,64,12,1);
							bb_defaultmedia.g_IMG_ATTACK_FORGE = bb_graphics.g_LoadImage2("units/attackforge.png",64,64,10,1);
						}
						else
						{
							if(m_indexLoading==6)
							{
								bb_defaultmedia.g_IMG_WINDOW = bb_graphics.g_LoadImage2("window.jpg",512,512,1,1);
								bb_defaultmedia.g_SPRITE_LOGO = bb_graphics.g_LoadImage2("store/loghi.png",256,128,2,1);
								bb_defaultmedia.g_SPRITE_SOCIAL = bb_graphics.g_LoadImage2("store/social.png",128,128,2,1);
								bb_defaultmedia.g_SPRITE_SOCIAL_PREVIEW = bb_graphics.g_LoadImage2("store/preview.png",128,128,4,1);
								bb_defaultmedia.g_SPRITE_ZOOM = bb_graphics.g_LoadImage2("std/zoom.png",128,128,2,1);
							}
							else
							{
								if(m_indexLoading==7)
								{
									bb_defaultmedia.g_IMG_DIALOGBUTTON = bb_graphics.g_LoadImage2("selectbutton.png",64,64,3,1);
									bb_defaultmedia.g_SPRITE_SISTEMIOPERATIVI = bb_graphics.g_LoadImage2("os.png",64,64,8,1);
									bb_defaultmedia.g_IMG_CAMPAIGN = bb_graphics.g_LoadImage2("menu/mission.png",110,128,5,1);
								}
								else
								{
									if(m_indexLoading==8)
									{
										bb_defaultmedia.g_IMG_MERGE = bb_graphics.g_LoadImage2("efx/merge.png",128,128,16,1);
										bb_defaultmedia.g_IMG_DAMAGE = bb_graphics.g_LoadImage2("efx/damage.png",64,128,16,1);
										bb_defaultmedia.g_IMG_FIRE = bb_graphics.g_LoadImage2("efx/fire.png",128,128,16,1);
										bb_defaultmedia.g_IMG_HIT = bb_graphics.g_LoadImage2("efx/explosion.png",128,128,16,1);
										bb_defaultmedia.g_IMG_MISS = bb_graphics.g_LoadImage2("efx/miss.png",128,128,16,1);
										bb_defaultmedia.g_IMG_CINGOLI = bb_graphics.g_LoadImage2("efx/cingoli.png",64,64,16,1);
										bb_defaultmedia.g_IMG_CREATE = bb_graphics.g_LoadImage2("efx/create.png",128,128,16,1);
									}
									else
									{
										if(m_indexLoading==9)
										{
											bb_defaultmedia.g_IMG_TERRAIN_SYMBOL = bb_graphics.g_LoadImage2("std/terrain_symbol.png",64,64,2,1);
										}
										else
										{
											if(m_indexLoading==10)
											{
												bb_defaultmedia.g_SPRITE_SWITCH = bb_graphics.g_LoadImage2("optionsmenu/switch.png",128,128,2,1);
											}
											else
											{
												if(m_indexLoading==11)
												{
													bb_defaultmedia.g_IMG_MENUOPTIONICON = bb_graphics.g_LoadImage2("optionmenuicon.png",128,128,4,1);
													bb_defaultmedia.g_IMG_MENUOPTIONSWITCHICON = bb_graphics.g_LoadImage2("optionmenugfx.png",128,128,8,1);
												}
												else
												{
													if(m_indexLoading==12)
													{
														bb_defaultmedia.g_SPRITE_HELPERS = bb_graphics.g_LoadImage2("play/assistenti.png",256,256,3,1);
														bb_defaultmedia.g_SPRITE_CLOUD = bb_graphics.g_LoadImage2("cloud/cloud.png",128,128,16,1);
													}
													else
													{
														if(m_indexLoading==13)
														{
														}
														else
														{
															if(m_indexLoading==14)
															{
																bb_defaultmedia.g_SPRITE_CLICKTOSTART = bb_game.g_LoadCenteredImage("start.png");
																bb_defaultmedia.g_SPRITE_HAND = bb_graphics.g_LoadImage("hand.png",1,c_Image.m_DefaultFlags);
																// Sets the image's drawing origin to pixel (58, 34)
																// instead of its corner.
																bb_defaultmedia.g_SPRITE_HAND.p_SetHandle(58.0f,34.0f);
															}
															else
															{
																if(m_indexLoading==15)
																{
																}
																else
																{
																	if(m_indexLoading==16)
																	{
																		// Sound paths carry no extension; each passes
																		// through the engine's sound component's
																		// p_GetAudioFile before loading, so the engine and
																		// its settings must already exist.
																		bb_defaultmedia.g_SOUND_TANK_MOVE = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/tank"));
																		bb_defaultmedia.g_SOUND_INFANTRY_MOVE = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/infantry"));
																		bb_defaultmedia.g_SOUND_EXPLOSION = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/fire"));
																	}
																	else
																	{
																		if(m_indexLoading==17)
																		{
																			bb_defaultmedia.g_SOUND_CANNON_FIRE[0] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/cannon_1"));
																			bb_defaultmedia.g_SOUND_CANNON_FIRE[1] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/cannon_2"));
																			bb_defaultmedia.g_SOUND_CANNON_FIRE[2] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/cannon_3"));
																			bb_defaultmedia.g_SOUND_CANNON_FIRE[3] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/cannon_4"));
																			bb_defaultmedia.g_SOUND_CANNON_FIRE[4] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/cannon_5"));
																			bb_defaultmedia.g_SOUND_CANNON_FIRE[5] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/cannon_6"));
																		}
																		else
																		{
																			if(m_indexLoading==18)
																			{
																				bb_defaultmedia.g_SOUND_RIFFLE_FIRE[0] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/rifle_1"));
																				bb_defaultmedia.g_SOUND_RIFFLE_FIRE[1] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/rifle_2"));
																				bb_defaultmedia.g_SOUND_RIFFLE_FIRE[2] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/rifle_3"));
																				bb_defaultmedia.g_SOUND_RIFFLE_FIRE[3] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/rifle_4"));
																				bb_defaultmedia.g_SOUND_RIFFLE_FIRE[4] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/rifle_5"));
																				bb_defaultmedia.g_SOUND_RIFFLE_FIRE[5] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/rifle_6"));
																			}
																			else
																			{
																				if(m_indexLoading==19)
																				{
																					bb_defaultmedia.g_SOUND_SELECT_UNIT[0] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/yessir"));
																					bb_defaultmedia.g_SOUND_SELECT_UNIT[1] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/right"));
																					bb_defaultmedia.g_SOUND_SELECT_UNIT[2] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/roger"));
																					bb_defaultmedia.g_SOUND_SELECT_UNIT[3] = bb_audio.g_LoadSound(bb_game.g_cENGINE.m_pSOUND.p_GetAudioFile("sfx/standby"));
																				}
																				else
																				{
																					if(m_indexLoading==20)
																					{
																						bb_game.g_cENGINE.m_pSOUND.p_musicPlay("music/main",true);
																					}
																					else
																					{
																						if(m_indexLoading==21)
																						{
																							// These fill the empty fonts created in p_OnCreate.
																							bb_game.g_fontAngel.p_LoadFontXml("arial");
																							bb_game.g_fontAngelMini.p_LoadFontXml("arial16");
																							bb_game.g_fontAngelMicro.p_LoadFontXml("arial10");
																						}
																						else
																						{
																							// Runs for any index above 21. It clears the global
																							// load percent and ends loading, then sends the
																							// session to state 1 unless its state is already
																							// 1000 or more.
																							bb_game.g_gPercentLoad = 0;
																							m_bLoading = false;
																							if(bb_session.g_GameSession.p_GetState()<1000)
																							{
																								bb_session.g_GameSession.p_SetState(1);
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Only steps that keep loading advance the counters, so the finishing call leaves the
		// index at 22 and the percent unchanged.
		if(m_bLoading)
		{
			m_percentLoading += m_IncpercentLoading;
			if(m_percentLoading>100)
			{
				m_percentLoading = 100;
			}
			m_indexLoading += 1;
		}
		return 0;
	}
	/**
	 * Clears to black and draws the loader image centered on the global app's game size;
	 * p_pPercent is not read here.
	 */
	public final int p_OnProgressBar(int p_pPercent)
	{
		bb_autofit.g_UpdateVirtualDisplay(true,true);
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		// Uses g_Retaliation's width and height, not this instance's fields.
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND,(float)(bb_.g_Retaliation.m_GameWidth / 2),(float)(bb_.g_Retaliation.m_GameHeight / 2),0.0f,1.0f,1.0f,0);
		return 0;
	}
	public final int p_OnRender()
	{
		// Suspended frames draw nothing and load nothing, so loading pauses too.
		if(!bb_game.g_isSuspend)
		{
			if(!m_bLoading)
			{
				bb_rendergame.g_RenderStates();
			}
			else
			{
				// Loading advances at the render rate, one step per frame. On the frame that
				// finishes loading, the loader image is still drawn once more before game
				// rendering begins.
				p_OnLoad();
				p_OnProgressBar(m_percentLoading);
			}
		}
		return 0;
	}
	public final int p_OnResize()
	{
		return 0;
	}
}
