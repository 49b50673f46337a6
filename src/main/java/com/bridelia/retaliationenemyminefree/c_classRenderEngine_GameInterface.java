/*
 * Draws the in-game overlay each frame: p_Render3 does nothing when the state is 201, and
 * otherwise calls p_RenderInterface and then either the initiative animation or the static
 * initiative panel. p_RenderInterface draws the phase, menu, map-help and zoom icons and acts on
 * their click flags, which can open the in-game menu, change the map-help mode or zoom the view.
 * p_InitiativeAnim and p_Initiative walk the engine's player list in order, giving each player a
 * row 64 pixels below the last, starting at y 96. p_GetFlagsTexture turns a player colour into a
 * flag-sprite frame, and timers held in the engine's general options and renderer drive the
 * animations.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_GameInterface {

	public final c_classRenderEngine_GameInterface m_classRenderEngine_GameInterface_new() {
		return this;
	}

	/**
	 * Draws the phase icon, the menu icon, the map-help icon and the zoom icons. _phase_ is never
	 * read. The return value is always 0, including the early return after the menu opens.
	 */
	public final int p_RenderInterface(int _phase_) {
		// Render turn phase
		c_sIcon _icon_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(1, 0));
		float _scale_ = 1.0f;
		if (_icon_.m_mouse_on) {

		}
		// Clicking the phase icon stamps the current time into the phase-window timer and sets
		// both phase show flags.
		if (_icon_.m_mouse_click) {
			bb_game.g_cENGINE.m_generalOption.m_timerPhaseWindow = bb_app.g_Millisecs();
			bb_game.g_cENGINE.m_generalOption.m_bShowPhase = true;
			bb_game.g_cENGINE.m_generalOption.m_bShowPhaseForced = true;
		}
		int _id_ = -1;
		// Maps the phase to a frame of the phase image: 1 to 3 give frames 0 to 2, both 4 and 5
		// give frame 3, 6 gives 4 and 7 gives 5; any other phase leaves -1, so no phase image is
		// drawn.
		int _p_ = (bb_game.g_cENGINE.p_GetPhase());
		if (_p_ == 1) {
			_id_ = 0;
		} else {
			if (_p_ == 2) {
				_id_ = 1;
			} else {
				if (_p_ == 3) {
					_id_ = 2;
				} else {
					if (_p_ == 4) {
						_id_ = 3;
					} else {
						if (_p_ == 5) {
							_id_ = 3;
						} else {
							if (_p_ == 6) {
								_id_ = 4;
							} else {
								if (_p_ == 7) {
									_id_ = 5;
								}
							}
						}
					}
				}
			}
		}
		if (_id_ >= 0) {
			bb_graphics.g_SetAlpha(0.75f);
			bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_PHASE, _icon_.m_pos.m_x, _icon_.m_pos.m_y, 0.0f, _scale_,
					_scale_, _id_);
			bb_graphics.g_SetAlpha(1.0f);
		}
		// Check if is a game and is the turn of own player:
		if (!bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial()) {
			if ((bb_game.g_cENGINE.p_GetCurrentPlayer()) != null) {
				// The menu icon is handled only when the main player's value equals the current
				// player's colour; the current player is null-checked first because p_GetColor is
				// called on it.
				if ((bb_game.g_cENGINE.p_GetMainPlayer()) == bb_game.g_cENGINE.p_GetCurrentPlayer()
						.p_GetColor()) {
					_icon_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(0, 0));
					_scale_ = 0.8f;
					if (_icon_.m_mouse_on) {

					}
					// Either a click or the menu input opens the in-game menu: the current state
					// is saved as the next state, the session moves to state 100, and the click
					// flag is cleared so it does not fire again on the next frame.
					if (_icon_.m_mouse_click || bb_game.g_cENGINE.m_pINPUT.p_GetOnGameMenu()) {
						// Open Ingame Menu:
						bb_game.g_cENGINE
								.p_SetNextState(bb_game.g_cENGINE.p_GetState());
						bb_session.g_GameSession.p_SetState(100);
						_icon_.m_mouse_click = false;
						// delay on keys:
						bb_checkkeys.g_DelayKeys();
						// Returning here skips the map-help and zoom icons for this frame.
						return 0;
					}
					// The game icon is drawn only when the phase mapped to a frame, but the
					// tooltip 32 pixels below it is always drawn.
					if (_id_ >= 0) {
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_GAMEICON, _icon_.m_pos.m_x, _icon_.m_pos.m_y,
								0.0f, _scale_, _scale_, 1);
					}
					bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TOOLTIPGAME, _icon_.m_pos.m_x,
							(_icon_.m_pos.m_y + 32), 2);
				}
			}

			// The map-help and zoom icons appear only from turn 1 onward.
			if ((bb_game.g_cENGINE.p_GetTurnNumber()) >= 1) {

				// Map help toggle: a click cycles the mode, a long press resets it:
				_icon_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(3, 0));
				_scale_ = 0.8f;
				if (_icon_.m_mouse_on) {

				}
				if (_icon_.m_mouse_click) {
					bb_game.g_cENGINE.m_generalOption.m_showMapHelp = bb_game.g_cENGINE.m_generalOption.m_showMapHelp + 1;
					// The mode cycles through 0 to 4: a click at 4 gives 5, which wraps to 0.
					if (bb_game.g_cENGINE.m_generalOption.m_showMapHelp >= 5) {
						bb_game.g_cENGINE.m_generalOption.m_showMapHelp = 0;
					}
					_icon_.m_mouse_click = false;
					bb_checkkeys.g_DelayKeys();
				}
				// This is checked after the click, so a long press on the same frame as a click
				// still leaves the mode at 0.
				if (_icon_.m_mouse_on) {
					if (bb_game.g_cENGINE.m_pINPUT.p_GetLongPress()) {
						bb_game.g_cENGINE.m_generalOption.m_showMapHelp = 0;
					}
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_GAMEICON, _icon_.m_pos.m_x, _icon_.m_pos.m_y, 0.0f,
						_scale_, _scale_, 0);
				bb_graphics.g_DrawImage(bb_defaultmedia.g_IMG_TOOLTIPGAME, _icon_.m_pos.m_x,
						(_icon_.m_pos.m_y + 32), 3);

				// Render map zoom helper:
				_icon_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(5, 0));
				_scale_ = 0.8f;
				if (_icon_.m_mouse_on) {

				}
				if (_icon_.m_mouse_click) {
					// Both zoom buttons pass the bb_autofit virtual coordinates computed from half
					// the width and height constants, that is, the screen centre.
					bb_game.g_cENGINE.m_pRENDER.p_ZoomIn(false,
							(int) (bb_autofit.g_VMouseX((bb_.g_kRETALIATIONEM_WIDTH / 2), true)),
							(int) (bb_autofit.g_VMouseY((bb_.g_kRETALIATIONEM_HEIGHT / 2), true)));
				}
				// The zoom sprites are drawn at half the icon scale, 0.4, with frame 0 for zoom in
				// and frame 1 for zoom out.
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_ZOOM, _icon_.m_pos.m_x, _icon_.m_pos.m_y, 0.0f,
						(_scale_ / 2), (_scale_ / 2), 0);
				_icon_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(6, 0));
				_scale_ = 0.8f;
				if (_icon_.m_mouse_on) {

				}
				if (_icon_.m_mouse_click) {
					bb_game.g_cENGINE.m_pRENDER.p_ZoomOut(false,
							(int) (bb_autofit.g_VMouseX((bb_.g_kRETALIATIONEM_WIDTH / 2), true)),
							(int) (bb_autofit.g_VMouseY((bb_.g_kRETALIATIONEM_HEIGHT / 2), true)));
				}
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_ZOOM, _icon_.m_pos.m_x, _icon_.m_pos.m_y, 0.0f,
						(_scale_ / 2), (_scale_ / 2), 1);
			}
		}
		return 0;
	}


	/**
	 * Moves every player's flag from its panel slot toward the screen centre and back again over
	 * one second in total.
	 */
	public final int p_InitiativeAnim() {
		bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(2, 0);
		int _centerx_ = (bb_.g_kRETALIATIONEM_WIDTH / 2);
		int _centery_ = (bb_.g_kRETALIATIONEM_HEIGHT / 2);
		int _end_x_ = 32;
		int _end_y_ = 96;
		// Elapsed time since m_timerInitiative, in half-seconds. Up to 1 the flags move outward;
		// between 1 and 2 the value is mirrored as 2 - f, so 750 ms gives 1.5, which becomes 0.5;
		// past 2 the timer is cleared to 0, which makes p_Render3 switch back to p_Initiative.
		float _factor_ = ((bb_game.g_cENGINE.m_pRENDER.p_GetMillsecs() - bb_game.g_cENGINE.m_generalOption.m_timerInitiative)
				/ 500.0f);
		if (_factor_ > 2.0f) {
			bb_game.g_cENGINE.m_generalOption.m_timerInitiative = 0;
			_factor_ = 0.0f;
		} else {
			if (_factor_ > 1.0f) {
				_factor_ = 2.0f - _factor_;
			}
		}
		// level and factor always sum to 1, so each flag's position is a linear blend of its slot
		// (32, end_y) and the centre; at factor 1 the flag sits at the centre at scale 1.0, and at
		// factor 0 it sits in its slot at scale 0.5.
		float _level_ = (1.0f - _factor_);
		float _scale_ = (0.5f + (0.5f * _factor_));
		bb_graphics.g_SetAlpha(0.5f);
		c_Enumerator3 _eachplayer_ = (bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator());
		while (_eachplayer_.p_HasNext()) {
			c_classPlayer _currPlayer_ = _eachplayer_.p_NextObject();
			int _id_ = -1;
			int _c_ = (_currPlayer_.p_GetColor());
			// Uses the same colour-to-frame table as p_GetFlagsTexture.
			if (_c_ == 5) {
				_id_ = 1;
			} else {
				if (_c_ == 1) {
					_id_ = 2;
				} else {
					if (_c_ == 3) {
						_id_ = 3;
					} else {
						if (_c_ == 8) {
							_id_ = 4;
						} else {
							if (_c_ == 9) {
								_id_ = 5;
							} else {
								if (_c_ == 6) {
									_id_ = 6;
								}
							}
						}
					}
				}
			}
			int _drawx_ = (int) ((_end_x_ * _level_) + (_centerx_ * _factor_));
			int _drawy_ = (int) ((_end_y_ * _level_) + (_centery_ * _factor_));
			if (_id_ > -1) {
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS, _drawx_, _drawy_, 0.0f, _scale_, _scale_,
						_id_);
			}
			// The row advances even when a colour has no flag, which keeps these rows aligned with
			// the rows of p_Initiative.
			_end_y_ = _end_y_ + 64;
		}
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}


	/**
	 * Returns the flag-sprite frame for a colour: 5 to 1, 1 to 2, 3 to 3, 8 to 4, 9 to 5 and 6 to
	 * 6; any other colour gives -1, which callers treat as no flag.
	 */
	public final int p_GetFlagsTexture(int _player_) {
		int _texture_ = -1;
		int _c_ = _player_;
		if (_c_ == 5) {
			_texture_ = 1;
		} else {
			if (_c_ == 1) {
				_texture_ = 2;
			} else {
				if (_c_ == 3) {
					_texture_ = 3;
				} else {
					if (_c_ == 8) {
						_texture_ = 4;
					} else {
						if (_c_ == 9) {
							_texture_ = 5;
						} else {
							if (_c_ == 6) {
								_texture_ = 6;
							}
						}
					}
				}
			}
		}
		return _texture_;
	}

	/**
	 * For each player, draws one panel row: the flag, OS badge, independence and host markers, the
	 * avatar and name in networked games, allied flags and the production count. It also moves
	 * that player's icon onto the row.
	 */
	public final int p_Initiative() {
		int _count_ = 0;
		int _show_texture_ = -1;
		int _showy_ = 0;
		float _avatar_host_ = 0.5f;

		// Draw Initiative panel:
		c_sIcon _icon_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(2, 0));
		int _end_y_ = 96;
		bb_graphics.g_SetAlpha(0.75f);
		c_Enumerator3 _eachplayer_ = (bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator());
		while (_eachplayer_.p_HasNext()) {
			c_classPlayer _currPlayer_ = _eachplayer_.p_NextObject();
			int _end_x_ = 32;
			int _texture_ = p_GetFlagsTexture(_currPlayer_.p_GetColor());
			float _scale_ = 0.4f;
			float _scale_friend_ = 0.15f;
			int _friend_y_ = 21;
			// The current player's flag is drawn at twice the normal size, 0.8, and its frame and
			// row y are kept for the slide animation below.
			if (_currPlayer_ == bb_game.g_cENGINE.p_GetCurrentPlayer()) {
				_scale_ = 0.8f;
				_show_texture_ = _texture_;
				_showy_ = _end_y_;
				_friend_y_ = 25;
				_scale_friend_ = 0.2f;
			}
			// Set Icon:
			_icon_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(_count_ + 9, 0));
			_count_ = _count_ + 1;
			_icon_.m_pos.m_x = _end_x_;
			_icon_.m_pos.m_y = _end_y_;
			if (_texture_ > -1) {
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS, _end_x_, _end_y_, 0.0f, _scale_, _scale_,
						_texture_);
			}
			if ((_currPlayer_.p_GetOS()) > 0) {
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_SISTEMIOPERATIVI, 11, (_end_y_ - 21), 0.0f,
						(_scale_ / 2), (_scale_ / 2), _currPlayer_.p_GetOS());
			}
			if (_currPlayer_.p_IsIndependent()) {
				bb_graphics
						.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS, _end_x_, _end_y_, 0.0f, _scale_, _scale_, 0);
			}
			if ((_currPlayer_.p_GetType()) == 2) {
				bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS, _end_x_, _end_y_, 0.0f,
						(_scale_ * _avatar_host_), (_scale_ * _avatar_host_), 7);
			}
			if (bb_game.g_cENGINE.m_pSERVERCENTER.p_isNetworkingGame()
					&& (_currPlayer_.m_imgAVATAR != null)) {
				// Draw player name and avatar:
				if (_currPlayer_.m_loadAVATAR != null) {
					// When the pending avatar load finishes, the loaded image replaces the current
					// one, and the ratio 24 / width makes it 24 pixels wide (a 96-pixel image gets
					// 0.25). Clearing the loader stops this from running again.
					if (_currPlayer_.m_loadAVATAR.p_IsComplete()) {
						_currPlayer_.m_imgAVATAR = _currPlayer_.m_loadAVATAR.p_getImage();
						_currPlayer_.m_ratioAVATAR = (24.0f / (float) (_currPlayer_.m_imgAVATAR.p_Width()));
						_currPlayer_.m_loadAVATAR = null;
					}
				}

				// Single image draw:
				bb_graphics.g_DrawImage2(_currPlayer_.m_imgAVATAR, (float) (_end_x_) + (42.0f * _scale_),
						((float) (_end_y_)
								- ((float) (_currPlayer_.m_imgAVATAR.p_Height()) / 2.0f) * _currPlayer_.m_ratioAVATAR),
						0.0f, _currPlayer_.m_ratioAVATAR, _currPlayer_.m_ratioAVATAR, 0);
				if ((_currPlayer_.m_name.compareTo("")) != 0) {
					bb_game.g_fontAngelMicro.p_DrawText(_currPlayer_.m_name, 8,
							(_end_y_ + (bb_game.g_fontAngelMini.p_TextHeight(_currPlayer_.m_name) / 2)));
				}
			}
			// Colours 0 to 16 are checked; each allied colour other than the player's own that has
			// a flag frame is drawn small below the flag, each one 21 pixels right of the
			// previous.
			for (int _c_ = 0; _c_ < 17; _c_++) {
				if (_currPlayer_.p_IsFriend3(_c_)) {
					if (_c_ != _currPlayer_.p_GetColor()) {
						_texture_ = p_GetFlagsTexture(_c_);
						_scale_ = 0.15f;
						if (_texture_ > -1) {
							bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS, _end_x_, (_end_y_ + _friend_y_),
									0.0f, _scale_friend_, _scale_friend_, _texture_);
							_end_x_ = _end_x_ + 21;
						}
					}
				}
			}

			// Draw productions:
			_end_x_ = 32;
			if ((bb_game.g_cENGINE.p_GetCurrentPlayer()) != null) {
				// Productions are shown on every row when ruleset option 13 is on, and otherwise
				// only on the main player's row. Values 0 to 9 use one digit frame; from 10 on,
				// the tens and units digits are drawn on either side of the centre, so 23 draws 2
				// on the left and 3 on the right.
				if (bb_game.g_cENGINE.m_pRULESET.p__If(13, false)
						|| ((bb_game.g_cENGINE.p_GetMainPlayer()) == _currPlayer_.p_GetColor())) {
					bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_TERRAIN_SYMBOL, _end_x_, _end_y_, 0.0f, _scale_,
							_scale_, 0);
					_scale_ = 0.3f;
					int _production_ = (bb_game.g_cENGINE.p_GetProductions(_currPlayer_.p_GetColor()));
					if (_production_ < 10) {
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE, _end_x_, _end_y_, 0.0f,
								_scale_, _scale_, _production_);
					} else {
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE,
								(_end_x_
										- (bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE.p_Width() * _scale_ * 0.4f)),
								_end_y_, 0.0f, _scale_, _scale_, (_production_ / 10));
						bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE,
								(_end_x_
										+ (bb_defaultmedia.g_SPRITE_NUMBER_POSITIVE.p_Width() * _scale_ * 0.4f)),
								_end_y_, 0.0f, _scale_, _scale_, (_production_ % 10));
					}
				}
			}
			_end_y_ = _end_y_ + 64;
		}
		if (!bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial()
				&& bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame) {

			// Slide the current player's flag across the screen:
			bb_graphics.g_SetAlpha(0.75f);
			// The remembered flag slides from GameWidth + 128 toward x 0 over two seconds; for
			// example, after 1000 ms with a width of 800 it is at 928 * 0.5 = 464.
			float _tempo_ = ((bb_app.g_Millisecs() - bb_game.g_cENGINE.m_pRENDER.m_timerPLAYER) / 2000.0f);
			if ((bb_app.g_Millisecs() - bb_game.g_cENGINE.m_pRENDER.m_timerPLAYER) < 2000) {
				int _showx_ = (int) ((bb_.g_Retaliation.m_GameWidth + 128) * (1.0f - _tempo_));
				if (_show_texture_ > -1) {
					bb_graphics.g_DrawImage2(bb_defaultmedia.g_SPRITE_FLAGS, _showx_, _showy_, 0.0f, 1.0f, 1.0f,
							_show_texture_);
				}
			}
		}
		// Hide the icons of unused player slots:
		for (int _c_ = _count_; _c_ < 8; _c_++) {
			_icon_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.p_GetIcon(_c_ + 9, 0));
			_icon_.m_pos.m_x = -1000;
			_icon_.m_pos.m_y = -1000;
		}
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}

	/**
	 * Does nothing for state 201; otherwise draws the interface, then the initiative animation
	 * while m_timerInitiative is positive, or the static panel when it is not.
	 */
	public final int p_Render3(int _phase_, int _state_) {
		int _interface_off_ = (bb_game.g_cENGINE.m_pRENDER.m_pINTERFACE.m_barreDim);

		// RENDER INTERFACE (for game):
		if (_state_ != 201) {
			p_RenderInterface(_phase_);
			if (bb_game.g_cENGINE.m_generalOption.m_timerInitiative > 0) {
				p_InitiativeAnim();
			} else {
				p_Initiative();
			}
		}
		return 0;
	}

}
