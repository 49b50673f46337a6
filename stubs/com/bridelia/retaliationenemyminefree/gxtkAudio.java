package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class gxtkAudio {
	public gxtkSample LoadSample(String a0) { return null; }
	public void PauseMusic() {}
	public int PlayMusic(String a0, int a1) { return 0; }
	public void PlaySample(gxtkSample a0, int a1, int a2) {}
	public void ResumeMusic() {}
	public void SetMusicVolume(float a0) {}
	public void SetVolume(int a0, float a1) {}
	public void StopChannel(int a0) {}
}
