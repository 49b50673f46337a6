package com.bridelia.retaliationenemyminefree;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

// Stands in for the Activity of Monkey's Android target (the launcher Activity the manifest names): it shows
// R.layout.main, creates the runtime (BBGame), runs bb_.bbInit() and bb_.bbMain(), and drives the app through
// its delegate with frames on the main looper: one update and one render per frame at the app's update rate.
// The game quits with bb_std_lang.error(""), which ends the Activity normally.
public class GameActivity extends Activity {
	Handler m_handler;
	double m_nextFrame;
	boolean m_suspended;
	final Runnable m_frame = () -> p_Frame();

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.main);
		View view = findViewById(R.id.gameView);
		new BBGame(this, view);
		m_handler = new Handler(Looper.getMainLooper());
		view.setOnTouchListener((v, e) -> bb_input.g_device != null && p_Call(() -> bb_input.g_device.OnTouch(e)));
		p_Call(() -> {
			bb_.bbInit();
			bb_.bbMain();
			bb_app.g__delegate.p_StartGame();
		});
	}

	// Runs a call into the game; the game's quit (an error with an empty message) finishes the Activity.
	boolean p_Call(Runnable call) {
		if (isFinishing()) {
			return false;
		}
		try {
			call.run();
			return true;
		} catch (RuntimeException ex) {
			if (ex.getClass() != RuntimeException.class || !"".equals(ex.getMessage())) {
				throw ex;
			}
			m_handler.removeCallbacks(m_frame);
			finish();
			return false;
		}
	}

	void p_Frame() {
		p_Call(() -> {
			bb_app.g__delegate.p_UpdateGame();
			bb_app.g__delegate.p_RenderGame();
		});
		if (isFinishing()) {
			return;
		}
		int rate = BBGame.Game().m_updateRate;
		m_nextFrame = Math.max(m_nextFrame + 1000.0 / (rate > 0 ? rate : 60), SystemClock.uptimeMillis());
		m_handler.postAtTime(m_frame, (long)m_nextFrame);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (m_suspended) {
			m_suspended = false;
			p_Call(() -> bb_app.g__delegate.p_ResumeGame());
		}
		if (!isFinishing()) {
			m_nextFrame = SystemClock.uptimeMillis();
			m_handler.removeCallbacks(m_frame);
			m_handler.post(m_frame);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		m_handler.removeCallbacks(m_frame);
		if (!isFinishing() && bb_app.g__delegate != null) {
			m_suspended = true;
			p_Call(() -> bb_app.g__delegate.p_SuspendGame());
		}
	}

	@Override
	public void onBackPressed() {
		p_Call(() -> bb_app.g__delegate.p_BackGame());
	}

	@Override
	public boolean dispatchKeyEvent(final KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.KEYCODE_BACK || bb_input.g_device == null) {
			return super.dispatchKeyEvent(e);
		}
		return p_Call(() -> bb_input.g_device.OnKey(e));
	}
}
