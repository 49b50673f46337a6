package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class gxtkGraphics {
	public void SetMatrix(float a0, float a1, float a2, float a3, float a4, float a5) {}
	// CONTRACT (between helpers; keep these signatures)
	public void BeginRender() {}  // start a frame on a bitmap of the device size
	public void EndRender() {}  // finish the frame and show it on BBGame.Game().GetGameView()
	public android.graphics.Bitmap Frame() { return null; }  // the last finished frame
}
