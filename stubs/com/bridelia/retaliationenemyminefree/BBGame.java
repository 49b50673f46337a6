/*
 * The constructor stores the activity, view and start time and makes the instance the one Game()
 * returns. Time counts uptime from construction. The saved state is a single string in the app's
 * preferences. Files come from assets, or over the network for web addresses.
 */
package com.bridelia.retaliationenemyminefree;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

// Stands in for BBGame, the native runtime of Monkey's Android target (brl.gametarget / mojo.app native part):
// the singleton the app reaches through bb_app.g__game. It serves time, the saved state (the app's preferences),
// the data files (assets monkey/X for monkey://data/X), the device size and the update rate that GameActivity runs at.
class BBGame {
	static BBGame m_game;
	Activity m_activity;
	View m_view;
	long m_startMillis;
	int m_updateRate;

	BBGame(Activity activity, View view) {
		m_activity = activity;
		m_view = view;
		m_startMillis = SystemClock.uptimeMillis();
		m_game = this;
	}
	public static BBGame Game() {
		return m_game;
	}
	public android.app.Activity GetActivity() {
		return m_activity;
	}
	public android.view.View GetGameView() {
		return m_view;
	}
	public int Millisecs() {
		return (int)(SystemClock.uptimeMillis() - m_startMillis);
	}
	public void SetUpdateRate(int hertz) {
		m_updateRate = hertz;
	}
	public String LoadState() {
		return m_activity.getSharedPreferences("gamestate", Context.MODE_PRIVATE).getString("state", "");
	}
	public void SaveState(String state) {
		m_activity.getSharedPreferences("gamestate", Context.MODE_PRIVATE).edit().putString("state", state).commit();
	}
	public java.io.InputStream OpenInputStream(String path) {
		try {
			if (path.startsWith("http://") || path.startsWith("https://")) {
				// images from the web (the avatars), through the net.server setting
				return new java.net.URL(c_HttpRequest.m_Target(path)).openStream();
			}
			if (!path.startsWith("monkey://data/")) {
				return null;
			}
			return m_activity.getAssets().open("monkey/" + path.substring("monkey://data/".length()));
		} catch (IOException e) {
			return null;
		}
	}
	public String LoadString(String path) {
		InputStream in = OpenInputStream(path);
		if (in == null) {
			return "";
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			return "";
		}
	}
	public int GetDeviceWidth() {
		return m_view.getWidth() > 0 ? m_view.getWidth() : m_activity.getResources().getDisplayMetrics().widthPixels;
	}
	public int GetDeviceHeight() {
		return m_view.getHeight() > 0 ? m_view.getHeight() : m_activity.getResources().getDisplayMetrics().heightPixels;
	}
	public BBDisplayMode GetDesktopMode() {
		DisplayMetrics dm = m_activity.getResources().getDisplayMetrics();
		BBDisplayMode mode = new BBDisplayMode();
		mode.width = dm.widthPixels;
		mode.height = dm.heightPixels;
		return mode;
	}
	public BBDisplayMode[] GetDisplayModes() {
		return new BBDisplayMode[] { GetDesktopMode() };
	}
}
