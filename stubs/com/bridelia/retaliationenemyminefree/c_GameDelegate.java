package com.bridelia.retaliationenemyminefree;

// Stands in for mojo.app's GameDelegate: it installs the devices and passes the runtime's events
// (start, update, render, suspend, resume, back) on to the app in bb_app.g__app.
class c_GameDelegate {
	c_App m__app = null;
	public c_GameDelegate m_GameDelegate_new() {
		return this;
	}
	public void p_StartGame() {
		m__app = bb_app.g__app;
		bb_graphics.g_device = new gxtkGraphics();
		bb_graphics.g_renderDevice = bb_graphics.g_device;
		bb_input.g_device = new gxtkInput();
		bb_audio.g_SetAudioDevice(new gxtkAudio());
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		m__app.p_OnCreate();
	}
	public void p_UpdateGame() {
		bb_app.g_ValidateDeviceWindow(true);
		bb_input.g_device.BeginUpdate();
		m__app.p_OnUpdate();
		bb_input.g_device.EndUpdate();
	}
	public void p_RenderGame() {
		bb_app.g_ValidateDeviceWindow(true);
		bb_graphics.g_BeginRender();
		m__app.p_OnRender();
		bb_graphics.g_EndRender();
	}
	/**
	 * Unlike mojo, whose delegate also suspends the audio device here and resumes it in
	 * ResumeGame, this stub leaves audio running.
	 */
	public void p_SuspendGame() {
		m__app.p_OnSuspend();
	}
	public void p_ResumeGame() {
		m__app.p_OnResume();
	}
	public void p_BackGame() {
		m__app.p_OnBack();
	}
}
