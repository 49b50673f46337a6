/*
 * Draws the options screen each frame and applies clicks on its icons to the shared engine
 * options. p_Render first runs p_RenderMain, which draws the background and the four top buttons
 * and changes the session state when one is clicked. Only when no top button was clicked does
 * p_Render draw one sub-panel, chosen by state: 36 graphics, 37 sound, 38 AI. Every panel reads
 * and writes the flags in bb_game.g_cENGINE.m_generalOption and looks up its icons by index in
 * group 6 of the render interface. Most click handlers reset the clicked icon, call g_DelayKeys
 * and reinitialise input, so one press is not acted on again.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_OptionMenu {
	/**
	 * Constructor-style initializer with no fields to set; it returns the same instance so it can
	 * be chained after new.
	 */
	public final c_classRenderEngine_OptionMenu m_classRenderEngine_OptionMenu_new() {
		return this;
	}

	/**
	 * Draws the background and top buttons 0 to 3, then handles at most one click among them.
	 * Returns true when a button was clicked, so p_Render skips the sub-panel for that frame;
	 * otherwise returns false.
	 */
	public final boolean p_RenderMain(int state) {
		float size = 1.0f;
		bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND, (float) (bb_.g_Retaliation.m_GameWidth / 2), (float) (bb_.g_Retaliation.m_GameHeight / 2), 0.0f, size, size, 0);
		// Buttons start dimmed at alpha 0.5 and scale 0.8, and hovering raises the scale to 1.2
		// whatever the state. The image frame equals the button index.
		for (int index = 0; index <= 3; index++) {
			c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(index, 6);
			bb_graphics.g_SetAlpha(0.5f);
			size = 0.8f;
			// Highlight the button of the currently open sub-menu
			if (state == 36 && index == 1) {
				bb_graphics.g_SetAlpha(1.0f);
				size = 1.0f;
			} else if (state == 37 && index == 2) {
				bb_graphics.g_SetAlpha(1.0f);
				size = 1.0f;
			} else if (state == 38 && index == 3) {
				bb_graphics.g_SetAlpha(1.0f);
				size = 1.0f;
			}
			if (icon.m_mouse_on) {
				size = 1.2f;
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUBUTTON, (float) icon.m_pos.m_x, (float) icon.m_pos.m_y, 0.0f, size, size, index + 0);
		}
		// Clicks are checked only after all buttons are drawn, and the loop returns on the
		// lowest-indexed clicked button.
		for (int index = 0; index <= 3; index++) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(index, 6).m_mouse_click) {
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(index, 6);
				int clicked = index;
				// Button 0 moves the session to state 12; buttons 1 to 3 set states 36 to 38,
				// which p_Render uses to pick a sub-panel.
				if (clicked == 0) {
					bb_session.g_GameSession.p_SetState(12);
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 1) {
					bb_session.g_GameSession.p_SetState(36);
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 2) {
					bb_session.g_GameSession.p_SetState(37);
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 3) {
					bb_session.g_GameSession.p_SetState(38);
					bb_checkkeys.g_DelayKeys();
				}
				bb_game.g_cENGINE.m_pINPUT.p_Init();
				return true;
			}
		}
		return false;
	}

	/**
	 * Graphics panel: icons 7 to 12 are off/on pairs for the hardware, cloud and animation flags,
	 * and icons 13 to 15 are switches for the same three flags. Always returns 0.
	 */
	public final int p_RenderGFX() {
		float size;
		int offsetY;
		int frame;
		for (int index = 7; index <= 12; index++) {
			c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(index, 6);
			bb_graphics.g_SetAlpha(0.33f);
			size = 0.8f;
			// In each pair the icon that matches the current flag is drawn bright at scale 1.2,
			// the other dimmed at alpha 0.33 and scale 0.8. For example, with m_bGfxCloud true,
			// icon 10 is bright and icon 9 is dim. Hover sets the scale to 1.35 either way.
			int option = index;
			if (option == 7) {
				if (!bb_game.g_cENGINE.m_generalOption.m_bGfxHardware) {
					bb_graphics.g_SetAlpha(1.0f);
					size = 1.2f;
				}
			} else if (option == 8) {
				if (bb_game.g_cENGINE.m_generalOption.m_bGfxHardware) {
					bb_graphics.g_SetAlpha(1.0f);
					size = 1.2f;
				}
			} else if (option == 9) {
				if (!bb_game.g_cENGINE.m_generalOption.m_bGfxCloud) {
					bb_graphics.g_SetAlpha(1.0f);
					size = 1.2f;
				}
			} else if (option == 10) {
				if (bb_game.g_cENGINE.m_generalOption.m_bGfxCloud) {
					bb_graphics.g_SetAlpha(1.0f);
					size = 1.2f;
				}
			} else if (option == 11) {
				if (!bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation) {
					bb_graphics.g_SetAlpha(1.0f);
					size = 1.2f;
				}
			} else if (option == 12) {
				if (bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation) {
					bb_graphics.g_SetAlpha(1.0f);
					size = 1.2f;
				}
			}
			if (icon.m_mouse_on) {
				size = 1.35f;
			}
			// option - 7 maps icons 7 to 12 onto image frames 0 to 5.
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON, (float) icon.m_pos.m_x, (float) icon.m_pos.m_y, 0.0f, size, size, option - 7);
			// Alpha and scale are reset so the switch sprite below is drawn at full opacity and
			// natural size.
			bb_graphics.g_SetAlpha(1.0f);
			size = 1.0f;
			// After the second icon of each pair, its switch (icon 13, 14 or 15) is drawn: frame 0
			// at the icon position when the flag is on, frame 1 lifted 16 pixels when it is off.
			if (index == 8) {
				icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(13, 6);
				if (bb_game.g_cENGINE.m_generalOption.m_bGfxHardware) {
					frame = 0;
					offsetY = 0;
				} else {
					offsetY = 16;
					frame = 1;
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_SWITCH, (float) icon.m_pos.m_x, (float) (icon.m_pos.m_y - offsetY), 0.0f, size, size, frame);
			}
			if (index == 10) {
				icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(14, 6);
				if (bb_game.g_cENGINE.m_generalOption.m_bGfxCloud) {
					frame = 0;
					offsetY = 0;
				} else {
					offsetY = 16;
					frame = 1;
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_SWITCH, (float) icon.m_pos.m_x, (float) (icon.m_pos.m_y - offsetY), 0.0f, size, size, frame);
			}
			if (index == 12) {
				icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(15, 6);
				if (bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation) {
					frame = 0;
					offsetY = 0;
				} else {
					offsetY = 16;
					frame = 1;
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_SWITCH, (float) icon.m_pos.m_x, (float) (icon.m_pos.m_y - offsetY), 0.0f, size, size, frame);
			}
		}
		// Unlike p_RenderMain, this loop does not stop at the first click, so each icon from 7 to
		// 15 whose click flag is set in this frame is applied, in index order.
		for (int index = 7; index <= 15; index++) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(index, 6).m_mouse_click) {
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(index, 6);
				int clicked = index;
				// The hardware choices set the antialiasing, optimize, quality and shadow flags
				// together with m_bGfxHardware, keeping all five equal; the switch at 13 flips all
				// five based on the hardware flag alone.
				if (clicked == 7) {
					bb_game.g_cENGINE.m_generalOption.m_bGfxHardware = false;
					bb_game.g_cENGINE.m_generalOption.m_bGfxAntialiasing = false;
					bb_game.g_cENGINE.m_generalOption.m_bGfxOptimize = false;
					bb_game.g_cENGINE.m_generalOption.m_bGfxQuality = false;
					bb_game.g_cENGINE.m_generalOption.m_bGfxShadow = false;
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 8) {
					bb_game.g_cENGINE.m_generalOption.m_bGfxHardware = true;
					bb_game.g_cENGINE.m_generalOption.m_bGfxAntialiasing = true;
					bb_game.g_cENGINE.m_generalOption.m_bGfxOptimize = true;
					bb_game.g_cENGINE.m_generalOption.m_bGfxQuality = true;
					bb_game.g_cENGINE.m_generalOption.m_bGfxShadow = true;
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 9) {
					bb_game.g_cENGINE.m_generalOption.m_bGfxCloud = false;
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 10) {
					bb_game.g_cENGINE.m_generalOption.m_bGfxCloud = true;
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 11) {
					bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation = false;
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 12) {
					bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation = true;
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 13) {
					if (!bb_game.g_cENGINE.m_generalOption.m_bGfxHardware) {
						bb_game.g_cENGINE.m_generalOption.m_bGfxHardware = true;
						bb_game.g_cENGINE.m_generalOption.m_bGfxAntialiasing = true;
						bb_game.g_cENGINE.m_generalOption.m_bGfxOptimize = true;
						bb_game.g_cENGINE.m_generalOption.m_bGfxQuality = true;
						bb_game.g_cENGINE.m_generalOption.m_bGfxShadow = true;
					} else {
						bb_game.g_cENGINE.m_generalOption.m_bGfxHardware = false;
						bb_game.g_cENGINE.m_generalOption.m_bGfxAntialiasing = false;
						bb_game.g_cENGINE.m_generalOption.m_bGfxOptimize = false;
						bb_game.g_cENGINE.m_generalOption.m_bGfxQuality = false;
						bb_game.g_cENGINE.m_generalOption.m_bGfxShadow = false;
					}
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 14) {
					if (!bb_game.g_cENGINE.m_generalOption.m_bGfxCloud) {
						bb_game.g_cENGINE.m_generalOption.m_bGfxCloud = true;
					} else {
						bb_game.g_cENGINE.m_generalOption.m_bGfxCloud = false;
					}
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 15) {
					if (!bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation) {
						bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation = true;
					} else {
						bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation = false;
					}
					bb_checkkeys.g_DelayKeys();
				}
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		}
		return 0;
	}

	/**
	 * Sound panel: draws a volume bar for sound effects (icon 16) and for music (icon 17). On a
	 * hit, it sets the volume of the row under the cursor from the cursor's x position. Always
	 * returns 0.
	 */
	public final int p_RenderSFX() {
		c_sIcon icon;
		int x = 0;
		for (int index = 16; index <= 17; index++) {
			boolean enabled = true;
			icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(index, 6);
			// Lit segments number volume/10 + 1, so 5 lights 1, 50 lights 6 and 100 lights all 11;
			// zero volume lights none and also marks the row disabled.
			int limit = (bb_game.g_cENGINE.m_generalOption.m_volumeSound / 10) + 1;
			if (bb_game.g_cENGINE.m_generalOption.m_volumeSound == 0) {
				enabled = false;
				limit = 0;
			}
			// The bar starts 320 pixels left of the icon, with segments 64 pixels apart.
			x = icon.m_pos.m_x - 320;
			if (index == 17) {
				enabled = true;
				limit = (bb_game.g_cENGINE.m_generalOption.m_volumeMusic / 10) + 1;
				if (bb_game.g_cENGINE.m_generalOption.m_volumeMusic == 0) {
					enabled = false;
					limit = 0;
				}
			}
			bb_graphics.g_SetAlpha(0.5f);
			bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_MENUICON, (float) icon.m_pos.m_x, (float) icon.m_pos.m_y, index - 16);
			// Volume bar: one segment per 10 volume steps
			for (int bar = 0; bar < 11; bar++) {
				float size = 0.33f;
				bb_graphics.g_SetAlpha(0.4f);
				if (bar < limit) {
					size = 0.5f;
					bb_graphics.g_SetAlpha(1.0f);
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON, (float) ((bar * 64) + x), (float) icon.m_pos.m_y, 0.0f, size, size, 2);
			}
			// Disabled rows get frame 3 drawn over their icon.
			if (!enabled) {
				bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_MENUICON, (float) icon.m_pos.m_x, (float) icon.m_pos.m_y, 3);
			}
		}
		// x still holds the bar start of the last row drawn (icon 17), so both rows share this
		// left edge when a click is mapped to a volume.
		int left = x - 32;
		if (bb_game.g_cENGINE.m_pINPUT.p_GetHit()) {
			for (int index = 16; index <= 17; index++) {
				icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(index, 6);
				// A row takes the hit when the cursor is no more than 56 pixels above or below its
				// icon.
				if (bb_game.g_cENGINE.m_pINPUT.p_GetCursor(0).m_y >= icon.m_pos.m_y - 56 && bb_game.g_cENGINE.m_pINPUT.p_GetCursor(0).m_y <= icon.m_pos.m_y + 56) {
					// Maps cursor x to a volume. For example, a cursor 112 pixels right of left
					// gives 1120/56 - 10 = 10, and 616 pixels gives 100; the result is clamped to
					// 0..100.
					int volume = ((bb_game.g_cENGINE.m_pINPUT.p_GetCursor(0).m_x - left) * 10) / 56 - 10;
					if (volume < 0) {
						volume = 0;
					}
					if (volume > 100) {
						volume = 100;
					}
					int clicked = index;
					if (clicked == 16) {
						bb_game.g_cENGINE.m_generalOption.m_volumeSound = volume;
						// m_bSoundEnabled follows whether the new volume is above zero.
						if (bb_game.g_cENGINE.m_generalOption.m_volumeSound <= 0) {
							bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled = false;
						} else {
							bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled = true;
						}
						bb_game.g_cENGINE.m_pSOUND.p_PlayEFX(bb_defaultmedia.g_SOUND_EXPLOSION, false, 1.0f, 0);
						bb_checkkeys.g_DelayKeys();
					} else if (clicked == 17) {
						bb_game.g_cENGINE.m_generalOption.m_volumeMusic = volume;
						// Music volume is passed to the sound engine as a fraction from 0.0 to 1.0
						// (40 becomes 0.4) before the enabled flag is updated.
						bb_game.g_cENGINE.m_pSOUND.p_SetVolumeMusic(((float) bb_game.g_cENGINE.m_generalOption.m_volumeMusic) / 100.0f);
						if (bb_game.g_cENGINE.m_generalOption.m_volumeMusic <= 0) {
							bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled = false;
						} else {
							// Music is started only on the change from disabled to enabled. The
							// flag is set first, as p_musicPlay plays nothing while it is off.
							if (!bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled) {
								bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled = true;
								bb_game.g_cENGINE.m_pSOUND.p_musicPlay("music/main", true);
							}
							bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled = true;
						}
						bb_checkkeys.g_DelayKeys();
					}
					bb_game.g_cENGINE.m_pINPUT.p_Init();
				}
			}
		}
		return 0;
	}

	/**
	 * AI panel: icons 18 to 20 show levels 0 to 2, with the image frame equal to the level. The
	 * icon matching m_levelAI is drawn at full alpha and scale 1, the others at alpha 0.5 and
	 * scale 0.8, and hover gives scale 1.2. Always returns 0.
	 */
	public final int p_RenderAI() {
		int level = 0;
		while (level <= 2) {
			c_sIcon icon = bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(level + 18, 6);
			bb_graphics.g_SetAlpha(0.5f);
			float size = 0.8f;
			switch (level) {
				case 0:
					if (bb_game.g_cENGINE.m_generalOption.m_levelAI == 0) {
						bb_graphics.g_SetAlpha(1.0f);
						size = 1.0f;
						break;
					}
					break;
				case 1:
					if (bb_game.g_cENGINE.m_generalOption.m_levelAI == 1) {
						bb_graphics.g_SetAlpha(1.0f);
						size = 1.0f;
						break;
					}
					break;
				case 2:
					if (bb_game.g_cENGINE.m_generalOption.m_levelAI == 2) {
						bb_graphics.g_SetAlpha(1.0f);
						size = 1.0f;
						break;
					}
					break;
			}
			if (icon.m_mouse_on) {
				size = 1.2f;
			}
			// The third level is always drawn dimmed
			if (level == 2) {
				bb_graphics.g_SetAlpha(0.25f);
				size = 0.5f;
			}
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MENUICON, (float) icon.m_pos.m_x, (float) icon.m_pos.m_y, 0.0f, size, size, level);
			level++;
		}
		for (int index = 18; index <= 20; index++) {
			if (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(index, 6).m_mouse_click) {
				bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_ResetIcon(index, 6);
				int clicked = index;
				// Icons 18 and 19 set m_levelAI to 0 and 1. Icon 20 only has its click cleared and
				// returns at once, leaving the level unchanged and skipping the input reset.
				if (clicked == 18) {
					bb_game.g_cENGINE.m_generalOption.m_levelAI = 0;
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 19) {
					bb_game.g_cENGINE.m_generalOption.m_levelAI = 1;
					bb_checkkeys.g_DelayKeys();
				} else if (clicked == 20) {
					return 0;
				}
				bb_game.g_cENGINE.m_pINPUT.p_Init();
			}
		}
		return 0;
	}

	/**
	 * Per-frame entry point: state chooses the sub-panel and also which top button is highlighted.
	 * A state other than 36 to 38 draws only the main buttons. Always returns 0.
	 */
	public final int p_Render(int state) {
		if (!p_RenderMain(state)) {
			int current = state;
			if (current == 36) {
				p_RenderGFX();
			} else if (current == 37) {
				p_RenderSFX();
			} else if (current == 38) {
				p_RenderAI();
			}
		}
		return 0;
	}
}
