package com.bridelia.retaliationenemyminefree;

// Stands in for mojo.app's App: the base of c_GameApp. Its constructor registers the app and its delegate,
// which the runtime (GameActivity) then drives.
class c_App {
	/**
	 * A second app is not rejected here, unlike mojo, whose App constructor errors when one
	 * already exists.
	 */
	public c_App m_App_new() {
		bb_app.g__app = this;
		bb_app.g__delegate = new c_GameDelegate().m_GameDelegate_new();
		return this;
	}
	public int p_OnCreate() {
		return 0;
	}
	public int p_OnUpdate() {
		return 0;
	}
	public int p_OnRender() {
		return 0;
	}
	public int p_OnSuspend() {
		return 0;
	}
	public int p_OnResume() {
		return 0;
	}
	public int p_OnBack() {
		return 0;
	}
	public int p_OnResize() {
		return 0;
	}
}
