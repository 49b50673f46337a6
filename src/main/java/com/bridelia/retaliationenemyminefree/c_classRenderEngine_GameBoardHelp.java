/*
 * Draws map-help symbols over the hex board according to the help mode in the general options:
 * mode 1 shows movement limits and roads for the current unit, 2 shows that unit's attack values,
 * 3 shows tiles that allow hiding, and 4 shows production levels. Each pass walks the board row by
 * row. It skips any tile whose render or board tile is null, whose fog entry for the main player
 * is 0, or whose texture is below 5. Symbols are frames of one tile-symbol image drawn at half
 * scale.
 */
package com.bridelia.retaliationenemyminefree;

//Game Help Tile Engine
class c_classRenderEngine_GameBoardHelp{
	public final c_classRenderEngine_GameBoardHelp m_classRenderEngine_GameBoardHelp_new(){
		return this;
	}
	public final int p_RenderTileHelpMovement(){
		// _off holds the stagger of the current row; it starts at (0,0) and is rewritten after
		// every row.
		c_sPoint _off=(new c_sPoint().m_sPoint_new2(0,0));
		if(bb_game.g_cENGINE.p_GetCurrentUnit()!=null){
			int _idUnity=bb_game.g_cENGINE.p_GetCurrentUnit().m_type;
			for(int _y=0;_y<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_y;_y=_y+1){
				for(int _x=0;_x<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_x;_x=_x+1){
					c_classTileRENDER _tile=bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(_x,_y);
					c_classTile _tileBoard=bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(_x,_y);
					if(_tile!=null && _tileBoard!=null){
						if(_tile.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()]!=0 && _tileBoard.m_texture>=5){
							if(_tileBoard.m_impassableby[_idUnity]){
								// Only one of frames 0, 1 and 2 is drawn: impassable wins over
								// stops-units, which wins over a nonzero movement effect. Rows sit
								// at y = (_off.m_y+126)*_y, so row 0 is at 0, row 1 at 96 and row
								// 2 at 192, because _off.m_y is -30 from row 1 on.
								bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESSYMBOL,_off.m_x+_x*108,(_off.m_y+108+18)*_y-42,0.0f,0.5f,0.5f,0);
							}else{
								if(_tileBoard.m_stopsunits[_idUnity]){
									bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESSYMBOL,_off.m_x+_x*108,(_off.m_y+108+18)*_y-42,0.0f,0.5f,0.5f,1);
								}else{
									if(_tileBoard.m_movementeffect!=0){
										bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESSYMBOL,_off.m_x+_x*108,(_off.m_y+108+18)*_y-42,0.0f,0.5f,0.5f,2);
									}
								}
							}
							// Road or railroad is checked on its own, so frame 9 can appear with
							// any of the symbols above; it is drawn 42 below the tile centre
							// instead of 42 above.
							if(_tileBoard.m_connect_road || _tileBoard.m_connect_railroad){
								bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESSYMBOL,_off.m_x+_x*108,(_off.m_y+108+18)*_y+42,0.0f,0.5f,0.5f,9);
							}
						}
					}
				}
				// After an even row, the next row shifts right by half the 108-pixel tile width:
				// row 0 has x offset 0, row 1 has 54 and row 2 has 0 again.
				_off.m_y=-30;
				_off.m_x=0;
				if((_y%2)==0){
					_off.m_x=108/2;
				}
			}
		}
		return 0;
	}
	public final int p_RenderNumber(int _x,int _y,int _number){
		// A negative value uses the negative sprite with its magnitude as the frame, so -3 draws
		// frame 3; zero and positive values draw their own frame of the positive sprite.
		if(_number<0){
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_NEGATIVE,_x,_y,0.0f,0.5f,0.5f,0-_number);
		}else{
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE,_x,_y,0.0f,0.5f,0.5f,_number);
		}
		return 0;
	}
	public final int p_RenderTileHelpCombat(){
		c_sPoint _off=(new c_sPoint().m_sPoint_new2(0,0));
		if(bb_game.g_cENGINE.p_GetCurrentUnit()!=null){
			int _idUnity=bb_game.g_cENGINE.p_GetCurrentUnit().m_type;
			for(int _y=0;_y<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_y;_y=_y+1){
				for(int _x=0;_x<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_x;_x=_x+1){
					c_classTileRENDER _tile=bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(_x,_y);
					c_classTile _tileBoard=bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(_x,_y);
					if(_tile!=null && _tileBoard!=null){
						if(_tile.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()]!=0 && _tileBoard.m_texture>=5){
							// The attack-to value goes 32 pixels left of the tile with frame 6,
							// and the attack-from value goes 32 pixels right with frame 7; each
							// has its number drawn over the symbol.
							if(_tileBoard.m_attack[_idUnity].m__to!=0){
								bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESSYMBOL,_off.m_x+_x*108-32,(_off.m_y+108+18)*_y,0.0f,0.5f,0.5f,6);
								p_RenderNumber(_off.m_x+_x*108-32,(_off.m_y+108+18)*_y,_tileBoard.m_attack[_idUnity].m__to);
							}
							if(_tileBoard.m_attack[_idUnity].m__from!=0){
								bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESSYMBOL,_off.m_x+_x*108+32,(_off.m_y+108+18)*_y,0.0f,0.5f,0.5f,7);
								p_RenderNumber(_off.m_x+_x*108+32,(_off.m_y+108+18)*_y,_tileBoard.m_attack[_idUnity].m__from);
							}
						}
					}
				}
				_off.m_y=-30;
				_off.m_x=0;
				if((_y%2)==0){
					_off.m_x=108/2;
				}
			}
		}
		return 0;
	}
	public final int p_RenderTileHelpNCA(){
		c_sPoint _off=(new c_sPoint().m_sPoint_new2(0,0));
		for(int _y=0;_y<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_y;_y=_y+1){
			for(int _x=0;_x<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_x;_x=_x+1){
				c_classTileRENDER _tile=bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(_x,_y);
				c_classTile _tileBoard=bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(_x,_y);
				if(_tile!=null && _tileBoard!=null){
					if(_tile.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()]!=0 && _tileBoard.m_texture>=5){
						if(_tileBoard.m_canhide){
							bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESSYMBOL,_off.m_x+_x*108,(_off.m_y+108+18)*_y-42,0.0f,0.5f,0.5f,8);
						}
					}
				}
			}
			_off.m_y=-30;
			_off.m_x=0;
			if((_y%2)==0){
				_off.m_x=108/2;
			}
		}
		return 0;
	}
	public final int p_RenderTileHelpProductions(){
		c_sPoint _off=(new c_sPoint().m_sPoint_new2(0,0));
		for(int _y=0;_y<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_y;_y=_y+1){
			for(int _x=0;_x<bb_game.g_cENGINE.m_pHEXBOARD.m_dim.m_x;_x=_x+1){
				c_classTileRENDER _tile=bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(_x,_y);
				c_classTile _tileBoard=bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(_x,_y);
				if(_tile!=null && _tileBoard!=null){
					if(_tile.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()]!=0 && _tileBoard.m_texture>=5){
						// Production 1 maps to frame 3, production 2 to frame 4, and so on; 0 or
						// less draws nothing.
						if(_tileBoard.m_production>0){
							bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TILESSYMBOL,_off.m_x+_x*108,(_off.m_y+108+18)*_y-42,0.0f,0.5f,0.5f,3+_tileBoard.m_production-1);
						}
					}
				}
			}
			_off.m_y=-30;
			_off.m_x=0;
			if((_y%2)==0){
				_off.m_x=108/2;
			}
		}
		return 0;
	}
	public final boolean p_Render2(){
		// Any mode other than 1 to 4 draws nothing, and the result is always false.
		if(bb_game.g_cENGINE.m_generalOption.m_showMapHelp!=0){
			switch(bb_game.g_cENGINE.m_generalOption.m_showMapHelp){
				case 1:
					p_RenderTileHelpMovement();
					break;
				case 2:
					p_RenderTileHelpCombat();
					break;
				case 3:
					p_RenderTileHelpNCA();
					break;
				case 4:
					p_RenderTileHelpProductions();
					break;
			}
		}
		return false;
	}
}
