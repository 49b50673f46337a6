/*
 * Builds and sets up the game's Activity, lets the main looper run for a simulated span so the
 * game advances without real waiting, then reads the engine's static globals for a one-line report
 * and saves the last rendered frame.
 */
package com.bridelia.retaliationenemyminefree;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Starts the game from its Activity under Robolectric, runs it for -Drun.seconds (simulated) seconds, prints the
// state it reached and writes the game view's last frame to target/screen.png:
//   mvn -B -q test -Dtest=RunGame -Drun.seconds=20
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class RunGame {
	@Test
	public void run() throws Exception {
		// The default is 20 seconds; a fractional value such as 0.5 becomes 500 ms after the cast
		// below, which drops any part of a millisecond.
		double seconds = Double.parseDouble(System.getProperty("run.seconds", "20"));
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// idleFor moves Robolectric's clock forward and runs every task that falls due in that
		// span, and those tasks drive the game's updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(seconds * 1000)));
		System.out.println("ran " + seconds + " s; device " + bb_app.g_DeviceWidth() + "x" + bb_app.g_DeviceHeight()
			+ "; loading " + (bb_.g_Retaliation.m_bLoading ? "step " + bb_.g_Retaliation.m_indexLoading : "done")
			+ "; session state " + bb_session.g_GameSession.p_GetState() + "; engine state " + bb_game.g_cENGINE.p_GetState()
			+ (activity.isFinishing() ? "; the game has quit" : ""));
		Bitmap frame = bb_graphics.g_device.Frame();
		// When Frame gives null, no file is written and no second line is printed.
		if (frame != null) {
			try (OutputStream out = new FileOutputStream("target/screen.png")) {
				frame.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("last frame: target/screen.png (" + frame.getWidth() + "x" + frame.getHeight() + ")");
		}
	}
}
