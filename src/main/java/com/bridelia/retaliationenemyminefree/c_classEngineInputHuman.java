/*
 * Turns a human player's taps, drags, pinches and dialog buttons into camera changes and engine
 * commands, working on the shared engine object `bb_game.g_cENGINE`, its input, hex board,
 * renderer and interface. The interface methods handle overlays, exit dialogs, panning and pinch
 * zoom, and return true when they have used up the current input. `p_Execute` reads the state
 * number it is given, maps a tap to a hex cell and returns a `c_sCommand`; command 0 means nothing
 * to do. Confirm and split steps run over several calls through engine state changes, so pending
 * commands are held in `m_commandSave` and `m_commandSplit` between calls.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineInputHuman {
	c_sPoint m_mouseDrag = null;
	/**
	 * Number of cells `p_GenSplit2` found for splitting the selected unit in state 148; a split
	 * starts only when this is above zero.
	 */
	int m_cellSplitNumber = 0;
	/**
	 * Pending move (state 149) or attack (state 162) held while the confirm dialog is up; button 0
	 * of that dialog returns it.
	 */
	c_sCommand m_commandSave = new c_sCommand().m_sCommand_new();
	/**
	 * Last split preview from state 153, returned as command 10 when the split is confirmed.
	 */
	c_sCommand m_commandSplit = new c_sCommand().m_sCommand_new();

	/**
	 * Sets `m_mouseDrag` to (-1,-1) and returns this, so it can be chained straight after `new`.
	 */
	public final c_classEngineInputHuman m_classEngineInputHuman_new() {
		this.m_mouseDrag = new c_sPoint().m_sPoint_new2(-1, -1);
		return this;
	}

	/**
	 * Handles the dialog of state 204 only. Returns true when any button was pressed, so the
	 * caller stops handling this input, and false otherwise.
	 */
	public final boolean p_ExecuteInterfacePlayExit() {
		int t_button = 0;
		if (bb_game.g_cENGINE.p_GetState() == 204) {
			t_button = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 1, 13, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);
			if (t_button != -1) {
				if (t_button == 0) {
					bb_session.g_GameSession.p_SetState(12);
					bb_game.g_cENGINE.m_debugString = "enumButtonSelect_Ok";
					return true;
				} else {
					if (t_button == 1) {
						// Cancel resumes the state stored as next, then clears the stored next
						// state to 0.
						bb_game.g_cENGINE.p_SetState(bb_game.g_cENGINE.p_GetStateNext());
						bb_game.g_cENGINE.p_SetNextState(0);
					}
				}
				// Any button other than 0 and 1 is also consumed here.
				bb_game.g_cENGINE.m_debugString = "button <> enumButtonSelect_None";
				return true;
			}
		}
		return false;
	}

	/**
	 * Outside state 214, a press on any button of interface group 17 is consumed and the input is
	 * reset so nothing else sees the same tap.
	 */
	public final boolean p_ExecuteTutorialMenu() {
		if (bb_game.g_cENGINE.p_GetState() != 214) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(17, 17, 0, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit) != -1) {
				bb_game.g_cENGINE.m_pINPUT.p_Init();
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when the interface used the input, and false when the input is left for
	 * `p_Execute`. It sets `m_debugString` on each path to name the branch taken. It checks, in
	 * order: the victory state, any open overlays, interface buttons, the exit dialog, drag, then
	 * pinch.
	 */
	public final boolean p_ExecuteInterface() {
		bb_game.g_cENGINE.m_debugString = "";
		if (bb_game.g_cENGINE.p_GetState() == 214) {
			bb_game.g_cENGINE.m_debugString = "enumStateGame_Play_Victory";
		} else {
			// Overlays are checked in this order, and only the first one that is shown and tapped
			// takes the tap. The title only restarts its step and timer here; it does not clear
			// `m_bShowTitle`.
			if (bb_game.g_cENGINE.m_generalOption.m_bShowTitle && bb_game.g_cENGINE.m_pINPUT.m_bHit) {
				bb_game.g_cENGINE.m_generalOption.m_stepShowTitle = -1;
				bb_game.g_cENGINE.m_generalOption.m_timerShowTitle = bb_app.g_Millisecs();
				bb_game.g_cENGINE.m_debugString = "generalOption.bShowTitle And pINPUT.bHit";
				return true;
			} else if (bb_game.g_cENGINE.m_generalOption.m_bShowInfoMission && bb_game.g_cENGINE.m_pINPUT.m_bHit) {
				bb_game.g_cENGINE.m_generalOption.m_stepReferenceCard = -1;
				bb_game.g_cENGINE.m_generalOption.m_bShowInfoMission = false;
				bb_game.g_cENGINE.m_generalOption.m_timerReferenceCard = bb_app.g_Millisecs();
				bb_game.g_cENGINE.m_debugString = "generalOption.bShowInfoMission And pINPUT.bHit";
				return true;
			} else if (bb_game.g_cENGINE.m_generalOption.m_bShowPhase && bb_game.g_cENGINE.m_pINPUT.m_bHit) {
				bb_game.g_cENGINE.m_debugString = "generalOption.bShowPhase And pINPUT.bHit";
				return true;
			} else if (bb_game.g_cENGINE.m_generalOption.m_bShowStrategyCard && bb_game.g_cENGINE.m_pINPUT.m_bHit) {
				bb_game.g_cENGINE.m_debugString = "generalOption.bShowStrategyCard And pINPUT.bHit";
				return true;
			} else if (bb_game.g_cENGINE.m_generalOption.m_bShowTacticalCard && bb_game.g_cENGINE.m_pINPUT.m_bHit) {
				bb_game.g_cENGINE.m_debugString = "generalOption.bShowTacticalCard And pINPUT.bHit";
				return true;
			} else {
				// This is also reached when the title or mission info is shown but there was no
				// tap; in that case buttons and the camera are skipped.
				if (!bb_game.g_cENGINE.m_generalOption.m_bShowTitle && !bb_game.g_cENGINE.m_generalOption.m_bShowInfoMission) {
					int t_button = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 16, 0, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);
					if (t_button != -1) {
						// The pass button is not consumed, so the method goes on to return false;
						// `p_Execute` then sees the click through `p_GetIcon(2, 0)`.
						if (t_button == 2) {
							bb_game.g_cENGINE.m_debugString = "enumGameButton_Pass";
						} else {
							bb_game.g_cENGINE.m_pINPUT.p_Init();
							return true;
						}
					} else {
						// The exit dialog only acts in state 204.
						if (p_ExecuteInterfacePlayExit()) {
							return true;
						}
						// Dragging the board only works when no cells are highlighted, so a drag
						// never competes with picking a target.
						if (bb_game.g_cENGINE.m_pHEXBOARD.p_IsNoHighlight() && !bb_game.g_cENGINE.m_pINPUT.p_GetPinch()) {
							if (bb_game.g_cENGINE.m_pINPUT.p_GetDoubleTap()) {
								// A double tap fits the whole board on screen but does not return,
								// so a tap that is also a hit still falls through to the next
								// check.
								bb_game.g_cENGINE.m_pRENDER.p_ZoomFit(bb_game.g_cENGINE.m_pHEXBOARD.p_GetDimension());
							}
							// A plain tap returns false so that `p_Execute` can turn it into a
							// board command.
							if (bb_game.g_cENGINE.m_pINPUT.p_GetHit()) {
								bb_game.g_cENGINE.m_debugString = "pHEXBOARD.IsNoHighlight() And GetPinch() - GetHit()";
								return false;
							} else if (bb_game.g_cENGINE.m_pINPUT.p_GetPress() && bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_x > -1 && bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_y > -1) {
								// drag the board by the distance moved since the touch started
								bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_x = (int)((float)bb_game.g_cENGINE.m_pRENDER.m_start_renderOffset.m_x - (float)(bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_x - bb_game.g_cENGINE.m_pINPUT.p_GetCursor(0).m_x) / bb_game.g_cENGINE.m_pRENDER.m_renderZoom);
								bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_y = (int)((float)bb_game.g_cENGINE.m_pRENDER.m_start_renderOffset.m_y - (float)(bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_y - bb_game.g_cENGINE.m_pINPUT.p_GetCursor(0).m_y) / bb_game.g_cENGINE.m_pRENDER.m_renderZoom);
								bb_game.g_cENGINE.m_debugString = "pHEXBOARD.IsNoHighlight() And GetPinch() - GetPress()";
								return true;
							} else if (bb_game.g_cENGINE.m_pINPUT.p_GetRelease()) {
								//reset pinch
								bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_x = -1;
								bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_y = -1;
								bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[1].m_x = -1;
								bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[1].m_y = -1;
							}
						}
						// Pinch zoom is checked even while cells are highlighted, unlike dragging.
						if (bb_game.g_cENGINE.m_pINPUT.p_GetPinch()) {
							// A start coordinate of -1 is written on release and means no gesture
							// is under way, so it skips both drag and pinch.
							if (bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_x > -1 && bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_y > -1) {
								// Only 40% of the change in finger spread is applied. Example:
								// start zoom 1.0, spread growing from 100 to 150 gives 1.0 + 1.0 *
								// 0.4 * (1.5 - 1) = 1.2.
								bb_game.g_cENGINE.m_pRENDER.m_renderZoom = bb_game.g_cENGINE.m_pINPUT.m_startZoomPinch + bb_game.g_cENGINE.m_pINPUT.m_startZoomPinch * 0.4F * (bb_game.g_cENGINE.m_pINPUT.m_distPinch / bb_game.g_cENGINE.m_pINPUT.m_zoomPinch - 1.0F);
								// `m_saveZoom` is kept equal to the new zoom; the view is then
								// centred on the tile under the pinch.
								bb_game.g_cENGINE.m_pRENDER.m_saveZoom = bb_game.g_cENGINE.m_pRENDER.m_renderZoom;
								bb_game.g_cENGINE.m_pRENDER.p_CenterToCellPinch(bb_game.g_cENGINE.m_pINPUT.m_tilePinch);
								bb_game.g_cENGINE.m_debugString = "GetPinch()";
								return true;
							}
						}
					}
				} else {
					bb_game.g_cENGINE.m_debugString = "generalOption.bShowTitle Or generalOption.bShowInfoMission";
				}
			}
		}
		return false;
	}

	/**
	 * Camera-only version of `p_ExecuteInterface`, with no overlays, buttons or highlight check.
	 * Every tap, double tap and press is reported as consumed.
	 */
	public final boolean p_ExecuteInterfaceMinimal() {
		if (!bb_game.g_cENGINE.m_pINPUT.p_GetPinch()) {
			// Unlike the full version, a double tap here returns straight after fitting the board.
			if (bb_game.g_cENGINE.m_pINPUT.p_GetDoubleTap()) {
				bb_game.g_cENGINE.m_pRENDER.p_ZoomFit(bb_game.g_cENGINE.m_pHEXBOARD.p_GetDimension());
				return true;
			}
			if (bb_game.g_cENGINE.m_pINPUT.p_GetHit()) {
				return true;
			}
			// A press returns true even when no drag start is recorded, so it never falls through
			// to the pinch check.
			if (bb_game.g_cENGINE.m_pINPUT.p_GetPress()) {
				if (bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_x > -1 && bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_y > -1) {
					// drag the board by the distance moved since the touch started
					bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_x = (int)((float)bb_game.g_cENGINE.m_pRENDER.m_start_renderOffset.m_x - (float)(bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_x - bb_game.g_cENGINE.m_pINPUT.p_GetCursor(0).m_x) / bb_game.g_cENGINE.m_pRENDER.m_renderZoom);
					bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_y = (int)((float)bb_game.g_cENGINE.m_pRENDER.m_start_renderOffset.m_y - (float)(bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_y - bb_game.g_cENGINE.m_pINPUT.p_GetCursor(0).m_y) / bb_game.g_cENGINE.m_pRENDER.m_renderZoom);
				}
				return true;
			} else {
				if (bb_game.g_cENGINE.m_pINPUT.p_GetRelease()) {
					//reset pinch
					bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_x = -1;
					bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_y = -1;
					bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[1].m_x = -1;
					bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[1].m_y = -1;
				}
			}
		}
		if (bb_game.g_cENGINE.m_pINPUT.p_GetPinch()) {
			if (bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_x > -1 && bb_game.g_cENGINE.m_pINPUT.m_startTouchCoord[0].m_y > -1) {
				bb_game.g_cENGINE.m_pRENDER.m_renderZoom = bb_game.g_cENGINE.m_pINPUT.m_startZoomPinch + bb_game.g_cENGINE.m_pINPUT.m_startZoomPinch * 0.4F * (bb_game.g_cENGINE.m_pINPUT.m_distPinch / bb_game.g_cENGINE.m_pINPUT.m_zoomPinch - 1.0F);
				bb_game.g_cENGINE.m_pRENDER.m_saveZoom = bb_game.g_cENGINE.m_pRENDER.m_renderZoom;
				bb_game.g_cENGINE.m_pRENDER.p_CenterToCellPinch(bb_game.g_cENGINE.m_pINPUT.m_tilePinch);
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds this frame's command for the state passed in. The victory states 214 and 215 come
	 * from the engine itself, not from `state`, and give command 0. Priority order: a shortcut
	 * command from input, then the pass icon, then board taps handled by state.
	 */
	public final c_sCommand p_Execute(int state) {
		int t_button = 0;
		c_sMove t_move = null;
		c_sMove t_move2 = null;
		c_classUnit t_pUNIT = null;
		c_sCommand t_ret = new c_sCommand().m_sCommand_new();
		c_sPoint t_cell = new c_sPoint().m_sPoint_new2(-1, -1);
		if (bb_game.g_cENGINE.m_pINPUT.p_GetHit()) {
			// `t_cell` stays (-1,-1) unless there was a tap. `p_CoordsToHex` receives the board
			// position's y before its x.
			t_cell = bb_game.g_cENGINE.m_pCOORDSTOHEX.p_CoordsToHex(bb_game.g_cENGINE.m_pINPUT.m_posBoard.m_y, bb_game.g_cENGINE.m_pINPUT.m_posBoard.m_x);
		}
		if (bb_game.g_cENGINE.p_GetState() != 214 && bb_game.g_cENGINE.p_GetState() != 215) {
			t_ret.m_command = 0;//enumEngineCmd_NoCmd
			if (bb_game.g_cENGINE.m_pINPUT.p_GetCommand() != 0) {
				//--- COMMAND SHORTCUT ---
				t_ret.m_command = bb_game.g_cENGINE.m_pINPUT.p_GetCommand();
			} else if (bb_game.g_cENGINE.m_generalOption.m_showGameInterface && bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(2, 0).m_mouse_click && state != 152 && state != 153) {
				t_ret.m_command = 1;//enumEngineCmd_UserPass
				// The icon click is reset so the same click is not reported as a pass again next
				// frame.
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(2, 0);
			} else {
				// A tap off the board, or an explicit unselect, clears the board. Dialog states
				// 149, 162, 153, 178 and 204 are exempt from this.
				if (bb_game.g_cENGINE.m_pINPUT.p_GetHit() && state != 149 && state != 162 && state != 153 && state != 178 && state != 204 && (bb_game.g_cENGINE.m_pHEXBOARD.p_GetTile(t_cell.m_x, t_cell.m_y) == null || bb_game.g_cENGINE.m_pINPUT.p_GetUnSelectBoard())) {
					bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
					// States 188, 189 and 182 carry on after the refresh so their dialog buttons
					// still work; every other state returns command 0.
					if (state == 188 || state == 189 || state == 182) {
					} else {
						return t_ret;
					}
				}
				// The else branch is taken only in states 148, 161, 178 and 182, for a tap on a
				// cell that is not highlighted and not selected but holds a unit of the active
				// player; that tap selects the unit (command 8).
				if ((state != 148 && state != 161 && state != 178 && state != 182) || !bb_game.g_cENGINE.m_pINPUT.p_GetHit() || bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y) || bb_game.g_cENGINE.m_pHEXBOARD.p_IsSelected(t_cell.m_x, t_cell.m_y) || bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_cell.m_x, t_cell.m_y, bb_game.g_cENGINE.m_currPLAYERActive.p_GetColor()) == null) {
					// double tap on a visible enemy unit passes the turn
					if (bb_game.g_cENGINE.m_pINPUT.p_GetDoubleTap() && bb_game.g_cENGINE.m_generalOption.m_bClickToPass && !bb_game.g_cENGINE.m_pHEXBOARD.p_isUnderFog2(t_cell.m_x, t_cell.m_y) && (state == 148 || state == 161 || state == 178) && !bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y)) {
						// A colour of -1 looks for a unit of any player. The pass fires only for a
						// visible unit that belongs to someone else.
						t_pUNIT = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_cell.m_x, t_cell.m_y, -1);
						if (t_pUNIT != null && !t_pUNIT.m_isHidden && t_pUNIT.m_player != bb_game.g_cENGINE.m_currPLAYERActive.p_GetColor()) {
							t_ret.m_command = 1;//enumEngineCmd_UserPass
							return t_ret;
						}
					}
					// In these states, tapping an empty cell that is not a target clears the board
					// and issues no command.
					if (bb_game.g_cENGINE.m_pINPUT.p_GetHit() && (state == 148 || state == 161 || state == 178) && !bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y) && bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_cell.m_x, t_cell.m_y, -1) == null) {
						bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
					} else {
						int currentState = state;
						if (currentState == 148) {
							//--------- user action ---------
							if (bb_game.g_cENGINE.m_pINPUT.p_GetHit()) {
								// Re-tapping the already selected unit on its selected tile starts
								// a split, but only when ruleset option 160 or 159 is on.
								if (bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_cell.m_x, t_cell.m_y, bb_game.g_cENGINE.m_currPLAYERActive.p_GetColor()) != null && bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_cell.m_x, t_cell.m_y, bb_game.g_cENGINE.m_currPLAYERActive.p_GetColor()) == bb_game.g_cENGINE.m_unitSelect && bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_cell.m_x, t_cell.m_y).m_selected && (bb_game.g_cENGINE.m_pRULESET.p__If(160, false) || bb_game.g_cENGINE.m_pRULESET.p__If(159, false))) {
									m_cellSplitNumber = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENSPLIT.p_GenSplit2(bb_game.g_cENGINE.m_unitSelect.m_pos, bb_game.g_cENGINE.m_pRULESET.p__If(160, false), bb_game.g_cENGINE.m_pRULESET.p__If(159, false), true);
									if (bb_game.g_cENGINE.m_unitSelect.p_CanSplit() && m_cellSplitNumber > 0) {
										// The split itself is set up on the next call, in state
										// 152; this call returns command 0.
										bb_game.g_cENGINE.p_SetState(152);
										return t_ret;
									} else {
										bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
									}
								}
								// A move to a cell with a negative coordinate gives no command.
								if (bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y)) {
									t_move = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetMoveFromCoords(t_cell);
									if (t_move != null) {
										// With move confirmation on, the move is stored in
										// `m_commandSave` and state 149 shows the confirm dialog
										// instead of returning command 9.
										if (bb_game.g_cENGINE.m_generalOption.m_bConfirmMove && t_move.m_dest.m_x >= 0 && t_move.m_dest.m_y >= 0) {
											m_commandSave.m_command = 9;
											m_commandSave.m_source = bb_game.g_cENGINE.m_unitSelect.m_pos;
											m_commandSave.m_click[0] = new c_sPoint().m_sPoint_new3(t_move.m_dest);
											bb_game.g_cENGINE.p_SetState(149);
										} else {
											if (t_move.m_dest.m_x >= 0 && t_move.m_dest.m_y >= 0) {
												t_ret.m_command = 9;
												t_ret.m_source = bb_game.g_cENGINE.m_unitSelect.m_pos;
												t_ret.m_click[0] = new c_sPoint().m_sPoint_new3(t_move.m_dest);
											}
										}
									}
								}
							}
						} else if (currentState == 149) {
							// The preview is set again on each call while the confirm dialog is
							// open.
							bb_game.g_cENGINE.m_pRENDER.p_SetUnitMovePreview(bb_game.g_cENGINE.m_unitSelect, m_commandSave.m_click[0]);
							//--------- user action ---------
							t_button = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 1, 13, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);
							if (t_button != -1) {
								// Any button stops the unit animation. Button 0 sends the saved
								// move; button 1 drops it; both return to state 148.
								bb_game.g_cENGINE.m_unitSelect.m_unitRENDER.m_anim = 0;
								if (t_button == 0) {
									bb_game.g_cENGINE.m_pINPUT.p_ResetTimer();
									t_ret.m_command = m_commandSave.m_command;
									t_ret.m_source = m_commandSave.m_source;
									t_ret.m_click[0] = m_commandSave.m_click[0];
									bb_game.g_cENGINE.p_SetState(148);
								} else if (t_button == 1) {
									bb_game.g_cENGINE.m_pINPUT.p_ResetTimer();
									bb_game.g_cENGINE.p_SetState(148);
								}
							}
						} else if (currentState == 152) {
							// State 152 is a single setup step: it saves the unit's split state,
							// clears the old preview and moves on to 153.
							bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
							bb_game.g_cENGINE.m_pENGINE_SPLIT.p_Save2(bb_game.g_cENGINE.m_unitSelect.m_pos);
							m_commandSplit = new c_sCommand().m_sCommand_new();
							bb_game.g_cENGINE.m_pENGINE_SPLIT.p_Init();
							bb_game.g_cENGINE.p_SetState(153);
						} else if (currentState == 153) {
							//--------- user action ---------
							t_button = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 1, 13, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);
							// While splitting, tapping a cell that is not highlighted, or the
							// start cell, counts as pressing button 0.
							if (bb_game.g_cENGINE.m_pINPUT.m_bHit) {
								if (t_button == -1 && !bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y)) {
									t_button = 0;
								}
								if (t_button == -1 && bb_game.g_cENGINE.m_pENGINE_SPLIT.p_isStart(t_cell)) {
									t_button = 0;
								}
							}
							if (t_button != -1) {
								if (t_button == 0) {
									bb_game.g_cENGINE.m_pINPUT.p_ResetTimer();
									bb_game.g_cENGINE.m_pHEXBOARD.p_RefreshUnit(false);
									// If the selected unit's strength still equals its saved
									// strength, nothing was split off, so the unit is just
									// selected again (command 8).
									if (bb_game.g_cENGINE.m_unitSelect != null && bb_game.g_cENGINE.m_unitSelect.m_strength == bb_game.g_cENGINE.m_pENGINE_SPLIT.m_unitSaveSplit.m_strength) {
										bb_game.g_cENGINE.m_currPLAYERActive.p_SetUnitListMovable(bb_game.g_cENGINE.m_unitSelect);
										t_ret.m_command = 8;
										t_ret.m_source = new c_sPoint().m_sPoint_new2(bb_game.g_cENGINE.m_unitSelect.m_pos.m_x, bb_game.g_cENGINE.m_unitSelect.m_pos.m_y);
										bb_game.g_cENGINE.p_SetState(148);
										return t_ret;
									} else {
										//restore situazion
										bb_game.g_cENGINE.m_pENGINE_SPLIT.p_Restore();
										// The preview is undone before the split command is
										// returned, so the engine applies command 10 from the
										// saved position; player id -1 is set on the copy.
										bb_game.g_cENGINE.m_currPLAYERActive.p_BeginList();
										bb_game.g_cENGINE.p_SetState(148);
										t_ret = new c_sCommand().m_sCommand_new2(m_commandSplit);
										t_ret.m_command = 10;//enumEngineCmd_UserSplit
										t_ret.m_playerid = -1;
										return t_ret;
									}
								} else if (t_button == 1) {
									// Cancel undoes the preview and reselects the unit at its
									// saved position.
									bb_game.g_cENGINE.m_pENGINE_SPLIT.p_Restore();
									bb_game.g_cENGINE.m_currPLAYERActive.p_BeginList();
									bb_game.g_cENGINE.m_pHEXBOARD.p_RefreshUnit(true);
									bb_game.g_cENGINE.p_SetState(148);
									t_ret.m_command = 8;
									t_ret.m_source = new c_sPoint().m_sPoint_new2(bb_game.g_cENGINE.m_pENGINE_SPLIT.m_unitSaveSplit.m_pos.m_x, bb_game.g_cENGINE.m_pENGINE_SPLIT.m_unitSaveSplit.m_pos.m_y);
									return t_ret;
								}
							}
							// No button: tapping a highlighted cell rebuilds the split preview
							// from the selected unit's position.
							if (bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y)) {
								m_commandSplit = bb_game.g_cENGINE.m_pENGINE_SPLIT.p_Preview(bb_game.g_cENGINE.m_unitSelect.m_pos, t_cell);
							}
						} else if (currentState == 161) {
							//--------- user action ---------
							if (bb_game.g_cENGINE.m_pINPUT.p_GetHit() && bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y)) {
								t_move2 = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetAttackFromCoords(t_cell);
								// Only an attack with at least one die becomes command 11; the
								// attack is also stored in `m_moveAttackReport`.
								if (t_move2.m_dadi > 0) {
									t_ret.m_command = 11;//enumEngineCmd_UserAttack
									t_ret.m_source = bb_game.g_cENGINE.m_unitSelect.m_pos;
									t_ret.m_dice_roll = t_move2.m_dadi;
									t_ret.m_click[0] = t_move2.m_dest;
									if (t_move2 != null) {
										bb_game.g_cENGINE.m_moveAttackReport = new c_sMove().m_sMove_new3(t_move2);
									} else {
										bb_game.g_cENGINE.m_moveAttackReport = null;
									}
									// With attack confirmation on, a copy of the command goes to
									// `m_commandSave`, this frame returns command 0, and state 162
									// shows the dialog.
									if (bb_game.g_cENGINE.m_generalOption.m_bConfirmAttack) {
										m_commandSave = new c_sCommand().m_sCommand_new2(t_ret);
										t_ret.m_command = 0;//enumEngineCmd_NoCmd
										bb_game.g_cENGINE.p_SetState(162);
									}
								}
							}
						} else if (currentState == 162) {
							//--------- user action ---------
							t_button = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 1, 13, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);
							// Button 0 sends the saved attack; button 1 calls
							// `p_ChangeUnit(false)`. Both go back to state 161, and any button
							// resets the input.
							if (t_button != -1) {
								if (t_button == 0) {
									t_ret = new c_sCommand().m_sCommand_new2(m_commandSave);
									bb_game.g_cENGINE.p_SetState(161);
								}
								if (t_button == 1) {
									bb_game.g_cENGINE.p_ChangeUnit(false);
									bb_game.g_cENGINE.p_SetState(161);
								}
								bb_game.g_cENGINE.m_pINPUT.p_Init();
							}
						} else if (currentState == 178) {
							//--------- user action ---------
							if (bb_game.g_cENGINE.m_pHEXBOARD.p_IsNoHighlight()) {
								// When no cells are highlighted, `p_GenTaking` is called before
								// any tap can become command 18.
								bb_game.g_cENGINE.m_pTAKEGROUND.p_GenTaking();
							} else if (bb_game.g_cENGINE.m_pINPUT.p_GetHit()) {
									if (bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y)) {
										t_ret.m_command = 18;//enumEngineCmd_UserValidTaking
										t_ret.m_source = new c_sPoint().m_sPoint_new3(t_cell);
									}
								}
						} else if (currentState == 182) {
							// If the selected unit cannot do the action, another unit is picked
							// with `p_GetUnit2(6, null, false)`.
							if (bb_game.g_cENGINE.m_unitSelect != null && !bb_game.g_cENGINE.m_unitSelect.p_CanNCA()) {
								bb_game.g_cENGINE.m_unitSelect = bb_game.g_cENGINE.m_currPLAYERActive.p_GetUnit2(6, null, false);
							}
							//--------- user action ---------
							t_button = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 1, 16, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);
							// Buttons are ignored while no unit is selected. Button 0 clears the
							// selection; button 1 issues command 19 and moves on to state 183.
							if (t_button != -1 && bb_game.g_cENGINE.m_unitSelect != null) {
								if (t_button == 0) {
									bb_game.g_cENGINE.m_unitSelect = null;
									bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
								}
								if (t_button == 1) {
									//attack
									t_ret.m_command = 19;//enumEngineCmd_UserNCA
									t_ret.m_source = new c_sPoint().m_sPoint_new3(bb_game.g_cENGINE.m_unitSelect.m_pos);
									t_ret.m_nca = 2;//NCA_ATTACK
									bb_game.g_cENGINE.p_SetState(183);
								}
							}
						} else if (currentState != 183) {
							if (currentState == 188) {
								//--------- user action ---------
								t_button = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 7, 15, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);
								if (t_button != -1) {
									if (t_button == 0) {
										bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
									}
									if (t_button == 1) {
										bb_game.g_cENGINE.m_pREINFORCEMENT.p_GenerateMove(bb_game.g_cENGINE.m_currPLAYERActive, 0);
										bb_game.g_cENGINE.p_SetState(189);
									}
									if (t_button == 7) {
										bb_game.g_cENGINE.m_pREINFORCEMENT.p_GenerateMove(bb_game.g_cENGINE.m_currPLAYERActive, 6);
										bb_game.g_cENGINE.p_SetState(189);
									}
									if (t_button == 5) {
										bb_game.g_cENGINE.m_pREINFORCEMENT.p_GenerateMove(bb_game.g_cENGINE.m_currPLAYERActive, 4);
										bb_game.g_cENGINE.p_SetState(189);
									}
									if (t_button == 2) {
										bb_game.g_cENGINE.m_pREINFORCEMENT.p_GenerateMove(bb_game.g_cENGINE.m_currPLAYERActive, 1);
										bb_game.g_cENGINE.p_SetState(189);
									}
								}
							} else if (currentState == 189) {
								// With no highlighted cells left, the code goes back to state 188.
								if (bb_game.g_cENGINE.m_pHEXBOARD.p_IsNoHighlight()) {
									bb_game.g_cENGINE.p_SetState(188);
								} else {
									//--------- user action ---------
									t_button = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_Update2(0, 7, 15, bb_game.g_cENGINE.m_pINPUT.m_Coord[0], bb_game.g_cENGINE.m_pINPUT.m_bHit);
									// The same buttons as state 188, but the board is refreshed
									// before new cells are generated, and the state stays 189.
									if (t_button != -1) {
										if (t_button == 0) {
											bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
										}
										if (t_button == 1) {
											bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
											bb_game.g_cENGINE.m_pREINFORCEMENT.p_GenerateMove(bb_game.g_cENGINE.m_currPLAYERActive, 0);
										}
										if (t_button == 7) {
											bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
											bb_game.g_cENGINE.m_pREINFORCEMENT.p_GenerateMove(bb_game.g_cENGINE.m_currPLAYERActive, 6);
										}
										if (t_button == 5) {
											bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
											bb_game.g_cENGINE.m_pREINFORCEMENT.p_GenerateMove(bb_game.g_cENGINE.m_currPLAYERActive, 4);
										}
										if (t_button == 2) {
											bb_game.g_cENGINE.m_pHEXBOARD.p_Refresh(false);
											bb_game.g_cENGINE.m_pREINFORCEMENT.p_GenerateMove(bb_game.g_cENGINE.m_currPLAYERActive, 1);
										}
									} else {
										// If the chosen reinforcement is no longer possible for
										// the active player, the code goes back to state 188.
										// Otherwise a tap on a highlighted cell places it with
										// command 20.
										if (bb_game.g_cENGINE.m_pREINFORCEMENT.p_GetUnitReinforcement() != -1 && !bb_game.g_cENGINE.m_pREINFORCEMENT.p_isPossible(bb_game.g_cENGINE.m_currPLAYERActive.p_GetColor(), bb_game.g_cENGINE.m_pREINFORCEMENT.p_GetUnitReinforcement())) {
											bb_game.g_cENGINE.p_SetState(188);
										} else if (bb_game.g_cENGINE.m_pINPUT.p_GetHit() && bb_game.g_cENGINE.m_pHEXBOARD.p_IsHighlight(t_cell.m_x, t_cell.m_y)) {
												t_ret.m_command = 20;//enumEngineCmd_UserReinforcement
												t_ret.m_unit = bb_game.g_cENGINE.m_pREINFORCEMENT.p_GetUnitReinforcement();
												t_ret.m_click[0] = new c_sPoint().m_sPoint_new3(t_cell);
											}
									}
								}
							}
						}
					}
				} else {
					// Selecting a unit copies the tapped cell into a new point for the command's
					// source.
					t_ret.m_command = 8;//enumEngineCmd_UserSelectUnit
					t_ret.m_source = new c_sPoint().m_sPoint_new2(t_cell.m_x, t_cell.m_y);
				}
			}
		}
		return t_ret;
	}
}
