/*
 * Holds an integer point that also serves as a vector from (0,0). Each init method sets the fields
 * and returns this, so it can be chained right after new. The length and rescale methods work on
 * that vector and truncate every result to int.
 */
package com.bridelia.retaliationenemyminefree;

class c_sPoint {

    int m_x;
    int m_y;


    // constructors
    //--------------------------------------------------------------------------------
    public final c_sPoint m_sPoint_new() {
        this.m_x = 0;
        this.m_y = 0;
        return this;
    }
    //--------------------------------------------------------------------------------
    public final c_sPoint m_sPoint_new2(int x, int y) {
        this.m_x = x;
        this.m_y = y;
        return this;
    }
    //--------------------------------------------------------------------------------
    public final c_sPoint m_sPoint_new3(c_sPoint p_source) { // copy constructor
        // A null source yields the origin instead of throwing.
        if (p_source == null) {
            this.m_x = 0;
            this.m_y = 0;
        } else {
            this.m_x = p_source.m_x;
            this.m_y = p_source.m_y;
        } // end if
        return this;
    }

    // get length of vector defined by point (source point is supposed at 0,0)
    //--------------------------------------------------------------------------------
    public final int p_Length() {
        // Truncates toward zero: (3,4) gives sqrt(25) = 5, but (1,1) gives sqrt(2) ≈ 1.41, which
        // becomes 1.
        int length =  (int)(float) Math.sqrt((float) (this.m_x * this.m_x + this.m_y * this.m_y));
        return length;
    }

    // scale the vector to the given length
    //--------------------------------------------------------------------------------
    public final int p_SetLength( int p_length )  {

        // Rescales each axis by p_length / current length, using the truncated length from
        // p_Length. For example, (3,4) set to 10 becomes (6,8). But (1,1) has length 1, so set to
        // 10 it becomes (10,10), whose true length is about 14.
        int length =  this.p_Length();
        // A zero vector has no direction, so it is left unchanged and no division by zero happens.
        if (length != 0) {
            this.m_x = (int) ((float) (this.m_x * p_length) / length);
            this.m_y = (int) ((float) (this.m_y * p_length) / length);
        } // end if
        // Returns 0 in every case, so the caller learns nothing from the value.
        return 0;
    }
}
