/*
 * Drives the board view: it holds the render offset and zoom, eases them toward a target over one
 * second, walks a unit sprite along its move path, plays combat and creation frame animations, and
 * keeps a list of effect items. The zoom and centering methods (p_ZoomFit, p_CenterToCell,
 * p_ZoomToCell, p_Camera) only set a target in m_saveOffset/m_saveZoom, per-millisecond deltas and
 * a start time. p_Update, called once per frame, then interpolates toward that target and advances
 * unit animations. It also reads and writes shared options, the hex board and sound on
 * bb_game.g_cENGINE. m_screenDim is zero after m_classRenderEngine_new, so p_SetScreenDimension
 * must run before any centering or fitting that divides it.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine {
    /**
     * Unit animation mode: 0 is idle, 1 walks m_pUnit along m_saveMoveUnit's path, and 3 plays the
     * combat frames; p_Update handles only 1 and 3, but p_GetAnim reports any nonzero value.
     */
    int m_bAnimation = 0;
    /**
     * True while a one-second ease runs from the current offset and zoom toward m_saveOffset and
     * m_saveZoom.
     */
    boolean m_bAnimationZoom = false;
    boolean m_bAnimDice = false;
    /**
     * Per-millisecond steps: the whole change divided by 1000, so p_Update can subtract step times
     * the remaining milliseconds from the target.
     */
    float m_deltaPosX = 0.0f;
    float m_deltaPosY = 0.0f;
    float m_deltaZoom = 0.0f;
    c_sPoint m_saveOffset = null;
    /**
     * Offset in board units: a board coordinate p appears on screen at (p + offset) *
     * m_renderZoom, which the centering formulas rely on.
     */
    c_sPoint m_renderOffset = null;
    float m_renderZoom = 0.0f;
    c_sPoint m_start_renderOffset = null;
    c_sPoint m_screenDim = null;
    c_classCoordsToHex m_pCOORDTOHEX = null;
    c_classHexBoardUtility m_pBOARDUTILITY = null;
    c_classDice m_pDICE = null;
    c_classDice m_pDICEOLD = null;
    c_classUnit m_pUnit = null;
    boolean m_bMoveConsoleEnabled = false;
    boolean m_bHelpInterfaceEnabled = false;
    c_classRenderEngineInfo m_pINFO = null;
    c_classRenderEngineInterface m_pINTERFACE = null;
    c_classRenderEngineWarning m_pWARNING = null;
    c_classRenderEngineCamera m_pCAMERA = null;
    c_List2 m_listEFX = null;
    /**
     * Base time for p_GetTimerMill; set at construction and by p_ResetTimer.
     */
    int m_timerExtern = 0;
    float m_saveZoom = 0.0f;
    int m_timerZoom = 0;
    /**
     * Start time of the current ease; p_Update measures elapsed time from here.
     */
    int m_timerZoomStart = 0;
    c_sPoint m_storeOffset = null;
    float m_storeZoom = 0.0f;
    float m_start_renderZoom = 0.0f;
    int m_timerAnim = 0;
    /**
     * Walk speed in pixels per second; set by p_SetUnitMove and cut by 25% at each waypoint.
     */
    int m_gCurrentSpeed = 0;
    /**
     * Index of the waypoint in m_saveMoveUnit.m_pPath that the unit is heading to.
     */
    int m_indexMoveUnit = 0;
    c_sMove m_saveMoveUnit = null;
    /**
     * Time of the last trail effect, so p_Update adds at most one every 50 ms.
     */
    int m_timerEFX = 0;
    int m_timerPLAYER = 0;

    /**
     * Starts at zoom 1 with offset (100,100); the screen size stays zero until
     * p_SetScreenDimension.
     */
    public final c_classRenderEngine m_classRenderEngine_new() {
        this.m_bAnimation = 0;
        this.m_bAnimationZoom = false;
        this.m_bAnimDice = false;
        this.m_deltaPosX = 0.0f;
        this.m_deltaPosY = 0.0f;
        this.m_deltaZoom = 0.0f;
        this.m_saveOffset = new c_sPoint().m_sPoint_new();
        this.m_renderOffset = new c_sPoint().m_sPoint_new2(100, 100);
        this.m_renderZoom = 1.0f;
        this.m_start_renderOffset = new c_sPoint().m_sPoint_new2(100, 100);
        this.m_screenDim = new c_sPoint().m_sPoint_new();
        this.m_pCOORDTOHEX = new c_classCoordsToHex().m_classCoordsToHex_new();
        this.m_pBOARDUTILITY = new c_classHexBoardUtility().m_classHexBoardUtility_new(0, 0);
        this.m_pDICE = new c_classDice().m_classDice_new();
        this.m_pDICEOLD = new c_classDice().m_classDice_new();
        this.m_pUnit = null;
        this.m_bMoveConsoleEnabled = false;
        this.m_bHelpInterfaceEnabled = false;
        this.m_pINFO = new c_classRenderEngineInfo().m_classRenderEngineInfo_new();
        this.m_pINTERFACE = new c_classRenderEngineInterface().m_classRenderEngineInterface_new();
        this.m_pWARNING = new c_classRenderEngineWarning().m_classRenderEngineWarning_new();
        this.m_pCAMERA = new c_classRenderEngineCamera().m_classRenderEngineCamera_new();
        this.m_listEFX = new c_List2().m_List_new();
        this.m_timerExtern = bb_app.g_Millisecs();
        return this;
    }

    /**
     * Records the screen size and hands it to the interface, which then resizes its parts.
     */
    public final int p_SetScreenDimension(int t__w, int t__h) {
        this.m_screenDim.m_x = t__w;
        this.m_screenDim.m_y = t__h;
        this.m_pINTERFACE.p_SetProperty(this.m_screenDim);
        this.m_pINTERFACE.p_ChangeInterfaceSize();
        return 0;
    }

    /**
     * Centers the board at zoom 1 only, since the zoom is not used. With integer halves: screen
     * 800x600 and a board of 400x300 pixels give offset (200,150).
     */
    public final int p_CenterBoard(int t_num_cell_x, int t_num_cell_y) {
        c_sPoint t_pos = this.m_pCOORDTOHEX.p_GetBoardDim(new c_sPoint().m_sPoint_new2(t_num_cell_x, t_num_cell_y));
        t_pos.m_x = (this.m_screenDim.m_x / 2) - (t_pos.m_x / 2);
        t_pos.m_y = (this.m_screenDim.m_y / 2) - (t_pos.m_y / 2);
        this.m_renderOffset = t_pos;
        return 0;
    }

    public final int p_CenterBoard2(c_sPoint t__cell) {
        p_CenterBoard(t__cell.m_x, t__cell.m_y);
        return 0;
    }

    /**
     * Picks the largest zoom at which the whole board, plus a 48-pixel margin and the interface
     * bar on each axis, fits the screen, then starts an ease to it.
     */
    public final int p_ZoomFit(c_sPoint t_dim) {
        c_sPoint t_pos = this.m_pCOORDTOHEX.p_GetBoardDim(t_dim);
        c_sPoint t_size = this.m_pCOORDTOHEX.p_GetBoardMaxSize(t_dim);
        t_size.m_x = t_size.m_x + 48 + this.m_pINTERFACE.m_barreDim;
        t_size.m_y = t_size.m_y + 48 + this.m_pINTERFACE.m_barreDim;
        float t_ratio = (float) this.m_screenDim.m_x / t_size.m_x;
        // Takes the smaller of the two ratios so both axes fit. Example: screen 1000x800 and a
        // padded size of 1000x700 give ratios 1.0 and about 1.14, so 1.0 is kept.
        if ((float) this.m_screenDim.m_y / t_size.m_y < t_ratio) {
            t_ratio = (float) this.m_screenDim.m_y / t_size.m_y;
        }
        // Screen size is divided by the ratio so the centering offset is in board units at the new
        // zoom.
        t_pos.m_x = (int) ((this.m_screenDim.m_x / t_ratio - t_pos.m_x) / 2.0f);
        t_pos.m_y = (int) ((this.m_screenDim.m_y / t_ratio - t_pos.m_y) / 2.0f);
        this.m_saveOffset = t_pos;
        this.m_saveZoom = t_ratio;
        this.m_bAnimationZoom = true;
        // Divided by 1000 to match the fixed 1000 ms ease in p_Update.
        this.m_deltaPosX = (t_pos.m_x - this.m_renderOffset.m_x) / 1000.0f;
        this.m_deltaPosY = (t_pos.m_y - this.m_renderOffset.m_y) / 1000.0f;
        this.m_deltaZoom = (t_ratio - this.m_renderZoom) / 1000.0f;
        this.m_timerZoom = bb_app.g_Millisecs();
        this.m_timerZoomStart = this.m_timerZoom;
        // Marks the view as fitted; p_ZoomIn and p_ZoomOut clear this flag again.
        bb_game.g_cENGINE.m_generalOption.m_bZoomFitEnabled = true;
        // m_storeOffset becomes the same object as m_saveOffset, not a copy.
        this.m_storeOffset = t_pos;
        this.m_storeZoom = t_ratio;
        return 0;
    }

    /**
     * Centers the board at zoom 1, then starts a fit ease from that position and resets the camera
     * helper.
     */
    public final int p_Reset(int t_num_cell_x, int t_num_cell_y) {
        this.m_renderZoom = 1.0f;
        this.m_pDICEOLD.p_Launch2(0, false, false);
        p_CenterBoard(t_num_cell_x, t_num_cell_y);
        if (bb_game.g_cENGINE.m_generalOption.m_bZoomFitEnabled) {
            p_ZoomFit(new c_sPoint().m_sPoint_new2(t_num_cell_x, t_num_cell_y));
        } else {
            p_ZoomFit(new c_sPoint().m_sPoint_new2(t_num_cell_x, t_num_cell_y));
        }
        this.m_pCAMERA.p_Reset2();
        return 0;
    }

    public final int p_ResetTimer() {
        this.m_timerExtern = bb_app.g_Millisecs();
        return 0;
    }

    /**
     * Each flag above zero moves the offset by 16 board units, or 8 in console mode. Left and
     * right flags set together cancel out, as do top and bottom.
     */
    public final int p_MoveOffset(int t_left, int t_top, int t_right, int t_bottom, boolean t_bConsole) {
        int t_offset = 16;
        if (t_bConsole) {
            t_offset = 8;
        }
        if (t_left > 0) {
            this.m_renderOffset.m_x = this.m_renderOffset.m_x + t_offset;
        }
        if (t_top > 0) {
            this.m_renderOffset.m_y = this.m_renderOffset.m_y + t_offset;
        }
        if (t_right > 0) {
            this.m_renderOffset.m_x = this.m_renderOffset.m_x - t_offset;
        }
        if (t_bottom > 0) {
            this.m_renderOffset.m_y = this.m_renderOffset.m_y - t_offset;
        }
        return 0;
    }

    /**
     * Adds the given amounts straight to the offset.
     */
    public final int p_MoveOffset2(int t_X, int t_Y, boolean t_bConsole) {
        this.m_renderOffset.m_x = this.m_renderOffset.m_x + t_X;
        this.m_renderOffset.m_y = this.m_renderOffset.m_y + t_Y;
        return 0;
    }

    /**
     * Keeps the board point under screen point (x, y) fixed while the zoom changes. m_renderZoom
     * must already hold the new zoom. Example: x=400, old zoom 1, offset 100 gives board point
     * 300; at zoom 2 the offset becomes 200-300=-100, and (300-100)*2 is again 400.
     */
    public final int p_CenterToCellZoom(float t__oldzoom, int t__x, int t__y) {
        c_sPoint t__cell = new c_sPoint().m_sPoint_new();
        float t_zoom = this.m_renderZoom;
        t__cell.m_x = (int) ((t__x / t__oldzoom) - this.m_renderOffset.m_x);
        t__cell.m_y = (int) ((t__y / t__oldzoom) - this.m_renderOffset.m_y);
        this.m_renderOffset.m_x = (int) ((t__x / t_zoom) - t__cell.m_x);
        this.m_renderOffset.m_y = (int) ((t__y / t_zoom) - t__cell.m_y);
        // Copied into m_saveOffset so that a later ease or a p_Update snap does not jump back to
        // an older target.
        this.m_saveOffset.m_x = this.m_renderOffset.m_x;
        this.m_saveOffset.m_y = this.m_renderOffset.m_y;
        return 0;
    }

    /**
     * Raises the zoom by 0.025 (console) or 0.05 and caps it at 8. It also turns off zoom-fit and
     * the camera helper, so the manual zoom is not overridden.
     */
    public final int p_ZoomIn(boolean t_bConsole, int t__x, int t__y) {
        float t_oldzoom = this.m_renderZoom;
        if (t_bConsole) {
            this.m_renderZoom += 0.025f;
        } else {
            this.m_renderZoom += 0.05f;
        }
        if (this.m_renderZoom > 8.0f) {
            this.m_renderZoom = 8.0f;
        }
        this.m_saveZoom = this.m_renderZoom;
        p_CenterToCellZoom(t_oldzoom, t__x, t__y);
        bb_game.g_cENGINE.m_generalOption.m_bZoomFitEnabled = false;
        this.m_pCAMERA.p_SetEnabled(false);
        return 0;
    }

    /**
     * Lowers the zoom by the same steps, with a floor of 0.1, anchored at (x, y) like p_ZoomIn.
     */
    public final int p_ZoomOut(boolean t_bConsole, int t__x, int t__y) {
        float t_oldzoom = this.m_renderZoom;
        if (t_bConsole) {
            this.m_renderZoom -= 0.025f;
        } else {
            this.m_renderZoom -= 0.05f;
        }
        if (this.m_renderZoom < 0.1f) {
            this.m_renderZoom = 0.1f;
        }
        this.m_saveZoom = this.m_renderZoom;
        p_CenterToCellZoom(t_oldzoom, t__x, t__y);
        bb_game.g_cENGINE.m_generalOption.m_bZoomFitEnabled = false;
        this.m_pCAMERA.p_SetEnabled(false);
        return 0;
    }

    /**
     * Starts an ease that brings the cell's coordinate to the screen center. If an ease is already
     * running, its zoom target is kept and used. Example: screen 800x600, zoom 2, cell at
     * (500,300) gives offset (400/2-500, 300/2-300) = (-300,-150).
     */
    public final int p_CenterToCell(c_sPoint t__cell) {
        float t_zoom = this.m_renderZoom;
        c_sPoint t_pos = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__cell));
        if (this.m_bAnimationZoom) {
            t_zoom = this.m_saveZoom;
        }
        t_pos.m_x = (int) ((this.m_screenDim.m_x / 2) / t_zoom - t_pos.m_x);
        t_pos.m_y = (int) ((this.m_screenDim.m_y / 2) / t_zoom - t_pos.m_y);
        // With no ease running, the target zoom equals the current zoom, so m_deltaZoom below
        // becomes 0 and only the offset moves.
        if (!this.m_bAnimationZoom) {
            this.m_saveZoom = this.m_renderZoom;
        }
        this.m_saveOffset = t_pos;
        this.m_bAnimationZoom = true;
        this.m_deltaPosX = (t_pos.m_x - this.m_renderOffset.m_x) / 1000.0f;
        this.m_deltaPosY = (t_pos.m_y - this.m_renderOffset.m_y) / 1000.0f;
        this.m_deltaZoom = (this.m_saveZoom - this.m_renderZoom) / 1000.0f;
        this.m_timerZoom = bb_app.g_Millisecs();
        this.m_timerZoomStart = this.m_timerZoom;
        return 0;
    }

    /**
     * Centers on the midpoint of two cells at once, without an ease. Example: x coordinates 100
     * and 300 give 100 + (300-100)/2 = 200 as the centered x.
     */
    public final int p_CenterToCell2(c_sPoint t__cell1, c_sPoint t__cell2) {
        float t_zoom = this.m_renderZoom;
        if (this.m_bAnimationZoom) {
            t_zoom = this.m_saveZoom;
        }
        c_sPoint t_pos1 = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__cell1));
        c_sPoint t_pos2 = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__cell2));
        t_pos1.m_x = (int) ((((this.m_screenDim.m_x / 2) / t_zoom) - t_pos1.m_x) - ((t_pos2.m_x - t_pos1.m_x) / 2));
        t_pos1.m_y = (int) ((((this.m_screenDim.m_y / 2) / t_zoom) - t_pos1.m_y) - ((t_pos2.m_y - t_pos1.m_y) / 2));
        // While an ease is running, the next p_Update recomputes m_renderOffset from m_saveOffset,
        // replacing this value.
        this.m_renderOffset = t_pos1;
        return 0;
    }

    /**
     * Copies the fields one by one, so later changes to m_renderOffset do not reach
     * m_start_renderOffset.
     */
    public final int p_SaveOffsetAndZoom() {
        this.m_start_renderOffset.m_x = this.m_renderOffset.m_x;
        this.m_start_renderOffset.m_y = this.m_renderOffset.m_y;
        this.m_start_renderZoom = this.m_renderZoom;
        return 0;
    }

    /**
     * Calls p_Update on each effect in list order; a true result means the effect is finished. The
     * first finished item is removed, and the method then calls itself to start again from the
     * head with a new enumerator. So each removal adds one level of recursion.
     */
    public final int p_EFXUpdate() {
        if (!this.m_listEFX.p_IsEmpty()) {
            c_Enumerator4 t_ = this.m_listEFX.p_ObjectEnumerator();
            outer:
            while (true) {
                c_sEFXItem t_currEFX;
                do {
                    if (!t_.p_HasNext()) {
                        break outer;
                    }
                    t_currEFX = t_.p_NextObject();
                } while (!t_currEFX.p_Update());
                this.m_listEFX.p_RemoveEach2(t_currEFX);
                p_EFXUpdate();
                break;
            }
        }
        return 0;
    }

    /**
     * Appends, so effects are updated in the order they were added.
     */
    public final int p_EFXAdd(c_sEFXItem t_item) {
        this.m_listEFX.p_AddLast2(t_item);
        return 0;
    }

    /**
     * Per-frame step: updates effects, then the camera ease, then the active unit animation.
     */
    public final int p_Update() {
        c_sPoint t_delta = new c_sPoint().m_sPoint_new();
        int t_timer = bb_app.g_Millisecs();
        p_EFXUpdate();
        float t_d_time = 0.0f;
        if (this.m_bAnimationZoom) {
            // Offset and zoom are the target minus step times the remaining milliseconds. Example:
            // x eases from 100 to 300, step 0.2; at 250 ms the remaining 750 ms give 300-150=150.
            t_d_time = t_timer - this.m_timerZoomStart;
            if (t_d_time < 1000.0f) {
                float t_d_time2 = 1000.0f - t_d_time;
                this.m_renderOffset.m_x = (int) (this.m_saveOffset.m_x - (this.m_deltaPosX * t_d_time2));
                this.m_renderOffset.m_y = (int) (this.m_saveOffset.m_y - (this.m_deltaPosY * t_d_time2));
                this.m_renderZoom = this.m_saveZoom - (this.m_deltaZoom * t_d_time2);
            } else {
                // After 1000 ms it snaps to the target, and m_renderOffset becomes the same object
                // as m_saveOffset.
                this.m_bAnimationZoom = false;
                this.m_renderOffset = this.m_saveOffset;
                this.m_renderZoom = this.m_saveZoom;
            }
        }
        // Unit animation is held while the dice animation runs.
        if (this.m_bAnimation != 0 && !this.m_bAnimDice) {
            if (this.m_pUnit != null && this.m_bAnimation == 1) {
                t_d_time = t_timer - this.m_timerAnim;
                t_delta.m_x = this.m_pUnit.m_unitRENDER.m_destMove.m_x - this.m_pUnit.m_unitRENDER.m_position.m_x;
                t_delta.m_y = this.m_pUnit.m_unitRENDER.m_destMove.m_y - this.m_pUnit.m_unitRENDER.m_position.m_y;
                // Pixels to move this frame, from the time since the unit last moved. Example:
                // speed 350 and 40 ms give 14 pixels.
                int t_pixel = (int) ((this.m_gCurrentSpeed * t_d_time) / 1000.0f);
                // If the waypoint is closer than this step, the unit switches to the next
                // waypoint. Its position is not snapped, so the next step starts from where it
                // stands.
                if (t_delta.p_Length() < t_pixel) {
                    this.m_indexMoveUnit++;
                    // Past the last waypoint the walk ends, the move sound stops, and the method
                    // returns at once, skipping the mode-3 block.
                    if (this.m_indexMoveUnit >= this.m_saveMoveUnit.m_numPath) {
                        this.m_pUnit.m_unitRENDER.m_anim = 0;
                        this.m_bAnimation = 0;
                        bb_game.g_cENGINE.m_pSOUND.p_StopEFX(bb_game.g_cENGINE.m_pSOUND.m_sndUnitMove);
                        return 0;
                    }
                    this.m_pUnit.m_unitRENDER.m_destMove = this.m_pCOORDTOHEX.p_HexToCoord(this.m_saveMoveUnit.m_pPath[this.m_indexMoveUnit]);
                    // Turns the unit to face from the previous waypoint toward the new one.
                    this.m_pUnit.m_unitRENDER.m_direction = this.m_pBOARDUTILITY.p_GetCellDirection(this.m_saveMoveUnit.m_pPath[this.m_indexMoveUnit - 1], this.m_saveMoveUnit.m_pPath[this.m_indexMoveUnit], this.m_pUnit.m_unitRENDER.m_direction);
                    t_delta.m_x = this.m_pUnit.m_unitRENDER.m_destMove.m_x - this.m_pUnit.m_unitRENDER.m_position.m_x;
                    t_delta.m_y = this.m_pUnit.m_unitRENDER.m_destMove.m_y - this.m_pUnit.m_unitRENDER.m_position.m_y;
                    // Slows by a quarter per waypoint with truncation: 350, 262, 196, ...
                    this.m_gCurrentSpeed = (int) (this.m_gCurrentSpeed - (this.m_gCurrentSpeed * 0.25f));
                } else {
                    // Otherwise the delta is scaled to the step length and the unit moves by it.
                    t_delta.p_SetLength(t_pixel);
                    this.m_pUnit.m_unitRENDER.m_position.m_x += t_delta.m_x;
                    this.m_pUnit.m_unitRENDER.m_position.m_y += t_delta.m_y;
                }
                // The timer resets only when there was movement. A trail effect is added if more
                // than 50 ms have passed since the last one.
                if (t_delta.m_x != 0 || t_delta.m_y != 0) {
                    this.m_timerAnim = t_timer;
                    if (t_timer - this.m_timerEFX > 50) {
                        p_EFXAdd(new c_sEFXItem().m_sEFXItem_new(this.m_pUnit, 1, this.m_pUnit.m_unitRENDER.m_position, 1.0f, 0.5f, 16, 30, 250, this.m_pUnit.m_unitRENDER.m_direction));
                        this.m_timerEFX = t_timer;
                    }
                }
            }
            if (this.m_pUnit != null && this.m_bAnimation == 3) {
                t_d_time = t_timer - this.m_timerAnim;
                // Combat frames: 16 frames over 1000 ms at 62.5 ms each, so 500 ms shows frame 8.
                // After that the unit returns to idle.
                if (t_d_time < 1000.0f) {
                    this.m_pUnit.m_unitRENDER.m_animtexture = (int) (t_d_time / 62.5f);
                } else {
                    this.m_pUnit.m_unitRENDER.m_anim = 0;
                    this.m_pUnit.m_unitRENDER.m_animtexture = 0;
                    this.m_bAnimation = 0;
                    bb_game.g_cENGINE.m_pSOUND.p_StopEFX(bb_game.g_cENGINE.m_pSOUND.m_sndUnitMove);
                }
            }
        }
        return 0;
    }

    /**
     * Runs the camera helper only when all of these hold: the area is set (not both -1), scroll or
     * zoom is requested, a player is given, the player is not type 1 while m_bCameraIgnoreAI is
     * on, and the unit, if any, stands on a tile whose fog entry for the main player is nonzero.
     */
    public final int p_Camera(int t__phaseGame, c_classUnit t_pUnit, c_sRect t_area, boolean t_bScroll, boolean t_bZoom, c_sPoint t_boardSize, c_classPlayer t_pPLAYER) {
        if ((t_area.m_left != -1 || t_area.m_top != -1) && (t_bScroll || t_bZoom) && t_pPLAYER != null && ((t_pPLAYER.p_GetType() != 1 || !bb_game.g_cENGINE.m_generalOption.m_bCameraIgnoreAI) && (t_pUnit == null || (bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_pUnit.m_pos.m_x, t_pUnit.m_pos.m_y).m_fog[bb_game.g_cENGINE.p_GetMainPlayer()] != 0)))) {
            c_sRect t_limit = new c_sRect().m_sRect_new();
            // Screen margins turned into board units by dividing by zoom. Example: at zoom 2 the
            // left limit is 58/2 = 29. With the game interface hidden, left and top use 54 and 63
            // instead.
            t_limit.m_left = (int) (58.0f / this.m_renderZoom);
            t_limit.m_top = (int) (67.0f / this.m_renderZoom);
            t_limit.m_right = (int) ((this.m_screenDim.m_x - 54) / this.m_renderZoom);
            t_limit.m_bottom = (int) ((this.m_screenDim.m_y - 63) / this.m_renderZoom);
            if (!bb_game.g_cENGINE.m_generalOption.m_showGameInterface) {
                t_limit.m_left = (int) (54.0f / this.m_renderZoom);
                t_limit.m_top = (int) (63.0f / this.m_renderZoom);
                t_limit.m_right = (int) ((this.m_screenDim.m_x - 54) / this.m_renderZoom);
                t_limit.m_bottom = (int) ((this.m_screenDim.m_y - 63) / this.m_renderZoom);
            }
            if (this.m_pCAMERA.p_Update3(t__phaseGame, t_pUnit, t_limit, this.m_renderZoom, this.m_renderOffset, t_area, t_bScroll, t_bZoom, this.m_screenDim, t_boardSize)) {
                // A true result starts an ease with no zoom change. Only with scroll is a new
                // offset target taken from the camera; otherwise the ease holds the old
                // m_saveOffset and m_saveZoom.
                this.m_bAnimationZoom = true;
                this.m_deltaZoom = 0.0f;
                this.m_deltaPosX = 0.0f;
                this.m_deltaPosY = 0.0f;
                if (t_bScroll) {
                    this.m_saveOffset = new c_sPoint().m_sPoint_new3(this.m_pCAMERA.p_GetScroll());
                    this.m_deltaPosX = (this.m_saveOffset.m_x - this.m_renderOffset.m_x) / 1000.0f;
                    this.m_deltaPosY = (this.m_saveOffset.m_y - this.m_renderOffset.m_y) / 1000.0f;
                }
                this.m_timerZoom = bb_app.g_Millisecs();
                this.m_timerZoomStart = this.m_timerZoom;
            }
        }
        return 0;
    }

    public final boolean p_GetAnim() {
        return this.m_bAnimation != 0;
    }

    public final boolean p_GetAnimZoom() {
        return this.m_bAnimationZoom;
    }

    /**
     * Centers the cell at once at the current zoom, and copies the result into m_saveOffset so a
     * following ease does not jump.
     */
    public final int p_CenterToCellPinch(c_sPoint t__cell) {
        float t_zoom = this.m_renderZoom;
        c_sPoint t_pos = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__cell));
        this.m_renderOffset.m_x = (int) ((this.m_screenDim.m_x / 2) / t_zoom - t_pos.m_x);
        this.m_renderOffset.m_y = (int) ((this.m_screenDim.m_y / 2) / t_zoom - t_pos.m_y);
        this.m_saveOffset.m_x = this.m_renderOffset.m_x;
        this.m_saveOffset.m_y = this.m_renderOffset.m_y;
        return 0;
    }

    /**
     * Puts the unit in anim mode 2 at the cell's coordinate; m_bAnimation is left as it is.
     */
    public final int p_SetUnitMovePreview(c_classUnit t__pUnit, c_sPoint t__pPos) {
        t__pUnit.m_unitRENDER.m_anim = 2;
        t__pUnit.m_unitRENDER.m_position = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__pPos));
        return 0;
    }

    /**
     * Turns the unit to face from t__cell toward the unit's own cell, passing its current
     * direction along.
     */
    public final int p_SplitUnitDirection(c_sPoint t__cell, c_classUnit t_pUnit) {
        if (t_pUnit != null) {
            t_pUnit.m_unitRENDER.m_direction = this.m_pBOARDUTILITY.p_GetCellDirection(t__cell, t_pUnit.m_pos, t_pUnit.m_unitRENDER.m_direction);
        }
        return 0;
    }

    /**
     * Null ends the dice animation. Otherwise it hands the dice to m_pDICE, sets the dice
     * animation flag and calls p_Set6(4) on the info panel.
     */
    public final int p_SetDice(c_classDice t__pDice) {
        if (t__pDice == null) {
            this.m_bAnimDice = false;
        } else {
            this.m_bAnimDice = true;
            this.m_pDICE.p_Set5(t__pDice);
            this.m_pINFO.p_Set6(4);
        }
        return 0;
    }

    /**
     * Starts an ease to a given zoom, with the offset worked out for that target zoom so the cell
     * is centered when the ease ends. Example: screen width 800, zoom 0.5, cell x 1000 gives
     * 400/0.5-1000 = -200.
     */
    public final int p_ZoomToCell(c_sPoint t__cell, float t__zoom) {
        c_sPoint t_pos = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__cell));
        t_pos.m_x = (int) ((this.m_screenDim.m_x / 2) / t__zoom - t_pos.m_x);
        t_pos.m_y = (int) ((this.m_screenDim.m_y / 2) / t__zoom - t_pos.m_y);
        this.m_saveOffset = t_pos;
        this.m_saveZoom = t__zoom;
        this.m_bAnimationZoom = true;
        this.m_deltaPosX = (t_pos.m_x - this.m_renderOffset.m_x) / 1000.0f;
        this.m_deltaPosY = (t_pos.m_y - this.m_renderOffset.m_y) / 1000.0f;
        this.m_deltaZoom = (t__zoom - this.m_renderZoom) / 1000.0f;
        this.m_timerZoom = bb_app.g_Millisecs();
        this.m_timerZoomStart = this.m_timerZoom;
        return 0;
    }

    /**
     * Stores a reference to the current offset object; in-place changes such as those made by
     * p_MoveOffset still show up through m_storeOffset.
     */
    public final int p_CameraSave() {
        this.m_storeOffset = this.m_renderOffset;
        this.m_storeZoom = this.m_renderZoom;
        return 0;
    }

    /**
     * Milliseconds since construction or the last p_ResetTimer.
     */
    public final int p_GetTimerMill() {
        return bb_app.g_Millisecs() - this.m_timerExtern;
    }

    public final int p_GetMillsecs() {
        return bb_app.g_Millisecs();
    }

    /**
     * Sets up a walk animation, making sure the path ends at m_dest. The destination is written at
     * m_pPath[m_numPath], so the array needs a spare slot; a negative count matches neither
     * branch.
     */
    public final int p_SetUnitMove(c_classUnit t__pUnit, c_sMove t__pMove) {
        this.m_saveMoveUnit = t__pMove;
        if (this.m_saveMoveUnit.m_numPath - 1 >= 0) {
            if (this.m_saveMoveUnit.m_pPath[this.m_saveMoveUnit.m_numPath - 1].m_x != this.m_saveMoveUnit.m_dest.m_x || this.m_saveMoveUnit.m_pPath[this.m_saveMoveUnit.m_numPath - 1].m_y != this.m_saveMoveUnit.m_dest.m_y) {
                this.m_saveMoveUnit.m_pPath[this.m_saveMoveUnit.m_numPath] = new c_sPoint().m_sPoint_new3(this.m_saveMoveUnit.m_dest);
                this.m_saveMoveUnit.m_numPath++;
            }
        } else if (this.m_saveMoveUnit.m_numPath == 0) {
            this.m_saveMoveUnit.m_pPath[this.m_saveMoveUnit.m_numPath] = new c_sPoint().m_sPoint_new3(this.m_saveMoveUnit.m_dest);
            this.m_saveMoveUnit.m_numPath++;
        }
        this.m_pUnit = t__pUnit;
        this.m_indexMoveUnit = 0;
        this.m_bAnimation = 1;
        // The walk starts at the unit's current cell and heads to the first waypoint. m_pos is
        // changed only in the no-animation branch below.
        this.m_pUnit.m_unitRENDER.m_position = this.m_pCOORDTOHEX.p_HexToCoord(this.m_pUnit.m_pos);
        this.m_pUnit.m_unitRENDER.m_destMove = this.m_pCOORDTOHEX.p_HexToCoord(this.m_saveMoveUnit.m_pPath[this.m_indexMoveUnit]);
        this.m_pUnit.m_unitRENDER.m_anim = 1;
        this.m_pUnit.m_unitRENDER.m_direction = this.m_pBOARDUTILITY.p_GetCellDirection(this.m_pUnit.m_pos, this.m_saveMoveUnit.m_pPath[this.m_indexMoveUnit], this.m_pUnit.m_unitRENDER.m_direction);
        if (bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled) {
            // Type 1 units get the infantry move sound, all others the tank sound. The handle is
            // kept so the walk's end can stop it.
            if (this.m_pUnit.m_type == 1) {
                bb_game.g_cENGINE.m_pSOUND.m_sndUnitMove = bb_game.g_cENGINE.m_pSOUND.p_PlayEFX(bb_defaultmedia.g_SOUND_INFANTRY_MOVE, false, 1.0f, 0);
            } else {
                bb_game.g_cENGINE.m_pSOUND.m_sndUnitMove = bb_game.g_cENGINE.m_pSOUND.p_PlayEFX(bb_defaultmedia.g_SOUND_TANK_MOVE, false, 1.0f, 0);
            }
        }
        // With graphics animation off, the unit jumps to its destination at once and no walk runs.
        if (!bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation) {
            bb_game.g_cENGINE.m_pSOUND.p_StopEFX(bb_game.g_cENGINE.m_pSOUND.m_sndUnitMove);
            this.m_bAnimation = 0;
            this.m_pUnit.m_pos = this.m_saveMoveUnit.m_dest;
            this.m_pUnit.m_unitRENDER.m_anim = 0;
        }
        this.m_pUnit.m_isHidden = false;
        // Speed is 350 off-road, 450 on road and 600 on railroad; railroad wins when both flags
        // are set.
        this.m_gCurrentSpeed = 350;
        if (this.m_saveMoveUnit.m_road) {
            this.m_gCurrentSpeed = 450;
        }
        if (this.m_saveMoveUnit.m_railroad) {
            this.m_gCurrentSpeed = 600;
        }
        this.m_timerAnim = bb_app.g_Millisecs();
        return 0;
    }

    /**
     * Turns two units to face each other; it does nothing if either one is null.
     */
    public final int p_CombatUnitDirection(c_classUnit t_pUnit1, c_classUnit t_pUnit2) {
        if (!(t_pUnit1 == null || t_pUnit2 == null)) {
            t_pUnit1.m_unitRENDER.m_direction = this.m_pBOARDUTILITY.p_GetCellDirection(t_pUnit1.m_pos, t_pUnit2.m_pos, t_pUnit1.m_unitRENDER.m_direction);
            t_pUnit2.m_unitRENDER.m_direction = this.m_pBOARDUTILITY.p_GetCellDirection(t_pUnit2.m_pos, t_pUnit1.m_pos, t_pUnit2.m_unitRENDER.m_direction);
        }
        return 0;
    }

    /**
     * Queues combat effects on the target and starts its 1000 ms hit animation (mode 3).
     * t__pUnitDest must not be null, since its cell is always read.
     */
    public final int p_SetUnitCombat(c_classUnit t__pUnit, c_classUnit t__pUnitDest, int t__shots, int t__hits) {
        int t_lun;
        int t_t;
        int t_delay = 20;
        float t_angle = 0.0f;
        c_sPoint t_pos = new c_sPoint().m_sPoint_new();
        // The sound index is shots minus one, capped at 5, so 1 to 6 or more shots map to sounds 0
        // to 5.
        int t_shots_efx = t__shots - 1;
        if (t__hits > t__shots) {
            t__hits = t__shots;
        }
        if (t__shots > 0) {
            if (t_shots_efx > 5) {
                t_shots_efx = 5;
            }
            if (t__pUnit == null || t__pUnit.p_GetType() != 1) {
                bb_game.g_cENGINE.m_pSOUND.p_PlayEFX(bb_defaultmedia.g_SOUND_CANNON_FIRE[t_shots_efx], false, 1.0f, 0);
            } else {
                bb_game.g_cENGINE.m_pSOUND.p_PlayEFX(bb_defaultmedia.g_SOUND_RIFFLE_FIRE[t_shots_efx], false, 1.0f, 0);
            }
            // Each miss is a type-4 effect at a random angle, 32 to 47 pixels from the target's
            // center.
            for (t_t = 0; t_t <= (t__shots - t__hits) - 1; t_t++) {
                t_pos = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__pUnitDest.m_pos));
                t_angle += bb_functions.g_Rand(0, 360) % 360;
                t_lun = (bb_functions.g_Rand(0, 16) % 16) + 32;
                t_pos.m_x = (int) (t_pos.m_x + (((float) Math.cos(bb_std_lang.D2R * t_angle)) * t_lun));
                t_pos.m_y = (int) (t_pos.m_y + (((float) Math.sin(bb_std_lang.D2R * t_angle)) * t_lun));
                p_EFXAdd(new c_sEFXItem().m_sEFXItem_new(t__pUnitDest, 4, t_pos, 1.0f, 1.0f, 16, t_delay, 750, t__pUnitDest.m_unitRENDER.m_direction));
                // Effects are staggered: the first starts at 20 ms, and each next one 150 ms plus
                // g_Rand(0,100) later. Hits follow after all the misses.
                t_delay = t_delay + 150 + bb_functions.g_Rand(0, 100);
            }
            // Each hit is a type-3 effect within 16 pixels of the target's center, lasting 1000
            // ms.
            for (t_t = 0; t_t < t__hits; t_t++) {
                t_pos = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__pUnitDest.m_pos));
                t_angle += bb_functions.g_Rand(0, 360) % 360;
                t_lun = (int) (bb_random.g_Rnd3(16.0f) % 16.0f);
                t_pos.m_x = (int) (t_pos.m_x + (((float) Math.cos(bb_std_lang.D2R * t_angle)) * t_lun));
                t_pos.m_y = (int) (t_pos.m_y + (((float) Math.sin(bb_std_lang.D2R * t_angle)) * t_lun));
                p_EFXAdd(new c_sEFXItem().m_sEFXItem_new(t__pUnitDest, 3, t_pos, 1.0f, 1.0f, 16, t_delay, 1000, t__pUnitDest.m_unitRENDER.m_direction));
                t_delay = t_delay + 150 + bb_functions.g_Rand(0, 100);
            }
        } else {
            // With no shots, a single type-3 effect is placed at the target's center.
            t_pos = new c_sPoint().m_sPoint_new3(this.m_pCOORDTOHEX.p_HexToCoord(t__pUnitDest.m_pos));
            p_EFXAdd(new c_sEFXItem().m_sEFXItem_new(t__pUnitDest, 3, t_pos, 1.0f, 1.0f, 16, t_delay, 1000, t__pUnitDest.m_unitRENDER.m_direction));
        }
        if (t__pUnit != null) {
            t__pUnit.m_isHidden = false;
        }
        if (t__pUnitDest != null) {
            t__pUnitDest.m_isHidden = false;
        }
        this.m_pUnit = t__pUnitDest;
        this.m_pUnit.m_unitRENDER.m_anim = 3;
        this.m_pUnit.m_unitRENDER.m_animtexture = 0;
        this.m_bAnimation = 3;
        this.m_timerAnim = bb_app.g_Millisecs();
        return 0;
    }

    /**
     * Starts the creation animation (mode 7); p_UpdateRealTime drives its frames afterwards.
     */
    public final int p_SetUnitCreate(c_classUnit t__pUnit) {
        if (t__pUnit != null) {
            t__pUnit.m_unitRENDER.m_anim = 7;
            t__pUnit.m_unitRENDER.m_anim_timer = bb_app.g_Millisecs();
            t__pUnit.m_unitRENDER.m_animtexture = 0;
        }
        return 0;
    }

    /**
     * Also calls p_Set6(4). When the animation ends, the shown dice are copied into m_pDICEOLD.
     */
    public final int p_SetAnimDice(boolean t_bAnim) {
        this.m_bAnimDice = t_bAnim;
        this.m_pINFO.p_Set6(4);
        if (!this.m_bAnimDice) {
            this.m_pDICEOLD.p_Set5(this.m_pDICE);
        }
        return 0;
    }

    /**
     * Advances a mode-7 creation animation: frame = elapsed/62.5, capped at 15, so 250 ms gives
     * frame 4. At 1000 ms the unit returns to idle.
     */
    public final int p_UpdateRealTime(c_classUnit t_pUnit) {
        if (t_pUnit == null || t_pUnit.m_unitRENDER.m_anim != 7) {
            return 0;
        }
        float t_d_time = bb_app.g_Millisecs() - t_pUnit.m_unitRENDER.m_anim_timer;
        if (t_d_time < 1000.0f) {
            t_pUnit.m_unitRENDER.m_animtexture = (int) (t_d_time / 62.5f);
            if (t_pUnit.m_unitRENDER.m_animtexture > 15) {
                t_pUnit.m_unitRENDER.m_animtexture = 15;
                return 0;
            }
            return 0;
        }
        t_pUnit.m_unitRENDER.m_anim = 0;
        t_pUnit.m_unitRENDER.m_animtexture = 0;
        return 0;
    }

    /**
     * Returns the live effect list held by the engine.
     */
    public final c_List2 p_GetEFXList() {
        return this.m_listEFX;
    }

    public final boolean p_GetAnimDice() {
        return this.m_bAnimDice;
    }

    public final c_classDice p_GetDice() {
        return this.m_pDICE;
    }

    public final c_classDice p_GetDiceOld() {
        return this.m_pDICEOLD;
    }
}
