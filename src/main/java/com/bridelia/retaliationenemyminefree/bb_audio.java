/*
 * Static wrappers that pass sound and music calls to the one audio device. g_SetAudioDevice must
 * run first, because bbInit leaves g_device null.
 */
package com.bridelia.retaliationenemyminefree;

class bb_audio
{
	static gxtkAudio g_device;
	
	static public int g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
		return 0;
	}
	static public int g_PauseMusic(){
		g_device.PauseMusic();
		return 0;
	}
	static public int g_ResumeMusic(){
		g_device.ResumeMusic();
		return 0;
	}
	static public int g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
		return 0;
	}
	static public int g_StopChannel(int t_channel){
		g_device.StopChannel(t_channel);
		return 0;
	}
	static public int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		// A null sound, or a sound with no loaded sample, is skipped silently instead of played.
		if(t_sound!=null && t_sound.m_sample!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	static public int g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
		return 0;
	}
	static public int g_PlayMusic(String t_path,int t_flags){
		return g_device.PlayMusic(bb_data.g_FixDataPath(t_path),t_flags);
	}
	static public c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(bb_data.g_FixDataPath(t_path));
		// Wraps the sample in a c_Sound only when loading worked; otherwise it returns null.
		return t_sample!=null ? (new c_Sound().m_Sound_new(t_sample)) : null;
	}
}
