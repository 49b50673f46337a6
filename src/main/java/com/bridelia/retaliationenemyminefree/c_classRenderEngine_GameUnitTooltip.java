/*
 * Picks and draws the help tooltip for the selected unit in game. p_Render6 draws only outside the
 * tutorial, with in-game help on, and for the main player. It then calls p_RenderToolTip, which
 * filters by unit type and phase and calls p_loadTooltip. p_loadTooltip loads the image into the
 * shared g_IMG_TOOLTIPUNIT, and p_RenderToolTip draws it over its backing frame.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameUnitTooltip {
	/**
	 * Resolved path of the image now in g_IMG_TOOLTIPUNIT. It starts empty, so the first resolved
	 * path differs from it and triggers a load.
	 */
	String m_oldFile = "";
	public final c_classRenderEngine_GameUnitTooltip m_classRenderEngine_GameUnitTooltip_new(){
		return this;
	}
	/**
	 * Maps unit type 0, 4, 1, 6 to file digits 1 to 4 and builds "<phase-1>0<digit>.png". For
	 * example, type 4 with phase 3 gives "202.png".
	 */
	public final int p_loadTooltip(int t_type,int t_phase){
		int t_val=-1;
		int t_2=t_type;
		if(t_2==0){
			t_val=1;
		}else{
			if(t_2==4){
				t_val=2;
			}else{
				if(t_2==1){
					t_val=3;
				}else{
					if(t_2==6){
						t_val=4;
					}
				}
			}
		}
		String t_path="";
		t_path=t_path+String.valueOf(t_phase-1);
		t_path=t_path+"0";
		t_path=t_path+String.valueOf(t_val);
		t_path=t_path+".png";
		String t_file="";
		// The phase-and-type name is resolved through the language lookup, so each language can
		// supply its own tooltip images.
		t_file=bb_game.g_GetFileLanguage("tooltips/unit",t_path);
		// Reloads only when the resolved path changes, so calling this every frame for the same
		// unit and phase does not load the image again.
		if(t_file.compareTo(m_oldFile)!=0){
			m_oldFile=t_file;
			bb_defaultmedia.g_IMG_TOOLTIPUNIT=bb_graphics.g_LoadImage2(t_file,192,384,1,1);
		}
		return 0;
	}
	/**
	 * Type 6 shows a tooltip only if the ruleset check p__If2(15,4) passes. Phases 1, 4, 5,
	 * 6 and 7 never show one.
	 */
	public final int p_RenderToolTip(int t_type,int t_phase){
		int t_val=-1;
		int t_3=t_type;
		if(t_3==0){
			t_val=0;
		}else{
			if(t_3==4){
				t_val=1;
			}else{
				if(t_3==1){
					t_val=2;
				}else{
					if(t_3==6){
						t_val=3;
						if(!bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)){
							t_val=-1;
						}
					}
				}
			}
		}
		// A type that is not mapped, or a type 6 that fails the ruleset check, stays at -1 and
		// skips the phase check and drawing.
		if(t_val!=-1){
			int t_4=t_phase;
			if(t_4==1){
				t_val=-1;
			}else{
				if(t_4==4){
					t_val=-1;
				}else{
					if(t_4==5){
						t_val=-1;
					}else{
						if(t_4==6){
							t_val=-1;
						}else{
							if(t_4==7){
								t_val=-1;
							}
						}
					}
				}
			}
			if(t_val!=-1){
				p_loadTooltip(t_type,t_phase);
				// Drawing is skipped while the shared tooltip image is null.
				if(bb_defaultmedia.g_IMG_TOOLTIPUNIT!=null){
					bb_graphics.g_SetAlpha(1.0f);
					// The backing frame is drawn first at the same point, so the tooltip image
					// lands on top of it. Both positions use the tooltip image's width, and the
					// frame's 0.9 scale is larger than the image's 0.85 scale.
					bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPUNIT_BACK,bb_.g_kRETALIATIONEM_WIDTH-bb_defaultmedia.g_IMG_TOOLTIPUNIT.p_Width()/2,bb_.g_kRETALIATIONEM_HEIGHT/2-32,0.0f,0.9f,0.9f,0);
					bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TOOLTIPUNIT,bb_.g_kRETALIATIONEM_WIDTH-bb_defaultmedia.g_IMG_TOOLTIPUNIT.p_Width()/2,bb_.g_kRETALIATIONEM_HEIGHT/2-32,0.0f,0.85f,0.85f,0);
				}
			}
		}
		return 0;
	}
	public final int p_Render6(c_classUnit t_unit,int t_phase){
		if(t_unit!=null) {
			if(!bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial()) {
				if(bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame) {
					if(bb_game.g_cENGINE.p_isMainPlayer()) {
						p_RenderToolTip(t_unit.p_GetType(), t_phase);
					}
				}
			}
		}
		return 0;
	}
}
