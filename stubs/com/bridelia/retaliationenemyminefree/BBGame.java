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
	// CONTRACT (between helpers; keep these signatures)
	public android.app.Activity GetActivity() { return null; }
	public android.view.View GetGameView() { return null; }
	public java.io.InputStream OpenInputStream(String path) { return null; }  // monkey://data/x -> assets data/x; null when absent
}
