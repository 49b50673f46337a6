package com.bridelia.retaliationenemyminefree;

// Stand-in for mojo's Android audio device (no sound is made): keeps what is playing on each
// channel, the channel volumes and the music state, so the game's sound settings act on it.

class gxtkAudio {
	final gxtkSample[] m_channels=new gxtkSample[32];
	final int[] m_loops=new int[32];
	final float[] m_volumes=new float[32];
	String m_music;
	int m_musicLoop;
	boolean m_musicPaused;
	float m_musicVolume=1;

	gxtkAudio(){
		java.util.Arrays.fill(m_volumes,1);
	}
	static boolean p_Exists(String path){
		java.io.InputStream in=BBGame.Game().OpenInputStream(path);
		if(in==null) return false;
		try{ in.close(); }catch(java.io.IOException e){}
		return true;
	}
	public gxtkSample LoadSample(String path) {
		return p_Exists(path) ? new gxtkSample().m_Sample_new(path) : null;
	}
	public void PauseMusic() {
		m_musicPaused=true;
	}
	// 0 when the music starts, -1 when the file is absent (nothing plays then).
	public int PlayMusic(String path, int flags) {
		if(!p_Exists(path)){
			m_music=null;
			return -1;
		}
		m_music=path;
		m_musicLoop=flags;
		m_musicPaused=false;
		return 0;
	}
	public void PlaySample(gxtkSample sample, int channel, int flags) {
		m_channels[channel]=sample;
		m_loops[channel]=flags;
	}
	public void ResumeMusic() {
		m_musicPaused=false;
	}
	public void SetMusicVolume(float volume) {
		m_musicVolume=volume;
	}
	public void SetVolume(int channel, float volume) {
		m_volumes[channel]=volume;
	}
	public void StopChannel(int channel) {
		m_channels[channel]=null;
	}
}
