/*
 * Covers the menu flow from a fresh start through to the main menu: title sequence, first-run
 * language, registration prompt, icons, options tabs and about links. It seeds and reads the
 * settings string that the game keeps under the "state" key of the "gamestate" SharedPreferences.
 * restart() finishes the activity and starts it again, so settings must survive through that
 * string alone. browsed() pops the next Activity started by the game and checks that it is an
 * ACTION_VIEW, giving the page URL. The last tests write the settings string directly to check how
 * it is loaded.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

// The menus from the started game: title sequence, first-run language, registration prompt, main menu,
// options and about; then the saved settings string they rest on.
public class MenusTest extends GameTestBase {
	/**
	 * Has the game's header, a language and the end marker, so a start with it skips the first-run
	 * language choice (state 2) that an empty string leads to.
	 */
	static final String SAVED_LANGUAGE_0 = "RETALIATIONEM][LANGUAGEID=0][END";

	static String savedState() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("gamestate", Context.MODE_PRIVATE).getString("state", "");
	}

	static void setSavedState(String state) {
		// commit() writes synchronously, so the string is in place before the game reads it at
		// start.
		RuntimeEnvironment.getApplication().getSharedPreferences("gamestate", Context.MODE_PRIVATE).edit().putString("state", state).commit();
	}

	// Leaves the running game (as the user closing it) and starts it again.
	void restart() {
		activity.finish();
		// The 100 ms of frames let the finishing activity close down before a new one is started.
		run(100);
		start();
	}

	// The browser page the game asked Android to open since the last call (null if none).
	String browsed() {
		// The started-activity queue is consumed, so each call returns only Intents issued since
		// the previous call.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	c_sOption options() {
		return bb_game.g_cENGINE.m_generalOption;
	}

	@Test
	public void titleSequencePlaysItsScreensAndATapSkipsToTheRegistration() {
		setSavedState(SAVED_LANGUAGE_0);
		start();
		List<Integer> seen = new ArrayList<>();
		// Records each state once, on each change, so the list shows the order of screens rather
		// than how many frames each screen lasted.
		assertTrue(waitUntil(() -> {
			if (seen.isEmpty() || seen.get(seen.size() - 1) != state()) {
				seen.add(state());
			}
			return state() == 5;
		}, 15000));
		// With language 0 saved, the sequence must be exactly states 1, 3, 4 and then the
		// registration prompt (5).
		assertEquals(Arrays.asList(1, 3, 4, 5), seen);
		tap(480, 460, 10);
	}

	@Test
	public void firstRunAsksTheLanguageAndSavesIt() {
		start();
		// With no saved string the language is -1, which is what brings up the choice screen
		// (state 2).
		assertEquals(-1, options().m_languageID);
		tap(480, 460, 2);
		// On that screen the control at x = 672 is language 4.
		tap(672, 270, 8);
		assertEquals(4, options().m_languageID);
		// The game moves on to the registration prompt (state 10) on its own; the tap then skips
		// it.
		waitFor(10, 10000);
		tap(480, 460, 12);
		// The saved string is also the failure message, so a failed check shows what was written.
		assertTrue(savedState(), savedState().contains("][LANGUAGEID=4]["));
		assertEquals("menu/4/mainmenutext.png", bb_game.g_GetFileLanguage("menu", "mainmenutext.png"));
	}

	@Test
	public void registrationPromptSkipsOrOpensThePortalAndShowsAgainUntilRegistered() {
		setSavedState(SAVED_LANGUAGE_0);
		start();
		tap(480, 460, 10);
		// Skipping the prompt must open no page, which is checked next.
		tap(480, 460, 12);
		assertNull(browsed());
		restart();
		// The prompt comes back after a restart because skipping it saved no registration.
		tap(480, 460, 10);
		tap(480, 270, 12);
		assertEquals("http://portal.example/", browsed());
	}

	@Test
	public void mainMenuIconsReachTheirScreensAndItsSettingsComeBackAtTheNextStart() {
		startToMainMenu();
		// the audio icon switches sound and music off together and pauses the music on the audio device
		tap(128, 476, -1);
		run(100);
		assertFalse(options().m_bSoundEnabled);
		assertFalse(options().m_bMusicEnabled);
		assertTrue(bb_audio.g_device.m_musicPaused);
		// Each entry is {x, y, expected state}: play setup 13, 85, multiplayer 60, 40, about 80
		// and the share screen 75.
		int[][] icons = {{544, 64, 13}, {544, 144, 85}, {544, 304, 60}, {544, 384, 40}, {544, 464, 80}, {128, 206, 75}};
		for (int[] icon : icons) {
			tap(icon[0], icon[1], icon[2]);
			// Back from each screen must land on the main menu (12) within 2 s, so the next icon
			// is tapped from there.
			activity.onBackPressed();
			waitFor(12, 2000);
		}
		tap(192, 78, -1);
		run(100);
		// The logo tap opens a page but must leave the game on the main menu.
		assertEquals("http://www.product.example/", browsed());
		assertEquals(12, state());
		tap(544, 224, 35);
		// Leaving the options through the language control at x = 672 sets language 4, which the
		// restart below must keep; leaving the options is what saved the string.
		tap(672, 270, 12);
		assertTrue(savedState(), savedState().contains("][SOUND ENABLED=0][MUSIC ENABLED=0]["));
		restart();
		assertEquals(4, options().m_languageID);
		assertFalse(options().m_bMusicEnabled);
		// States 10 and then 12: the registration prompt is shown again before the main menu.
		tap(480, 460, 10);
		tap(480, 460, 12);
		// back on: the music resumes
		tap(128, 476, -1);
		run(100);
		assertTrue(options().m_bSoundEnabled && options().m_bMusicEnabled);
		assertFalse(bb_audio.g_device.m_musicPaused);
	}

	@Test
	public void optionTabsChangeGraphicsSoundAndAiSettings() {
		startToMainMenu();
		tap(544, 224, 35);
		tap(384, 80, 36);
		// On the graphics tab (36) these two taps leave clouds on and hardware, shadow and quality
		// off.
		tap(480, 318, -1);
		tap(288, 206, -1);
		run(100);
		assertTrue(options().m_bGfxCloud);
		assertFalse(options().m_bGfxHardware || options().m_bGfxShadow || options().m_bGfxQuality);
		tap(576, 80, 37);
		// On the sound tab (37) the slider's left end (x = 150) gives volume 0, which also turns
		// sound off.
		tap(150, 270, -1);
		run(100);
		assertEquals(0, options().m_volumeSound);
		assertFalse(options().m_bSoundEnabled);
		tap(464, 270, -1);
		run(100);
		assertEquals(50, options().m_volumeSound);
		assertTrue(options().m_bSoundEnabled);
		// the click's sample plays on the audio device's channel at the new level
		assertEquals(0.5f, bb_audio.g_device.m_volumes[bb_game.g_cENGINE.m_pSOUND.m_channelUse], 0.001f);
		tap(150, 398, -1);
		run(100);
		assertFalse(options().m_bMusicEnabled);
		assertEquals(0f, bb_audio.g_device.m_musicVolume, 0.001f);
		// The right end of the music slider gives 100, which maps to a device level of 1.0 and
		// turns music back on.
		tap(800, 398, -1);
		run(100);
		assertTrue(options().m_bMusicEnabled);
		assertEquals(100, options().m_volumeMusic);
		assertEquals(1f, bb_audio.g_device.m_musicVolume, 0.001f);
		tap(768, 80, 38);
		tap(224, 270, -1);
		run(100);
		assertEquals(0, options().m_levelAI);
		tap(736, 270, -1);
		run(100);
		assertEquals(0, options().m_levelAI);
		// Leaving the options by the tab at x = 192 goes to the main menu and writes the string
		// checked below.
		tap(192, 80, 12);
		assertTrue(savedState(), savedState().contains("][VOLUME SOUND=50]["));
		assertTrue(savedState(), savedState().contains("][GFX CLOUD=1]["));
		assertTrue(savedState(), savedState().contains("][AI LEVEL=0]["));
	}

	@Test
	public void aboutOpensCreditsAndItsWebLinks() {
		startToMainMenu();
		tap(544, 464, 80);
		String[] links = {"http://www.game.example/", "http://www.partner.example/", "http://www.studio.example/"};
		for (int i = 0; i < 3; i++) {
			// The three links sit 96 units apart, at y = 174, 270 and 366; each opens its page
			// while the game stays on the about screen (80).
			tap(480, 174 + 96 * i, -1);
			run(100);
			assertEquals(links[i], browsed());
			assertEquals(80, state());
		}
		// States 81 then 80 open the credits and come back from them; y = 462 returns to the main
		// menu.
		tap(480, 78, 81);
		tap(100, 500, 80);
		tap(480, 462, 12);
	}

	// Changes every flag and number (and number list) of an options object.
	static void changeAll(Object options) throws IllegalAccessException {
		// getDeclaredFields gives only the class's own fields; inherited ones stay as they were.
		for (Field f : options.getClass().getDeclaredFields()) {
			// Access is opened before the static check, so private fields are changed too.
			f.setAccessible(true);
			if (Modifier.isStatic(f.getModifiers())) {
				continue;
			}
			if (f.getType() == boolean.class) {
				// A flag is inverted, so calling changeAll twice puts every boolean back as it
				// was.
				f.setBoolean(options, !f.getBoolean(options));
			} else if (f.getType() == int.class) {
				// An int goes up by 3, so two calls give +6 (for example 0 → 3 → 6) and never the
				// first value again.
				f.setInt(options, f.getInt(options) + 3);
			} else if (f.getType() == int[].class) {
				// The array is changed in place, so any holder of the same array sees the new
				// values.
				int[] values = (int[]) f.get(options);
				for (int i = 0; i < values.length; i++) {
					values[i] += 3;
				}
			}
		}
	}

	/**
	 * Every field is built from name, so an empty name gives an empty user but still gives "pass",
	 * "host" and the other suffixes.
	 */
	static void setLogin(c_classAuth auth, String name) {
		auth.m_strUSER = name;
		auth.m_strPASSWORD = name + "pass";
		auth.m_adressHost = name + "host";
		auth.m_adressPort = name + "7777";
		auth.m_serverName = name + "server";
		auth.m_serverHost = name + "serverhost";
		auth.m_serverPort = name + "7778";
	}

	// What the settings string carries comes back whole: loaded over other values and saved again it
	// is the same string (autozoom and arcade mode are always off after a load).
	@Test
	public void savedSettingsLoadBackWhole() throws IllegalAccessException {
		startToMainMenu();
		c_classEngine e = bb_game.g_cENGINE;
		changeAll(e.m_generalOption);
		changeAll(e.m_playOption);
		// Both are set to false before the save, since a load turns them off anyway and the two
		// strings would otherwise differ.
		e.m_generalOption.m_bAutoZoom = false;
		e.m_generalOption.m_gameArcadeMode = false;
		setLogin(e.m_pAUTH, "red");
		e.m_pMISSION.m_gMission[3].m_bComplete = true;
		e.m_pMISSION.m_gMission[3].m_score = 7;
		e.m_pBATTLE.m_gMission[1].m_bActivate = true;
		e.m_pSETTING.p_Save();
		String saved = savedState();
		// The second round gives every int a new value (+6 in total) while booleans return to
		// their first value. The load must therefore overwrite ints that differ from those saved.
		changeAll(e.m_generalOption);
		changeAll(e.m_playOption);
		setLogin(e.m_pAUTH, "");
		e.m_pMISSION.m_gMission[3].m_bComplete = false;
		e.m_pMISSION.m_gMission[3].m_score = 0;
		e.m_pBATTLE.m_gMission[1].m_bActivate = false;
		e.m_pSETTING.p_Load();
		// The load is followed by a save, so any field that the load leaves unchanged, or that the
		// string does not carry, shows up as a difference.
		e.m_pSETTING.p_Save();
		assertEquals(saved, savedState());
	}

	// A saved string without the game's header is ignored as a whole: the first run's language
	// choice comes again; saved credentials (either one) skip the registration prompt.
	@Test
	public void savedStateHeaderAndCredentialsRules() {
		// The header is "RETALIATION", not "RETALIATIONEM", so neither the language nor the sound
		// setting from this string may be applied.
		setSavedState("RETALIATION][LANGUAGEID=4][SOUND ENABLED=0][END");
		start();
		assertEquals(-1, options().m_languageID);
		assertTrue(options().m_bSoundEnabled);
		tap(480, 460, 2);
		// Only a password is saved here, with an empty user; that alone must be enough to skip the
		// prompt.
		setSavedState("RETALIATIONEM][LANGUAGEID=0][LOGIN USER=][LOGIN PASSWORD=redpass][END");
		restart();
		// The tap goes from the title screen straight to the main menu (12), with no registration
		// prompt (10) in between.
		tap(480, 460, 12);
		assertEquals("", bb_game.g_cENGINE.m_pAUTH.m_strUSER);
	}

	// With the music off at start (as the main menu's audio icon leaves it), raising the music volume in
	// the options starts the menu track; it fades in over a second after the fade-out of the old one.
	@Test
	public void musicSwitchedOnInTheOptionsStartsAndFadesIn() {
		// No header check fails here, so both switches load as off and the menu starts with no
		// track playing.
		setSavedState("RETALIATIONEM][SOUND ENABLED=0][MUSIC ENABLED=0][END");
		startToMainMenu();
		c_classSound sound = bb_game.g_cENGINE.m_pSOUND;
		assertEquals("", sound.m_CURRENT_PLAY_MUSIC);
		tap(544, 224, 35);
		tap(576, 80, 37);
		// The right end of the music slider on the sound tab (37).
		tap(800, 398, -1);
		run(1500);
		assertEquals("music/main.ogg", sound.m_CURRENT_PLAY_MUSIC);
		float fading = bb_audio.g_device.m_musicVolume;
		// At 1.5 s the new track is playing but is still fading in, so the volume must lie
		// strictly between 0.2 and 0.8.
		assertTrue("volume " + fading, fading > 0.2f && fading < 0.8f);
		run(1000);
		assertEquals(1f, bb_audio.g_device.m_musicVolume, 0.001f);
	}
}
