package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class BBGame {
	public static BBGame Game() { return null; }
	public BBDisplayMode GetDesktopMode() { return null; }
	public int GetDeviceHeight() { return 0; }
	public int GetDeviceWidth() { return 0; }
	public BBDisplayMode[] GetDisplayModes() { return null; }
	public String LoadState() { return null; }
	public String LoadString(String a0) { return null; }
	public int Millisecs() { return 0; }
	public void SaveState(String a0) {}
	public void SetUpdateRate(int a0) {}
}
