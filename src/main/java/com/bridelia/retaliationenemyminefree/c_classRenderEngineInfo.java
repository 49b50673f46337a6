/*
 * Holds a set of pending info flags as bits. p_Set6 ORs new bits in, and a zero argument clears
 * them all. p_GetFirst reports the lowest set bit among bits 0 to 15 and p_RemoveFirst clears that
 * bit, so calling them in turn drains the flags from low to high.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngineInfo {
    int m_flagInfo = 0;
    int m_flagCurrent = 0;

    public final c_classRenderEngineInfo m_classRenderEngineInfo_new() {
        this.m_flagInfo = 0;
        return this;
    }

    public final int p_Get5() {
        return this.m_flagInfo;
    }

    public final int p_Set6(int t__flag) {
        // The OR runs first, but a zero flag then wipes every bit.
        this.m_flagInfo |= t__flag;
        if (t__flag == 0) {
            this.m_flagInfo = 0;
        }
        this.m_flagCurrent = 0;
        return 0;
    }

    public final int p_GetFirst() {
        if (this.m_flagInfo != 0) {
            int t_flag = 1;
            // The loop tests bit t_t by checking whether clearing it changes the value. Example:
            // flags 10 (binary 1010) miss bit 1 and hit flag 2. Bits above 15 are never found, so
            // the method returns 0 even when those flags are set.
            for (int t_t = 0; t_t <= 15; t_t++) {
                int t_mask = ~t_flag;
                int t_oldFlags = this.m_flagInfo & t_mask;
                if (t_oldFlags != this.m_flagInfo) {
                    this.m_flagCurrent = t_flag;
                    return t_flag;
                }
                t_flag <<= 1;
            }
            return 0;
        }
        return this.m_flagInfo;
    }

    public final int p_RemoveFirst() {
        if (this.m_flagInfo != 0) {
            int t_flag = 1;
            for (int t_t = 0; t_t <= 15; t_t++) {
                int t_mask = ~t_flag;
                int t_oldFlags = this.m_flagInfo & t_mask;
                if (t_oldFlags != this.m_flagInfo) {
                    // Only the lowest set bit in range is cleared; the higher bits stay pending.
                    this.m_flagInfo = t_mask & this.m_flagInfo;
                    return 0;
                }
                t_flag <<= 1;
            }
            return 0;
        }
        return 0;
    }
}
