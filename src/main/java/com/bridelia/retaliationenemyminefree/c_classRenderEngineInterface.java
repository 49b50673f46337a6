/*
 * Holds every clickable icon of the menus and in-game buttons in fixed-size arrays, one array per
 * screen, and hit-tests the mouse against them. m_classRenderEngineInterface_new sets the zooms
 * and a screen point, then p_Init builds each icon from bb_.g_kRETALIATIONEM_WIDTH and HEIGHT and
 * ends with p_ChangeInterfaceSize, which sizes the bar from m_screenDim and centres the victory
 * and select icons. p_Update2, p_ResetIcon and p_GetIcon all pick an array by the same integer
 * type code and then index into it. p_Update2 also appends each icon it tests to m_debugListIcon,
 * which p_DebugInit empties. The plain constructor only allocates empty arrays, so the factory
 * method has to run before the lookups or resizing.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngineInterface {
	/**
	 * Bar size chosen by p_ChangeInterfaceSize from the screen width: 24, 32, 48, 64 or 80.
	 */
	int m_barreDim;
	/**
	 * Read only by p_ChangeInterfaceSize. It is null after the plain constructor, so the factory
	 * or p_SetProperty has to supply it before that call.
	 */
	c_sPoint m_screenDim;
	float m_windowZoom;
	/**
	 * Divisor for mouse coordinates in p_Update2. The plain constructor leaves it at zero and the
	 * factory sets 1.0. At zero, the division yields Infinity or NaN, which the int casts turn
	 * into extreme values or 0.
	 */
	float m_renderZoom;
	/**
	 * Type codes used by p_Update2, p_ResetIcon and p_GetIcon: 0 m_buttonGame, 1 m_menuMain, 2
	 * m_menuCampaign, 3 m_menuCampaignMission, 4 m_menuPlay, 6 m_menuMainOptions, 7
	 * m_menuTutorial, 8 m_menuMultiplayer, 10 m_menuAbout, 11 m_menuFacebook, 12 m_menuGame, 13
	 * m_buttonSelect and 14 m_menuVictoryMenu. Codes 15 to 19 map to the reinforcement,
	 * non-combat, diplomacy, diplomacy-ask and main-map arrays, and codes 5 and 9 match no array.
	 */
	c_sIcon[] m_menuMain;
	c_sIcon[] m_menuPlay;
	c_sIcon[] m_menuCampaign;
	c_sIcon[] m_menuCampaignMission;
	c_sIcon[] m_menuMultiplayer;
	c_sIcon[] m_menuTutorial;
	c_sIcon[] m_menuMainOptions;
	c_sIcon[] m_menuAbout;
	c_sIcon[] m_menuFacebook;
	c_sIcon[] m_buttonGame;
	c_sIcon[] m_menuGame;
	c_sIcon[] m_buttonSelect;
	c_sIcon[] m_menuVictoryMenu;
	c_sIcon[] m_menuReinforcement;
	c_sIcon[] m_menuNonCombatActions;
	c_sIcon[] m_menuDiplomacy;
	c_sIcon[] m_menuDiplomacyAsk;
	c_sIcon[] m_menuMainMap;
	/**
	 * Equal to m_barreDim divided by 64, so 1.0 at a bar size of 64. Only p_ChangeInterfaceSize
	 * sets it.
	 */
	float m_barreZoom;
	/**
	 * Each call to p_Update2 appends every icon it tested, so the same icon can appear many times
	 * and the list keeps growing until p_DebugInit clears it.
	 */
	c_List13 m_debugListIcon;
	/**
	 * Allocates each array at the length p_Init needs, for example 38 slots for m_menuMainMap
	 * indices 0 to 37. It leaves every slot null and m_screenDim null.
	 */
	public c_classRenderEngineInterface(){
		m_barreDim=0;
		m_screenDim=null;
		m_windowZoom=.0f;
		m_renderZoom=.0f;
		m_menuMain=new c_sIcon[12];
		m_menuPlay=new c_sIcon[40];
		m_menuCampaign=new c_sIcon[4];
		m_menuCampaignMission=new c_sIcon[21];
		m_menuMultiplayer=new c_sIcon[11];
		m_menuTutorial=new c_sIcon[11];
		m_menuMainOptions=new c_sIcon[21];
		m_menuAbout=new c_sIcon[5];
		m_menuFacebook=new c_sIcon[5];
		m_buttonGame=new c_sIcon[18];
		m_menuGame=new c_sIcon[6];
		m_buttonSelect=new c_sIcon[2];
		m_menuVictoryMenu=new c_sIcon[3];
		m_menuReinforcement=new c_sIcon[9];
		m_menuNonCombatActions=new c_sIcon[2];
		m_menuDiplomacy=new c_sIcon[4];
		m_menuDiplomacyAsk=new c_sIcon[2];
		m_menuMainMap=new c_sIcon[38];
		m_barreZoom=.0f;
		m_debugListIcon=new c_List13().m_List_new();
	}
	public final int p_ChangeInterfaceSize(){
		m_barreDim=64;
		m_barreZoom=1.0f;
		// The thresholds are strict, so a width exactly on a boundary takes the smaller size: 1280
		// gives 64, 800 gives 48 and 300 gives 24.
		if(m_screenDim.m_x>1280){
			m_barreDim=80;
		}else{
			if(m_screenDim.m_x>800){
				m_barreDim=64;
			}else{
				if(m_screenDim.m_x>512){
					m_barreDim=48;
				}else{
					if(m_screenDim.m_x>300){
						m_barreDim=32;
					}else{
						m_barreDim=24;
					}
				}
			}
		}
		// With width 600 the bar is 48, so the zoom is 48/64 = 0.75; with width 2000 it is 80 and
		// 1.25. The float cast keeps the fraction that integer division would drop.
		m_barreZoom=(float)m_barreDim/64.0f;
		// The victory icons are built in p_Init around the origin (-160, 0 and 160 across, 64
		// down), and this places them at those offsets from half the screen size. The values are
		// assigned outright, so repeated calls give the same result. With a 1280 by 720 screen
		// the middle icon moves from (0, 64) to (640, 424).
		m_menuVictoryMenu[0].m_pos.m_x=m_screenDim.m_x/2-160;
		m_menuVictoryMenu[0].m_pos.m_y=m_screenDim.m_y/2+64;
		m_menuVictoryMenu[1].m_pos.m_x=m_screenDim.m_x/2;
		m_menuVictoryMenu[1].m_pos.m_y=m_screenDim.m_y/2+64;
		m_menuVictoryMenu[2].m_pos.m_x=m_screenDim.m_x/2+160;
		m_menuVictoryMenu[2].m_pos.m_y=m_screenDim.m_y/2+64;
		// Like the victory icons, these x values are assigned outright, so repeated calls give
		// the same result. The y of 96 set in p_Init is kept.
		m_buttonSelect[0].m_pos.m_x=m_screenDim.m_x/2-64;
		m_buttonSelect[1].m_pos.m_x=m_screenDim.m_x/2+64;
		return 0;
	}
	/**
	 * Places every icon using W and H (bb_.g_kRETALIATIONEM_WIDTH and HEIGHT) instead of
	 * m_screenDim, so the whole layout is in one fixed space that p_Update2 reaches by dividing
	 * the mouse by m_renderZoom. Each slot gets a fresh c_sIcon, so a second call drops any hover
	 * or click state. Where an index is assigned more than once, only the last assignment stays.
	 */
	public final int p_Init(){
		int t_x=0;
		int t_y=0;
		int t_inc_y=0;
		int t_indice=0;
		t_inc_y=80;
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+64;
		int t_number;
		t_y=64;
		t_number=0;
		t_indice=0;
		// Fills indices 0 to 6 with boxes spanning 256 either side of W/2+64 and 32 above and
		// below. Their centres run 64, 144 and so on up to 544.
		while(t_indice<=6){
			m_menuMain[t_indice]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-32,t_x+256,t_y+32);
			t_y+=t_inc_y;
			t_number+=1;
			t_indice+=1;
		}
		// Replaces the box just built at index 6 with a three-argument icon at (-2000, -2000), far
		// outside the layout.
		m_menuMain[6]=new c_sIcon().m_sIcon_new2(-2000,-2000,50);
		// Indices 7 to 10 form a left column at y values H/2-192, H/2-64, H/2+64 and H-64. Index
		// 11 sits at the top, centred 128 in from the right edge.
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-192;
		m_menuMain[7]=new c_sIcon().m_sIcon_new3(128,t_y-32,256,t_y+32);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuMain[8]=new c_sIcon().m_sIcon_new3(64,t_y-32,192,t_y+32);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+64;
		m_menuMain[9]=new c_sIcon().m_sIcon_new3(64,t_y-32,192,t_y+32);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT-64;
		m_menuMain[10]=new c_sIcon().m_sIcon_new3(64,t_y-32,192,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-128;
		m_menuMain[11]=new c_sIcon().m_sIcon_new3(t_x-64,32,t_x+64,96);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-128;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT-64;
		// Index 0 sits at the bottom right. Indices 1 to 3 run across the top between y 10 and 74,
		// at fixed x, at W-256 and at W/2. Index 4 is a 256 by 256 block at the lower left.
		m_menuPlay[0]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		m_menuPlay[1]=new c_sIcon().m_sIcon_new3(192,10,320,74);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-256;
		m_menuPlay[2]=new c_sIcon().m_sIcon_new3(t_x-64,10,t_x+64,74);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		m_menuPlay[3]=new c_sIcon().m_sIcon_new3(t_x-64,10,t_x+64,74);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT-128;
		m_menuPlay[4]=new c_sIcon().m_sIcon_new3(0,t_y-128,256,t_y+128);
		// The start is H/2 - 128*1.5 = H/2 - 192, so four rows 128 apart are centred on H/2. With
		// H 768 they sit at 192, 320, 448 and 576.
		t_inc_y=128;
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+64;
		t_y=(int)((float)(bb_.g_kRETALIATIONEM_HEIGHT/2)-(float)t_inc_y*1.5f);
		t_indice=0;
		while(t_indice<=3){
			m_menuCampaign[t_indice]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-32,t_x+256,t_y+32);
			t_y+=t_inc_y;
			t_indice+=1;
		}
		// Indices 19 and 20 are set first. The grid below writes only indices 0 to 14, so it
		// leaves them alone.
		m_menuCampaignMission[20]=new c_sIcon().m_sIcon_new2(192,42,40);
		m_menuCampaignMission[19]=new c_sIcon().m_sIcon_new2(128,192,40);
		// The index is row*5+col, with centre x = col*128+288 and y = row*128+128. For example,
		// row 1, column 2 gives index 7 at (544, 256). Three rows of five fill exactly indices 0
		// to 14.
		for(int t_y2=0;t_y2<3;t_y2=t_y2+1){
			for(int t_x2=0;t_x2<5;t_x2=t_x2+1){
				m_menuCampaignMission[t_y2*5+t_x2]=new c_sIcon().m_sIcon_new2(t_x2*128+288,t_y2*128+80+48,50);
			}
		}
		// This last row steps by 125 instead of 128, running from x 320 to 695 at y 496.
		m_menuCampaignMission[15]=new c_sIcon().m_sIcon_new2(320,496,40);
		m_menuCampaignMission[16]=new c_sIcon().m_sIcon_new2(445,496,40);
		m_menuCampaignMission[17]=new c_sIcon().m_sIcon_new2(570,496,40);
		m_menuCampaignMission[18]=new c_sIcon().m_sIcon_new2(695,496,40);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuPlay[5]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		m_menuPlay[6]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+256;
		m_menuPlay[7]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		// Indices 8 to 10 repeat the boxes of 5 to 7 exactly, and 17 to 19 below do the same. If a
		// p_Update2 range spans both sets, a point matches both and the higher index is returned.
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuPlay[8]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		m_menuPlay[9]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+256;
		m_menuPlay[10]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		// Indices 11 and 12 are wide bars, 320 either side of W/2 and 96 apart. Indices 13 to 16
		// pair a box at fixed x 256 to 384 with one centred at W-320, on rows H/2-128 and H/2-32.
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuPlay[11]=new c_sIcon().m_sIcon_new3(t_x-320,t_y-32,t_x+320,t_y+32);
		t_y+=96;
		m_menuPlay[12]=new c_sIcon().m_sIcon_new3(t_x-320,t_y-32,t_x+320,t_y+32);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuPlay[13]=new c_sIcon().m_sIcon_new3(256,t_y-32,384,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-320;
		m_menuPlay[14]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-32;
		m_menuPlay[15]=new c_sIcon().m_sIcon_new3(256,t_y-32,384,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-320;
		m_menuPlay[16]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuPlay[17]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		m_menuPlay[18]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+256;
		m_menuPlay[19]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		// Indices 20 to 23 form a two-by-two block at W/2∓128. Indices 24 to 29 form a
		// three-by-two block at W/2-256, W/2 and W/2+256. Both use rows H/2-128 and H/2-32.
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-128;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuPlay[20]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+128;
		m_menuPlay[21]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-128;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-32;
		m_menuPlay[22]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+128;
		m_menuPlay[23]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuPlay[24]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		m_menuPlay[25]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+256;
		m_menuPlay[26]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-32;
		m_menuPlay[27]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		m_menuPlay[28]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2+256;
		m_menuPlay[29]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		// Indices 30 to 39 all get the same box, so a hit test over them matches all of them or
		// none while they keep it.
		m_menuPlay[30]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[31]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[32]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[33]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[34]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[35]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[36]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[37]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[38]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		m_menuPlay[39]=new c_sIcon().m_sIcon_new3(64,64,128,128);
		// Indices 0 to 4 start at H/2-149 and step 96, each spanning 128 either side of W/2. With
		// H 768 their centres are 235, 331, 427, 523 and 619.
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128-21;
		m_menuMultiplayer[0]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		t_y+=96;
		m_menuMultiplayer[1]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		t_y+=96;
		m_menuMultiplayer[2]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		t_y+=96;
		m_menuMultiplayer[3]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		t_y+=96;
		m_menuMultiplayer[4]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuMultiplayer[5]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		t_y+=128;
		m_menuMultiplayer[6]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		// Index 6 is overwritten with all four values at -1000 right after being built, so the box
		// at H/2 is not kept. Index 10 below gets the same values.
		m_menuMultiplayer[6]=new c_sIcon().m_sIcon_new3(-1000,-1000,-1000,-1000);
		t_y+=128;
		m_menuMultiplayer[7]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuMultiplayer[8]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		t_y+=128;
		m_menuMultiplayer[9]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-32,t_x+128,t_y+32);
		m_menuMultiplayer[10]=new c_sIcon().m_sIcon_new3(-1000,-1000,-1000,-1000);
		// Indices 0 to 2 are assigned three times. The last writes win: index 0 ends centred at
		// H/2-64, and both 1 and 2 at H/2+128, all at x W-384.
		t_x=bb_.g_kRETALIATIONEM_WIDTH-384;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuTutorial[0]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-64,t_x+256,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-384;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		m_menuTutorial[1]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-64,t_x+256,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-384;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+128;
		m_menuTutorial[2]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-64,t_x+256,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-384;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuTutorial[0]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-64,t_x+256,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-384;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		m_menuTutorial[1]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-64,t_x+256,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-384;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+128;
		m_menuTutorial[2]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-64,t_x+256,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-384;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuTutorial[0]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-64,t_x+256,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-384;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+128;
		m_menuTutorial[1]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-64,t_x+256,t_y+64);
		// Indices 3 and 5 are boxes at fixed x 256 to 512, on rows H/2-128 and H/2+64. Indices 4
		// and 6 are centred at W-256, on rows H/2-64 and H/2+128. Indices 7 to 10 repeat 3 to 6
		// exactly.
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuTutorial[3]=new c_sIcon().m_sIcon_new3(256,t_y-64,512,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuTutorial[4]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-64,t_x+128,t_y+64);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+64;
		m_menuTutorial[5]=new c_sIcon().m_sIcon_new3(256,t_y-64,512,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+128;
		m_menuTutorial[6]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-64,t_x+128,t_y+64);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-128;
		m_menuTutorial[7]=new c_sIcon().m_sIcon_new3(256,t_y-64,512,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuTutorial[8]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-64,t_x+128,t_y+64);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+64;
		m_menuTutorial[9]=new c_sIcon().m_sIcon_new3(256,t_y-64,512,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+128;
		m_menuTutorial[10]=new c_sIcon().m_sIcon_new3(t_x-128,t_y-64,t_x+128,t_y+64);
		// Indices 0 to 3 form a top row centred at x 192, 384, 576 and 768, spanning y 16 to 144.
		t_x=64+128;
		m_menuMainOptions[0]=new c_sIcon().m_sIcon_new3(t_x-64,64-48,t_x+64,64+80);
		t_x+=192;
		m_menuMainOptions[1]=new c_sIcon().m_sIcon_new3(t_x-64,64-48,t_x+64,64+80);
		t_x+=192;
		m_menuMainOptions[2]=new c_sIcon().m_sIcon_new3(t_x-64,64-48,t_x+64,64+80);
		t_x+=192;
		m_menuMainOptions[3]=new c_sIcon().m_sIcon_new3(t_x-64,64-48,t_x+64,64+80);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-192;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		m_menuMainOptions[4]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=192;
		m_menuMainOptions[5]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=192;
		m_menuMainOptions[6]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		// Indices 7, 9 and 11 form a row at H/2-64, and 8, 10 and 12 a row at H/2+160, so each
		// column holds an odd index and the even index after it. Indices 4 to 6 and 13 to 15 use
		// the same three x values at H/2 and H/2+48.
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-192;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuMainOptions[7]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=192;
		m_menuMainOptions[9]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=192;
		m_menuMainOptions[11]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-192;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+160;
		m_menuMainOptions[8]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=192;
		m_menuMainOptions[10]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=192;
		m_menuMainOptions[12]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-192;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2+48;
		m_menuMainOptions[13]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=192;
		m_menuMainOptions[14]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=192;
		m_menuMainOptions[15]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		// Indices 16 and 17 use the three-argument form at W/2, 128 apart vertically. Indices 18
		// to 20 sit on H/2, 256 apart.
		m_menuMainOptions[16]=new c_sIcon().m_sIcon_new2(t_x,t_y,50);
		t_y+=128;
		m_menuMainOptions[17]=new c_sIcon().m_sIcon_new2(t_x,t_y,50);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-256;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2;
		m_menuMainOptions[18]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=256;
		m_menuMainOptions[19]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x+=256;
		m_menuMainOptions[20]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2;
		t_indice=0;
		while(t_indice<=4){
			// The formula centres five rows on H/2: i 0 gives H/2-192, i 2 gives H/2 and i 4 gives
			// H/2+192.
			t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-(2-t_indice)*96;
			m_menuAbout[t_indice]=new c_sIcon().m_sIcon_new3(t_x-256,t_y-32,t_x+256,t_y+32);
			t_indice+=1;
		}
		// Centres start at W/2-288 and step 192, giving W/2-288, -96, +96 and +288, symmetric
		// about W/2. Only indices 0 to 3 are filled, so slot 4 of this array stays null.
		t_x=bb_.g_kRETALIATIONEM_WIDTH/2-384+96;
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-32;
		t_indice=0;
		while(t_indice<=3){
			m_menuFacebook[t_indice]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-64,t_x+64,t_y+64);
			t_x+=192;
			t_indice+=1;
		}
		// Index 0 is centred 64 in from the bottom-right corner, and index 3 64 in from the
		// bottom-left.
		m_buttonGame[0]=new c_sIcon().m_sIcon_new2(bb_.g_kRETALIATIONEM_WIDTH-64,bb_.g_kRETALIATIONEM_HEIGHT-64,64);
		m_buttonGame[1]=new c_sIcon().m_sIcon_new2(128,32,64);
		m_buttonGame[2]=new c_sIcon().m_sIcon_new3(32*2,384,32,32);
		m_buttonGame[3]=new c_sIcon().m_sIcon_new2(64,bb_.g_kRETALIATIONEM_HEIGHT-64,64);
		m_buttonGame[4]=new c_sIcon().m_sIcon_new3(256,bb_.g_kRETALIATIONEM_HEIGHT-32-10,42,bb_.g_kRETALIATIONEM_HEIGHT-42);
		m_buttonGame[7]=new c_sIcon().m_sIcon_new2(256,bb_.g_kRETALIATIONEM_HEIGHT-40-2,64);
		m_buttonGame[8]=new c_sIcon().m_sIcon_new2(256,bb_.g_kRETALIATIONEM_HEIGHT-40-2,64);
		m_buttonGame[17]=new c_sIcon().m_sIcon_new2(256,bb_.g_kRETALIATIONEM_HEIGHT-38-4,48);
		// Indices 9 to 16 keep (-1000, -1000). Indices 5 and 6 get the same values first, then are
		// rebuilt 64 in from the right edge at H/2-64 and H/2+64.
		m_buttonGame[9]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[10]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[11]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[12]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[13]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[14]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[15]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[16]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[5]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[6]=new c_sIcon().m_sIcon_new2(-1000,-1000,32);
		m_buttonGame[5]=new c_sIcon().m_sIcon_new2(bb_.g_kRETALIATIONEM_WIDTH-64,bb_.g_kRETALIATIONEM_HEIGHT/2-64,32);
		m_buttonGame[6]=new c_sIcon().m_sIcon_new2(bb_.g_kRETALIATIONEM_WIDTH-64,bb_.g_kRETALIATIONEM_HEIGHT/2+64,32);
		m_menuGame[0]=new c_sIcon().m_sIcon_new2(64,64,64);
		m_menuGame[1]=new c_sIcon().m_sIcon_new2(bb_.g_kRETALIATIONEM_WIDTH-64,64,64);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-192;
		m_menuGame[2]=new c_sIcon().m_sIcon_new3(256,t_y-32,384,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-320;
		m_menuGame[3]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		t_y=bb_.g_kRETALIATIONEM_HEIGHT/2-64;
		m_menuGame[4]=new c_sIcon().m_sIcon_new3(256,t_y-32,384,t_y+32);
		t_x=bb_.g_kRETALIATIONEM_WIDTH-320;
		m_menuGame[5]=new c_sIcon().m_sIcon_new3(t_x-64,t_y-32,t_x+64,t_y+32);
		m_buttonSelect[0]=new c_sIcon().m_sIcon_new2(-64,96,28);
		m_buttonSelect[1]=new c_sIcon().m_sIcon_new2(64,96,28);
		m_menuVictoryMenu[0]=new c_sIcon().m_sIcon_new2(-160,64,48);
		m_menuVictoryMenu[1]=new c_sIcon().m_sIcon_new2(0,64,48);
		m_menuVictoryMenu[2]=new c_sIcon().m_sIcon_new2(160,64,48);
		// These icons are all created at zero, and nothing in this class moves them. The
		// reinforcement indices are written out of order, but every slot from 0 to 8 is filled.
		m_menuReinforcement[8]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuReinforcement[2]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuReinforcement[5]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuReinforcement[1]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuReinforcement[7]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuReinforcement[3]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuReinforcement[4]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuReinforcement[6]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuReinforcement[0]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuNonCombatActions[0]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuNonCombatActions[1]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuDiplomacy[0]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuDiplomacy[1]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuDiplomacy[2]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuDiplomacy[3]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuDiplomacyAsk[0]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuDiplomacyAsk[1]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[0]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[1]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[2]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[3]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[4]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[5]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[6]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[7]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[8]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		// Main-map indices 9 to 32 use the three-argument form with 24. Indices 0 to 8 and 33 to
		// 37 use the four-argument form at zero.
		m_menuMainMap[9]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[10]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[11]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[12]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[13]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[14]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[15]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[16]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[17]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[18]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[19]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[20]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[21]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[22]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[23]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[24]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[25]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[26]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[27]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[28]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[29]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[30]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[31]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[32]=new c_sIcon().m_sIcon_new2(0,0,24);
		m_menuMainMap[33]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[35]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[34]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[36]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		m_menuMainMap[37]=new c_sIcon().m_sIcon_new3(0,0,0,0);
		// This has to come last because it writes into m_menuVictoryMenu and m_buttonSelect, which
		// exist only from the lines above. It also reads m_screenDim, which must already be
		// non-null.
		p_ChangeInterfaceSize();
		return 0;
	}
	/**
	 * The screen point is created before p_Init because p_Init ends in p_ChangeInterfaceSize,
	 * which reads m_screenDim. Reversing these two steps would throw a NullPointerException. The
	 * method returns this so that creation can chain onto new.
	 */
	public final c_classRenderEngineInterface m_classRenderEngineInterface_new(){
		m_barreDim=64;
		m_screenDim=new c_sPoint().m_sPoint_new();
		m_windowZoom=1.0f;
		m_renderZoom=1.0f;
		p_Init();
		return this;
	}
	/**
	 * Stores the caller's point itself, not a copy. Nothing is recomputed here: the bar size and
	 * centred positions follow the new size only after p_ChangeInterfaceSize runs, and that call
	 * also recentres the victory icons.
	 */
	public final int p_SetProperty(c_sPoint t__screenDim){
		m_screenDim=t__screenDim;
		return 0;
	}
	/**
	 * Clears hover and click on one icon, picking the array by the same type codes as p_Update2. A
	 * code with no match, such as 5 or 9, changes nothing. An index outside the chosen array
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final int p_ResetIcon(int t__icon,int t__type){
		// The do/while(false) runs once, and each matched case breaks out of it, acting like a
		// switch.
		do{
			int t_1=t__type;
			if(t_1==0){
				m_buttonGame[t__icon].m_mouse_on=false;
				m_buttonGame[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==1){
				m_menuMain[t__icon].m_mouse_on=false;
				m_menuMain[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==2){
				m_menuCampaign[t__icon].m_mouse_on=false;
				m_menuCampaign[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==3){
				m_menuCampaignMission[t__icon].m_mouse_on=false;
				m_menuCampaignMission[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==4){
				m_menuPlay[t__icon].m_mouse_on=false;
				m_menuPlay[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==6){
				m_menuMainOptions[t__icon].m_mouse_on=false;
				m_menuMainOptions[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==8){
				m_menuMultiplayer[t__icon].m_mouse_on=false;
				m_menuMultiplayer[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==7){
				m_menuTutorial[t__icon].m_mouse_on=false;
				m_menuTutorial[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==10){
				m_menuAbout[t__icon].m_mouse_on=false;
				m_menuAbout[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==11){
				m_menuFacebook[t__icon].m_mouse_on=false;
				m_menuFacebook[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==13){
				m_buttonSelect[t__icon].m_mouse_on=false;
				m_buttonSelect[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==12){
				m_menuGame[t__icon].m_mouse_on=false;
				m_menuGame[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==14){
				m_menuVictoryMenu[t__icon].m_mouse_on=false;
				m_menuVictoryMenu[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==15){
				m_menuReinforcement[t__icon].m_mouse_on=false;
				m_menuReinforcement[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==16){
				m_menuNonCombatActions[t__icon].m_mouse_on=false;
				m_menuNonCombatActions[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==17){
				m_menuDiplomacy[t__icon].m_mouse_on=false;
				m_menuDiplomacy[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==18){
				m_menuDiplomacyAsk[t__icon].m_mouse_on=false;
				m_menuDiplomacyAsk[t__icon].m_mouse_click=false;
				break;
			}
			if(t_1==19){
				m_menuMainMap[t__icon].m_mouse_on=false;
				m_menuMainMap[t__icon].m_mouse_click=false;
				break;
			}
		}while(false);
		return 0;
	}
	/**
	 * Clears the three victory icons, indices 0 to 2 of type 14.
	 */
	public final int p_ResetIcon2(){
		int t_t=0;
		t_t=0;
		while(t_t<3){
			p_ResetIcon(t_t,14);
			t_t+=1;
		}
		return 0;
	}
	/**
	 * Without this, the list keeps every icon from every p_Update2 call.
	 */
	public final int p_DebugInit(){
		m_debugListIcon.p_Clear();
		return 0;
	}
	/**
	 * Hit-tests indices t__start to t__end, inclusive, of one array and returns the index under
	 * the mouse, or -1. Each icon is reset first, then marked hovered if the point is inside, and
	 * only then given the click flag.
	 */
	public final int p_Update2(int t__start,int t__end,int t__type,c_sPoint t_mouse,boolean t_click){
		// The array starts empty. If the type code matches nothing, it stays empty, and the loop's
		// first access throws ArrayIndexOutOfBoundsException whenever t__start is not above
		// t__end.
		c_sIcon[] t_pointerIcon=new c_sIcon[0];
		int t_ret=-1;
		// The scaled values are written back into the caller's point, so passing the same point
		// twice divides it twice. With m_renderZoom 2.0, (200, 100) becomes (100, 50).
		t_mouse.m_x=(int)((float)t_mouse.m_x/m_renderZoom);
		t_mouse.m_y=(int)((float)t_mouse.m_y/m_renderZoom);
		do{
			int t_3=t__type;
			if(t_3==0){
				t_pointerIcon=m_buttonGame;
				break;
			}
			if(t_3==1){
				t_pointerIcon=m_menuMain;
				break;
			}
			if(t_3==2){
				t_pointerIcon=m_menuCampaign;
				break;
			}
			if(t_3==3){
				t_pointerIcon=m_menuCampaignMission;
				break;
			}
			if(t_3==4){
				t_pointerIcon=m_menuPlay;
				break;
			}
			if(t_3==7){
				t_pointerIcon=m_menuTutorial;
				break;
			}
			if(t_3==8){
				t_pointerIcon=m_menuMultiplayer;
				break;
			}
			if(t_3==6){
				t_pointerIcon=m_menuMainOptions;
				break;
			}
			if(t_3==10){
				t_pointerIcon=m_menuAbout;
				break;
			}
			if(t_3==11){
				t_pointerIcon=m_menuFacebook;
				break;
			}
			if(t_3==13){
				t_pointerIcon=m_buttonSelect;
				break;
			}
			if(t_3==12){
				t_pointerIcon=m_menuGame;
				break;
			}
			if(t_3==14){
				t_pointerIcon=m_menuVictoryMenu;
				break;
			}
			if(t_3==15){
				t_pointerIcon=m_menuReinforcement;
				break;
			}
			if(t_3==16){
				t_pointerIcon=m_menuNonCombatActions;
				break;
			}
			if(t_3==17){
				t_pointerIcon=m_menuDiplomacy;
				break;
			}
			if(t_3==18){
				t_pointerIcon=m_menuDiplomacyAsk;
				break;
			}
			if(t_3==19){
				t_pointerIcon=m_menuMainMap;
				break;
			}
		}while(false);
		int t_i=0;
		t_i=t__start;
		// If several boxes contain the point, every match is marked hovered, but t_ret keeps the
		// last one, the highest index.
		while(t_i<=t__end){
			t_pointerIcon[t_i].m_mouse_on=false;
			t_pointerIcon[t_i].m_mouse_click=false;
			if(t_pointerIcon[t_i].p_IsInside(t_mouse)){
				t_ret=t_i;
				t_pointerIcon[t_i].m_mouse_on=true;
				t_pointerIcon[t_i].m_mouse_click=t_click;
			}
			t_pointerIcon[t_i].p_RefreshPos();
			// Each icon is stamped with its type code and index, so an entry in m_debugListIcon
			// can be traced back to its array and slot.
			t_pointerIcon[t_i].m_type=t__type;
			t_pointerIcon[t_i].m_id=t_i;
			m_debugListIcon.p_AddLast13(t_pointerIcon[t_i]);
			t_i+=1;
		}
		// Hover is tracked even without a click, but the result is then -1: an icon under an
		// unclicked mouse has m_mouse_on true yet is not returned.
		if(!t_click){
			t_ret=-1;
		}
		return t_ret;
	}
	/**
	 * Returns the icon held in the array, so writes through it change the shared icon. An
	 * unmatched code returns null, and an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final c_sIcon p_GetIcon(int t__icon,int t__type){
		c_sIcon t_ret=null;
		do{
			int t_2=t__type;
			if(t_2==0){
				t_ret=m_buttonGame[t__icon];
				break;
			}
			if(t_2==1){
				t_ret=m_menuMain[t__icon];
				break;
			}
			if(t_2==2){
				t_ret=m_menuCampaign[t__icon];
				break;
			}
			if(t_2==3){
				t_ret=m_menuCampaignMission[t__icon];
				break;
			}
			if(t_2==4){
				t_ret=m_menuPlay[t__icon];
				break;
			}
			if(t_2==6){
				t_ret=m_menuMainOptions[t__icon];
				break;
			}
			if(t_2==8){
				t_ret=m_menuMultiplayer[t__icon];
				break;
			}
			if(t_2==7){
				t_ret=m_menuTutorial[t__icon];
				break;
			}
			if(t_2==10){
				t_ret=m_menuAbout[t__icon];
				break;
			}
			if(t_2==11){
				t_ret=m_menuFacebook[t__icon];
				break;
			}
			if(t_2==13){
				t_ret=m_buttonSelect[t__icon];
				break;
			}
			if(t_2==12){
				t_ret=m_menuGame[t__icon];
				break;
			}
			if(t_2==14){
				t_ret=m_menuVictoryMenu[t__icon];
				break;
			}
			if(t_2==15){
				t_ret=m_menuReinforcement[t__icon];
				break;
			}
			if(t_2==16){
				t_ret=m_menuNonCombatActions[t__icon];
				break;
			}
			if(t_2==17){
				t_ret=m_menuDiplomacy[t__icon];
				break;
			}
			if(t_2==18){
				t_ret=m_menuDiplomacyAsk[t__icon];
				break;
			}
			if(t_2==19){
				t_ret=m_menuMainMap[t__icon];
				break;
			}
		}while(false);
		return t_ret;
	}
}
