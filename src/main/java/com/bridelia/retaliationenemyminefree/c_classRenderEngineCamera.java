/*
 * Keeps the board scroll offset that fits a chosen hex area inside a screen limit rectangle.
 * p_Update3 turns the area into pixel coordinates through the engine's hex converter. When
 * scrolling is allowed and the area sticks out of the limit, it changes the offset on each axis,
 * and p_GetScroll hands that offset back. The camera remembers the last unit and area, so a repeat
 * call with the same area returns false without recomputing, and p_Reset2 clears that memory when
 * the unit changes.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngineCamera {
    boolean m_Enabled = false;
    c_classUnit m_cameraUnit = null;
    c_sRect m_oldArea = null;
    c_sPoint m_returnOffset = null;
    c_sRect m_cameraLimit = null;
    c_sRect m_cameraView = null;
    float m_oldZoom = 0.0f;

    public final c_classRenderEngineCamera m_classRenderEngineCamera_new() {
        this.m_Enabled = true;
        this.m_cameraUnit = null;
        this.m_oldArea = new c_sRect().m_sRect_new2(-1);
        this.m_returnOffset = new c_sPoint().m_sPoint_new();
        this.m_cameraLimit = new c_sRect().m_sRect_new();
        this.m_cameraView = new c_sRect().m_sRect_new();
        return this;
    }

    public final int p_Reset2() {
        this.m_cameraUnit = null;
        // All four sides go to -1, so the next area compare in p_Update3 fails unless the new area
        // is exactly -1 on every side.
        this.m_oldArea.m_left = -1;
        this.m_oldArea.m_right = -1;
        this.m_oldArea.m_top = -1;
        this.m_oldArea.m_bottom = -1;
        this.m_oldZoom = -1.0f;
        return 0;
    }

    public final int p_SetEnabled(boolean t__enabled) {
        this.m_Enabled = t__enabled;
        return 0;
    }

    public final boolean p_Update3(int t__phaseGame, c_classUnit t_pUnit, c_sRect t_limit, float t_zoom, c_sPoint t_offset, c_sRect t_area, boolean t_bScroll, boolean t_bZoom, c_sPoint t_screenDim, c_sPoint t_boardDim) {
        c_sPoint t_areaDim = new c_sPoint().m_sPoint_new();
        c_sPoint t_areaCenter = new c_sPoint().m_sPoint_new();
        c_sPoint t_screenCenter = new c_sPoint().m_sPoint_new();
        if (!this.m_Enabled && this.m_cameraUnit == t_pUnit) {
            return false;
        }
        if (this.m_cameraUnit != t_pUnit) {
            p_Reset2();
        }
        this.m_cameraUnit = t_pUnit;
        this.m_Enabled = true;
        this.m_cameraLimit = new c_sRect().m_sRect_new5(t_limit);
        // An unchanged area returns false before anything is recomputed, and the offset from the
        // last accepted call stays in place.
        if (this.m_oldArea.m_left == t_area.m_left && this.m_oldArea.m_right == t_area.m_right && this.m_oldArea.m_top == t_area.m_top && this.m_oldArea.m_bottom == t_area.m_bottom) {
            return false;
        }
        this.m_oldArea.m_left = t_area.m_left;
        this.m_oldArea.m_right = t_area.m_right;
        this.m_oldArea.m_top = t_area.m_top;
        this.m_oldArea.m_bottom = t_area.m_bottom;
        // The incoming offset is the default result; it is kept as is when scrolling is off or the
        // area already fits.
        this.m_returnOffset.m_x = t_offset.m_x;
        this.m_returnOffset.m_y = t_offset.m_y;
        t_areaDim.m_x = t_area.m_right - t_area.m_left;
        t_areaDim.m_y = t_area.m_bottom - t_area.m_top;
        // The area's size in pixels comes from the hex converter.
        t_areaDim = bb_game.g_cENGINE.m_pRENDER.m_pCOORDTOHEX.p_GetBoardCameraSize(t_area);
        c_sPoint t_areaStart = bb_game.g_cENGINE.m_pRENDER.m_pCOORDTOHEX.p_HexToCoord(new c_sPoint().m_sPoint_new2(t_area.m_left, t_area.m_top));
        // The start point moves up and left by one hex radius, so the view rectangle begins one
        // radius before the converted top-left hex point.
        t_areaStart.m_x -= bb_game.g_cENGINE.m_pRENDER.m_pCOORDTOHEX.p_GetRadius();
        t_areaStart.m_y -= bb_game.g_cENGINE.m_pRENDER.m_pCOORDTOHEX.p_GetRadius();
        t_areaCenter.m_x = t_areaStart.m_x + (t_areaDim.m_x / 2);
        t_areaCenter.m_y = t_areaStart.m_y + (t_areaDim.m_y / 2);
        t_screenCenter.m_x = t_limit.m_left + ((t_limit.m_right - t_limit.m_left) / 2);
        t_screenCenter.m_y = t_limit.m_top + ((t_limit.m_bottom - t_limit.m_top) / 2);
        // The view is set with the incoming offset first, so it is valid even if the fits-inside
        // test below returns early.
        this.m_cameraView.m_left = t_areaStart.m_x + t_offset.m_x;
        this.m_cameraView.m_top = t_areaStart.m_y + t_offset.m_y;
        this.m_cameraView.m_right = (t_areaStart.m_x + t_areaDim.m_x) + t_offset.m_x;
        this.m_cameraView.m_bottom = (t_areaStart.m_y + t_areaDim.m_y) + t_offset.m_y;
        if (t_bScroll) {
            // The area already lies fully inside the limit with the current offset, so it returns
            // false and the offset stays unchanged.
            if (t_areaStart.m_x + t_offset.m_x >= t_limit.m_left && (t_areaStart.m_x + t_offset.m_x) + t_areaDim.m_x <= t_limit.m_right && t_areaStart.m_y + t_offset.m_y >= t_limit.m_top && (t_areaStart.m_y + t_offset.m_y) + t_areaDim.m_y <= t_limit.m_bottom) {
                return false;
            }
            // An area at least as wide as the limit is centred instead. Example: limit 0..800 and
            // area start 100, width 1000 give a screen centre of 400 and an area centre of 600, so
            // the offset is -200.
            if (t_areaDim.m_x >= t_limit.m_right - t_limit.m_left) {
                this.m_returnOffset.m_x = t_screenCenter.m_x - t_areaCenter.m_x;
            } else if (t_areaStart.m_x + t_offset.m_x < t_limit.m_left) {
                // Left overflow sets the offset so the area's left edge sits exactly on
                // limit.left. Right overflow matches right edges instead: with limit 0..800, start
                // 700, width 200 and offset 0, the offset becomes 800-900 = -100, so the area
                // spans 600..800.
                this.m_returnOffset.m_x = t_limit.m_left - t_areaStart.m_x;
            } else if ((t_areaStart.m_x + t_offset.m_x) + t_areaDim.m_x > t_limit.m_right) {
                this.m_returnOffset.m_x = t_limit.m_right - (t_areaStart.m_x + t_areaDim.m_x);
            }
            // The vertical axis follows the same three cases, using top and bottom.
            if (t_areaDim.m_y >= t_limit.m_bottom - t_limit.m_top) {
                this.m_returnOffset.m_y = t_screenCenter.m_y - t_areaCenter.m_y;
            } else if (t_areaStart.m_y + t_offset.m_y < t_limit.m_top) {
                this.m_returnOffset.m_y = t_limit.m_top - t_areaStart.m_y;
            } else if ((t_areaStart.m_y + t_offset.m_y) + t_areaDim.m_y > t_limit.m_bottom) {
                this.m_returnOffset.m_y = t_limit.m_bottom - (t_areaStart.m_y + t_areaDim.m_y);
            }
        }
        // The view is rebuilt with the final offset. Returning true tells the caller the area
        // changed and the offset may differ from the one it passed in.
        this.m_cameraView.m_left = t_areaStart.m_x + this.m_returnOffset.m_x;
        this.m_cameraView.m_top = t_areaStart.m_y + this.m_returnOffset.m_y;
        this.m_cameraView.m_right = (t_areaStart.m_x + t_areaDim.m_x) + this.m_returnOffset.m_x;
        this.m_cameraView.m_bottom = (t_areaStart.m_y + t_areaDim.m_y) + this.m_returnOffset.m_y;
        return true;
    }

    /**
     * This returns the live field, not a copy, so a caller that changes it also changes the
     * camera's stored offset.
     */
    public final c_sPoint p_GetScroll() {
        return this.m_returnOffset;
    }
}
