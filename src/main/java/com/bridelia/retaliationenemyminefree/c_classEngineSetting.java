/*
 * Saves the engine's general options, login details, play options and mission, battle and campaign
 * data as one text record, and loads them back. p_Save reads fields of bb_game.g_cENGINE and its
 * sub-objects and joins them into a "RETALIATIONEM][KEY=value][...][END" string, which it passes
 * to bb_app.g_SaveState. p_Load gets that string from bb_app.g_LoadState, splits it back into
 * KEY=value items and writes each value into the same field. Numbers and flags go through
 * p_GetInt: flags are written as 1 or 0 and read back with any non-zero value meaning true. The
 * key text is the only link between the two methods, so a key renamed in one must be renamed in
 * the other, and bb_game.g_cENGINE and its option objects must exist before either method is
 * called.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * The class has no fields. Everything it reads and writes lives on the global bb_game.g_cENGINE,
 * so any instance does the same work as any other.
 */
class c_classEngineSetting {

    /**
     * Sets nothing and returns the same instance, because there is no per-instance state to set
     * up.
     */
    public final c_classEngineSetting m_classEngineSetting_new() {
        return this;
    }

    // Returns 0 for empty input or input containing letters or brackets
    public final int p_GetInt(String str) {
        // Empty input goes straight to the final return of 0, with no scan and no parse.
        if (str.compareTo("") != 0) {
            // Index of the next character to check. The scan runs over the whole string before any
            // parsing is tried.
            int i = 0;
            while (i < str.length()) {
                // A character is rejected when its code lies anywhere from 'A' to 'z' inclusive.
                // That range holds '[' and ']' as well as backslash, caret, underscore and
                // backtick, so all of them lead to 0 just as letters do. Digits, '-', '+', '.',
                // spaces and characters above 'z' pass. Example: "-3" passes because '-' and '3'
                // both lie below 'A', while "1_0" returns 0 at the underscore.
                if ((bb_std_lang.toChars(str)[i] < bb_std_lang.toChars("A")[0] || bb_std_lang.toChars(str)[i] > bb_std_lang.toChars("z")[0])
                        && bb_std_lang.toChars(str)[i] != bb_std_lang.toChars("[")[0] && bb_std_lang.toChars(str)[i] != bb_std_lang.toChars("]")[0]) {
                    // Moves on only when the character passed. The first rejected character ends
                    // the method, so no partial parse is ever attempted.
                    i++;
                } else {
                    // A single letter anywhere makes the whole value 0. For example, "8a" gives 0,
                    // not 8.
                    return 0;
                }
            }
            // Every character passed, so the trimmed string is parsed as a decimal int. Example: "
            // 42" trims to "42" and returns 42. Text that passes the scan but is not an integer,
            // such as "1.5", a lone space, or a number outside the int range, makes
            // Integer.parseInt throw NumberFormatException. Neither this method nor p_Load catches
            // that exception.
            return Integer.parseInt((str).trim());
        }
        // An empty value counts as 0, so a flag saved with nothing after '=' reads back as false.
        return 0;
    }

    /**
     * Each matched item overwrites its engine field as soon as it is read. A key that is missing
     * from the record leaves its field as it was, and items that match no key are skipped without
     * notice. Every path that finishes returns 0, whether or not any data was applied.
     */
    public final int p_Load() {

        // Only a starting value. Each item's own split replaces it before it is read.
        String[] args = bb_std_lang.emptyStringArray;


        // Brings back the text that the last p_Save handed to g_SaveState.
        String str = bb_app.g_LoadState();
        // Rejects text shorter than 20 characters or without the header that p_Save writes first.
        // In that case no engine field changes, and the two resets after the loop are skipped as
        // well. A record from p_Save always begins with "RETALIATIONEM][VERSION=1.0", which is 26
        // characters, so it passes this check.
        if (str.length() == 0 || str.length() < 20 || !str.startsWith("RETALIATIONEM")) {
            return 0;
        }
        // Splitting on "][" turns "RETALIATIONEM][VERSION=1.0][FIRST TIME=0" into "RETALIATIONEM",
        // "VERSION=1.0" and "FIRST TIME=0". The header item and the trailing "END" item match no
        // key below, so nothing is done with them.
        String[] items = bb_std_lang.split(str, "][");
        // Items are handled in record order. If a key appears twice, the later item overwrites the
        // earlier one. Keys are matched by prefix in the order of the chain below, and the first
        // match wins, so a new key that begins with the text of an existing key must be tested
        // before that key. VERSION items are matched and then ignored, so nothing in the load
        // depends on the version.
        for (String item : items) {
            // Example: "VOLUME SOUND=80" gives args {"VOLUME SOUND", "80"}, and args[1] is the
            // value. Only branches that match a key read args[1]. A value that itself holds '=' is
            // cut there, because the split happens at every '='.
            args = bb_std_lang.split(item, "=");


            // versione
            if (item.startsWith("VERSION")) {

                // first time
            } else if (item.startsWith("FIRST TIME")) {
                // Example: "FIRST TIME=1" gives p_GetInt 1, which is non-zero, so the flag becomes
                // true. "FIRST TIME=0", an empty value or a value with letters all give false.
                bb_game.g_cENGINE.m_generalOption.m_bFirstTime = (p_GetInt(args[1]) != 0);

                // sound enable
            } else if (item.startsWith("SOUND ENABLED")) {
                bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled = (p_GetInt(args[1]) != 0);

                // music enable
            } else if (item.startsWith("MUSIC ENABLED")) {
                bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled = (p_GetInt(args[1]) != 0);

                // sound volume
            } else if (item.startsWith("VOLUME SOUND")) {
                // The number is stored exactly as p_GetInt returns it, with no range limit applied
                // here. A saved "250" becomes 250, and a value with letters becomes 0.
                bb_game.g_cENGINE.m_generalOption.m_volumeSound = p_GetInt(args[1]);

                // music volume
            } else if (item.startsWith("VOLUME MUSIC")) {
                bb_game.g_cENGINE.m_generalOption.m_volumeMusic = p_GetInt(args[1]);

                // gfx hardware
            } else if (item.startsWith("GFX HARDWARE")) {
                bb_game.g_cENGINE.m_generalOption.m_bGfxHardware = (p_GetInt(args[1]) != 0);

                // gfx antialiasing
            } else if (item.startsWith("GFX ANTIALIASING")) {
                bb_game.g_cENGINE.m_generalOption.m_bGfxAntialiasing = (p_GetInt(args[1]) != 0);

                // gfx optimize
            } else if (item.startsWith("GFX OPTIMIZE")) {
                bb_game.g_cENGINE.m_generalOption.m_bGfxOptimize = (p_GetInt(args[1]) != 0);

                // gfx quality
            } else if (item.startsWith("GFX QUALITY")) {
                bb_game.g_cENGINE.m_generalOption.m_bGfxQuality = (p_GetInt(args[1]) != 0);

                // gfx shadow
            } else if (item.startsWith("GFX SHADOW")) {
                bb_game.g_cENGINE.m_generalOption.m_bGfxShadow = (p_GetInt(args[1]) != 0);

                // gfx cloud
            } else if (item.startsWith("GFX CLOUD")) {
                bb_game.g_cENGINE.m_generalOption.m_bGfxCloud = (p_GetInt(args[1]) != 0);

                // gfx animation
            } else if (item.startsWith("GFX ANIMATION")) {
                bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation = (p_GetInt(args[1]) != 0);

                // ai level
            } else if (item.startsWith("AI LEVEL")) {
                // Kept as a full int rather than reduced to true or false, so any level number
                // that was saved comes back unchanged.
                bb_game.g_cENGINE.m_generalOption.m_levelAI = p_GetInt(args[1]);

                // game arcade mode
            } else if (item.startsWith("GAME ARCADE MODE")) {
                // This value is read here, but it is set to false again after the loop, so the
                // saved arcade setting never lasts past a load.
                bb_game.g_cENGINE.m_generalOption.m_gameArcadeMode = (p_GetInt(args[1]) != 0);

                // game videogamermode
            } else if (item.startsWith("GAME VIDEOGAMER MODE")) {
                bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode = (p_GetInt(args[1]) != 0);

                // game noluckmode
            } else if (item.startsWith("GAME NOLUCK MODE")) {
                bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode = (p_GetInt(args[1]) != 0);

                // ----------------------------------------------
                // general - interface setting

                // interface mode
            } else if (item.startsWith("INTERFACE MODE")) {
                // Kept as a plain int, unlike most of the neighbouring options, which are flags.
                bb_game.g_cENGINE.m_generalOption.m_interfaceMode = p_GetInt(args[1]);

                // help on game
            } else if (item.startsWith("HELP ON GAME")) {
                bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame = (p_GetInt(args[1]) != 0);

                // help card wait
            } else if (item.startsWith("HELP CARD WAIT")) {
                bb_game.g_cENGINE.m_generalOption.m_bCardWait = (p_GetInt(args[1]) != 0);

                // help attack report
            } else if (item.startsWith("HELP ATTACK REPORT")) {
                bb_game.g_cENGINE.m_generalOption.m_bAttackReport = (p_GetInt(args[1]) != 0);

                // help result wait
            } else if (item.startsWith("HELP RESULT WAIT")) {
                bb_game.g_cENGINE.m_generalOption.m_bResultWait = (p_GetInt(args[1]) != 0);

                // click to pass
            } else if (item.startsWith("CLICK TO PASS")) {
                bb_game.g_cENGINE.m_generalOption.m_bClickToPass = (p_GetInt(args[1]) != 0);

                // confirm move
            } else if (item.startsWith("CONFIRM MOVE")) {
                bb_game.g_cENGINE.m_generalOption.m_bConfirmMove = (p_GetInt(args[1]) != 0);

                // confirm attack
            } else if (item.startsWith("CONFIRM ATTACK")) {
                bb_game.g_cENGINE.m_generalOption.m_bConfirmAttack = (p_GetInt(args[1]) != 0);

                // confirm split
            } else if (item.startsWith("CONFIRM SPLIT")) {
                bb_game.g_cENGINE.m_generalOption.m_bConfirmSplit = (p_GetInt(args[1]) != 0);

                // autozoom
            } else if (item.startsWith("AUTOZOOM")) {
                // Like arcade mode, this is forced back to false after the loop, so the saved
                // value has no lasting effect.
                bb_game.g_cENGINE.m_generalOption.m_bAutoZoom = (p_GetInt(args[1]) != 0);

                // autoscroll
            } else if (item.startsWith("AUTOSCROLL")) {
                bb_game.g_cENGINE.m_generalOption.m_bAutoScroll = (p_GetInt(args[1]) != 0);

                // camera ignore ai
            } else if (item.startsWith("CAMERAIGNOREAI")) {
                bb_game.g_cENGINE.m_generalOption.m_bCameraIgnoreAI = (p_GetInt(args[1]) != 0);

                // zoom fit enabled
            } else if (item.startsWith("ZOOMFIT")) {
                bb_game.g_cENGINE.m_generalOption.m_bZoomFitEnabled = (p_GetInt(args[1]) != 0);

                // game view path
            } else if (item.startsWith("GAME VIEW PATH")) {
                bb_game.g_cENGINE.m_generalOption.m_bViewPath = (p_GetInt(args[1]) != 0);

                // game river waring
            } else if (item.startsWith("GAME RIVER WARNING")) {
                bb_game.g_cENGINE.m_generalOption.m_bRiverWarning = (p_GetInt(args[1]) != 0);

                // game view dice attack
            } else if (item.startsWith("GAME VIEW DICE ATTACK")) {
                bb_game.g_cENGINE.m_generalOption.m_bViewDiceAttack = (p_GetInt(args[1]) != 0);

                // game view unit expand
            } else if (item.startsWith("GAME VIEW UNIT EXPAND")) {
                // The field is an int, not a flag, so the whole saved number is kept. For example,
                // "2" stays 2 rather than becoming true.
                bb_game.g_cENGINE.m_generalOption.m_ViewUnitExpand = p_GetInt(args[1]);

                // ai wait
            } else if (item.startsWith("AI WAIT")) {
                bb_game.g_cENGINE.m_generalOption.m_bAIWait = (p_GetInt(args[1]) != 0);

                // ai state view
            } else if (item.startsWith("AI STATE VIEW")) {
                bb_game.g_cENGINE.m_generalOption.m_bAIStateView = (p_GetInt(args[1]) != 0);

                // enabled strategy card
            } else if (item.startsWith("ENABLED STRATEGY CARD")) {
                bb_game.g_cENGINE.m_generalOption.m_bEnabledStrategyCard = (p_GetInt(args[1]) != 0);

                // enabled tactical card
            } else if (item.startsWith("ENABLED TACTICAL CARD")) {
                bb_game.g_cENGINE.m_generalOption.m_bEnabledTacticalCard = (p_GetInt(args[1]) != 0);

                // language id
            } else if (item.startsWith("LANGUAGEID")) {
                // Stored as the raw number p_GetInt returns. Nothing here checks that the id
                // exists.
                bb_game.g_cENGINE.m_generalOption.m_languageID = p_GetInt(args[1]);


                // ----------------------------------------------
                // auth - user and server

                // login user
            } else if (item.startsWith("LOGIN USER")) {
                // Login entries are copied as raw strings, without going through p_GetInt, so the
                // ports below stay text. If a field was null when p_Save ran, Java string joining
                // wrote the four letters "null", and that text is what comes back here.
                bb_game.g_cENGINE.m_pAUTH.m_strUSER = args[1];

                // login password
            } else if (item.startsWith("LOGIN PASSWORD")) {
                bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD = args[1];

                // login adress host
            } else if (item.startsWith("LOGIN ADRESS HOST")) {
                bb_game.g_cENGINE.m_pAUTH.m_adressHost = args[1];

                // login adress port
            } else if (item.startsWith("LOGIN ADRESS PORT")) {
                // The port is kept as the exact text that was saved, for example "8080". No number
                // check is made, so a port written with letters still loads as that text.
                bb_game.g_cENGINE.m_pAUTH.m_adressPort = args[1];

                // login server name
            } else if (item.startsWith("LOGIN SERVER NAME")) {
                bb_game.g_cENGINE.m_pAUTH.m_serverName = args[1];

                // login server host
            } else if (item.startsWith("LOGIN SERVER HOST")) {
                bb_game.g_cENGINE.m_pAUTH.m_serverHost = args[1];

                // login server port
            } else if (item.startsWith("LOGIN SERVER PORT")) {
                bb_game.g_cENGINE.m_pAUTH.m_serverPort = args[1];


                // ----------------------------------------------
                // play option - gameplay

                // playoption gaenplay videogamermode
            } else if (item.startsWith("PLAYOPTION VIDEOGAMERMODE")) {
                // The play-option copies of these modes use their own keys and fields, apart from
                // the GAME ... MODE entries read into generalOption above.
                bb_game.g_cENGINE.m_playOption.m_gameVideogamerMode = (p_GetInt(args[1]) != 0);

                // playoption gaenplay noluckmode
            } else if (item.startsWith("PLAYOPTION NOLUCKMODE")) {
                bb_game.g_cENGINE.m_playOption.m_gameNoLuckMode = (p_GetInt(args[1]) != 0);

                // ----------------------------------------------
                // play option - setting start
                // playoption settings gamemode
            } else if (item.startsWith("PLAYOPTION GAME MODE")) {
                // The key text and the field name differ, so when changing this entry, match the
                // key string used in p_Save rather than searching for the field name.
                bb_game.g_cENGINE.m_playOption.m_Objective = p_GetInt(args[1]);

                // playoption settings nolucnmode
            } else if (item.startsWith("PLAYOPTION NOLUCKMODE")) {
                bb_game.g_cENGINE.m_playOption.m_gameNoLuckMode = (p_GetInt(args[1]) != 0);

                // playoption settings reinforcement
            } else if (item.startsWith("PLAYOPTION REINFORCEMENT TURN")) {
                // The REINFORCEMENT TURN, FLAG, ARMOUR, ARTILLERY and INFANTRY keys all share
                // "PLAYOPTION REINFORCEMENT " and differ only after it, so the order of these
                // branches does not matter.
                bb_game.g_cENGINE.m_playOption.m_TurnReinforcement = p_GetInt(args[1]);

                // playoption settings initial army
            } else if (item.startsWith("PLAYOPTION INITIAL ARMY")) {
                bb_game.g_cENGINE.m_playOption.m_InitialArmy = p_GetInt(args[1]);

                // playoption settings reinforcement
            } else if (item.startsWith("PLAYOPTION REINFORCEMENT FLAG")) {
                bb_game.g_cENGINE.m_playOption.m_reinforcementFlag = (p_GetInt(args[1]) != 0);

                // playoption settings reinforcement
            } else if (item.startsWith("PLAYOPTION REINFORCEMENT ARMOUR")) {
                bb_game.g_cENGINE.m_playOption.m_reinforcementArmour = (p_GetInt(args[1]) != 0);

                // playoption settings reinforcement
            } else if (item.startsWith("PLAYOPTION REINFORCEMENT ARTILLERY")) {
                bb_game.g_cENGINE.m_playOption.m_reinforcementArtillery = (p_GetInt(args[1]) != 0);

                // playoption settings reinforcement
            } else if (item.startsWith("PLAYOPTION REINFORCEMENT INFANTRY")) {
                bb_game.g_cENGINE.m_playOption.m_reinforcementInfantry = (p_GetInt(args[1]) != 0);


                // playoption settings map dim
            } else if (item.startsWith("PLAYOPTION MAP DIM")) {
                // Kept as a plain int. No range check is made, so a saved number outside the sizes
                // the game uses still lands here unchanged.
                bb_game.g_cENGINE.m_playOption.m_mapDim = p_GetInt(args[1]);

                // playoption settings fog of war
            } else if (item.startsWith("PLAYOPTION FOG OF WAR")) {
                bb_game.g_cENGINE.m_playOption.m_enabledFogOfWar = (p_GetInt(args[1]) != 0);

                // playoption settings flag stay
            } else if (item.startsWith("PLAYOPTION FLAGS STAY")) {
                bb_game.g_cENGINE.m_playOption.m_enabledFlagsStay = (p_GetInt(args[1]) != 0);

                // playoption settings no reinforcement
            } else if (item.startsWith("PLAYOPTION NO REINFORCEMENT")) {
                // This key starts like "PLAYOPTION NOLUCKMODE", but the two differ at the
                // character after "NO" (a space here, 'L' there), so prefix matching cannot
                // confuse them.
                bb_game.g_cENGINE.m_playOption.m_enabledNoReinforcement = (p_GetInt(args[1]) != 0);

                // playoption settings break teams
            } else if (item.startsWith("PLAYOPTION BREAK TEAMS")) {
                bb_game.g_cENGINE.m_playOption.m_enabledBreakTeams = (p_GetInt(args[1]) != 0);

                // playoption settings player 1
            } else if (item.startsWith("PLAYOPTION PLAYER 1")) {
                // The number in the key is the array index. Only slots 1, 3, 5, 6, 8 and 9 are
                // saved and loaded, and the other slots keep their values. m_playerType needs at
                // least 10 entries to reach index 9. A key such as "PLAYOPTION PLAYER 10" would be
                // caught by this branch first, because it starts with "PLAYOPTION PLAYER 1".
                bb_game.g_cENGINE.m_playOption.m_playerType[1] = p_GetInt(args[1]);

                // playoption settings player 2
            } else if (item.startsWith("PLAYOPTION PLAYER 3")) {
                bb_game.g_cENGINE.m_playOption.m_playerType[3] = p_GetInt(args[1]);

                // playoption settings player 3
            } else if (item.startsWith("PLAYOPTION PLAYER 5")) {
                bb_game.g_cENGINE.m_playOption.m_playerType[5] = p_GetInt(args[1]);

                // playoption settings player 4
            } else if (item.startsWith("PLAYOPTION PLAYER 8")) {
                bb_game.g_cENGINE.m_playOption.m_playerType[8] = p_GetInt(args[1]);

                // playoption settings player 5
            } else if (item.startsWith("PLAYOPTION PLAYER 9")) {
                bb_game.g_cENGINE.m_playOption.m_playerType[9] = p_GetInt(args[1]);

                // playoption settings player 6
            } else if (item.startsWith("PLAYOPTION PLAYER 6")) {
                bb_game.g_cENGINE.m_playOption.m_playerType[6] = p_GetInt(args[1]);


                // playoption settings team 1
            } else if (item.startsWith("TEAM PLAYER 1")) {
                // Same slot numbers as the player types: 1, 3, 5, 8, 9 and 6. m_playerTeam
                // therefore also needs at least 10 entries, and the same prefix rule applies to
                // any key for slot 10 or above.
                bb_game.g_cENGINE.m_playOption.m_playerTeam[1] = p_GetInt(args[1]);

                // playoption settings team 2
            } else if (item.startsWith("TEAM PLAYER 3")) {
                bb_game.g_cENGINE.m_playOption.m_playerTeam[3] = p_GetInt(args[1]);

                // playoption settings team 3
            } else if (item.startsWith("TEAM PLAYER 5")) {
                bb_game.g_cENGINE.m_playOption.m_playerTeam[5] = p_GetInt(args[1]);

                // playoption settings team 4
            } else if (item.startsWith("TEAM PLAYER 8")) {
                bb_game.g_cENGINE.m_playOption.m_playerTeam[8] = p_GetInt(args[1]);

                // playoption settings team 5
            } else if (item.startsWith("TEAM PLAYER 9")) {
                bb_game.g_cENGINE.m_playOption.m_playerTeam[9] = p_GetInt(args[1]);

                // playoption settings team 6
            } else if (item.startsWith("TEAM PLAYER 6")) {
                bb_game.g_cENGINE.m_playOption.m_playerTeam[6] = p_GetInt(args[1]);

                // campaign fog of war
            } else if (item.startsWith("CAMPAIGN FOG OF WAR")) {
                // This key sits among the play-option entries, but it writes to generalOption, to
                // the same field that p_Save reads for it.
                bb_game.g_cENGINE.m_generalOption.m_campaignFogOfWar = (p_GetInt(args[1]) != 0);


                // mission data
            } else if (item.startsWith("MISSION DATA")) {
                // Each of these sub-objects parses its own payload. Only the text between the
                // key's '=' and the next '=' or "][" reaches it, so its format has to avoid both
                // sequences.
                bb_game.g_cENGINE.m_pMISSION.p_LoadData(args[1]);

                // battle data
            } else if (item.startsWith("BATTLE DATA")) {
                bb_game.g_cENGINE.m_pBATTLE.p_LoadData(args[1]);

                // campaign data
            } else if (item.startsWith("CAMPAIGN DATA")) {
                // p_Save adds these three blocks without writing any separator of its own, so each
                // p_SaveData result has to supply its own leading "][" and key for one of these
                // branches to find it.
                bb_game.g_cENGINE.m_pCAMPAIGN.p_LoadData(args[1]);
            }
        }
        // These resets must come after the loop. If they came first, a later AUTOZOOM or GAME
        // ARCADE MODE item would overwrite them. They run only after a record passed the header
        // check, so both options are off after every successful load, whatever was saved.
        bb_game.g_cENGINE.m_generalOption.m_bAutoZoom = false;
        bb_game.g_cENGINE.m_generalOption.m_gameArcadeMode = false;
        // Returns 0 here just as it does for rejected input, so the caller cannot tell from the
        // result whether anything was loaded.
        return 0;
    }

    /**
     * Writes the keys that p_Load reads, joined into one string. The ternaries turn booleans into
     * 1 or 0, and ints become decimal text, so every value passes p_GetInt's scan on the way back.
     * Login fields are added as they are. Example: with sound on and sound volume 80, the record
     * contains "][SOUND ENABLED=1][VOLUME SOUND=80". Entry order matters only if a key is written
     * twice, since p_Load keeps the last one.
     */
    public final int p_Save() {
        // The record must begin with this header for p_Load to accept it. Every later entry starts
        // with "][" so that splitting on "][" gives one KEY=value item per entry. VERSION is
        // written as 1.0, but p_Load takes nothing from it.
        String str = "RETALIATIONEM";
        //-----------------
        // General options
        //-----------------
        // versione
        str = str + "][VERSION=1.0";

        // first time
        str = str + "][FIRST TIME=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bFirstTime ? 1 : 0);

        // sound enable
        str = str + "][SOUND ENABLED=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled ? 1 : 0);

        // music enable
        str = str + "][MUSIC ENABLED=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bMusicEnabled ? 1 : 0);

        // sound volume
        str = str + "][VOLUME SOUND=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_volumeSound);

        // music volume
        str = str + "][VOLUME MUSIC=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_volumeMusic);

        // gfx hardware
        str = str + "][GFX HARDWARE=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bGfxHardware ? 1 : 0);

        // gfx antialiasing
        str = str + "][GFX ANTIALIASING=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bGfxAntialiasing ? 1 : 0);

        // gfx optimize
        str = str + "][GFX OPTIMIZE=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bGfxOptimize ? 1 : 0);

        // gfx quality
        str = str + "][GFX QUALITY=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bGfxQuality ? 1 : 0);

        // gfx shadow
        str = str + "][GFX SHADOW=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bGfxShadow ? 1 : 0);

        // gfx cloud
        str = str + "][GFX CLOUD=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bGfxCloud ? 1 : 0);

        // gfx animation
        str = str + "][GFX ANIMATION=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bGfxAnimation ? 1 : 0);

        // ia level
        str = str + "][AI LEVEL=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_levelAI);

        // game's options - arcade mode
        str = str + "][GAME ARCADE MODE=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_gameArcadeMode ? 1 : 0);

        // game's options - videogamer mode
        str = str + "][GAME VIDEOGAMER MODE=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode ? 1 : 0);

        // game's options - no luck  mode
        str = str + "][GAME NOLUCK MODE=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode ? 1 : 0);

        //-----------------
        // Interface setting
        //-----------------

        // interface mode
        str = str + "][INTERFACE MODE=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_interfaceMode);

        // help on game
        str = str + "][HELP ON GAME=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bHelpOnGame ? 1 : 0);

        // help card wait
        str = str + "][HELP CARD WAIT=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bCardWait ? 1 : 0);

        // help attack report
        str = str + "][HELP ATTACK REPORT=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bAttackReport ? 1 : 0);

        // help result wait
        str = str + "][HELP RESULT WAIT=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bResultWait ? 1 : 0);

        // click to pass
        str = str + "][CLICK TO PASS=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bClickToPass ? 1 : 0);

        // confirm move
        str = str + "][CONFIRM MOVE=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bConfirmMove ? 1 : 0);

        // confirm attack
        str = str + "][CONFIRM ATTACK=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bConfirmAttack ? 1 : 0);

        // confirm split
        str = str + "][CONFIRM SPLIT=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bConfirmSplit ? 1 : 0);

        // autozoom
        str = str + "][AUTOZOOM=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bAutoZoom ? 1 : 0);

        // autoscroll
        str = str + "][AUTOSCROLL=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bAutoScroll ? 1 : 0);

        // camera ignore AI
        str = str + "][CAMERAIGNOREAI=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bCameraIgnoreAI ? 1 : 0);

        // zoom fit enabled
        str = str + "][ZOOMFIT=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bZoomFitEnabled ? 1 : 0);

        // game view path
        str = str + "][GAME VIEW PATH=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bViewPath ? 1 : 0);

        // game river warning
        str = str + "][GAME RIVER WARNING=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bRiverWarning ? 1 : 0);

        // game view dice attack
        str = str + "][GAME VIEW DICE ATTACK=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bViewDiceAttack ? 1 : 0);

        // game view unit expand
        str = str + "][GAME VIEW UNIT EXPAND=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_ViewUnitExpand);

        // ai wait
        str = str + "][AI WAIT=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bAIWait ? 1 : 0);

        // ai state view
        str = str + "][AI STATE VIEW=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bAIStateView ? 1 : 0);

        // enabled strategy card
        str = str + "][ENABLED STRATEGY CARD=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bEnabledStrategyCard ? 1 : 0);

        // enabled tactical card
        str = str + "][ENABLED TACTICAL CARD=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_bEnabledTacticalCard ? 1 : 0);

        // language id
        str = str + "][LANGUAGEID=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_languageID);

        //-----------------
        // Auth
        //-----------------

        // login user
        str = str + "][LOGIN USER=" + bb_game.g_cENGINE.m_pAUTH.m_strUSER;

        // login password
        str = str + "][LOGIN PASSWORD=" + bb_game.g_cENGINE.m_pAUTH.m_strPASSWORD;

        // login adress host
        str = str + "][LOGIN ADRESS HOST=" + bb_game.g_cENGINE.m_pAUTH.m_adressHost;

        // login adress port
        str = str + "][LOGIN ADRESS PORT=" + bb_game.g_cENGINE.m_pAUTH.m_adressPort;

        // login server name
        str = str + "][LOGIN SERVER NAME=" + bb_game.g_cENGINE.m_pAUTH.m_serverName;

        // login server host
        str = str + "][LOGIN SERVER HOST=" + bb_game.g_cENGINE.m_pAUTH.m_serverHost;

        // login server port
        str = str + "][LOGIN SERVER PORT=" + bb_game.g_cENGINE.m_pAUTH.m_serverPort;

        //-----------------
        // Play option
        //-----------------

        // playoption gaenplay videogamermode
        str = str + "][PLAYOPTION VIDEOGAMERMODE=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_gameVideogamerMode ? 1 : 0);

        // playoption gaenplay noluckmode
        str = str + "][PLAYOPTION NOLUCKMODE=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_gameNoLuckMode ? 1 : 0);

        // playoption settings gamemode
        str = str + "][PLAYOPTION GAME MODE=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_Objective);

        // playoption settings reinforcement
        str = str + "][PLAYOPTION REINFORCEMENT TURN=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_TurnReinforcement);

        // playoption settings initial army
        str = str + "][PLAYOPTION INITIAL ARMY=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_InitialArmy);

        // playoption settings reinforcement
        str = str + "][PLAYOPTION REINFORCEMENT FLAG=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_reinforcementFlag ? 1 : 0);

        // playoption settings reinforcement
        str = str + "][PLAYOPTION REINFORCEMENT ARMOUR=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_reinforcementArmour ? 1 : 0);

        // playoption settings reinforcement
        str = str + "][PLAYOPTION REINFORCEMENT ARTILLERY=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_reinforcementArtillery ? 1 : 0);

        // playoption settings reinforcement
        str = str + "][PLAYOPTION REINFORCEMENT INFANTRY=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_reinforcementInfantry ? 1 : 0);

        // playoption settings map dim
        str = str + "][PLAYOPTION MAP DIM=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_mapDim);

        // playoption settings fog of war
        str = str + "][PLAYOPTION FOG OF WAR=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_enabledFogOfWar ? 1 : 0);

        // playoption settings flag stay
        str = str + "][PLAYOPTION FLAGS STAY=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_enabledFlagsStay ? 1 : 0);

        // playoption settings no reinforcement
        str = str + "][PLAYOPTION NO REINFORCEMENT=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_enabledNoReinforcement ? 1 : 0);

        // playoption settings break teams
        str = str + "][PLAYOPTION BREAK TEAMS=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_enabledBreakTeams ? 1 : 0);

        // playoption settings player 1
        str = str + "][PLAYOPTION PLAYER 1=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerType[1]);

        // playoption settings player 2
        str = str + "][PLAYOPTION PLAYER 3=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerType[3]);

        // playoption settings player 3
        str = str + "][PLAYOPTION PLAYER 5=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerType[5]);

        // playoption settings player 4
        str = str + "][PLAYOPTION PLAYER 8=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerType[8]);

        // playoption settings player 5
        str = str + "][PLAYOPTION PLAYER 9=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerType[9]);

        // playoption settings player 6
        str = str + "][PLAYOPTION PLAYER 6=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerType[6]);

        // playoption settings team 1
        str = str + "][TEAM PLAYER 1=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerTeam[1]);

        // playoption settings team 2
        str = str + "][TEAM PLAYER 3=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerTeam[3]);

        // playoption settings team 3
        str = str + "][TEAM PLAYER 5=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerTeam[5]);

        // playoption settings team 4
        str = str + "][TEAM PLAYER 8=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerTeam[8]);

        // playoption settings team 5
        str = str + "][TEAM PLAYER 9=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerTeam[9]);

        // playoption settings team 6
        str = str + "][TEAM PLAYER 6=" + String.valueOf(bb_game.g_cENGINE.m_playOption.m_playerTeam[6]);

        // campaign fog of war
        str = str + "][CAMPAIGN FOG OF WAR=" + String.valueOf(bb_game.g_cENGINE.m_generalOption.m_campaignFogOfWar ? 1 : 0);

        //-----------------
        // Campaign
        //-----------------

        // mission data
        str = str + bb_game.g_cENGINE.m_pMISSION.p_SaveData();

        // battle data
        str = str + bb_game.g_cENGINE.m_pBATTLE.p_SaveData();

        // campaign data
        str = str + bb_game.g_cENGINE.m_pCAMPAIGN.p_SaveData();

        // endfile
        str = str + "][END";

        // The whole record goes out in one call, after the mission, battle and campaign blocks.
        // The closing "][END" item matches no key in p_Load, so nothing is done with it when
        // loading.
        bb_app.g_SaveState(str);
        // Returns 0 in every case, so callers get no signal about whether the state was stored.
        return 0;
    }
}
