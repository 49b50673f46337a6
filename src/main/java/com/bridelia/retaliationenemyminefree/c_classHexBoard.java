/*
 * Keeps a hex map as a column-major grid of cells. Each cell holds a terrain tile with its
 * overlays and the head of a short chain of units, and per-player fog, highlight and visibility
 * data live on the tiles' render objects. Map loading inserts tiles, overlays and units. p_Setup
 * then fills empty cells, turns overlay edge masks into per-direction flags mirrored onto
 * neighbours, and adds one graphic overlay per flagged edge. During play, p_RefreshUnit rebuilds
 * the cell unit chains and fog from the engine's player lists, while p_CheckAmbush, p_MoveExecute
 * and p_Refresh move units and reset render state.
 */
package com.bridelia.retaliationenemyminefree;

class c_classHexBoard {
	/**
	 * Grid size: m_x columns by m_y rows. Every bounds check in this class compares against these
	 * two values.
	 */
	c_sPoint m_dim=null;
	/**
	 * Indexed [x][y], column first. The constructor allocates every cell, so no slot is null after
	 * m_classHexBoard_new.
	 */
	c_classHexCell[][] m_pHEXCELL=new c_classHexCell[0][];
	/**
	 * Set only by p_InsertTileOverlay when a type 30 overlay is added, and read only through
	 * p_existRoadRailroad.
	 */
	boolean m_bExistRoad=false;
	boolean m_bExistRailRoad=false;
	c_classHexBoardUtility m_pUTILITY=null;
	c_classGenMove m_pGENMOVE=null;
	c_classGenAttack m_pGENATTACK=null;
	c_classGenSplit m_pGENSPLIT=null;
	c_classGenReinforcement m_pGENREINFORCEMENT=null;
	c_classGenRetreat m_pGENRETREATER=null;
	c_classAStar m_pASTAR=null;
	/**
	 * True means no highlight has been seen since the last p_Refresh. p_SetHighlight clears it and
	 * p_IsNoHighlight may clear it after a scan.
	 */
	boolean m_bNoCellHighlight=false;
	/**
	 * One slot per player index 0..16, filled by p_RefreshUnit and read by p_GetCellVisible.
	 * Without fog, each slot holds the whole cell count.
	 */
	int[] m_numberCellVisible=new int[17];
	/**
	 * Sum, per player colour, of the neighbour counts around each of that player's units. Cells
	 * near several units are counted once per unit.
	 */
	int[] m_numberControlledCell=new int[17];
	/**
	 * Player index used for fog checks in p_isUnderFog and p_isUnderFog2, and for starting unhide
	 * animations in p_RefreshUnit.
	 */
	int m_mainPlayer=0;
	/**
	 * Last hidden unit found by p_CheckAmbush or p_CheckAmbush2. It is never cleared here, so
	 * p_GetAmbushUnit may return one from an earlier check.
	 */
	c_classUnit m_unitAmbush=null;
	/**
	 * Allocates every cell first, then the helpers. m_pUTILITY gets the same dimensions, and its
	 * neighbour and direction lookups drive the overlay and fog passes.
	 */
	public final c_classHexBoard m_classHexBoard_new(int dim_x,int dim_y){
		m_dim=(new c_sPoint()).m_sPoint_new();
		m_dim.m_x=dim_x;
		m_dim.m_y=dim_y;
		m_pHEXCELL=new c_classHexCell[dim_x][];
		for(int t_x=0;t_x<dim_x;t_x=t_x+1){
			m_pHEXCELL[t_x]=new c_classHexCell[dim_y];
		}
		for(int t_y=0;t_y<dim_y;t_y=t_y+1){
			for(int t_x2=0;t_x2<dim_x;t_x2=t_x2+1){
				m_pHEXCELL[t_x2][t_y]=(new c_classHexCell()).m_classHexCell_new();
			}
		}
		m_bExistRoad=false;
		m_bExistRailRoad=false;
		m_pUTILITY=(new c_classHexBoardUtility()).m_classHexBoardUtility_new(dim_x,dim_y);
		m_pGENMOVE=(new c_classGenMove()).m_classGenMove_new();
		m_pGENATTACK=(new c_classGenAttack()).m_classGenAttack_new();
		m_pGENSPLIT=(new c_classGenSplit()).m_classGenSplit_new();
		m_pGENREINFORCEMENT=(new c_classGenReinforcement()).m_classGenReinforcement_new();
		m_pGENRETREATER=(new c_classGenRetreat()).m_classGenRetreat_new();
		m_pASTAR=(new c_classAStar()).m_classAStar_new();
		// The board starts in the "no highlight" state, matching what p_Refresh sets.
		m_bNoCellHighlight=true;
		return this;
	}
	/**
	 * Returns the board without allocating the grid or helpers, so m_dim stays null until
	 * something else sets it.
	 */
	public final c_classHexBoard m_classHexBoard_new2(){
		return this;
	}
	/**
	 * Coordinates outside the grid are ignored silently. The return value is always 0.
	 */
	public final int p_InsertTile(int tile_x,int tile_y,c_classTile tile_tile){
		if(tile_x>=0 && tile_y>=0 && tile_x<m_dim.m_x && tile_y<m_dim.m_y){
			m_pHEXCELL[tile_x][tile_y].p_InsertTile2(tile_tile);
		}
		return 0;
	}
	/**
	 * Besides adding the overlay, this records whether the map has road or railroad overlays. The
	 * flags are only ever set here, never cleared.
	 */
	public final int p_InsertTileOverlay(int insert_x,int insert_y,c_classTile insert_tile){
		if(insert_x>=0 && insert_y>=0 && insert_x<m_dim.m_x && insert_y<m_dim.m_y){
			m_pHEXCELL[insert_x][insert_y].p_InsertTileOverlay2(insert_tile);
			if(insert_tile.m_type==30){
				m_bExistRoad=true;
			}
			if(insert_tile.m_type==29){
				m_bExistRailRoad=true;
			}
		}
		return 0;
	}
	/**
	 * Adds the unit to the engine player's list and puts it directly into the cell slot, replacing
	 * any unit already shown there without chaining.
	 */
	public final int p_InsertUnit(int unit_x,int unit_y,int unit_player,int unit_type,int unit_strength){
		if(unit_x>=0 && unit_y>=0 && unit_x<m_dim.m_x && unit_y<m_dim.m_y){
			// A strength of zero or less is raised to 1.
			if(unit_strength<=0){
				unit_strength=1;
			}
			c_classUnit t_unit=bb_game.g_cENGINE.m_pPLAYER[unit_player].p_AddUnit(unit_type,unit_x,unit_y,unit_strength);
			// Units in the left half face direction 2 and the rest face direction 5. With
			// m_dim.m_x=10 the split is (10-1)/2=4, so columns 0..4 get 2 and columns 5..9 get 5.
			if(unit_x<=(m_dim.m_x-1)/2){
				t_unit.m_unitRENDER.m_direction=2;
			}else{
				t_unit.m_unitRENDER.m_direction=5;
			}
			m_pHEXCELL[unit_x][unit_y].m_pUNIT=t_unit;
		}
		return 0;
	}
	/**
	 * With player -1, returns whatever unit heads the cell. Otherwise it checks at most the first
	 * three units of the chain and returns the first one owned by that player. Returns null when
	 * out of range, when the cell is empty, or when there is no match.
	 */
	public final c_classUnit p_IsUnit(int unit_x,int unit_y,int player){
		c_classUnit t_unit=null;
		if(unit_x>=0 && unit_y>=0 && unit_x<m_dim.m_x && unit_y<m_dim.m_y){
			if(m_pHEXCELL[unit_x][unit_y].m_pUNIT!=null){
				if(player==-1){
					t_unit=m_pHEXCELL[unit_x][unit_y].m_pUNIT;
				}else{
					if(m_pHEXCELL[unit_x][unit_y].m_pUNIT.m_player==player){
						t_unit=m_pHEXCELL[unit_x][unit_y].m_pUNIT;
					}else{
						if(m_pHEXCELL[unit_x][unit_y].m_pUNIT!=null && m_pHEXCELL[unit_x][unit_y].m_pUNIT.m_pNext!=null && m_pHEXCELL[unit_x][unit_y].m_pUNIT.m_pNext.m_player==player){
							t_unit=m_pHEXCELL[unit_x][unit_y].m_pUNIT.m_pNext;
						}else{
							if(m_pHEXCELL[unit_x][unit_y].m_pUNIT!=null && m_pHEXCELL[unit_x][unit_y].m_pUNIT.m_pNext!=null && m_pHEXCELL[unit_x][unit_y].m_pUNIT.m_pNext.m_pNext!=null && m_pHEXCELL[unit_x][unit_y].m_pUNIT.m_pNext.m_pNext.m_player==player){
								t_unit=m_pHEXCELL[unit_x][unit_y].m_pUNIT.m_pNext.m_pNext;
							}
						}
					}
				}
			}
		}
		return t_unit;
	}
	/**
	 * Makes edge flags symmetric across each shared hex side. For a neighbour in direction d, the
	 * source's flag at d and the neighbour's flag at the inverse direction are ORed together and
	 * written to both sides. Road and railroad flags are not mirrored.
	 */
	public final int p_SetOverlayNeighbor(c_sPoint cell){
		c_sPoint[] t_tobeinspected=new c_sPoint[8];
		c_classTile t_source=m_pHEXCELL[cell.m_x][cell.m_y].m_pTILE;
		// Fills t_tobeinspected and returns how many entries are valid. Only that many are read,
		// so cells at the map edge have fewer neighbours to merge.
		int t_numinspected=m_pUTILITY.p_GetCellNeighbor(cell.m_x,cell.m_y,t_tobeinspected);
		for(int t_i=0;t_i<=t_numinspected-1;t_i=t_i+1){
			c_classTile t_dest=m_pHEXCELL[t_tobeinspected[t_i].m_x][t_tobeinspected[t_i].m_y].m_pTILE;
			int t_direction=m_pUTILITY.p_GetCellDirection(cell,t_tobeinspected[t_i],-1);
			int t_inv_dir=m_pUTILITY.p_GetInvertDirection(t_direction);
			boolean[] t_riverarray=t_dest.m_river;
			int t_riverarray_offset=t_inv_dir;
			boolean[] t_bridgearray=t_dest.m_bridge;
			int t_bridgearray_offset=t_inv_dir;
			boolean[] t_sidemountainarray=t_dest.m_sidemountain;
			int t_sidemountainarray_offset=t_inv_dir;
			boolean[] t_sideforestarray=t_dest.m_sideforest;
			int t_sideforestarray_offset=t_inv_dir;
			boolean[] t_riverarray2=t_source.m_river;
			int t_riverarray2_offset=t_direction;
			boolean[] t_bridgearray2=t_source.m_bridge;
			int t_bridgearray2_offset=t_direction;
			boolean[] t_sidemountainarray2=t_source.m_sidemountain;
			int t_sidemountainarray2_offset=t_direction;
			boolean[] t_sideforestarray2=t_source.m_sideforest;
			int t_sideforestarray2_offset=t_direction;
			// The first four ORs update the neighbour's side and the next four copy the result
			// back. After both, the two flags are equal. For example, a source river at d=1 also
			// sets the neighbour's river at the inverse of 1.
			t_riverarray[t_riverarray_offset]=t_riverarray[t_riverarray_offset] || t_riverarray2[t_riverarray2_offset];
			t_bridgearray[t_bridgearray_offset]=t_bridgearray[t_bridgearray_offset] || t_bridgearray2[t_bridgearray2_offset];
			t_sidemountainarray[t_sidemountainarray_offset]=t_sidemountainarray[t_sidemountainarray_offset] || t_sidemountainarray2[t_sidemountainarray2_offset];
			t_sideforestarray[t_sideforestarray_offset]=t_sideforestarray[t_sideforestarray_offset] || t_sideforestarray2[t_sideforestarray2_offset];
			t_riverarray2[t_riverarray2_offset]=t_riverarray2[t_riverarray2_offset] || t_riverarray[t_riverarray_offset];
			t_bridgearray2[t_bridgearray2_offset]=t_bridgearray2[t_bridgearray2_offset] || t_bridgearray[t_bridgearray_offset];
			t_sidemountainarray2[t_sidemountainarray2_offset]=t_sidemountainarray2[t_sidemountainarray2_offset] || t_sidemountainarray[t_sidemountainarray_offset];
			t_sideforestarray2[t_sideforestarray2_offset]=t_sideforestarray2[t_sideforestarray2_offset] || t_sideforestarray[t_sideforestarray_offset];
		}
		return 0;
	}
	/**
	 * Folds every overlay's six-entry m_edge mask into the base tile's matching per-direction
	 * array, chosen by overlay type: 31 river, 32 bridge, 29 railroad, 30 road, 33 side mountain,
	 * 34 side forest. It then mirrors flags onto the neighbours. Flags are only ORed in, so
	 * running it twice changes nothing.
	 */
	public final int p_SetOverlay(c_sPoint cell){
		c_classTile t_source=m_pHEXCELL[cell.m_x][cell.m_y].m_pTILE;
		if(t_source.m_listOverlay!=null){
			c_Enumerator2 t_=t_source.m_listOverlay.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_classTile t_curr=t_.p_NextObject();
				if(t_curr.m_type==31){
					for(int t_direction=0;t_direction<=5;t_direction=t_direction+1){
						boolean[] t_sourcearray=t_source.m_river;
						int t_sourcearray_offset=t_direction;
						boolean t_ed=t_curr.m_edge[t_direction];
						t_sourcearray[t_sourcearray_offset]=t_sourcearray[t_sourcearray_offset] || t_ed;
					}
				}else{
					if(t_curr.m_type==32){
						for(int t_direction2=0;t_direction2<=5;t_direction2=t_direction2+1){
							boolean[] t_sourcearray2=t_source.m_bridge;
							int t_sourcearray2_offset=t_direction2;
							boolean t_ed2=t_curr.m_edge[t_direction2];
							t_sourcearray2[t_sourcearray2_offset]=t_sourcearray2[t_sourcearray2_offset] || t_ed2;
						}
					}else{
						if(t_curr.m_type==29){
							for(int t_direction3=0;t_direction3<=5;t_direction3=t_direction3+1){
								boolean[] t_sourcearray3=t_source.m_railroad;
								int t_sourcearray3_offset=t_direction3;
								boolean t_ed3=t_curr.m_edge[t_direction3];
								t_sourcearray3[t_sourcearray3_offset]=t_sourcearray3[t_sourcearray3_offset] || t_ed3;
							}
						}else{
							if(t_curr.m_type==30){
								for(int t_direction4=0;t_direction4<=5;t_direction4=t_direction4+1){
									boolean[] t_sourcearray4=t_source.m_road;
									int t_sourcearray4_offset=t_direction4;
									boolean t_ed4=t_curr.m_edge[t_direction4];
									t_sourcearray4[t_sourcearray4_offset]=t_sourcearray4[t_sourcearray4_offset] || t_ed4;
								}
							}else{
								if(t_curr.m_type==33){
									for(int t_direction5=0;t_direction5<=5;t_direction5=t_direction5+1){
										boolean[] t_sourcearray5=t_source.m_sidemountain;
										int t_sourcearray5_offset=t_direction5;
										boolean t_ed5=t_curr.m_edge[t_direction5];
										t_sourcearray5[t_sourcearray5_offset]=t_sourcearray5[t_sourcearray5_offset] || t_ed5;
									}
								}else{
									if(t_curr.m_type==34){
										for(int t_direction6=0;t_direction6<=5;t_direction6=t_direction6+1){
											boolean[] t_sourcearray6=t_source.m_sideforest;
											int t_sourcearray6_offset=t_direction6;
											boolean t_ed6=t_curr.m_edge[t_direction6];
											t_sourcearray6[t_sourcearray6_offset]=t_sourcearray6[t_sourcearray6_offset] || t_ed6;
										}
									}
								}
							}
						}
					}
				}
			}
			// Runs only for tiles that have an overlay list. A cell without one still gets flags
			// pushed onto it when a neighbour with overlays is processed.
			p_SetOverlayNeighbor(cell);
		}
		return 0;
	}
	/**
	 * Handles four edge features in the same way: copies the tile's flags, clears each direction
	 * an existing overlay of the matching type already covers through its m_edge, and inserts one
	 * graphic overlay (tile base plus direction) for every direction left. Those are edges that
	 * gained a flag only through a neighbour.
	 */
	public final int p_SetOverlayGFX(int cell_x,int cell_y){
		boolean[] t_gfxriver=new boolean[6];
		c_classTile t_source=m_pHEXCELL[cell_x][cell_y].m_pTILE;
		for(int t_direction=0;t_direction<6;t_direction=t_direction+1){
			t_gfxriver[t_direction]=t_source.m_river[t_direction];
		}
		if(t_source.m_listOverlay!=null){
			c_Enumerator2 t_=t_source.m_listOverlay.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_classTile t_curr=t_.p_NextObject();
				if(t_curr.m_type==31){
					for(int t_direction2=0;t_direction2<6;t_direction2=t_direction2+1){
						if(t_gfxriver[t_direction2] && t_curr.m_edge[t_direction2]){
							t_gfxriver[t_direction2]=false;
						}
					}
				}
			}
		}
		// Inserts happen only after the enumeration has finished, so the overlay list is not
		// changed while it is being walked. The new overlays are seen by the enumerations of the
		// later features.
		for(int t_direction3=0;t_direction3<6;t_direction3=t_direction3+1){
			if(t_gfxriver[t_direction3]){
				p_InsertTileOverlay(cell_x,cell_y,bb_game.g_cENGINE.m_pMANAGERTILE.p_GetTile2(151+t_direction3));
			}
		}
		boolean[] t_gfxbridge=new boolean[6];
		for(int t_direction4=0;t_direction4<6;t_direction4=t_direction4+1){
			t_gfxbridge[t_direction4]=t_source.m_bridge[t_direction4];
		}
		if(t_source.m_listOverlay!=null){
			c_Enumerator2 t_2=t_source.m_listOverlay.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_classTile t_curr2=t_2.p_NextObject();
				if(t_curr2.m_type==32){
					for(int t_direction5=0;t_direction5<6;t_direction5=t_direction5+1){
						if(t_gfxbridge[t_direction5] && t_curr2.m_edge[t_direction5]){
							t_gfxbridge[t_direction5]=false;
						}
					}
				}
			}
		}
		for(int t_direction6=0;t_direction6<6;t_direction6=t_direction6+1){
			if(t_gfxbridge[t_direction6]){
				// Same base-plus-direction scheme as the river: direction 3 requests tile
				// 169+3=172.
				p_InsertTileOverlay(cell_x,cell_y,bb_game.g_cENGINE.m_pMANAGERTILE.p_GetTile2(169+t_direction6));
			}
		}
		boolean[] t_gfxsidemountain=new boolean[6];
		for(int t_direction7=0;t_direction7<6;t_direction7=t_direction7+1){
			t_gfxsidemountain[t_direction7]=t_source.m_sidemountain[t_direction7];
		}
		if(t_source.m_listOverlay!=null){
			c_Enumerator2 t_3=t_source.m_listOverlay.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_classTile t_curr3=t_3.p_NextObject();
				if(t_curr3.m_type==33){
					for(int t_direction8=0;t_direction8<6;t_direction8=t_direction8+1){
						if(t_gfxsidemountain[t_direction8] && t_curr3.m_edge[t_direction8]){
							t_gfxsidemountain[t_direction8]=false;
						}
					}
				}
			}
		}
		for(int t_direction9=0;t_direction9<6;t_direction9=t_direction9+1){
			if(t_gfxsidemountain[t_direction9]){
				p_InsertTileOverlay(cell_x,cell_y,bb_game.g_cENGINE.m_pMANAGERTILE.p_GetTile2(118+t_direction9));
			}
		}
		boolean[] t_gfxsideforest=new boolean[6];
		for(int t_direction10=0;t_direction10<6;t_direction10=t_direction10+1){
			t_gfxsideforest[t_direction10]=t_source.m_sideforest[t_direction10];
		}
		if(t_source.m_listOverlay!=null){
			c_Enumerator2 t_4=t_source.m_listOverlay.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_classTile t_curr4=t_4.p_NextObject();
				if(t_curr4.m_type==34){
					for(int t_direction11=0;t_direction11<6;t_direction11=t_direction11+1){
						if(t_gfxsideforest[t_direction11] && t_curr4.m_edge[t_direction11]){
							t_gfxsideforest[t_direction11]=false;
						}
					}
				}
			}
		}
		for(int t_direction12=0;t_direction12<6;t_direction12=t_direction12+1){
			if(t_gfxsideforest[t_direction12]){
				p_InsertTileOverlay(cell_x,cell_y,bb_game.g_cENGINE.m_pMANAGERTILE.p_GetTile2(100+t_direction12));
			}
		}
		return 0;
	}
	/**
	 * Map finishing pass. The order matters: empty cells get tile_null, overlays are initialised,
	 * edge flags are built and mirrored for every cell, each tile checks its overlays, and only
	 * then are graphics added. Running p_SetOverlayGFX before every p_SetOverlay has run would
	 * miss flags mirrored in from neighbours that come later.
	 */
	public final int p_Setup(c_classTile tile_null){
		for(int t_y=0;t_y<=m_dim.m_y-1;t_y=t_y+1){
			for(int t_x=0;t_x<=m_dim.m_x-1;t_x=t_x+1){
				// Every later pass dereferences m_pTILE without a null check, so this fill must
				// come first.
				if(m_pHEXCELL[t_x][t_y].m_pTILE==null){
					m_pHEXCELL[t_x][t_y].p_InsertTile2(tile_null);
				}
			}
		}
		for(int t_y2=0;t_y2<=m_dim.m_y-1;t_y2=t_y2+1){
			for(int t_x2=0;t_x2<=m_dim.m_x-1;t_x2=t_x2+1){
				m_pHEXCELL[t_x2][t_y2].m_pTILE.p_InitOverlay();
			}
		}
		for(int t_y3=0;t_y3<=m_dim.m_y-1;t_y3=t_y3+1){
			for(int t_x3=0;t_x3<=m_dim.m_x-1;t_x3=t_x3+1){
				if(m_pHEXCELL[t_x3][t_y3].m_pTILE.m_listOverlay!=null){
					c_sPoint t_source=(new c_sPoint()).m_sPoint_new2(t_x3,t_y3);
					p_SetOverlay(t_source);
				}
			}
		}
		for(int t_y4=0;t_y4<=m_dim.m_y-1;t_y4=t_y4+1){
			for(int t_x4=0;t_x4<=m_dim.m_x-1;t_x4=t_x4+1){
				m_pHEXCELL[t_x4][t_y4].m_pTILE.p_CheckOverlay();
			}
		}
		for(int t_y5=0;t_y5<=m_dim.m_y-1;t_y5=t_y5+1){
			for(int t_x5=0;t_x5<=m_dim.m_x-1;t_x5=t_x5+1){
				p_SetOverlayGFX(t_x5,t_y5);
			}
		}
		for(int t_y6=0;t_y6<=m_dim.m_y-1;t_y6=t_y6+1){
			for(int t_x6=0;t_x6<=m_dim.m_x-1;t_x6=t_x6+1){
				// Rnd2 returns a value in 0..150, so this offset lands in -75..75. A roll of 100
				// gives 100-75=25.
				m_pHEXCELL[t_x6][t_y6].m_pTILE.m_tileRENDER.m_start_pos.m_x=(int)((bb_random.g_Rnd2((float)(0),(float)(150))%150.0f)-75.0f);
				m_pHEXCELL[t_x6][t_y6].m_pTILE.m_tileRENDER.m_start_pos.m_y=(int)(((int)(bb_random.g_Rnd2((float)(0),(float)(150)))%-75));
				// Random delay of 250 up to about 2000 and speed of 5 up to about 20, giving each
				// tile its own start animation.
				m_pHEXCELL[t_x6][t_y6].m_pTILE.m_tileRENDER.m_rot_delay=(int)(250.0f+((int)(bb_random.g_Rnd2((float)(0),(float)(1750)))%1750));
				m_pHEXCELL[t_x6][t_y6].m_pTILE.m_tileRENDER.m_rot_speed=(int)(5.0f+((int)(bb_random.g_Rnd2((float)(0),(float)(15)))%15));
				// When this ruleset check holds, every player's fog on every tile is set to 2.
				// That is the only value p_isUnderFog treats as visible.
				if(bb_game.g_cENGINE.m_pRULESET.p__If(13,false)){
					for(int t_p=0;t_p<=16;t_p=t_p+1){
						m_pHEXCELL[t_x6][t_y6].m_pTILE.m_tileRENDER.m_fog[t_p]=2;
					}
				}
			}
		}
		return 0;
	}
	public final int p_GetWidth(){
		return m_dim.m_x;
	}
	public final int p_GetHeight(){
		return m_dim.m_y;
	}
	/**
	 * Rebuilds all unit placement and visibility from the engine's player lists. It clears every
	 * cell slot, demotes fog, reveals around each unit, relinks units that share a cell, and
	 * finally lets friendly players share sight.
	 */
	public final int p_RefreshUnit(boolean fog_view){
		c_sPoint[] t_arrc=new c_sPoint[8];
		for(int t_1=0;t_1<8;t_1=t_1+1){
			t_arrc[t_1]=(new c_sPoint()).m_sPoint_new();
		}
		for(int t_y=0;t_y<=m_dim.m_y-1;t_y=t_y+1){
			for(int t_x=0;t_x<=m_dim.m_x-1;t_x=t_x+1){
				m_pHEXCELL[t_x][t_y].m_pUNIT=null;
			}
		}
		for(int t_p=0;t_p<=16;t_p=t_p+1){
			// Default when fog is off or fog_view is false: every player sees the whole board.
			m_numberCellVisible[t_p]=m_dim.m_x*m_dim.m_y;
		}
		if(bb_game.g_cENGINE.m_pRULESET.p__If(13,true) && fog_view==true){
			for(int t_p2=0;t_p2<=16;t_p2=t_p2+1){
				m_numberCellVisible[t_p2]=0;
			}
			for(int t_y2=0;t_y2<m_dim.m_y;t_y2=t_y2+1){
				for(int t_x2=0;t_x2<m_dim.m_x;t_x2=t_x2+1){
					for(int t_p3=0;t_p3<17;t_p3=t_p3+1){
						// Any nonzero fog (seen before or visible) drops to 1, and each such cell
						// counts as visible for that player. Cells still at 0 stay unseen and are
						// not counted. Units then raise their surroundings back to 2.
						if(m_pHEXCELL[t_x2][t_y2].m_pTILE.m_tileRENDER.m_fog[t_p3]!=0){
							m_pHEXCELL[t_x2][t_y2].m_pTILE.m_tileRENDER.m_fog[t_p3]=1;
							m_numberCellVisible[t_p3]=m_numberCellVisible[t_p3]+1;
						}
					}
				}
			}
		}
		for(int t_p4=0;t_p4<17;t_p4=t_p4+1){
			m_numberControlledCell[t_p4]=0;
		}
		c_Enumerator3 t_2=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_classPlayer t_curr=t_2.p_NextObject();
			c_Enumerator t_3=t_curr.p_GetUnits().p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_classUnit t_currUnit=t_3.p_NextObject();
				t_currUnit.m_unitRENDER.p_Clear2(false);
				int t_n=m_pUTILITY.p_GetCellNeighbor(t_currUnit.m_pos.m_x,t_currUnit.m_pos.m_y,t_arrc);
				// Adds the neighbour count returned by p_GetCellNeighbor, so a unit at the board
				// edge adds less. The slot is chosen by player colour, not by m_player.
				m_numberControlledCell[t_curr.p_GetColor()]=m_numberControlledCell[t_curr.p_GetColor()]+t_n;
				if(bb_game.g_cENGINE.m_pRULESET.p__If(13,true) && fog_view==true){
					m_pHEXCELL[t_currUnit.m_pos.m_x][t_currUnit.m_pos.m_y].m_pTILE.m_tileRENDER.m_fog[t_currUnit.m_player]=2;
					for(int t_p5=0;t_p5<t_n;t_p5=t_p5+1){
						if(t_currUnit.m_player==m_mainPlayer){
							// A neighbour of a main-player unit that goes straight from 0 to
							// visible starts an unhide animation timed from now. Cells already at
							// 1 or 2 do not animate.
							if(m_pHEXCELL[t_arrc[t_p5].m_x][t_arrc[t_p5].m_y].m_pTILE.m_tileRENDER.m_fog[t_currUnit.m_player]==0){
								m_pHEXCELL[t_arrc[t_p5].m_x][t_arrc[t_p5].m_y].m_pTILE.m_tileRENDER.m_anim_unhide=true;
								m_pHEXCELL[t_arrc[t_p5].m_x][t_arrc[t_p5].m_y].m_pTILE.m_tileRENDER.m_anim_timer=bb_app.g_Millisecs();
							}
						}
						m_pHEXCELL[t_arrc[t_p5].m_x][t_arrc[t_p5].m_y].m_pTILE.m_tileRENDER.m_fog[t_currUnit.m_player]=2;
					}
				}
				// Chains units sharing a cell. A ghost at the head moves behind the new unit and
				// has its own link cleared. Otherwise the new unit is linked directly after the
				// head, replacing whatever followed it.
				if(m_pHEXCELL[t_currUnit.m_pos.m_x][t_currUnit.m_pos.m_y].m_pUNIT!=null){
					c_classUnit t_currprevious=m_pHEXCELL[t_currUnit.m_pos.m_x][t_currUnit.m_pos.m_y].m_pUNIT;
					if(t_currprevious.m_ghost==true){
						m_pHEXCELL[t_currUnit.m_pos.m_x][t_currUnit.m_pos.m_y].m_pUNIT=t_currUnit;
						t_currUnit.m_pNext=t_currprevious;
						t_currprevious.m_pNext=null;
					}else{
						t_currprevious.m_pNext=t_currUnit;
						t_currUnit.m_pNext=null;
					}
				}else{
					t_currUnit.m_pNext=null;
					m_pHEXCELL[t_currUnit.m_pos.m_x][t_currUnit.m_pos.m_y].m_pUNIT=t_currUnit;
				}
			}
		}
		// Friends share sight. For every pair of distinct friendly players, each cell's fog for
		// one player is raised to the other's value when that is higher, using colour indexes. A
		// cell at 1 for A and 2 for its ally B ends at 2 for both.
		if(bb_game.g_cENGINE.m_pRULESET.p__If(13,true) && fog_view==true){
			c_Enumerator3 t_3a=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
			while(t_3a.p_HasNext()){
				c_classPlayer t_currplayer=t_3a.p_NextObject();
				for(int t_y3=0;t_y3<m_dim.m_y;t_y3=t_y3+1){
					for(int t_x3=0;t_x3<m_dim.m_x;t_x3=t_x3+1){
						c_Enumerator3 t_4=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
						while(t_4.p_HasNext()){
							c_classPlayer t_currfriendly=t_4.p_NextObject();
							if(t_currplayer.p_IsFriend2(t_currfriendly)==true && t_currplayer!=t_currfriendly){
								if(m_pHEXCELL[t_x3][t_y3].m_pTILE.m_tileRENDER.m_fog[t_currplayer.p_GetColor()]<m_pHEXCELL[t_x3][t_y3].m_pTILE.m_tileRENDER.m_fog[t_currfriendly.p_GetColor()]){
									m_pHEXCELL[t_x3][t_y3].m_pTILE.m_tileRENDER.m_fog[t_currplayer.p_GetColor()]=m_pHEXCELL[t_x3][t_y3].m_pTILE.m_tileRENDER.m_fog[t_currfriendly.p_GetColor()];
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_SetMainPlayer(int player){
		m_mainPlayer=player;
		return 0;
	}
	public final c_classTile p_GetTile(int x,int y){
		if(x>=0 && y>=0 && x<m_dim.m_x && y<m_dim.m_y && m_pHEXCELL[x][y].m_pTILE!=null){
			return m_pHEXCELL[x][y].m_pTILE;
		}
		return null;
	}
	/**
	 * Unlike p_GetTile, there is no bounds check here, so x and y must be inside the grid.
	 */
	public final int p_GetOverlayNumber(int x,int y){
		if(m_pHEXCELL[x][y].m_pTILE==null){
			return 0;
		}else{
			return m_pHEXCELL[x][y].m_pTILE.p_GetOverlayNumber2();
		}
	}
	public final c_classTile p_GetOverlay(int x,int y,int number){
		if(x>=0 && y>=0 && x<m_dim.m_x && y<m_dim.m_y && m_pHEXCELL[x][y].m_pTILE!=null && m_pHEXCELL[x][y].m_pTILE.m_listOverlay!=null){
			return m_pHEXCELL[x][y].m_pTILE.p_GetOverlay2(number);
		}
		return null;
	}
	public final c_sPoint p_GetDimension(){
		return m_dim;
	}
	/**
	 * Bounding box, in cell coordinates, of every highlighted or selected tile. When none match,
	 * the sentinels stay (left 1000, right -1000), so left greater than right means the area is
	 * empty.
	 */
	public final c_sRect p_GetAreaHighLight(){
		c_sRect t_area=(new c_sRect()).m_sRect_new2(-1);
		t_area.m_left=1000;
		t_area.m_top=1000;
		t_area.m_right=-1000;
		t_area.m_bottom=-1000;
		for(int t_y=0;t_y<m_dim.m_y;t_y=t_y+1){
			for(int t_x=0;t_x<m_dim.m_x;t_x=t_x+1){
				if(m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_highlight==true || m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_selected==true){
					if(t_x<t_area.m_left){
						t_area.m_left=t_x;
					}
					if(t_x>t_area.m_right){
						t_area.m_right=t_x;
					}
					if(t_y<t_area.m_top){
						t_area.m_top=t_y;
					}
					if(t_y>t_area.m_bottom){
						t_area.m_bottom=t_y;
					}
				}
			}
		}
		return t_area;
	}
	public final c_classTileRENDER p_GetRenderTile(int x,int y){
		if(x>=0 && y>=0 && x<m_dim.m_x && y<m_dim.m_y && m_pHEXCELL[x][y].m_pTILE!=null){
			return m_pHEXCELL[x][y].m_pTILE.m_tileRENDER;
		}
		return null;
	}
	/**
	 * The scan sets t_no_hightlight once any tile is highlighted, and it then stays true for the
	 * rest of the loop. A found highlight clears m_bNoCellHighlight, which stays false until
	 * p_Refresh. The method returns true only when the flag was set and no tile is highlighted.
	 */
	public final boolean p_IsNoHighlight(){
		if(m_bNoCellHighlight==true){
			boolean t_no_hightlight=false;
			for(int t_y=0;t_y<=m_dim.m_y-1;t_y=t_y+1){
				for(int t_x=0;t_x<=m_dim.m_x-1;t_x=t_x+1){
					if(t_no_hightlight==true || m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_highlight==true){
						t_no_hightlight=true;
					}else{
						t_no_hightlight=false;
					}
				}
			}
			if(t_no_hightlight==true){
				m_bNoCellHighlight=false;
			}
			return m_bNoCellHighlight;
		}
		return false;
	}
	/**
	 * Clears every tile's render state, forces full visibility when the ruleset check holds, and
	 * recomputes shadows. It also resets the no-highlight flag, so highlights set before this call
	 * are forgotten.
	 */
	public final int p_Refresh(boolean combat){
		for(int t_y=0;t_y<m_dim.m_y;t_y=t_y+1){
			for(int t_x=0;t_x<m_dim.m_x;t_x=t_x+1){
				m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.p_Clear2(combat);
				if(bb_game.g_cENGINE.m_pRULESET.p__If(13,false)){
					for(int t_p=0;t_p<=16;t_p=t_p+1){
						m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_fog[t_p]=2;
					}
				}
				m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_shadow=false;
				// A tile with texture 5 or more is shadowed when it sits on the last row or
				// column, or when its right or lower neighbour also has texture 5 or more. The
				// edge test comes first so that x+1 and y+1 are never read out of range.
				if(m_pHEXCELL[t_x][t_y].m_pTILE.m_texture>=5){
					if(t_y==m_dim.m_y-1 || t_x==m_dim.m_x-1){
						m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_shadow=true;
					}else{
						if(m_pHEXCELL[t_x+1][t_y].m_pTILE.m_texture>=5 || m_pHEXCELL[t_x][t_y+1].m_pTILE.m_texture>=5){
							m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_shadow=true;
						}
					}
				}
			}
		}
		m_bNoCellHighlight=true;
		return 0;
	}
	public final boolean p_IsHighlight(int x,int y){
		if(x>=0 && y>=0 && x<m_dim.m_x && y<m_dim.m_y){
			return m_pHEXCELL[x][y].m_pTILE.m_tileRENDER.m_highlight;
		}
		return false;
	}
	public final boolean p_IsSelected(int x,int y){
		if(x>=0 && y>=0 && x<m_dim.m_x && y<m_dim.m_y){
			return m_pHEXCELL[x][y].m_pTILE.m_tileRENDER.m_selected;
		}
		return false;
	}
	/**
	 * True when the unit's tile is not at fog 2 for the main player. A null unit counts as not
	 * fogged.
	 */
	public final boolean p_isUnderFog(c_classUnit unit){
		if(unit!=null){
			if(m_pHEXCELL[unit.m_pos.m_x][unit.m_pos.m_y].m_pTILE.m_tileRENDER.m_fog[m_mainPlayer]!=2){
				return true;
			}
		}
		return false;
	}
	public final boolean p_isUnderFog2(int x,int y){
		// Cells outside the grid are reported as fogged, so callers can treat them as hidden.
		if(x<0 || y<0 || x>=m_dim.m_x || y>=m_dim.m_y || m_pHEXCELL[x][y].m_pTILE.m_tileRENDER.m_fog[m_mainPlayer]!=2){
			return true;
		}
		return false;
	}
	public final int p_ResetVisited(){
		for(int t_y=0;t_y<m_dim.m_y;t_y=t_y+1){
			for(int t_x=0;t_x<m_dim.m_x;t_x=t_x+1){
				m_pHEXCELL[t_x][t_y].m_visited=false;
				m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_tag=0;
			}
		}
		return 0;
	}
	/**
	 * No bounds check here, unlike p_SetHighlight, so x and y must be inside the grid.
	 */
	public final int p_SetSelected(int x,int y,boolean selected){
		m_pHEXCELL[x][y].m_pTILE.m_tileRENDER.m_selected=selected;
		return 0;
	}
	public final int p_SetHighlight(int x,int y,boolean highlight){
		if(x>=0 && y>=0 && x<m_dim.m_x && y<m_dim.m_y){
			m_pHEXCELL[x][y].m_pTILE.m_tileRENDER.m_highlight=highlight;
			// Any highlight call, even one that sets it to false, marks the board as possibly
			// highlighted until the next p_Refresh.
			m_bNoCellHighlight=false;
		}
		return 0;
	}
	public final int p_GetCellVisible(int player){
		return m_numberCellVisible[player];
	}
	/**
	 * Bounding box over the player's unit positions, returned as its diagonal. The ±10000
	 * sentinels are left unchanged if the player has no units.
	 */
	public final int p_GetMaxExpansion(int player){
		c_sRect t_rect=(new c_sRect()).m_sRect_new();
		t_rect.m_top=10000;
		t_rect.m_bottom=-10000;
		t_rect.m_left=10000;
		t_rect.m_right=-10000;
		c_classPlayer t_currPlayer=bb_game.g_cENGINE.m_pPLAYER[player];
		c_Enumerator t_=t_currPlayer.p_GetUnits().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classUnit t_currUnit=t_.p_NextObject();
			if(t_currUnit.m_pos.m_x<t_rect.m_left){
				t_rect.m_left=t_currUnit.m_pos.m_x;
			}
			if(t_currUnit.m_pos.m_x>t_rect.m_right){
				t_rect.m_right=t_currUnit.m_pos.m_x;
			}
			if(t_currUnit.m_pos.m_y<t_rect.m_top){
				t_rect.m_top=t_currUnit.m_pos.m_y;
			}
			if(t_currUnit.m_pos.m_y>t_rect.m_bottom){
				t_rect.m_bottom=t_currUnit.m_pos.m_y;
			}
		}
		return t_rect.p_getDiagonal();
	}
	/**
	 * Appends m_dest to the path, so m_pPath needs room for one more entry, and calling this twice
	 * on one move appends the destination twice. Every path cell whose head unit is hidden
	 * triggers an ambush. The loop does not stop, so the last such cell decides m_dest and
	 * m_unitAmbush. Example: path [A,B] plus dest C; a hidden unit on B stops the move at A, and
	 * one on A stops it at mover.m_pos. Either way the remaining movement is set to 0.
	 */
	public final boolean p_CheckAmbush(c_classUnit mover,c_sMove move){
		boolean t_ambush=false;
		move.m_pPath[move.m_numPath]=move.m_dest;
		move.m_numPath=move.m_numPath+1;
		for(int t_i=0;t_i<move.m_numPath;t_i=t_i+1){
			if(m_pHEXCELL[move.m_pPath[t_i].m_x][move.m_pPath[t_i].m_y].m_pUNIT!=null){
				if(m_pHEXCELL[move.m_pPath[t_i].m_x][move.m_pPath[t_i].m_y].m_pUNIT.m_isHidden==true){
					m_unitAmbush=m_pHEXCELL[move.m_pPath[t_i].m_x][move.m_pPath[t_i].m_y].m_pUNIT;
					if(t_i-1>=0){
						move.m_dest=move.m_pPath[t_i-1];
					}else{
						move.m_dest=mover.m_pos;
					}
					mover.m_unitTURN.m_moveremaining=0;
					move.m_ambush=true;
					t_ambush=true;
				}
			}
		}
		return t_ambush;
	}
	/**
	 * Looks only at the head unit and the one after it, and ignores cells headed by the attacker's
	 * own player. A hidden head is taken before a hidden second unit.
	 */
	public final c_classUnit p_CheckAmbush2(c_sPoint cell,int attacker_player){
		c_classUnit t_unit=null;
		if(m_pHEXCELL[cell.m_x][cell.m_y].m_pUNIT!=null){
			if(m_pHEXCELL[cell.m_x][cell.m_y].m_pUNIT.p_GetPlayer2()!=attacker_player){
				if(m_pHEXCELL[cell.m_x][cell.m_y].m_pUNIT.m_isHidden==true){
					m_unitAmbush=m_pHEXCELL[cell.m_x][cell.m_y].m_pUNIT;
					t_unit=m_unitAmbush;
				}else{
					if(m_pHEXCELL[cell.m_x][cell.m_y].m_pUNIT.m_pNext!=null){
						if(m_pHEXCELL[cell.m_x][cell.m_y].m_pUNIT.m_pNext.m_isHidden==true){
							m_unitAmbush=m_pHEXCELL[cell.m_x][cell.m_y].m_pUNIT.m_pNext;
							t_unit=m_unitAmbush;
						}
					}
				}
			}
		}
		return t_unit;
	}
	public final c_classUnit p_GetAmbushUnit(){
		return m_unitAmbush;
	}
	public final boolean p_existRoadRailroad(){
		return m_bExistRoad || m_bExistRailRoad;
	}
	/**
	 * Returns null when the first click is the source cell. Otherwise the four command values map
	 * to remaining movement, road bonus, railroad bonus and forced march (any nonzero value means
	 * true). The path starts empty.
	 */
	public final c_sMove p_ConvertoToMove(c_sCommand command){
		c_sMove t_move=(new c_sMove()).m_sMove_new();
		if(command.m_source.m_x==command.m_click[0].m_x && command.m_source.m_y==command.m_click[0].m_y){
			t_move=null;
		}else{
			t_move.m_dest=(new c_sPoint()).m_sPoint_new3(command.m_click[0]);
			t_move.m_river=false;
			t_move.m_merge=false;
			t_move.m_ambush=false;
			t_move.m_remain=command.m_value[0];
			t_move.m_bonus_road=command.m_value[1];
			t_move.m_bonus_railroad=command.m_value[2];
			t_move.m_forced_march=command.m_value[3]==0?false:true;
			t_move.m_numPath=0;
		}
		return t_move;
	}
	public final boolean p_MoveExecute(c_classUnit unit,c_sMove move){
		boolean t_meet=false;
		if(move.m_merge==true){
			move.m_dest=unit.m_pos;
			if(move.m_numPath>0){
				move.m_dest=move.m_pPath[move.m_numPath-1];
			}
		}
		if(m_pHEXCELL[move.m_dest.m_x][move.m_dest.m_y].m_pUNIT!=null){
			if(m_pHEXCELL[move.m_dest.m_x][move.m_dest.m_y].m_pUNIT.m_ghost==true && bb_game.g_cENGINE.m_pPLAYER[m_pHEXCELL[move.m_dest.m_x][move.m_dest.m_y].m_pUNIT.m_player].p_IsFriend3(unit.m_player)==false){
				if(bb_game.g_cENGINE.m_pRULESET.p__If(163,true) && bb_game.g_cENGINE.m_pRULESET.p__If2(15,3)==false && bb_game.g_cENGINE.m_pRULESET.p__If2(15,4)==false){
					bb_game.g_cENGINE.m_pPLAYER[m_pHEXCELL[move.m_dest.m_x][move.m_dest.m_y].m_pUNIT.m_player].p_RemoveUnit(m_pHEXCELL[move.m_dest.m_x][move.m_dest.m_y].m_pUNIT);
					bb_game.g_cENGINE.m_pPLAYER[unit.m_player].p_AddUnit(6,move.m_dest.m_x,move.m_dest.m_y,1);
				}else{
					bb_game.g_cENGINE.m_pPLAYER[m_pHEXCELL[move.m_dest.m_x][move.m_dest.m_y].m_pUNIT.m_player].p_RemoveUnit(m_pHEXCELL[move.m_dest.m_x][move.m_dest.m_y].m_pUNIT);
				}
				t_meet=true;
			}
		}
		// The destination slot is overwritten with the mover alone. p_RefreshUnit is what rebuilds
		// slots and chains from the players' unit lists.
		m_pHEXCELL[unit.m_pos.m_x][unit.m_pos.m_y].m_pUNIT=null;
		m_pHEXCELL[move.m_dest.m_x][move.m_dest.m_y].m_pUNIT=unit;
		unit.m_pos=move.m_dest;
		unit.m_unitTURN.m_moveremaining=move.m_remain;
		unit.m_unitTURN.m_bonus_road=move.m_bonus_road;
		unit.m_unitTURN.m_bonus_railroad=move.m_bonus_railroad;
		unit.m_unitTURN.m_alreadymove=true;
		unit.m_unitTURN.m_destriver=move.m_dest;
		// A forced march stores its flag and blocks attacking. A normal move leaves both turn
		// values unchanged.
		if(move.m_forced_march==true){
			unit.m_unitTURN.m_can_attack=false;
			unit.m_unitTURN.m_forced_march=move.m_forced_march;
		}
		if(unit.m_cannotattackifmoved==true){
			unit.m_unitTURN.m_can_attack=false;
		}
		if(unit.m_unitTURN.m_moveremaining<=0){
			unit.m_unitRENDER.m_unselected=true;
		}
		// Clears render state, including highlights and selection, now that the board has changed.
		p_Refresh(false);
		return t_meet;
	}
	public final boolean p_IsAmbush(c_sMove move){
		if(move==null){
			return false;
		}else{
			return move.m_ambush;
		}
	}
	/**
	 * Makes every tile visible to every player. The return value is always false.
	 */
	public final boolean p_hideFog(){
		for(int t_y=0;t_y<m_dim.m_y;t_y=t_y+1){
			for(int t_x=0;t_x<m_dim.m_x;t_x=t_x+1){
				for(int t_p=0;t_p<=16;t_p=t_p+1){
					m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_fog[t_p]=2;
				}
			}
		}
		return false;
	}
	/**
	 * For each unit, if the head of its cell is a ghost owned by a player that the unit's owner
	 * counts as a friend, that ghost is removed from its owner's list.
	 */
	public final int p_RefreshUnitAfterBreakTeam(){
		c_Enumerator3 t_=bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_classPlayer t_currplayer=t_.p_NextObject();
			c_Enumerator t_2=t_currplayer.p_GetUnits().p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_classUnit t_currunit=t_2.p_NextObject();
				if(m_pHEXCELL[t_currunit.m_pos.m_x][t_currunit.m_pos.m_y].m_pUNIT!=null){
					c_classUnit t_currprevious=m_pHEXCELL[t_currunit.m_pos.m_x][t_currunit.m_pos.m_y].m_pUNIT;
					if(t_currprevious.m_ghost==true){
						if(t_currplayer.p_IsFriend3(t_currprevious.m_player)==true){
							bb_game.g_cENGINE.m_pPLAYER[t_currprevious.m_player].p_RemoveUnit(t_currprevious);
						}
					}
				}
			}
		}
		return 0;
	}
	public final c_classTileRENDER p_GetRenderOverlay(int x,int y,int number){
		if(x>=0 && y>=0 && x<m_dim.m_x && y<m_dim.m_y && m_pHEXCELL[x][y].m_pTILE!=null && m_pHEXCELL[x][y].m_pTILE.m_listOverlay!=null){
			return m_pHEXCELL[x][y].m_pTILE.p_GetOverlayRender(number);
		}
		return null;
	}
	/**
	 * Refreshes the head unit's render data before returning it. Units further down the chain are
	 * not reached through this call.
	 */
	public final c_classUnitRENDER p_GetRenderUnit(int x,int y){
		if(x>=0 && y>=0 && x<m_dim.m_x && y<m_dim.m_y && m_pHEXCELL[x][y].m_pUNIT!=null){
			if(m_pHEXCELL[x][y].m_pUNIT.m_unitRENDER!=null){
				m_pHEXCELL[x][y].m_pUNIT.m_unitRENDER.p_Refresh2();
			}
			return m_pHEXCELL[x][y].m_pUNIT.m_unitRENDER;
		}
		return null;
	}
	/**
	 * Resets only the tutorial highlight flag. Normal highlight and selection are left unchanged.
	 */
	public final int p_TutorialClear(){
		for(int t_y=0;t_y<m_dim.m_y;t_y=t_y+1){
			for(int t_x=0;t_x<m_dim.m_x;t_x=t_x+1){
				m_pHEXCELL[t_x][t_y].m_pTILE.m_tileRENDER.m_tutorial_highlight=false;
			}
		}
		return 0;
	}
}
