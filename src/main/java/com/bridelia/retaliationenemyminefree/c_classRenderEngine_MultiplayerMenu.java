/*
 * Draws the multiplayer menu screens and handles their input, one screen for each session state
 * value. p_Render is called with the current state and picks the screen, then draws the shared
 * bottom button row and the last auth message on top. Menu screens read hover and click flags from
 * interface icons, dim disabled entries, and move the session to another state when an enabled
 * entry is clicked. Text-entry screens build a string in m_pStringa from the global key character
 * and store it on the auth object when Enter is pressed. The join screen sets up the server center
 * once and then polls the server.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_MultiplayerMenu {
	/**
	 * Text typed on the entry screens; one field serves all of them, so its content carries from
	 * one entry screen to the next unless m_bBegin clears it.
	 */
	String m_pStringa = "";
	/**
	 * While set, the next printable key replaces the shown text instead of adding to it, and then
	 * the flag clears.
	 */
	boolean m_bBegin = false;
	/**
	 * Makes the server-center setup in p_RenderMultiplayerJoin run once per visit; p_Render clears
	 * it in state 62.
	 */
	boolean m_bInit = false;
	/**
	 * Time in milliseconds of the last join action or poll; the join screen compares it with the
	 * clock to poll every 5000 ms.
	 */
	int m_timerJoin = 0;

	public final c_classRenderEngine_MultiplayerMenu m_classRenderEngine_MultiplayerMenu_new() {
		return this;
	}

	/**
	 * Draws the five top-level multiplayer entries (icons 0 to 4 of interface group 8) and runs
	 * the action of the one clicked.
	 */
	public final int p_RenderMultiplayer() {
		int t_frame = 0;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, 1.0f, 1.0f, 0);
		int t_t = 0;
		// Each pass maps the icon index to a menu-text frame (0→8, 1→4, 2→2, 3→7, 4→3), works out
		// enabled and alpha, draws the entry, then checks for a click.
		while (t_t <= 4) {
			int t_frameIndex = t_t;
			if (t_frameIndex == 0) {
				t_frame = 8;
			} else
			if (t_frameIndex == 1) {
				t_frame = 4;
			} else
			if (t_frameIndex == 2) {
				t_frame = 2;
			} else
			if (t_frameIndex == 3) {
				t_frame = 7;
			} else
			if (t_frameIndex == 4) {
				t_frame = 3;
			}
			boolean t_enabled = true;
			float t_size = 1.0f;
			float t_alpha = 1.0f;
			int t_enableIndex = t_t;
			// Icon 0 is disabled once both user and password are set; icon 1 needs both set and
			// the account not yet activated; icon 4 needs an activated account.
			if (t_enableIndex == 0) {
				if ((bb_game.g_cENGINE.m_pAUTH.m_strUSER.compareTo("") != 0) && (bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD.compareTo("") != 0)) {
					t_alpha = 0.5f;
					t_enabled = false;
				}
			} else
			if (t_enableIndex == 1) {
				if (((bb_game.g_cENGINE.m_pAUTH.m_strUSER.compareTo("") == 0) || (bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD.compareTo("") == 0)) || bb_game.g_cENGINE.m_pAUTH.p_isActivate()) {
					t_alpha = 0.5f;
					t_enabled = false;
				}
			} else
			if (t_enableIndex == 4) {
				if (!bb_game.g_cENGINE.m_pAUTH.p_isActivate()) {
					t_alpha = 0.5f;
					t_enabled = false;
				}
			}
			c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_t, 8);
			if (t_pIcon.m_mouse_on) {
				t_size = 1.25f;
			}
			// With no connection every entry is disabled, and the message is written again on each
			// frame it stays offline.
			if (!bb_game.g_cENGINE.m_pAUTH.p_IsInternetConnection()) {
				t_alpha = 0.5f;
				t_enabled = false;
				bb_game.g_cENGINE.m_pAUTH.m_lastMessage = "NO INTERNET CONNECTION";
			}
			// Alpha is set back to 1 right after the draw so later draws this frame are not faded.
			bb_graphics.g_SetAlpha(t_alpha);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, t_pIcon.m_pos.m_x, t_pIcon.m_pos.m_y, 0.0f, t_size, t_size, t_frame);
			bb_graphics.g_SetAlpha(1.0f);
			if (t_pIcon.m_mouse_click && t_enabled) {
				// The click flag is reset before acting so the same click does not fire again on
				// the next frame; keys are delayed and input re-initialised so the press does not
				// carry into the new screen.
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_t, 8);
				bb_checkkeys.g_DelayKeys();
				bb_game.g_cENGINE.m_pINPUT.p_Init();
				int t_actionIndex = t_t;
				if (t_actionIndex == 0) {
					bb_functions.g_LaunchBrowser("http://server.game.example/", true);
				} else
				if (t_actionIndex == 1) {
					bb_game.g_cENGINE.m_pAUTH.p_Login();
				} else
				if (t_actionIndex == 2) {
					bb_session.g_GameSession.p_SetState(62);
				} else
				if (t_actionIndex == 3) {
					bb_session.g_GameSession.p_SetState(61);
				} else
				if (t_actionIndex == 4) {
					bb_game.g_cENGINE.m_pAUTH.p_Logout();
				}
				// Leaves the loop after one action, so entries after the clicked one are not drawn
				// on this frame.
				break;
			}
			t_t = t_t + 1;
		}
		return 0;
	}

	public final int p_RenderCurrentHost() {
		bb_game.g_cENGINE.m_pAUTH.p_DrawUser();
		return 0;
	}

	/**
	 * Draws the four bottom buttons (group 4, frames 0 to 3) and handles their clicks; a zero
	 * t__prev or t__next hides that button, and a false t_play hides button 0.
	 */
	public final int p_RenderButton(int t__prev, int t__next, boolean t_play) {
		float t_size = 1.0f;
		int t_t = 0;
		while (t_t <= 3) {
			c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_t, 4);
			// Visible buttons are half transparent; hidden ones get alpha 0 but still take clicks,
			// which then only delay keys.
			float t_alpha = 0.5f;
			if ((t__prev == 0) && (t_t == 1)) {
				t_alpha = 0.0f;
			}
			if ((t__next == 0) && (t_t == 2)) {
				t_alpha = 0.0f;
			}
			if (!t_play && (t_t == 0)) {
				t_alpha = 0.0f;
			}
			bb_graphics.g_SetAlpha(t_alpha);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUBUTTON, t_pIcon.m_pos.m_x, t_pIcon.m_pos.m_y, 0.0f, t_size, t_size, 0 + t_t);
			t_t = t_t + 1;
		}
		bb_graphics.g_SetAlpha(1.0f);
		int t_t2 = 0;
		while (t_t2 <= 3) {
			boolean t_bPress = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_t2, 4).m_mouse_click;
			if (t_bPress) {
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_t2, 4);
				int t_action = t_t2;
				if (t_action == 0) {
					bb_checkkeys.g_DelayKeys();
				} else
				if (t_action == 1) {
					// Going back to t__prev (for example 60 from the server screen) ends the loop,
					// so no further button is handled on this frame.
					if (t__prev != 0) {
						bb_session.g_GameSession.p_SetState(t__prev);
						break;
					} else {
						bb_checkkeys.g_DelayKeys();
					}
				} else
				if (t_action == 2) {
					if (t__next != 0) {
						bb_session.g_GameSession.p_SetState(t__next);
						break;
					} else {
						bb_checkkeys.g_DelayKeys();
					}
				} else
				if (t_action == 3) {
					// Button 3 always sends the session to state 12.
					bb_session.g_GameSession.p_SetState(12);
					bb_checkkeys.g_DelayKeys();
				}
				// Input is re-initialised after any pressed button is handled, including the ones
				// that only delay keys.
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
			t_t2 = t_t2 + 1;
		}
		return 0;
	}

	/**
	 * Server menu: draws entries 5 to 7 of group 8 (frames 2, 1, 9) with hover scaling and runs
	 * the clicked one.
	 */
	public final int p_RenderMultiplayerServer() {
		int t_frame = 0;
		float t_size = 1.0f;
		boolean t_joinenabled = bb_game.g_cENGINE.m_pAUTH.p_isServerName();
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, t_size, t_size, 0);
		int t_t = 5;
		while (t_t <= 7) {
			int t_frameIndex = t_t;
			if (t_frameIndex == 5) {
				t_frame = 2;
			} else
			if (t_frameIndex == 6) {
				t_frame = 1;
			} else
			if (t_frameIndex == 7) {
				t_frame = 9;
			}
			boolean t_enabled = true;
			t_size = 1.0f;
			float t_alpha = 1.0f;
			c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_t, 8);
			if (t_pIcon.m_mouse_on) {
				t_size = 1.25f;
			}
			// Without a server name only entry 7 is disabled, and it is drawn fainter (0.25) than
			// the other menus' disabled entries.
			if (!t_joinenabled) {
				if (t_t == 7) {
					t_alpha = 0.25f;
					t_enabled = false;
				}
			}
			bb_graphics.g_SetAlpha(t_alpha);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, t_pIcon.m_pos.m_x, t_pIcon.m_pos.m_y, 0.0f, t_size, t_size, t_frame);
			bb_graphics.g_SetAlpha(1.0f);
			if (t_pIcon.m_mouse_click && t_enabled) {
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_t, 8);
				bb_checkkeys.g_DelayKeys();
				bb_game.g_cENGINE.m_pINPUT.p_Init();
				int t_actionIndex = t_t;
				if (t_actionIndex == 5) {
					bb_session.g_GameSession.p_SetState(67);
				} else
				if (t_actionIndex == 6) {
					// Entry 6 turns resume on, copies the resume ID into the match ID and moves to
					// state 70, so the join screen finds a match ID above zero and sets up the
					// server at once.
					bb_game.g_cENGINE.m_pRESUME.p_Enabled(true);
					bb_game.g_cENGINE.m_pAUTH.m_matchID = bb_game.g_cENGINE.m_pAUTH.m_resumeID;
					bb_session.g_GameSession.p_SetState(70);
					m_timerJoin = bb_app.g_Millisecs();
				} else
				if (t_actionIndex == 7) {
					// Entry 7 moves to state 70 and starts a join; the timer is reset so the join
					// screen waits 5000 ms before its first retry or poll.
					bb_session.g_GameSession.p_SetState(70);
					m_timerJoin = bb_app.g_Millisecs();
					bb_game.g_cENGINE.m_pAUTH.p_JoinGame();
					bb_game.g_cENGINE.m_pAUTH.p_Server();
				}
				break;
			}
			t_t = t_t + 1;
		}
		return 0;
	}

	/**
	 * Setup menu: draws entries 8 to 10 of group 8 (frames 5, 6, 1) and moves to state 65, 66 or
	 * 69 when one is clicked.
	 */
	public final int p_RenderMultiplayerSetup() {
		int t_frame = 0;
		float t_size = 1.0f;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, t_size, t_size, 0);
		int t_t = 8;
		while (t_t <= 10) {
			int t_frameIndex = t_t;
			if (t_frameIndex == 8) {
				t_frame = 5;
			} else
			if (t_frameIndex == 9) {
				t_frame = 6;
			} else
			if (t_frameIndex == 10) {
				t_frame = 1;
			}
			boolean t_enabled = true;
			t_size = 1.0f;
			float t_alpha = 1.0f;
			int t_enableIndex = t_t;
			if (t_enableIndex == 0) {
				if ((bb_game.g_cENGINE.m_pAUTH.m_strUSER.compareTo("") != 0) && (bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD.compareTo("") != 0)) {
					t_alpha = 0.5f;
					t_enabled = false;
				}
			} else
			if (t_enableIndex == 1) {
				if (((bb_game.g_cENGINE.m_pAUTH.m_strUSER.compareTo("") == 0) || (bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD.compareTo("") == 0)) || bb_game.g_cENGINE.m_pAUTH.p_isActivate()) {
					t_alpha = 0.5f;
					t_enabled = false;
				}
			} else
			if (t_enableIndex == 4) {
				if (!bb_game.g_cENGINE.m_pAUTH.p_isActivate()) {
					t_alpha = 0.5f;
					t_enabled = false;
				}
			}
			c_sIcon t_pIcon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(t_t, 8);
			if (t_pIcon.m_mouse_on) {
				t_size = 1.25f;
			}
			bb_graphics.g_SetAlpha(t_alpha);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, t_pIcon.m_pos.m_x, t_pIcon.m_pos.m_y, 0.0f, t_size, t_size, t_frame);
			bb_graphics.g_SetAlpha(1.0f);
			if (t_pIcon.m_mouse_click && t_enabled) {
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(t_t, 8);
				bb_checkkeys.g_DelayKeys();
				bb_game.g_cENGINE.m_pINPUT.p_Init();
				int t_actionIndex = t_t;
				if (t_actionIndex == 8) {
					bb_session.g_GameSession.p_SetState(65);
				} else
				if (t_actionIndex == 9) {
					bb_session.g_GameSession.p_SetState(66);
				} else
				if (t_actionIndex == 10) {
					bb_session.g_GameSession.p_SetState(69);
				}
				break;
			}
			t_t = t_t + 1;
		}
		return 0;
	}

	/**
	 * Text entry for the user name (t__user true, title frame 5) or the password (false, frame 6);
	 * Enter stores the text and returns to state 61.
	 */
	public final int p_RenderMultiplayerLoginPass(boolean t__user) {
		float t_size = 1.0f;
		int t_indice = 6;
		if (t__user) {
			t_indice = 5;
		}
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, t_size, t_size, 0);
		t_size = 1.0f;
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		// Dark half-transparent band of height 128 ending at mid-screen; with a game height of 720
		// it spans y 232 to 360, and the text is drawn at 232 plus half its height.
		bb_graphics.g_DrawRect(0.0f, bb_.g_Retaliation.m_GameHeight / 2 - 128, bb_.g_Retaliation.m_GameWidth, 128.0f);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, bb_.g_Retaliation.m_GameWidth / 2, 128.0f, 0.0f, t_size, t_size, t_indice);
		int t_h = bb_game.g_fontAngel.p_TextHeight(m_pStringa);
		bb_game.g_fontAngel.p_DrawText2(m_pStringa, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2 - 128 + t_h / 2, 1);
		// A key character above zero is a pending key; codes from 32 up are appended, 8 removes
		// the last character ("abc" becomes "ab") and 13 commits.
		if (bb_game.g_bKeyChar > 0) {
			if (m_bBegin && (bb_game.g_bKeyChar >= 32)) {
				m_pStringa = "";
				m_bBegin = false;
			}
			if (bb_game.g_bKeyChar >= 32) {
				m_pStringa = m_pStringa + String.valueOf((char)(bb_game.g_bKeyChar));
			} else {
				if (bb_game.g_bKeyChar== 8) {
					m_pStringa = bb_std_lang.slice(m_pStringa, 0, -1);
				}
				if (bb_game.g_bKeyChar== 13) {
					if (t__user) {
						bb_game.g_cENGINE.m_pAUTH.m_strUSER = m_pStringa;
						// A user name containing a dot is stored trimmed of surrounding white
						// space; other names are stored exactly as typed.
						if (bb_game.g_cENGINE.m_pAUTH.m_strUSER.indexOf(".") != -1) {
							bb_game.g_cENGINE.m_pAUTH.m_strUSER = m_pStringa.trim();
						}
					} else {
						bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD = m_pStringa;
					}
					bb_session.g_GameSession.p_SetState(61);
				}
			}
			// The key character is cleared so the same key is not handled again on the next frame.
			bb_game.g_bKeyChar = 0;
		}
		return 0;
	}

	/**
	 * Text entry whose title frame and target field depend on t__host: frame 0 and the host
	 * address when true, frame 1 and the port when false; Enter returns to state 61.
	 */
	public final int p_RenderMultiplayerCurrentIP(boolean t__host) {
		float t_size = 1.0f;
		int t_indice = 1;
		if (t__host) {
			t_indice = 0;
		}
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, t_size, t_size, 0);
		t_size = 1.0f;
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_DrawRect(0.0f, bb_.g_Retaliation.m_GameHeight / 2 - 128, bb_.g_Retaliation.m_GameWidth, 128.0f);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, bb_.g_Retaliation.m_GameWidth / 2, 128.0f, 0.0f, t_size, t_size, t_indice);
		int t_h = bb_game.g_fontAngel.p_TextHeight(m_pStringa);
		bb_game.g_fontAngel.p_DrawText2(m_pStringa, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2 - 128 + t_h / 2, 1);
		if (bb_game.g_bKeyChar > 0) {
			if (m_bBegin && (bb_game.g_bKeyChar >= 32)) {
				m_pStringa = "";
				m_bBegin = false;
			}
			if (bb_game.g_bKeyChar >= 32) {
				m_pStringa = m_pStringa + String.valueOf((char)(bb_game.g_bKeyChar));
			} else {
				if (bb_game.g_bKeyChar== 8) {
					m_pStringa = bb_std_lang.slice(m_pStringa, 0, -1);
				}
				if (bb_game.g_bKeyChar== 13) {
					if (t__host) {
						bb_game.g_cENGINE.m_pAUTH.m_adressHost = m_pStringa;
					} else {
						bb_game.g_cENGINE.m_pAUTH.m_adressPort = m_pStringa;
					}
					bb_session.g_GameSession.p_SetState(61);
				}
			}
			bb_game.g_bKeyChar = 0;
		}
		return 0;
	}

	/**
	 * Text entry for the server name (title frame 2); Enter stores it and returns to state 62.
	 */
	public final int p_RenderMultiplayerServerName() {
		float t_size = 1.0f;
		int t_indice = 2;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, t_size, t_size, 0);
		t_size = 1.0f;
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_DrawRect(0.0f, bb_.g_Retaliation.m_GameHeight / 2 - 128, bb_.g_Retaliation.m_GameWidth, 128.0f);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, bb_.g_Retaliation.m_GameWidth / 2, 128.0f, 0.0f, t_size, t_size, t_indice);
		int t_h = bb_game.g_fontAngel.p_TextHeight(m_pStringa);
		bb_game.g_fontAngel.p_DrawText2(m_pStringa, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2 - 128 + t_h / 2, 1);
		if (bb_game.g_bKeyChar > 0) {
			if (m_bBegin && (bb_game.g_bKeyChar >= 32)) {
				m_pStringa = "";
				m_bBegin = false;
			}
			if (bb_game.g_bKeyChar >= 32) {
				m_pStringa = m_pStringa + String.valueOf((char)(bb_game.g_bKeyChar));
			} else {
				if (bb_game.g_bKeyChar== 8) {
					m_pStringa = bb_std_lang.slice(m_pStringa, 0, -1);
				}
				if (bb_game.g_bKeyChar== 13) {
					bb_game.g_cENGINE.m_pAUTH.m_serverName = m_pStringa;
					// When the name contains a dot it is also stored, trimmed, as the server host.
					if (bb_game.g_cENGINE.m_pAUTH.m_serverName.indexOf(".") != -1) {
						bb_game.g_cENGINE.m_pAUTH.m_serverHost = m_pStringa.trim();
					}
					bb_session.g_GameSession.p_SetState(62);
				}
			}
			bb_game.g_bKeyChar = 0;
		}
		return 0;
	}

	/**
	 * Text entry for the server host (t__host true) or port, using the same input handling as the
	 * other entry screens; Enter returns to state 62.
	 */
	public final int p_RenderMultiplayerServerIP(boolean t__host) {
		float t_size = 1.0f;
		int t_indice = 1;
		if (t__host) {
			t_indice = 0;
		}
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, t_size, t_size, 0);
		t_size = 1.0f;
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_DrawRect(0.0f, bb_.g_Retaliation.m_GameHeight / 2 - 128, bb_.g_Retaliation.m_GameWidth, 128.0f);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUTEXT, bb_.g_Retaliation.m_GameWidth / 2, 128.0f, 0.0f, t_size, t_size, t_indice);
		int t_h = bb_game.g_fontAngel.p_TextHeight(m_pStringa);
		bb_game.g_fontAngel.p_DrawText2(m_pStringa, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2 - 128 + t_h / 2, 1);
		if (bb_game.g_bKeyChar > 0) {
			if (m_bBegin && (bb_game.g_bKeyChar >= 32)) {
				m_pStringa = "";
				m_bBegin = false;
			}
			if (bb_game.g_bKeyChar >= 32) {
				m_pStringa = m_pStringa + String.valueOf((char)(bb_game.g_bKeyChar));
			} else {
				if (bb_game.g_bKeyChar== 8) {
					m_pStringa = bb_std_lang.slice(m_pStringa, 0, -1);
				}
				if (bb_game.g_bKeyChar== 13) {
					if (t__host) {
						bb_game.g_cENGINE.m_pAUTH.m_serverHost = m_pStringa;
					} else {
						bb_game.g_cENGINE.m_pAUTH.m_serverPort = m_pStringa;
					}
					bb_session.g_GameSession.p_SetState(62);
				}
			}
			bb_game.g_bKeyChar = 0;
		}
		return 0;
	}

	/**
	 * Join screen: shows the server name in the band and keeps the connection going while a match
	 * ID is held.
	 */
	public final int p_RenderMultiplayerJoin() {
		float t_size = 1.0f;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2, 0.0f, t_size, t_size, 0);
		if (bb_game.g_cENGINE.m_pAUTH.m_matchID > 0) {
			// On the first frame with a match ID, the server center gets the current game and
			// session IDs and the server name, host and port, with the port text turned into a
			// number by p_GetInt.
			if (!m_bInit) {
				bb_game.g_cENGINE.m_pSERVERCENTER.p_Init7(bb_game.g_cENGINE.m_pAUTH.p_GetCurrentGameID(), bb_game.g_cENGINE.m_pAUTH.p_GetSessionID());
				bb_game.g_cENGINE.m_pSERVERCENTER.p_SetServer(bb_game.g_cENGINE.m_pAUTH.m_serverName, bb_game.g_cENGINE.m_pAUTH.m_serverHost, bb_game.g_cENGINE.m_pAUTH.p_GetInt(bb_game.g_cENGINE.m_pAUTH.m_serverPort));
				m_bInit = true;
			}
			bb_game.g_cENGINE.m_pAUTH.p_Server();
		}
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_DrawRect(0.0f, bb_.g_Retaliation.m_GameHeight / 2 - 128, bb_.g_Retaliation.m_GameWidth, 128.0f);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		int t_h = bb_game.g_fontAngel.p_TextHeight(bb_game.g_cENGINE.m_pAUTH.m_serverName);
		bb_game.g_fontAngel.p_DrawText2(bb_game.g_cENGINE.m_pAUTH.m_serverName, bb_.g_Retaliation.m_GameWidth / 2, bb_.g_Retaliation.m_GameHeight / 2 - 128 + t_h / 2, 1);
		// Runs once the timer is more than 5000 ms old: for example, with m_timerJoin 10000 and
		// the clock at 15001 it runs and the timer becomes 15001.
		if (bb_app.g_Millisecs() - m_timerJoin > 5000) {
			// With no match yet the join is sent again; once a match exists the match list is
			// refreshed and the server IP is saved under the server name.
			if (bb_game.g_cENGINE.m_pAUTH.m_matchID <= 0) {
				bb_game.g_cENGINE.m_pAUTH.p_JoinGame();
			} else {
				bb_game.g_cENGINE.m_pAUTH.p_RefreshMatchesGame();
				if (bb_game.g_cENGINE.m_pAUTH.p_SaveServerIP(bb_game.g_cENGINE.m_pAUTH.m_serverName)) {
				}
			}
			m_timerJoin = bb_app.g_Millisecs();
		}
		return 0;
	}

	/**
	 * Dispatches on the session state, drawing that screen and then the button row with its back
	 * target (60 from states 61 and 62, 61 from 65, 66 and 69, 62 from 67, 68 and 70).
	 */
	public final int p_Render(int t__state) {
		// Always false, so the play button in the bottom row is never shown from here.
		boolean t_play = false;
		// The engine's server flag is cleared on each frame that draws one of these screens.
		bb_game.g_cENGINE.m_isServer = false;
		int t_stateIndex = t__state;
		if (t_stateIndex == 60) {
			p_RenderMultiplayer();
			p_RenderCurrentHost();
			p_RenderButton(0, 0, t_play);
		} else
		if (t_stateIndex == 62) {
			// Clearing m_bInit here means the next visit to the join screen sets up the server
			// center again.
			m_bInit = false;
			p_RenderMultiplayerServer();
			p_RenderButton(60, 0, t_play);
		} else
		if (t_stateIndex == 61) {
			p_RenderMultiplayerSetup();
			p_RenderButton(60, 0, t_play);
		} else
		if (t_stateIndex == 65) {
			p_RenderMultiplayerLoginPass(true);
			p_RenderButton(61, 0, t_play);
		} else
		if (t_stateIndex == 66) {
			p_RenderMultiplayerLoginPass(false);
			p_RenderButton(61, 0, t_play);
		} else
		if (t_stateIndex == 69) {
			p_RenderMultiplayerCurrentIP(false);
			p_RenderButton(61, 0, t_play);
		} else
		if (t_stateIndex == 67) {
			p_RenderMultiplayerServerName();
			p_RenderButton(62, 0, t_play);
		} else
		if (t_stateIndex == 68) {
			p_RenderMultiplayerServerIP(false);
			p_RenderButton(62, 0, t_play);
		} else
		if (t_stateIndex == 70) {
			p_RenderMultiplayerJoin();
			p_RenderButton(62, 0, t_play);
		}
		// Drawn last so the message appears over the current screen, including the no-connection
		// message set in p_RenderMultiplayer.
		bb_game.g_cENGINE.m_pAUTH.p_DrawLastMessage();
		return 0;
	}
}
