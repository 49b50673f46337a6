/*
 * Integer rectangle stored as four edges. Its chained init methods fill the edges from zero, from
 * one size, from two corner points, from four values or from another rectangle. Width, height and
 * diagonal are computed on demand from edge differences, so they always reflect the current edges.
 */
package com.bridelia.retaliationenemyminefree;

class c_sRect {

    int m_left;
    int m_top;
    int m_right;
    int m_bottom;


    // constructors
    //--------------------------------------------------------------------------------
    public final c_sRect m_sRect_new() {
        this.m_left   = 0;
        this.m_top    = 0;
        this.m_right  = 0;
        this.m_bottom = 0;
        return this;
    }
    //--------------------------------------------------------------------------------
    public final c_sRect m_sRect_new2( int p_size ) {
        // Every edge gets the same value, so the result has width 0 and height 0 wherever it sits.
        this.m_left   = p_size;
        this.m_top    = p_size;
        this.m_right  = p_size;
        this.m_bottom = p_size;
        return this;
    }
    //--------------------------------------------------------------------------------
    public final c_sRect m_sRect_new3( c_sPoint p_left_Top , c_sPoint p_Right_Bottom ) {
        // Both points must be non-null. Their coordinates are copied, so later changes to the
        // points do not move the rectangle.
        this.m_left   = p_left_Top.m_x;
        this.m_top    = p_left_Top.m_y;
        this.m_right  = p_Right_Bottom.m_x;
        this.m_bottom = p_Right_Bottom.m_y;
        return this;
    }
    //................................................................................
    public final c_sRect m_sRect_new4(int left, int top, int right, int bottom) {
        this.m_left = left;
        this.m_top = top;
        this.m_right = right;
        this.m_bottom = bottom;
        return this;
    }
    //................................................................................
    public final c_sRect m_sRect_new5(c_sRect p_source) {     // copy constructor

        // Unlike the c_sPoint copy, there is no null check here, so the source must be non-null.
        this.m_left = p_source.m_left;
        this.m_top = p_source.m_top;
        this.m_right = p_source.m_right;
        this.m_bottom = p_source.m_bottom;
        return this;
    }
    //................................................................................
    public final int p_Width() {
        // Negative when m_right is less than m_left. No ordering of edges is enforced.
        return this.m_right - this.m_left;
    } // end p_Width


    //................................................................................
    public final int p_Height() {
        // Grows downward: a larger m_bottom than m_top gives a positive height.
        return this.m_bottom -this.m_top;
    } // end p_Height


    //................................................................................
    public final int p_getDiagonal() {
        int width = this.p_Width();
        int height = this.p_Height();
        // Truncated to int. Width 30 and height 40 give 50, while width 1 and height 1 give 1.
        int Diagonal = (int)(float) Math.sqrt((float) (width*width  +  height*height));
        return Diagonal;
    } // end p_getDiagonal

}
