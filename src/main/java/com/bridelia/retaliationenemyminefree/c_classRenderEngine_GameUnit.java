/*
 * Draws the units on the hex board. m_textureUnit maps a unit type (row 0 to 7) and a facing
 * direction (column 0 to 5) to a frame of the per-player unit image, and the constructor fills it
 * once. p_RenderUnit3 walks the board row by row, computing staggered tile positions. It draws a
 * unit only where the main player's fog value for the tile is 2, and it skips other players'
 * hidden units, drawing the non-hidden units stacked under them instead. Animations, move icons
 * and counters are overlaid on the units drawn. p_RenderUnit2 draws a unit from a player and type
 * alone, facing column 5, or column 2 when bDir is true.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameUnit{
	/**
	 * Every cell is written by p_InitUnitTexture before it is read.
	 */
	int[][] m_textureUnit=bb_arrayfunction.g_IntArray2D(8,6);
	
	//texture frame per unit type and direction
	public final int p_InitUnitTexture(){
		// Types 0, 4, 1 and 7 get six directional frames (0 to 23 in that order); types 6, 2, 5
		// and 3 use one frame whatever the direction.
		m_textureUnit[0][0]=0;
		m_textureUnit[0][1]=1;
		m_textureUnit[0][2]=2;
		m_textureUnit[0][3]=3;
		m_textureUnit[0][4]=4;
		m_textureUnit[0][5]=5;
		
		m_textureUnit[4][0]=6;
		m_textureUnit[4][1]=7;
		m_textureUnit[4][2]=8;
		m_textureUnit[4][3]=9;
		m_textureUnit[4][4]=10;
		m_textureUnit[4][5]=11;
		
		m_textureUnit[1][0]=12;
		m_textureUnit[1][1]=13;
		m_textureUnit[1][2]=14;
		m_textureUnit[1][3]=15;
		m_textureUnit[1][4]=16;
		m_textureUnit[1][5]=17;
		
		m_textureUnit[7][0]=18;
		m_textureUnit[7][1]=19;
		m_textureUnit[7][2]=20;
		m_textureUnit[7][3]=21;
		m_textureUnit[7][4]=22;
		m_textureUnit[7][5]=23;
		
		m_textureUnit[6][0]=24;
		m_textureUnit[6][1]=24;
		m_textureUnit[6][2]=24;
		m_textureUnit[6][3]=24;
		m_textureUnit[6][4]=24;
		m_textureUnit[6][5]=24;
		
		m_textureUnit[2][0]=25;
		m_textureUnit[2][1]=25;
		m_textureUnit[2][2]=25;
		m_textureUnit[2][3]=25;
		m_textureUnit[2][4]=25;
		m_textureUnit[2][5]=25;
		
		m_textureUnit[5][0]=26;
		m_textureUnit[5][1]=26;
		m_textureUnit[5][2]=26;
		m_textureUnit[5][3]=26;
		m_textureUnit[5][4]=26;
		m_textureUnit[5][5]=26;
		
		m_textureUnit[3][0]=27;
		m_textureUnit[3][1]=27;
		m_textureUnit[3][2]=27;
		m_textureUnit[3][3]=27;
		m_textureUnit[3][4]=27;
		m_textureUnit[3][5]=27;
		return 0;
	}
	
	public final c_classRenderEngine_GameUnit m_classRenderEngine_GameUnit_new(){
		p_InitUnitTexture();
		return this;
	}
	
	public final int p_GetUnitTexture(c_classUnit pUnit){
		int texture=-1;
		if(pUnit==null){
			texture=-1;
		}else{
			// The type must be 0 to 7 and the direction 0 to 5, or the array lookup throws.
			texture=m_textureUnit[pUnit.m_type][pUnit.m_unitRENDER.m_direction];
			// A non-ghost type 6 unit uses row 7's directional frames, while a ghost keeps row 6's
			// single frame 24.
			if(pUnit.m_type==6){
				if(!(pUnit.m_ghost)){
					texture=m_textureUnit[7][pUnit.m_unitRENDER.m_direction];
				}
			}
		}
		return texture;
	}
	
	public final int p_GetUnitTexture2(int nPlayer,int nType,boolean bDir){
		int nDirection=5;
		int texture=m_textureUnit[nType][nDirection];
		if(bDir){nDirection=2;texture=m_textureUnit[nType][nDirection];}
		return texture;
	}
	
	public final int p_RenderUnit(c_classUnit pUnit,int x,int y){
		float fscalexy=0.80f;
		if(pUnit.m_type==6){fscalexy=0.70f;}
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT[pUnit.m_player],x,y,0,fscalexy,fscalexy,this.p_GetUnitTexture(pUnit));
		return 0;
	}
	
	public final int p_RenderUnit2(int x,int y,float fscalexy,int nPlayer,int nType,boolean bDir){
		float fscalexy2=0.80f;
		int nTexture=nType;
		// For example, type 1 with fscalexy 2 draws at 0.65*2=1.3. Type 6 is drawn with row 7's
		// frames, matching a non-ghost type 6 in p_GetUnitTexture.
		if(nTexture==1){fscalexy2=0.65f;}
		else if(nTexture==6){fscalexy2=0.70f;nTexture=7;}
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT[nPlayer],x,y,0,fscalexy2*fscalexy,fscalexy2*fscalexy,this.p_GetUnitTexture2(nPlayer,nTexture,bDir));
		return 0;
	}
	
	public final int p_GetMoveTexture(int nPlayer,int nType){
		int nTexture=0;
		// Player values not listed fall through to frame 0, the same frame as player 5.
		if(nPlayer==5){nTexture=0;}
		else if(nPlayer==1){nTexture=1;}
		else if(nPlayer==3){nTexture=2;}
		else if(nPlayer==8){nTexture=3;}
		else if(nPlayer==9){nTexture=4;}
		else if(nPlayer==6){nTexture=5;}
		return nTexture;
	}
	
	public final int p_RenderUnit3(int state){

		// start holds the row offset, which is rewritten after each row.
		c_sPoint start=new c_sPoint().m_sPoint_new2(0,0);
		c_sPoint pos=new c_sPoint().m_sPoint_new2(0,0);
		c_sPoint pBaseXY=new c_sPoint().m_sPoint_new2(0,0);
		float fScale=1.0f;
		int jj =0;
		c_classUnitRENDER unit;
		c_classTileRENDER tile;
		c_classUnit c;

		int phase=bb_game.g_cENGINE.p_GetPhase();
		if(state>=138){
			for(int y=0;y<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_y;y=y+1){
				for(int x=0;x<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_x;x=x+1){
					pos.m_x=start.m_x+x*108;
					// Row 0 gives y=0, and from row 1 on start.m_y is -30, so y=96 per row; for
					// example, row 3 gives 288. x steps 108 per column.
					pos.m_y=(start.m_y+126)*y;
					// pBaseXY keeps the tile position, because pos may be replaced by an animated
					// position below.
					pBaseXY.m_x=pos.m_x;
					pBaseXY.m_y=pos.m_y;
					unit=bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderUnit(x,y);
					c=bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(x,y,-1);
					tile=bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(x,y);
					// A unit is drawn only when a unit is present and the main player's fog value
					// for the tile is 2.
					if(c!=null && (tile.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()])==2){
						boolean bVIEWUNIT=true;
						if(c.m_isHidden && c.m_player!=bb_game.g_cENGINE.p_GetMainPlayer()){bVIEWUNIT=false;}
						if(bVIEWUNIT){

							if(unit.m_anim==1){
								pos.m_x=unit.m_position.m_x;
								pos.m_y=unit.m_position.m_y;
							}
							//own hidden unit blinks
							if(c.m_isHidden && c.m_player==bb_game.g_cENGINE.p_GetMainPlayer()){
								// Alpha changes by elapsed ms times the step and bounces between
								// 0.25 and 1 by flipping the step's sign. For example, a step of
								// 0.001 over 100 ms moves the alpha by 0.1.
								unit.m_alpha_anim+=(bb_app.g_Millisecs()-unit.m_alpha_timer)*unit.m_alpha_step;
								if(unit.m_alpha_anim<0.25f){unit.m_alpha_anim=0.25f;unit.m_alpha_step=-unit.m_alpha_step;}
								if(unit.m_alpha_anim>1){unit.m_alpha_anim=1;unit.m_alpha_step=-unit.m_alpha_step;}
								bb_graphics.g_SetAlpha(unit.m_alpha_anim);
								unit.m_alpha_timer=bb_app.g_Millisecs();
							}

							this.p_RenderUnit(c,pos.m_x,pos.m_y);
							// Alpha is restored so the blink does not carry over to later draws.
							bb_graphics.g_SetAlpha(1);
							
							// The unit stays at its tile, and a half-transparent copy is drawn at
							// the animated position.
							if(unit.m_anim==2){
								bb_graphics.g_SetAlpha(0.5f);
								this.p_RenderUnit(c,unit.m_position.m_x,unit.m_position.m_y);
								bb_graphics.g_SetAlpha(1);
							}
							
							if(c.m_pNext!=null){
								c.m_pNext.m_unitRENDER.p_Refresh2();
								// The next stacked unit is offset 16 px up and left from the tile,
								// not from the animated position.
								this.p_RenderUnit(c.m_pNext,(pBaseXY.m_x-16),(pBaseXY.m_y-16));
							}
							//damage animation in no-luck mode
							if(unit.m_anim_damage && bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode){
								// The animation cycles 16 frames at 50 ms each; for example, 1234
								// ms gives 24%16=8.
								jj=(int)(bb_game.g_cENGINE.m_pRENDER.p_GetTimerMill()/50.0f)%16;
								bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_DAMAGE,pos.m_x,pos.m_y-bb_defaultmedia.g_IMG_DAMAGE.p_Height()/2,jj);
								bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_DAMAGE,pos.m_x+16,pos.m_y-bb_defaultmedia.g_IMG_DAMAGE.p_Height()/2+8,jj);
								bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_DAMAGE,pos.m_x-16,pos.m_y-bb_defaultmedia.g_IMG_DAMAGE.p_Height()/2-8,jj);
							}
							
							if(unit.m_anim==7){
								bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_CREATE,pos.m_x,pos.m_y,unit.m_animtexture);
								bb_game.g_cENGINE.m_pRENDER.p_UpdateRealTime(c);
							}
							if(unit.m_merged){
								// At 62.5 ms per frame, the 16 frames repeat once a second.
								jj=(int)(bb_game.g_cENGINE.m_pRENDER.p_GetTimerMill()/62.5f)%16;
								bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_MERGE,pos.m_x,pos.m_y,jj);
							}
							if(!c.m_ghost){
								//remaining moves
								if(phase==2 && unit.m_moveremain>0){
									// Icons are centred on the unit: they start at -(n-1)*w/6 and
									// step w/3. For example, 3 moves with w=300 give offsets -100,
									// 0 and 100.
									jj=-(unit.m_moveremain-1)*(bb_defaultmedia.g_IMG_UNIT_MOVE.p_Width()/6);
									for(int i=0;i<unit.m_moveremain;i++){
										bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT_MOVE,pos.m_x+jj,pos.m_y+30,0,0.33f,0.33f,this.p_GetMoveTexture(c.m_player,c.m_type));
										jj+=bb_defaultmedia.g_IMG_UNIT_MOVE.p_Width()/3;
									}
								}
								if(phase==3 && c.m_unitTURN.m_can_attack && !(c.m_unitTURN.m_alreadyattack)){
									bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT_MOVE,pos.m_x,pos.m_y+30,0,0.33f,0.33f,this.p_GetMoveTexture(c.m_player,c.m_type));
								}

								//STRENGHT
								if(c.m_strength>0){
									// The strength value is used directly as the frame index.
									bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT_STRENGHT,pos.m_x+16,pos.m_y-32,0,0.5f*fScale,0.5f*fScale,c.m_strength);
								}
								//ELIMINATED
								if(unit.m_eliminated>0){
									bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT_ELIMINATED,pos.m_x+16+21,pos.m_y-32,0,0.5f*fScale,0.5f*fScale,unit.m_eliminated);
								}
								//Attack Force
								if(tile.m_attack>0 && bb_game.g_cENGINE.m_generalOption.m_bViewDiceAttack){
									// The badge is placed from the tile coordinates, not pos, so
									// it stays on the tile during movement, and it uses frame
									// attack-1.
									bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_ATTACK_FORGE,(start.m_x+x*108),(start.m_y+126)*y+24,0,0.75f*fScale,0.75f*fScale,(tile.m_attack-1));
								}
							}
						}else{
							// The top unit is another player's hidden unit, so up to two units
							// stacked under it are drawn at the tile instead, if they are not
							// hidden.
							if(c.m_pNext!=null && !(c.m_pNext.m_isHidden)){
								c.m_pNext.m_unitRENDER.p_Refresh2();
								this.p_RenderUnit(c.m_pNext,pos.m_x,pos.m_y);
								if(c.m_pNext.m_strength>0 && !(c.m_pNext.m_ghost))
									bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT_STRENGHT,pos.m_x+16,pos.m_y-32,0,0.5f,0.5f,c.m_pNext.m_strength);
							}
							if(c.m_pNext!=null && c.m_pNext.m_pNext!=null && !(c.m_pNext.m_pNext.m_isHidden)){
								c.m_pNext.m_pNext.m_unitRENDER.p_Refresh2();
								this.p_RenderUnit(c.m_pNext.m_pNext,pos.m_x,pos.m_y);
								if(c.m_pNext.m_pNext.m_strength>0 && !(c.m_pNext.m_pNext.m_ghost))
									bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_UNIT_STRENGHT,pos.m_x+16,pos.m_y-32,0,0.5f,0.5f,c.m_pNext.m_pNext.m_strength);
							}
						}
					}
				}
				// The first row uses start (0,0); every later row uses y -30, and rows after an
				// even row are shifted 54 px right.
				start.m_y=-30;
				start.m_x=0;
				if(y%2==0){start.m_x=+54;}
			}
		}
		return 0;
	}
	
	public final int p_Render(int state){
		p_RenderUnit3(state);
		return 0;
	}
}
