/*
 * Holds a single resume-enabled flag, cleared by m_classResume_new and set to any given value by
 * p_Enabled.
 */
package com.bridelia.retaliationenemyminefree;

class c_classResume {
    boolean m_resumeEnabled = false;

    c_classResume() {
    }

    public final c_classResume m_classResume_new() {
        this.m_resumeEnabled = false;
        return this;
    }

    public final int p_Enabled(boolean t_enable) {
        this.m_resumeEnabled = t_enable;
        return 0;
    }
}
