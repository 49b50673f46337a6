package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class gxtkInput {

	// CONTRACT (between helpers; keep these signatures)
	public boolean OnTouch(android.view.MotionEvent e) { return true; }  // from the game view
	public boolean OnKey(android.view.KeyEvent e) { return true; }  // from the Activity (back is handled by the runtime, not here)
	public void BeginUpdate() {}  // before each p_OnUpdate
	public void EndUpdate() {}  // after each p_OnUpdate: hits are cleared
}
