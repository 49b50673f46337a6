/*
 * Plays music and sound effects through the audio module. Changing music fades the current track
 * out over one second, starts the new track, then fades it in over one second. Sound effects
 * rotate through eight channels and can be queued to play after a delay. p_Update must be called
 * repeatedly to run both the delay queue and the fades. Music and effect volumes come from the
 * engine's general options as percentages divided by 100.
 */
package com.bridelia.retaliationenemyminefree;

class c_classSound {
    String m_CURRENT_PLAY_MUSIC = "";
    float m_musicVolume = 0.0f;
    boolean m_bmusicFadeOut = false;
    boolean m_bmusicFadeIn = false;
    float m_soundVolume = 0.0f;
    boolean[] m_soundPlayChannel = new boolean[8];
    boolean[] m_bsoundFadeOut = new boolean[8];
    int[] m_soundFadeTimer = new int[8];
    c_List m_listPlayDelay = null;
    int m_musicLoop = 0;
    int m_fadeTimer = 0;
    int m_sndUnitMove = 0;
    int m_channelUse = 0;
    int m_sndUnitFire = 1;

    /**
     * Must run before p_PlayEFX or p_Update, because the delay queue starts null. It resets both
     * volumes to full and clears all eight channel flags.
     */
    public final c_classSound m_classSound_new() {
        this.m_CURRENT_PLAY_MUSIC = "";
        this.m_musicVolume = 1.0f;
        this.m_bmusicFadeOut = false;
        this.m_bmusicFadeIn = false;
        this.m_soundVolume = 1.0f;
        for (int i = 0; i < 8; i++) {
            this.m_soundPlayChannel[i] = false;
            this.m_bsoundFadeOut[i] = false;
            this.m_soundFadeTimer[i] = 0;
        }
        this.m_listPlayDelay = new c_List().m_List_new();
        return this;
    }

    /**
     * For example, "theme" becomes "theme.ogg". p_musicPlay compares track names in this form.
     */
    public final String p_GetAudioFile(String name) {
        String ext = ".ogg";
        return name + ext;
    }

    // Starts fading out the current track; the new one begins once the fade-out ends.
    public final int p_musicPlay(String music, boolean loop) {
        String audioFile = p_GetAudioFile(music);
        // The request is ignored if the track is already current, if the stored music volume is
        // zero, or if music is disabled in the options.
        if (this.m_CURRENT_PLAY_MUSIC.compareTo(audioFile) == 0 || this.m_musicVolume == 0.0f || !bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled) {
            return 0;
        }
        this.m_CURRENT_PLAY_MUSIC = audioFile;
        // For example, an option value of 80 gives 0.8, which the fade steps then multiply by
        // their fade factor.
        this.m_musicVolume = bb_game.g_cENGINE.m_generalOption.m_volumeMusic / 100.0f;
        this.m_musicLoop = 1;
        if (!loop) {
            this.m_musicLoop = 0;
        }
        // While this flag is set, p_Update calls p_musicFadeOut, which starts the new track only
        // once the fade reaches zero.
        this.m_bmusicFadeOut = true;
        // The fade-out measures elapsed time from this timestamp, the fade-in from the end of the fade-out.
        this.m_fadeTimer = bb_app.g_Millisecs();
        return 0;
    }

    /**
     * Clamps the volume to the range 0 to 1, so 1.5 becomes 1.0 and -0.2 becomes 0.0. A value of 0
     * makes p_musicPlay ignore later requests.
     */
    public final int p_SetVolumeMusic(float volume) {
        this.m_musicVolume = volume;
        if (this.m_musicVolume > 1.0f) {
            this.m_musicVolume = 1.0f;
        }
        if (this.m_musicVolume < 0.0f) {
            this.m_musicVolume = 0.0f;
        }
        bb_audio.g_SetMusicVolume(this.m_musicVolume);
        return 0;
    }

    public final int p_StopEFX(int channel) {
        this.m_bsoundFadeOut[channel] = true;
        this.m_soundFadeTimer[channel] = bb_app.g_Millisecs();
        bb_audio.g_StopChannel(channel);
        return 0;
    }

    // Returns the channel used, or -1 if the sound was delayed or sound is disabled.
    public final int p_PlayEFX(c_Sound sound, boolean loop, float volume, int delay) {
        int channel = -1;
        if (!bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled) {
            return -1;
        }
        // A delayed effect is queued with its settings and -1 is returned. p_Update later plays it
        // with delay 0.
        if (delay > 0) {
            this.m_listPlayDelay.p_AddLast(new c_classSoundDelay().m_classSoundDelay_new(sound, loop, volume, delay));
        } else {
            this.m_soundVolume = bb_game.g_cENGINE.m_generalOption.m_volumeSound / 100.0f;
            // The channel advances round-robin before use, so the first effect goes to channel 1
            // and the one after channel 7 goes to channel 0.
            this.m_channelUse = (this.m_channelUse + 1) % 8;
            bb_audio.g_PlaySound(sound, this.m_channelUse, loop ? 1 : 0);
            // For example, a sound option of 50 and a per-call volume of 0.6 give a channel volume
            // of 0.3.
            bb_audio.g_SetChannelVolume(this.m_channelUse, this.m_soundVolume * volume);
            channel = this.m_channelUse;
        }
        return channel;
    }

    public final int p_musicFadeOut() {
        // The factor falls linearly from 1 to 0 over 1000 ms, so 250 ms after the start it is
        // 0.75.
        float volume = (1.0f - ((bb_app.g_Millisecs() - this.m_fadeTimer) / 1000.0f)) - 0.0f;
        // After a second the fade switches to fade-in, restarts the timer and starts the new track
        // at zero volume.
        if (volume < 0.0f) {
            this.m_bmusicFadeOut = false;
            this.m_bmusicFadeIn = true;
            volume = 0.0f;
            this.m_fadeTimer = bb_app.g_Millisecs();
            bb_audio.g_PlayMusic(this.m_CURRENT_PLAY_MUSIC, this.m_musicLoop);
        }
        bb_audio.g_SetMusicVolume(this.m_musicVolume * volume);
        return 0;
    }

    public final int p_musicFadeIn() {
        // The factor rises from 0 to 1 over 1000 ms, so 400 ms in it is 0.4. Past one second both
        // flags clear and the fading stops.
        float volume = ((bb_app.g_Millisecs() - this.m_fadeTimer) / 1000.0f) + 0.0f;
        if (volume > 1.0f) {
            this.m_bmusicFadeOut = false;
            this.m_bmusicFadeIn = false;
            volume = 1.0f;
        }
        bb_audio.g_SetMusicVolume(this.m_musicVolume * volume);
        return 0;
    }

    public final int p_Update() {
        c_Enumerator6 enumerator = this.m_listPlayDelay.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_classSoundDelay delayed = enumerator.p_NextObject();
            // Handling returns right after one due entry is played and removed. Each call
            // therefore fires at most one delayed effect and skips the fade step.
            if (delayed.p_PlayTime()) {
                p_PlayEFX(delayed.m_ptr_sound, delayed.m_loop, delayed.m_volume, 0);
                this.m_listPlayDelay.p_Remove(delayed);
                return 0;
            }
        }
        if (this.m_bmusicFadeOut || this.m_bmusicFadeIn) {
            if (this.m_bmusicFadeOut) {
                p_musicFadeOut();
            }
            if (this.m_bmusicFadeIn) {
                p_musicFadeIn();
            }
            return 0;
        }
        return 0;
    }

    public final int p_MusicPause() {
        bb_audio.g_PauseMusic();
        return 0;
    }

    public final int p_MusicResume() {
        bb_audio.g_ResumeMusic();
        return 0;
    }
}
