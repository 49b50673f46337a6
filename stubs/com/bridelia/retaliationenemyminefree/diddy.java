package com.bridelia.retaliationenemyminefree;

// Stand-in for diddy's native Java class: the mouse wheel. Touch devices have none, so the value
// stays 0 unless a scroll event (e.g. from a mouse) reaches the game view.
class diddy {
	static float wheel;
	static android.view.View hooked;

	// Listens once per game view for scroll events and sums their vertical axis.
	public static void mouseZInit() {
		android.view.View view = BBGame.Game().GetGameView();
		if (view == null || view == hooked) {
			return;
		}
		hooked = view;
		view.setOnGenericMotionListener(new android.view.View.OnGenericMotionListener() {
			public boolean onGenericMotion(android.view.View v, android.view.MotionEvent e) {
				if (e.getActionMasked() != android.view.MotionEvent.ACTION_SCROLL) {
					return false;
				}
				wheel += e.getAxisValue(android.view.MotionEvent.AXIS_VSCROLL);
				return true;
			}
		});
	}

	// The wheel movement since the last call.
	public static float mouseZ() {
		float z = wheel;
		wheel = 0;
		return z;
	}
}
