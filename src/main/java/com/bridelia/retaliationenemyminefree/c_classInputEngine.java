/*
 * Gathers touch, key and pinch input into flags that game code polls through the getters. Each
 * update, p_Cursor receives both touch points and the event booleans. Press, hit, release and the
 * other event flags are OR-ed in, so they stay set until p_Init clears them. Long press, touch
 * start points and pinch state are worked out across successive calls. When a pinch starts, the
 * code records the first squared finger distance, the renderer zoom and the board-space midpoint;
 * later calls refresh the current squared distance in m_distPinch. p_Key stores a key and
 * p_GetCommand maps it to a numbered command.
 */
package com.bridelia.retaliationenemyminefree;

class c_classInputEngine {
    /**
     * Clears every latched event flag and the pending key, but leaves coordinates, timers and
     * pinch state as they are; until this runs, a hit reported once keeps reading as true.
     */
    public final int p_Init() {
        this.m_bRelease = false;
        this.m_bHit = false;
        this.m_bPress = false;
        this.m_bLongPress = false;
        this.m_bOnGameMenu = false;
        this.m_bUnSelectBoard = false;
        this.m_bCancel = false;
        this.m_bDoubleTap = false;
        this.m_KeyPress = 0;
        return 0;
    }

    /**
     * Every point object is allocated before p_Init, because p_Cursor and p_Clear write straight
     * into their fields. Start coordinates of -1 mean that no touch start is recorded, the same
     * marker p_Clear and p_Cursor use.
     */
    public final c_classInputEngine m_classInputEngine_new() {
        this.m_Coord[0] = new c_sPoint().m_sPoint_new();
        this.m_Coord[1] = new c_sPoint().m_sPoint_new();
        this.m_posBoard = new c_sPoint().m_sPoint_new();
        this.m_posBoardTouch1 = new c_sPoint().m_sPoint_new();
        this.m_startTouchCoord[0] = new c_sPoint().m_sPoint_new();
        this.m_startTouchCoord[1] = new c_sPoint().m_sPoint_new();
        this.m_startPinch = new c_sPoint().m_sPoint_new();
        this.m_screenPinch = new c_sPoint().m_sPoint_new();
        this.m_tilePinch = new c_sPoint().m_sPoint_new();
        p_Init();
        this.m_startTouchCoord[0].m_x = -1;
        this.m_startTouchCoord[0].m_y = -1;
        this.m_startTouchCoord[1].m_x = -1;
        this.m_startTouchCoord[1].m_y = -1;
        this.m_timerPress = 0;
        return this;
    }

    public final int p_Key(int key) {
        // The key stays stored until p_Init resets it to 0, so p_GetCommand keeps returning the
        // same command until then.
        this.m_KeyPress = key;
        return 0;
    }

    public final int p_Clear() {
        // Only the touch start points are reset here; flags and pinch state stay as they are.
        this.m_startTouchCoord[0].m_x = -1;
        this.m_startTouchCoord[0].m_y = -1;
        this.m_startTouchCoord[1].m_x = -1;
        this.m_startTouchCoord[1].m_y = -1;
        return 0;
    }

    public final int p_Cursor(int x, int y, int x1, int y1, boolean press, boolean hit, boolean onGameMenu,
            boolean cancel, boolean unselectBoard, boolean release, boolean doubleTap, boolean pinch) {
        // x,y is the first touch and x1,y1 the second. A false argument never clears a flag that
        // is already set; only p_Init does that.
        this.m_Coord[0].m_x = x;
        this.m_Coord[0].m_y = y;
        this.m_Coord[1].m_x = x1;
        this.m_Coord[1].m_y = y1;
        this.m_bPress = this.m_bPress || press;
        this.m_bHit = this.m_bHit || hit;
        this.m_bRelease = this.m_bRelease || release;
        this.m_bOnGameMenu = this.m_bOnGameMenu || onGameMenu;
        this.m_bUnSelectBoard = this.m_bUnSelectBoard || unselectBoard;
        this.m_bCancel = this.m_bCancel || cancel;
        this.m_bDoubleTap = this.m_bDoubleTap || doubleTap;
        // a press held for more than 250 ms counts as a long press
        if (this.m_bPress) {
            // A timer value of 0 means no press is being timed, so the first pressed call stamps
            // the clock. For example, a press stamped at 1000 ms becomes a long press on a call at
            // 1251 ms.
            if (this.m_longpressTimer == 0) {
                this.m_bLongPress = false;
                this.m_longpressTimer = bb_app.g_Millisecs();
            }
            if (bb_app.g_Millisecs() - this.m_longpressTimer > 250) {
                this.m_bLongPress = true;
            }
        } else {
            // When there is no press, the timer goes back to 0 so the next press starts a fresh
            // 250 ms count.
            this.m_bLongPress = false;
            this.m_longpressTimer = 0;
        }
        // This tests the raw hit argument, not the latched flag, so start points are recorded only
        // on the call that reports the hit, together with the renderer's offset and zoom at that
        // moment.
        if (hit) {
            this.m_startTouchCoord[0].m_x = x;
            this.m_startTouchCoord[0].m_y = y;
            this.m_startTouchCoord[1].m_x = x1;
            this.m_startTouchCoord[1].m_y = y1;
            bb_game.g_cENGINE.m_pRENDER.p_SaveOffsetAndZoom();
        } else if (!this.m_bPress) {
            this.m_startTouchCoord[0].m_x = -1;
            this.m_startTouchCoord[0].m_y = -1;
            this.m_startTouchCoord[1].m_x = -1;
            this.m_startTouchCoord[1].m_y = -1;
        }
        if (!this.m_bPinch && pinch) {
            // pinch starts: remember squared distance between the two touches and the pinch centre on the board
            this.m_zoomPinch = (float)Math.pow((float)(x - x1), 2.0) + (float)Math.pow((float)(y - y1), 2.0);
            // Keeps the stored start distance positive when both touches land on the same pixel.
            if (this.m_zoomPinch <= 0.0f) {
                this.m_zoomPinch = 1.0f;
            }
            this.m_startZoomPinch = bb_game.g_cENGINE.m_pRENDER.m_renderZoom;
            // Screen to board: divide by zoom, add the fixed 54/63 shift, subtract the render
            // offset. For example, x=200, zoom 2 and offset.x 10 give 100+54-10=144.
            this.m_posBoard.m_x = (int)((float)x / bb_game.g_cENGINE.m_pRENDER.m_renderZoom + 54.0f - bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_x);
            this.m_posBoard.m_y = (int)((float)y / bb_game.g_cENGINE.m_pRENDER.m_renderZoom + 63.0f - bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_y);
            this.m_posBoardTouch1.m_x = (int)((float)x1 / bb_game.g_cENGINE.m_pRENDER.m_renderZoom + 54.0f - bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_x);
            this.m_posBoardTouch1.m_y = (int)((float)y1 / bb_game.g_cENGINE.m_pRENDER.m_renderZoom + 63.0f - bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_y);
            // Midpoint of the two board positions, with integer division truncating. For example,
            // 144 and 151 give 144+3=147.
            this.m_screenPinch.m_x = this.m_posBoard.m_x + (this.m_posBoardTouch1.m_x - this.m_posBoard.m_x) / 2;
            this.m_screenPinch.m_y = this.m_posBoard.m_y + (this.m_posBoardTouch1.m_y - this.m_posBoard.m_y) / 2;
            this.m_startPinch.m_x = this.m_screenPinch.m_x;
            this.m_startPinch.m_y = this.m_screenPinch.m_y;
            // p_CoordsToHex takes y before x.
            this.m_tilePinch = bb_game.g_cENGINE.m_pCOORDSTOHEX.p_CoordsToHex(this.m_screenPinch.m_y, this.m_screenPinch.m_x);
            // On the first pinch call the current distance equals the start distance.
            this.m_distPinch = this.m_zoomPinch;
        } else if (this.m_bPinch && !pinch) {
            // The pinch has ended, so flags and start points are cleared and the renderer's
            // current zoom is copied into m_saveZoom.
            p_Init();
            p_Clear();
            bb_game.g_cENGINE.m_pRENDER.m_saveZoom = bb_game.g_cENGINE.m_pRENDER.m_renderZoom;
        } else {
            // This branch covers both an ongoing pinch and no pinch at all; in both cases the
            // current squared distance is refreshed.
            this.m_distPinch = (float)Math.pow((float)(x - x1), 2.0) + (float)Math.pow((float)(y - y1), 2.0);
        }
        this.m_bPinch = pinch;
        if (pinch) {
            // While pinching, press, release and hit are forced off so two-finger movement does
            // not register as taps.
            this.m_bPress = false;
            this.m_bRelease = false;
            this.m_bHit = false;
        }
        // Board positions are recomputed on every call with the current zoom and offset, so they
        // follow the fingers after the values computed at pinch start.
        this.m_posBoard.m_x = (int)((float)x / bb_game.g_cENGINE.m_pRENDER.m_renderZoom + 54.0f - bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_x);
        this.m_posBoard.m_y = (int)((float)y / bb_game.g_cENGINE.m_pRENDER.m_renderZoom + 63.0f - bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_y);
        this.m_posBoardTouch1.m_x = (int)((float)x1 / bb_game.g_cENGINE.m_pRENDER.m_renderZoom + 54.0f - bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_x);
        this.m_posBoardTouch1.m_y = (int)((float)y1 / bb_game.g_cENGINE.m_pRENDER.m_renderZoom + 63.0f - bb_game.g_cENGINE.m_pRENDER.m_renderOffset.m_y);
        // Squared length of a quarter of the game size, with integer division before squaring. For
        // example, 800x480 gives 200²+120²=54400.
        this.m_zoomPinchRatio = (float)Math.pow((float)(bb_.g_Retaliation.m_GameWidth / 4), 2.0) + (float)Math.pow((float)(bb_.g_Retaliation.m_GameHeight / 4), 2.0);
        return 0;
    }

    public final boolean p_GetPinch() {
        return this.m_bPinch;
    }

    public final boolean p_GetDoubleTap() {
        return this.m_bDoubleTap;
    }

    public final boolean p_GetHit() {
        // Hits within 100 ms of p_ResetTimer are ignored. For example, after a reset at 5000 a
        // call at 5050 returns false even if m_bHit is set.
        if (bb_app.g_Millisecs() - this.m_timerPress < 100) {
            return false;
        }
        return this.m_bHit;
    }

    public final boolean p_GetPress() {
        return this.m_bPress;
    }

    public final c_sPoint p_GetCursor(int index) {
        // The index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        return this.m_Coord[index];
    }

    public final boolean p_GetRelease() {
        return this.m_bRelease;
    }

    public final int p_GetCommand() {
        // Letters are matched in either case: P gives 1, N gives 2, M gives 3, Y gives 4, and any
        // other key gives 0.
        int command = 0;
        if (this.m_KeyPress == bb_std_lang.toChars("p")[0] || this.m_KeyPress == bb_std_lang.toChars("P")[0]) {
            command = 1;
        } else if (this.m_KeyPress == bb_std_lang.toChars("n")[0] || this.m_KeyPress == bb_std_lang.toChars("N")[0]) {
            command = 2;
        } else if (this.m_KeyPress == bb_std_lang.toChars("M")[0] || this.m_KeyPress == bb_std_lang.toChars("m")[0]) {
            command = 3;
        } else if (this.m_KeyPress == bb_std_lang.toChars("Y")[0] || this.m_KeyPress == bb_std_lang.toChars("y")[0]) {
            command = 4;
        }
        return command;
    }

    public final boolean p_GetUnSelectBoard() {
        return this.m_bUnSelectBoard;
    }

    public final int p_ResetTimer() {
        // Starts the 100 ms window in which p_GetHit reports no hit.
        this.m_timerPress = bb_app.g_Millisecs();
        return 0;
    }

    public final boolean p_GetOnGameMenu() {
        return this.m_bOnGameMenu;
    }

    public final boolean p_GetLongPress() {
        return this.m_bLongPress;
    }

    c_sPoint[] m_Coord = new c_sPoint[2];
    c_sPoint m_posBoard = null;
    c_sPoint m_posBoardTouch1 = null;
    c_sPoint[] m_startTouchCoord = new c_sPoint[2];
    boolean m_bRelease = false;
    boolean m_bHit = false;
    boolean m_bPress = false;
    boolean m_bLongPress = false;
    boolean m_bOnGameMenu = false;
    boolean m_bUnSelectBoard = false;
    boolean m_bCancel = false;
    boolean m_bDoubleTap = false;
    int m_KeyPress = 0;
    /**
     * This is 0 after construction, so hits are reported once the clock passes 100 ms.
     */
    int m_timerPress = 0;
    int m_longpressTimer = 0;
    boolean m_bPinch = false;
    float m_zoomPinch = 0.0f;
    float m_startZoomPinch = 0.0f;
    float m_distPinch = 0.0f;
    c_sPoint m_startPinch = null;
    c_sPoint m_screenPinch = null;
    c_sPoint m_tilePinch = null;
    float m_zoomPinchRatio = 0.0f;
}
