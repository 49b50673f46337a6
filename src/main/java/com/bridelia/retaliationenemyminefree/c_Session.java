/*
 * Runs a screen state machine keyed by integer IDs, drawing on shared globals owned by other
 * classes. p_SetState first lets p_LoadState preload media for a few IDs, stores the ID, then runs
 * that ID's branch. A branch may swap the shared images in bb_defaultmedia, restart
 * bb_game.g_gGameTimer, reinitialise input, set the fade flag or toggle the keyboard. Most
 * branches end by passing the ID on to the engine's own p_SetState. Some branches chain into
 * another state through a recursive call, so the ID the engine and p_GetState finally see can
 * differ from the one requested.
 */
package com.bridelia.retaliationenemyminefree;

class c_Session {
    /**
     * Game track paths, filled in by the constructor and picked by m_musicIndex % 2 when state 135
     * is entered.
     */
    String[] m_musicGame = bb_std_lang.stringArray(2);
    /**
     * Current state ID, 0 until the first p_SetState call; it is set before the state's branch
     * runs, so a chained call leaves the last ID in the chain here.
     */
    int m_GameState = 0;
    /**
     * True while this session has turned the keyboard on; each Enable or Disable call below checks
     * this flag first and flips it, so the two calls stay paired and neither repeats.
     */
    boolean m_b_enabledKeyboard=false;
    /**
     * Starts at a random value, so the first game may use either track; state 135 adds one each
     * time it is entered, so later games alternate between the two tracks.
     */
    int m_musicIndex=bb_functions.g_Rand(0,100);//even or odd picks the game track
    /**
     * Initialiser that restarts the shared game timer, fills both track slots and returns this, so
     * it can be chained right after construction.
     */
    public final c_Session m_Session_new() {
        bb_game.g_gGameTimer = bb_app.g_Millisecs();
        this.m_musicGame[0] = "music/game1";
        this.m_musicGame[1] = "music/game2";
        return this;
    }

    /**
     * Preloads media for state IDs 10, 12 and 20 only; any other ID does nothing, and the result
     * is always 0. p_SetState calls it before storing the new ID, so these images are already in
     * place when the state's branch runs.
     */
    public final int p_LoadState(int stateID) {
        // Both loader and background get the same picture here; the register image comes from a
        // path resolved through g_GetFileLanguage.
        if (stateID == 10) {
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("register", "register.png"), 512, 256, 1, 1);

        } else if (stateID == 12) {
            // Resets the auth object, starts the main music looping, reinitialises input and
            // delays keys, and only then loads the menu art. Because state 10 can chain into 12,
            // this reset runs after state 10 has checked the auth fields.
            bb_game.g_cENGINE.m_pAUTH.p_Reset2();
            bb_game.g_cENGINE.m_pSOUND.p_musicPlay("music/main", true);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("menu", "mainmenutext.png"), 512, 64, 8, 1);
            bb_defaultmedia.g_SPRITE_CLICKTOSTART = bb_game.g_LoadCenteredImage(bb_game.g_GetFileLanguage("tutorials","clicktocontinue.png"));
            
            // The sound icon uses a fixed path, unlike the images around it, which are resolved
            // through g_GetFileLanguage.
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2("optionsmenu/sound.png", 128, 128, 2, 1);
            bb_defaultmedia.g_IMG_DIPLOMACYMENU = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("diplomacy", "diplomacy.png"), 256, 64, 8, 1);
        } else if (stateID == 20) {
            // State 20 gets all of its images here; its branch in p_SetState only resets input and
            // timing.
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2("play/player.png", 256, 128, 6, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "team.png"), 256, 64, 6, 1);
        }
        return 0;
    }

    /**
     * Reloads the in-game overlay images, each path resolved through g_GetFileLanguage. States 86,
     * 87, 13, 60, 40, 90, 510 and 520 call it on every entry, so these globals are replaced each
     * time. Always returns 0.
     */
    public final int p_loadImageLanguages() {
        bb_defaultmedia.g_IMG_TOOLTIPGAME = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("tooltips", "tooltipgame.png"), 128, 32, 4, 1);
        bb_defaultmedia.g_IMG_DIALOGWINDOW = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("window", "messagewindow.jpg"), 256, 128, 6, 1);
        bb_defaultmedia.g_IMG_ONGAMEMENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("gamemenu", "gamemenu.png"), 256, 128, 4, 1);
        bb_defaultmedia.g_IMG_UNIT_AISTATE = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("ai", "ai_state.png"), 64, 32, 16, 1);
        bb_defaultmedia.g_IMG_ATTACK_REPORT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("attack", "attackicon.png"), 128, 128, 8, 1);
        bb_defaultmedia.g_IMG_PHASE = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("game", "phase.png"), 256, 64, 6, 1);
        bb_defaultmedia.g_IMG_NCA_ACTION = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("game", "nca.png"), 128, 64, 1, 1);
        bb_defaultmedia.g_IMG_WARNINGCARD = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("game", "cards.jpg"), 256, 384, 12, 1);
        return 0;
    }

    /**
     * Order matters: p_LoadState first, then the stored ID, then the branch, then forwarding to
     * the engine at the end. Branches that return early skip that final forward; they either
     * forward the ID themselves or hand off to another p_SetState call.
     */
    public final int p_SetState(int pID) {
        p_LoadState(pID);
        this.m_GameState = pID;
        if (this.m_GameState == 1) {
            // When languageID is -1, the forgotten title is loaded and then at once replaced by
            // the loader title.
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/forgotten.jpg");
            if (bb_game.g_cENGINE.m_generalOption.m_languageID == -1) {
                bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/loader.jpg");
            }
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 2) {
            // When languageID is -1 this branch does nothing, and 2 is forwarded to the engine as
            // is. Otherwise p_SetState(3) stores 3, loads its titles and forwards 3; the return
            // then skips forwarding 2, so the engine never sees 2.
            if (bb_game.g_cENGINE.m_generalOption.m_languageID > -1) {
                bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("titles/loader.jpg");
                bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/start.jpg");
                bb_game.g_gGameTimer = bb_app.g_Millisecs();
                return p_SetState(3);
            }
        } else if (this.m_GameState == 3) {
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("titles/forgotten.jpg");
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/start.jpg");
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 4) {
            // The current loader becomes the background before the next title is loaded, so the
            // previous picture stays behind the new one. States 4 to 7 all follow this pattern.
            bb_defaultmedia.g_IMG_BACKGROUND = bb_defaultmedia.g_IMG_LOADER;
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage(bb_game.g_GetFileLanguage("titles", "credits.jpg"));
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 5) {
            bb_defaultmedia.g_IMG_BACKGROUND = bb_defaultmedia.g_IMG_LOADER;
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/title.jpg");
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 6) {
            bb_defaultmedia.g_IMG_BACKGROUND = bb_defaultmedia.g_IMG_LOADER;
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/loader.jpg");
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 7) {
            bb_defaultmedia.g_IMG_BACKGROUND = bb_defaultmedia.g_IMG_LOADER;
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/boardgame.jpg");
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 8) {
            // Unlike states 4 to 7, this branch loads both images from disk instead of reusing the
            // previous loader.
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("titles/boardgame.jpg");
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/boardgame.jpg");
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 9) {
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/boardgame.jpg");
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/boardgame.jpg");
            // The fade flag is set before chaining into 10. That call runs p_LoadState(10) and may
            // chain on to 12, so after p_SetState(9) the stored ID is 10 or 12, never 9.
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            return p_SetState(10);
        } else if (this.m_GameState == 10) {
            // A non-empty username or password is enough to skip to 12; if both are empty the
            // session stays in 10. compareTo is called on both fields, so neither may be null
            // here.
            if (bb_game.g_cENGINE.m_pAUTH.m_strUSER.compareTo("") != 0 || bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD.compareTo("") != 0) {
                return p_SetState(12);
            }
        } else if (this.m_GameState == 12) {
            // The music volume option is scaled by 100 into a float, so a stored 75 becomes 0.75f.
            bb_game.g_cENGINE.m_pSOUND.p_SetVolumeMusic(bb_game.g_cENGINE.m_generalOption.m_volumeMusic / 100.0f);
            bb_game.g_cENGINE.m_pAUTH.p_GetInternetConnection();
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
            // On this state's entry the tutorial is deleted and settings are saved, after the
            // connection check.
            bb_game.g_cENGINE.m_pTUTORIAL.p_DeleteTutorial();
            bb_game.g_cENGINE.m_pSETTING.p_Save();
            
            // The keyboard may have been left on by a text-entry state such as 21 or 65 to 69, so
            // it is turned off when this state is entered.
            if(this.m_b_enabledKeyboard)
            {
            	bb_input.g_DisableKeyboard();
            	this.m_b_enabledKeyboard=false;
            }
        } else if (this.m_GameState == 85) {
            // Loads the campaign text with five frames; 86 and 87 below load the same image again.
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("menu", "campaigntext.png"), 512, 64, 5, 1);
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
            if(this.m_b_enabledKeyboard)
            {
            	bb_input.g_DisableKeyboard();
            	this.m_b_enabledKeyboard=false;
            }
        } else if (this.m_GameState == 86 || this.m_GameState == 87) {
            // States 86 and 87 share this branch. It loads terrain, campaign text and buttons,
            // reloads the overlays and saves settings.
            bb_defaultmedia.g_IMG_REFERALTERRAIN = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("tactcard", "terrain.jpg"), 1024, 768, 1, 1);
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("menu", "campaigntext.png"), 512, 64, 5, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            p_loadImageLanguages();

            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_cENGINE.m_pSETTING.p_Save();
        } else if (this.m_GameState == 13) {
            // Images and overlays are loaded first. After that the keyboard is delayed,
            // multiplayer is disabled, play options are loaded, play is initialised, and input is
            // reset last.
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/loader.jpg");
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "gamemode.png"), 256, 128, 3, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_REFERALTERRAIN = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("tactcard", "terrain.jpg"), 1024, 768, 1, 1);
            p_loadImageLanguages();
            bb_checkkeys.g_DelayKeyBoards();
            
            // This runs before m_pPLAYOPTION.p_Load and m_pMODIFY_EM.p_InitPlay, so those calls
            // happen with multiplayer already disabled.
            bb_game.g_cENGINE.p_MultiplayerDisable();
            
            bb_game.g_cENGINE.m_pPLAYOPTION.p_Load();
            bb_game.g_cENGINE.m_pMODIFY_EM.p_InitPlay();
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 14) {
            // States 14 to 18 share one pattern: load one icon sheet and the button sheet, then
            // reinitialise input, delay keys, set the fade and restart the timer.
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "objective.png"), 256, 128, 3, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 15) {
            // Unlike 14 and 16 to 18, this branch also loads a text sheet, and its icon comes from
            // a fixed path.
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2("optionsmenu/sfx.png", 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "setting.png"), 256, 64, 2, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 16) {
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "units.png"), 256, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 17) {//MAP
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "map.png"), 256, 128, 3, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 18) {//ADVANCED
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "advanced.png"), 256, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 19) {
            bb_checkkeys.g_DelayKeyBoards();
            // This player sheet is the same one p_LoadState loads for state 20.
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2("play/player.png", 256, 128, 6, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "control.png"), 256, 64, 4, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 20) {//images are loaded in p_LoadState
            bb_checkkeys.g_DelayKeyBoards();
            bb_game.g_cENGINE.m_pINPUT.p_Init();

            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 21) {
            // The keyboard is turned on here if it is still off, and it stays on until a later
            // state turns it off.
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "network.png"), 256, 64, 2, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_checkkeys.g_DelayKeyBoards();
            if(!this.m_b_enabledKeyboard)
            {
            	bb_input.g_EnableKeyboard();
            	this.m_b_enabledKeyboard=true;
            }
        } else if (this.m_GameState == 22) {
            // The keyboard is turned off, then a fixed status text is written to
            // m_pAUTH.m_lastMessage, replacing any earlier message.
            bb_game.g_gGameTimer = bb_app.g_Millisecs();

            bb_checkkeys.g_DelayKeyBoards();
            if(this.m_b_enabledKeyboard)
            {
            	bb_input.g_DisableKeyboard();
            	this.m_b_enabledKeyboard=false;
            }


            bb_game.g_cENGINE.m_pAUTH.m_lastMessage = "WAIT CONNECTIONS!";
        } else if (this.m_GameState == 23) {
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_checkkeys.g_DelayKeyBoards();
            if(this.m_b_enabledKeyboard)
            {
            	bb_input.g_DisableKeyboard();
            	this.m_b_enabledKeyboard=false;
            }
        } else if (this.m_GameState == 30) {
            // Settings are saved and the keyboard is turned off, with no media loaded.
            bb_rendergame.g_bRenderFade = true;

            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_game.g_cENGINE.m_pSETTING.p_Save();
            if(this.m_b_enabledKeyboard)
            {
            	bb_input.g_DisableKeyboard();
            	this.m_b_enabledKeyboard=false;
            }


        } else if (this.m_GameState == 31) {
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("table.jpg");
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_game.g_gGameTimer = bb_app.g_Millisecs();

            // The server flags are set before LoadMap is called with the map size and player count
            // from the general options. p_SetState(130) then forwards 130 to the engine, play
            // options are saved, and the early return means 31 is never forwarded. The stored ID
            // ends up as 130.
            bb_game.g_cENGINE.m_debugServer = true;
            bb_game.g_cENGINE.m_isServer = true;
            bb_rendergame.g_renderMAINMENU.p_LoadMap(bb_game.g_cENGINE.m_generalOption.m_mapDimension, bb_game.g_cENGINE.m_generalOption.m_numPlayer);
            p_SetState(130);
            bb_game.g_cENGINE.m_pPLAYOPTION.p_Save();
            return 0;
        } else if (this.m_GameState == 35) {
            // States 35 to 38 and 75 reinitialise input first, then load the background and the
            // option button sheet; 36 to 38 also load an icon sheet.
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2("optionsmenu/option.png", 128, 128, 4, 1);
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
        } else if (this.m_GameState == 36) {
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("optionsmenu", "gfx.png"), 128, 64, 6, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2("optionsmenu/option.png", 128, 128, 4, 1);
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
        } else if (this.m_GameState == 37) {
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2("optionsmenu/sfx.png", 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2("optionsmenu/option.png", 128, 128, 4, 1);
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
        } else if (this.m_GameState == 38) {
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("optionsmenu", "ai.png"), 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2("optionsmenu/option.png", 128, 128, 4, 1);
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
        } else if (this.m_GameState == 60) {
            // The network text sheet is loaded here with ten frames, while state 21 loads the same
            // file with two.
            bb_defaultmedia.g_IMG_LOADER = bb_game.g_LoadCenteredImage("titles/loader.jpg");
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "network.png"), 256, 64, 10, 1);
            p_loadImageLanguages();
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();


            if(this.m_b_enabledKeyboard){bb_input.g_DisableKeyboard();this.m_b_enabledKeyboard=false;}

        } else if (this.m_GameState == 61) {
            // Entering this state only turns the keyboard off if it is on; everything else is left
            // to the engine.
            if(this.m_b_enabledKeyboard){bb_input.g_DisableKeyboard();this.m_b_enabledKeyboard=false;}

        } else if (this.m_GameState == 62) {
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "network.png"), 256, 64, 10, 1);
            if(this.m_b_enabledKeyboard){bb_input.g_DisableKeyboard();this.m_b_enabledKeyboard=false;}


            // p_Leave is called with false and the join data is reset after the menu text is
            // reloaded.
            bb_game.g_cENGINE.m_pAUTH.p_Leave(false);
            bb_game.g_cENGINE.m_pAUTH.m_pJOINGAME.p_ResetJoin();
        } else if (this.m_GameState == 65) {
            // States 65 to 69 each copy one auth field into the multiplayer menu's edit string and
            // set m_bBegin: user for 65, password for 66, server name for 67, server port for 68,
            // address port for 69. Each then turns the keyboard on if needed.
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_pStringa=bb_game.g_cENGINE.m_pAUTH.m_strUSER;
            
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_bBegin=true;
            if(!this.m_b_enabledKeyboard){bb_input.g_EnableKeyboard();this.m_b_enabledKeyboard=true;}     
        } else if (this.m_GameState == 66) {
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_pStringa=bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD;
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_bBegin=true;
            
            if(!this.m_b_enabledKeyboard){bb_input.g_EnableKeyboard();this.m_b_enabledKeyboard=true;}
        } else if (this.m_GameState == 69) {
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_pStringa=bb_game.g_cENGINE.m_pAUTH.m_adressPort;
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_bBegin=true;
            if(!this.m_b_enabledKeyboard){bb_input.g_EnableKeyboard();this.m_b_enabledKeyboard=true;}     
        } else if (this.m_GameState == 67) {
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_pStringa=bb_game.g_cENGINE.m_pAUTH.m_serverName;
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_bBegin=true;
            if(!this.m_b_enabledKeyboard){bb_input.g_EnableKeyboard();this.m_b_enabledKeyboard=true;}     
        } else if (this.m_GameState == 68) {
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_pStringa=bb_game.g_cENGINE.m_pAUTH.m_serverPort;
            bb_rendergame.g_renderMAINMENU.m_renderMULTIPLAYERMENU.m_bBegin=true;
            if(!this.m_b_enabledKeyboard){bb_input.g_EnableKeyboard();this.m_b_enabledKeyboard=true;}     
        } else if (this.m_GameState == 70) {
            // Loads the victory text and the terrain sheet without resetting the timer or input.
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("text", "victory.png"), 512, 128, 1, 1);
            bb_defaultmedia.g_IMG_REFERALTERRAIN = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("tactcard", "terrain.jpg"), 1024, 768, 1, 1);
        } else if (this.m_GameState == 40) {//TUTORIAL
            // Besides the tutorial sheets, this state reloads the overlays, which 41 and 42 do
            // not.
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("tutorials", "maintype.png"), 512, 128, 3, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            p_loadImageLanguages();
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 41) {
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("tutorials", "quickstart.png"), 256, 64, 4, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 42) {//RULES
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUICON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("tutorials", "rules.png"), 256, 64, 4, 1);
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("play", "button.png"), 128, 128, 4, 1);
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 75) {
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUBUTTON = bb_graphics.g_LoadImage2("optionsmenu/option.png", 128, 128, 4, 1);
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
        } else if (this.m_GameState == 45) {
            bb_rendergame.g_bRenderFade = true;
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
        } else if (this.m_GameState == 46) {
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            // The tutorial is loaded and the server flag is set, then the early return skips
            // forwarding 46 to the engine.
            bb_rendergame.g_renderMAINMENU.p_LoadTutorial();
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("text", "victory.png"), 512, 128, 1, 1);
            bb_game.g_cENGINE.m_isServer = true;
            return 0;
        } else if (this.m_GameState == 80) {
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage("background.jpg");
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("about", "aboutmenutext.png"), 512, 64, 6, 1);
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
        } else if (this.m_GameState == 81) {//CREDITS
            bb_game.g_cENGINE.m_pINPUT.p_Init();
            bb_checkkeys.g_DelayKeys();
            bb_defaultmedia.g_IMG_BACKGROUND = bb_game.g_LoadCenteredImage(bb_game.g_GetFileLanguage("titles", "credits.jpg"));
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = true;
        } else if (this.m_GameState == 90) {
            // States 90 and 130 clear the fade flag instead of setting it.
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = false;
            p_loadImageLanguages();//ongame menu icon
        } else if (this.m_GameState == 130) {
            bb_game.g_gGameTimer = bb_app.g_Millisecs();
            bb_rendergame.g_bRenderFade = false;
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("text", "victory.png"), 512, 128, 1, 1);
        } else if (this.m_GameState == 135) {//GAME
            // The track is picked from the parity of the counter. A start value of 37 gives index
            // 1, the second track, and the next game gets 38, which gives the first track.
            bb_game.g_cENGINE.m_pSOUND.p_musicPlay(this.m_musicGame[this.m_musicIndex % 2], true);
            this.m_musicIndex++;
            // Forwards before returning, so the engine sees 135 just as it would at the end of the
            // method.
            bb_game.g_cENGINE.p_SetState(pID);
            return 0;
        } else if (this.m_GameState == 100) {
            // Clears the on-game menu's file name each time this state is entered.
            bb_rendergame.g_renderONGAMEMENU.m_strFilename = "";
        } else if (this.m_GameState == 145 || this.m_GameState == 158) {
        } else if (this.m_GameState == 211) {
            // States 211 to 215 each load one result text image; only 214 and 215 also start a
            // non-looping track.
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("text", "noreinforcement.png"), 512, 128, 1, 1);
        } else if (this.m_GameState == 213) {
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("text", "brokenteam.png"), 512, 128, 1, 1);
        } else if (this.m_GameState == 212) {
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("text", "eliminated.png"), 512, 128, 1, 1);
        } else if (this.m_GameState == 214) {
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("text", "victory.png"), 512, 128, 1, 1);
            bb_game.g_cENGINE.m_pSOUND.p_musicPlay("music/win",false);
        } else if (this.m_GameState == 215) {
            bb_defaultmedia.g_IMG_MENUTEXT = bb_graphics.g_LoadImage2(bb_game.g_GetFileLanguage("text", "draw.png"), 512, 128, 1, 1);
            bb_game.g_cENGINE.m_pSOUND.p_musicPlay("music/lose",false);
        } else if (this.m_GameState == 221)
        {
            // The game is finished through auth, then the session chains into 12, so the engine
            // receives 12 and not 221.
            bb_game.g_cENGINE.m_pAUTH.p_FinishGame();
            return p_SetState(12);
        } else if (this.m_GameState == 510) {
            // States 510 and 520 only reload the overlays.
            p_loadImageLanguages();
        } else if (this.m_GameState == 520) {
            p_loadImageLanguages();
        } else if (this.m_GameState == 1000) {
            // States 1000 and 1001 reuse the current background as the loader without loading
            // anything.
            bb_defaultmedia.g_IMG_LOADER = bb_defaultmedia.g_IMG_BACKGROUND;
        } else if (this.m_GameState == 1001) {
            bb_defaultmedia.g_IMG_LOADER = bb_defaultmedia.g_IMG_BACKGROUND;
        } else if (this.m_GameState == 10000) {//EXIT APP
            // After the exit call, the method still falls through and forwards 10000 to the
            // engine.
            bb_.g_Retaliation.p_ExitRetaliation();

        }
        // Branches without an early return end here, and the engine receives the same ID that was
        // requested.
        bb_game.g_cENGINE.p_SetState(pID);
        return 0;
    }

    /**
     * Returns the last stored ID; after a chained transition that is the final state, so
     * requesting 31 later reads back 130.
     */
    public final int p_GetState() {
        return this.m_GameState;
    }
}
