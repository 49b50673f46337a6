package com.bridelia.retaliationenemyminefree;

// Stand-in for diddy's functions module: Rand and LaunchBrowser.
class bb_functions {
	// Opens the URL in the browser through the game's Activity; does nothing without one.
	public static void g_LaunchBrowser(String url, boolean newWindow) {
		android.app.Activity activity = BBGame.Game().GetActivity();
		if (activity != null) {
			activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
		}
	}

	// Random integer from lo to hi, both included (callers wrap hi with %), from bb_random.
	public static int g_Rand(int lo, int hi) {
		return lo + (int) bb_random.g_Rnd3(hi - lo + 1);
	}
}
