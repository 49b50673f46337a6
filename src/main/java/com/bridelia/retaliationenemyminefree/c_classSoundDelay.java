/*
 * Holds a queued sound effect's settings and the time it was queued. p_PlayTime reports it due
 * once the delay in milliseconds has passed, so an effect queued at 5000 with delay 300 is due
 * from 5300.
 */
package com.bridelia.retaliationenemyminefree;

class c_classSoundDelay {
    int m_timer = 0;
    int m_delay = 0;
    c_Sound m_ptr_sound = null;
    boolean m_loop = false;
    float m_volume = 0.0f;

    public final boolean p_PlayTime() {
        return bb_app.g_Millisecs() - this.m_timer >= this.m_delay;
    }

    public final c_classSoundDelay m_classSoundDelay_new(c_Sound sound, boolean loop, float volume, int delay) {
        this.m_ptr_sound = sound;
        this.m_loop = loop;
        this.m_delay = delay;
        this.m_volume = volume;
        this.m_timer = bb_app.g_Millisecs();
        return this;
    }

    public final c_classSoundDelay m_classSoundDelay_new2() {
        return this;
    }
}
