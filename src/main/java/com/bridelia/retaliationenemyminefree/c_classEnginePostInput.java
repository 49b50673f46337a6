/*
 * Expands one incoming command into a sequence of c_sCommand entries appended to m_listCommand,
 * and p_Execute4 returns that list. p_Execute4 dispatches on the command code. For codes 9, 10,
 * 11, 18 and 32 it places the expansion between a code 35 entry and a code 36 entry, then adds a
 * code 7 entry. The expansion methods work through the shared engine in bb_game.g_cENGINE: they
 * generate moves or attacks for a unit, look up the clicked cell among them, roll dice, resolve
 * combat and retreats, and turn each result into a command. Nothing in this class removes entries
 * from m_listCommand, so successive calls on one instance keep appending to the same returned
 * list.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEnginePostInput {
    /**
     * Output queue shared by every method; each Post method only appends to its end, so the order
     * of calls fixes the order of the commands.
     */
    c_List3 m_listCommand = null;
    /**
     * Cells already given an ambush command during one p_PostMovementJoinSplit call; that method
     * clears it first, so deduplication spans a single input command only.
     */
    c_List4 m_listAmbush = null;

    /**
     * Both lists must be created before any other method runs, because every method appends to
     * m_listCommand without a null check.
     */
    public final c_classEnginePostInput m_classEnginePostInput_new() {
        this.m_listCommand = new c_List3().m_List_new();
        this.m_listAmbush = new c_List4().m_List_new();
        return this;
    }

    /**
     * Appends a bare code 35 command; p_Execute4 calls it before an expansion, so the expanded
     * commands come after it.
     */
    public final int p_BlockBegin() {
        c_sCommand l_command = new c_sCommand().m_sCommand_new();
        l_command.m_command = 35;
        this.m_listCommand.p_AddLast3(l_command);
        return 0;
    }

    /**
     * Turns a move request into step commands. p_GenMoves2 is called for the unit's position
     * before p_GetMoveFromCoords looks up the clicked cell.
     */
    public final int p_PostMovement(c_sCommand inputCommand) {
        c_sCommand l_command = new c_sCommand().m_sCommand_new2(inputCommand);
        boolean l_ambush = false;
        c_classUnit l_unit = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(inputCommand.m_source.m_x, inputCommand.m_source.m_y, -1);
        bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GenMoves2(l_unit.m_pos);
        c_sMove l_move = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENMOVE.p_GetMoveFromCoords(inputCommand.m_click[0]);
        // A click that matches no generated move yields a copy of the input with its code set to
        // 0.
        if (l_move == null) {
            l_command.m_command = 0;
            this.m_listCommand.p_AddLast3(l_command);
        } else if (!bb_game.g_cENGINE.m_pXRIVER.p_CheckRiver(l_move)) {
            // When p_CheckRiver rejects the move, the copy keeps its code but its target is reset
            // to its own source and value[0] is set to 0.
            l_command.m_click[0].m_x = l_command.m_source.m_x;
            l_command.m_click[0].m_y = l_command.m_source.m_y;
            l_command.m_value[0] = 0;
            this.m_listCommand.p_AddLast3(l_command);
        } else {
            c_sCommand l_command2;
            // Ambush is checked before any step is queued, but its command is appended only after
            // all movement steps.
            if (bb_game.g_cENGINE.m_pHEXBOARD.p_CheckAmbush(l_unit, l_move)) {
                l_ambush = true;
            }
            // The first command carries a copy of the move and targets m_pPath[0]; value[0] to
            // value[3] hold the remaining points, the road bonus, the railroad bonus, and forced
            // march as 1 or 0.
            l_command.m_move = new c_sMove().m_sMove_new3(l_move);
            l_command.m_click[0].m_x = l_move.m_pPath[0].m_x;
            l_command.m_click[0].m_y = l_move.m_pPath[0].m_y;
            l_command.m_value[0] = l_move.m_remain;
            l_command.m_value[1] = l_move.m_bonus_road;
            l_command.m_value[2] = l_move.m_bonus_railroad;
            l_command.m_value[3] = l_move.m_forced_march ? 1 : 0;
            // Every step except the last gets m_remain + 1; with m_numPath 3 and m_remain 2, the
            // three commands carry 3, 3 and 2.
            if (l_move.m_numPath > 1) {
                l_command.m_value[0] = l_move.m_remain + 1;
            }
            this.m_listCommand.p_AddLast3(l_command);
            // Adds one command per consecutive pair of path cells, from m_pPath[i] to
            // m_pPath[i+1], so m_numPath 1 adds none and m_numPath 3 adds two.
            for (int l_i = 0; l_i < l_move.m_numPath - 1; l_i++) {
                l_command2 = new c_sCommand().m_sCommand_new2(inputCommand);
                l_command2.m_source.m_x = l_move.m_pPath[l_i].m_x;
                l_command2.m_source.m_y = l_move.m_pPath[l_i].m_y;
                l_command2.m_click[0].m_x = l_move.m_pPath[l_i + 1].m_x;
                l_command2.m_click[0].m_y = l_move.m_pPath[l_i + 1].m_y;
                l_command2.m_value[0] = l_move.m_remain;
                l_command2.m_value[1] = l_move.m_bonus_road;
                l_command2.m_value[2] = l_move.m_bonus_railroad;
                // Only the final pair, where l_i equals m_numPath - 2, keeps the plain m_remain.
                if (l_i < l_move.m_numPath - 2) {
                    l_command2.m_value[0] = l_move.m_remain + 1;
                }
                this.m_listCommand.p_AddLast3(l_command2);
            }
            // The code 32 command runs from the ambushing unit's cell toward the move's
            // destination; p_GetAmbushUnit is read only after p_CheckAmbush has been called for
            // this move.
            if (l_ambush) {
                l_command2 = new c_sCommand().m_sCommand_new2(inputCommand);
                l_command2.m_command = 32;
                l_command2.m_source.m_x = bb_game.g_cENGINE.m_pHEXBOARD.p_GetAmbushUnit().m_pos.m_x;
                l_command2.m_source.m_y = bb_game.g_cENGINE.m_pHEXBOARD.p_GetAmbushUnit().m_pos.m_y;
                l_command2.m_click[0].m_x = l_move.m_dest.m_x;
                l_command2.m_click[0].m_y = l_move.m_dest.m_y;
                this.m_listCommand.p_AddLast3(l_command2);
            }
        }
        return 0;
    }

    /**
     * Appends a bare code 36 command, closing the frame that p_BlockBegin opened.
     */
    public final int p_BlockEnd() {
        c_sCommand l_command = new c_sCommand().m_sCommand_new();
        l_command.m_command = 36;
        this.m_listCommand.p_AddLast3(l_command);
        return 0;
    }

    /**
     * Appends a bare code 7 command; p_Execute4 adds it after the code 36 entry.
     */
    public final int p_ChangeUnit2() {
        c_sCommand l_command = new c_sCommand().m_sCommand_new();
        l_command.m_command = 7;
        this.m_listCommand.p_AddLast3(l_command);
        return 0;
    }

    /**
     * Returns 1 if m_listAmbush already holds a point with the same x and y, otherwise 0; points
     * are compared by coordinates, not by identity.
     */
    public final int p_duplicateAmbush(c_sPoint inputPoint) {
        int l_result = 0;
        c_Enumerator8 it = this.m_listAmbush.p_ObjectEnumerator();
        while (it.p_HasNext()) {
            c_sPoint l_point = it.p_NextObject();
            if (l_point.m_x == inputPoint.m_x && l_point.m_y == inputPoint.m_y) {
                return 1;
            }
        }
        return l_result;
    }

    /**
     * Splits a multi-click command into one command per click, in click order, for the first
     * m_click_number clicks.
     */
    public final int p_PostMovementJoinSplit(c_sCommand inputCommand) {
        c_sCommand l_command;
        this.m_listAmbush.p_Clear();
        for (int l_i = 0; l_i < inputCommand.m_click_number; l_i++) {
            // p_CheckAmbush2 is asked about each clicked cell for the input's player; a non-null
            // result sends the click down the ambush branch.
            c_classUnit l_ambushUnit = bb_game.g_cENGINE.m_pHEXBOARD.p_CheckAmbush2(inputCommand.m_click[l_i], inputCommand.m_playerid);
            if (l_ambushUnit != null) {
                // An ambush cell gets one code 32 command whose source is that cell and whose
                // target is the input's source. A repeat of the same cell within this call is
                // skipped. The p_IsEmpty test lets the first hit through without scanning.
                if (this.m_listAmbush.p_IsEmpty() || p_duplicateAmbush(inputCommand.m_click[l_i]) == 0) {
                    this.m_listAmbush.p_AddLast4(inputCommand.m_click[l_i]);
                    l_command = new c_sCommand().m_sCommand_new2(inputCommand);
                    l_command.m_command = 32;
                    l_command.m_source.m_x = inputCommand.m_click[l_i].m_x;
                    l_command.m_source.m_y = inputCommand.m_click[l_i].m_y;
                    l_command.m_click[0].m_x = inputCommand.m_source.m_x;
                    l_command.m_click[0].m_y = inputCommand.m_source.m_y;
                    this.m_listCommand.p_AddLast3(l_command);
                }
            } else {
                // A click with no ambusher becomes a fresh code 10 command from the input's source
                // to that click alone, with m_click_number 1 and the input's player id.
                l_command = new c_sCommand().m_sCommand_new();
                l_command.m_playerid = inputCommand.m_playerid;
                l_command.m_command = 10;
                l_command.m_source.m_x = inputCommand.m_source.m_x;
                l_command.m_source.m_y = inputCommand.m_source.m_y;
                l_command.m_click[0].m_x = inputCommand.m_click[l_i].m_x;
                l_command.m_click[0].m_y = inputCommand.m_click[l_i].m_y;
                l_command.m_click_number = 1;
                this.m_listCommand.p_AddLast3(l_command);
            }
        }
        return 0;
    }

    /**
     * Resolves one attack and queues the dice roll, damage, kills, retreats, defections and energy
     * values as separate commands. The COMBAT getters below are read only after p_Combat has run.
     */
    public final int p_PostCombat(c_sCommand inputCommand) {
        c_sCommand l_command;
        c_sCommand l_command2 = new c_sCommand().m_sCommand_new2(inputCommand);
        c_sPoint l_excluded = new c_sPoint().m_sPoint_new2(-1, -1);
        c_classUnit l_attacker = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(inputCommand.m_source.m_x, inputCommand.m_source.m_y, -1);
        bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GenAttack2(l_attacker.m_pos);
        c_sMove l_attack = bb_game.g_cENGINE.m_pHEXBOARD.m_pGENATTACK.p_GetAttackFromCoords(inputCommand.m_click[0]);
        // No matching attack, or an attack with zero dice (the next branch), yields a copy of the
        // input with code 0 and nothing else.
        if (l_attack == null) {
            l_command2.m_command = 0;
            this.m_listCommand.p_AddLast3(l_command2);
        } else if (l_attack.m_dadi == 0) {
            l_command2.m_command = 0;
            this.m_listCommand.p_AddLast3(l_command2);
        } else {
            c_sCommand l_command3;
            c_sCommand l_command4;
            c_classUnit l_target = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(l_attack.m_dest.m_x, l_attack.m_dest.m_y, -1);
            if (bb_game.g_cENGINE.p_GetPlayer(l_attacker.m_player).p_GetType() == 1
                    && !bb_game.g_cENGINE.p_GetPlayer(l_attacker.m_player).p_IsIndependent()
                    && bb_game.g_cENGINE.m_generalOption.m_levelAI == 2) {
            }
            // The dice minimum comes from the attacker's m_attackchances, indexed by the target's
            // m_type. Then m_dadi dice are launched; for example, m_dadi 3 fills m_dice[0] to
            // m_dice[2].
            bb_game.g_cENGINE.m_pDICE.p_SetMinValue(l_attacker.m_attackchances[l_target.m_type]);
            bb_game.g_cENGINE.m_pDICE.p_Launch2(l_attack.m_dadi, bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode, false);
            l_command2.m_dice_roll = l_attack.m_dadi;
            for (int l_i = 0; l_i < l_attack.m_dadi; l_i++) {
                l_command2.m_dice[l_i] = bb_game.g_cENGINE.m_pDICE.p_GetDice2(l_i);
            }
            // The dice command is queued before p_Combat runs, so it comes before every result
            // command.
            this.m_listCommand.p_AddLast3(l_command2);
            bb_game.g_cENGINE.m_pCOMBAT.p_Combat(bb_game.g_cENGINE.m_generalOption.m_gameVideogamerMode, bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode, l_attacker, l_target, bb_game.g_cENGINE.m_pDICE, false);
            // A code 12 entry on the target cell carries p_getDamage and p_GetShots from the
            // combat just resolved.
            l_command2 = new c_sCommand().m_sCommand_new();
            l_command2.m_command = 12;
            l_command2.m_source.m_x = l_attack.m_dest.m_x;
            l_command2.m_source.m_y = l_attack.m_dest.m_y;
            l_command2.m_value[0] = bb_game.g_cENGINE.m_pCOMBAT.p_getDamage();
            l_command2.m_value[1] = bb_game.g_cENGINE.m_pCOMBAT.p_GetShots();
            // The damage is kept once here because the defection test further down subtracts it
            // from the target's strength.
            int l_damage = bb_game.g_cENGINE.m_pCOMBAT.p_getDamage();
            this.m_listCommand.p_AddLast3(l_command2);
            if (bb_game.g_cENGINE.m_pCOMBAT.p_IsKill()) {
                l_command2 = new c_sCommand().m_sCommand_new();
                l_command2.m_command = 14;
                l_command2.m_source.m_x = l_attack.m_dest.m_x;
                l_command2.m_source.m_y = l_attack.m_dest.m_y;
                this.m_listCommand.p_AddLast3(l_command2);
            }
            // The attacker's own damage uses p_getAutoDamage for both values, on the attacker's
            // source cell.
            if (bb_game.g_cENGINE.m_pCOMBAT.p_IsAutoDamage()) {
                l_command2 = new c_sCommand().m_sCommand_new();
                l_command2.m_command = 12;
                l_command2.m_source.m_x = inputCommand.m_source.m_x;
                l_command2.m_source.m_y = inputCommand.m_source.m_y;
                l_command2.m_value[0] = bb_game.g_cENGINE.m_pCOMBAT.p_getAutoDamage();
                l_command2.m_value[1] = bb_game.g_cENGINE.m_pCOMBAT.p_getAutoDamage();
                this.m_listCommand.p_AddLast3(l_command2);
            }
            if (bb_game.g_cENGINE.m_pCOMBAT.p_IsAutoKill()) {
                l_command2 = new c_sCommand().m_sCommand_new();
                l_command2.m_command = 14;
                l_command2.m_source.m_x = inputCommand.m_source.m_x;
                l_command2.m_source.m_y = inputCommand.m_source.m_y;
                this.m_listCommand.p_AddLast3(l_command2);
            }
            // Retreat distance is 2 when p_IsRetreatDouble is true, otherwise 1. l_excluded starts
            // at (-1, -1) and is moved to each cell this retreat lands on, and that cell is then
            // passed to the attacker's auto retreat below.
            if (bb_game.g_cENGINE.m_pCOMBAT.p_IsRetreat()) {
                int l_distance = 1;
                if (bb_game.g_cENGINE.m_pCOMBAT.p_IsRetreatDouble()) {
                    l_distance = 2;
                }
                c_sCommand l_retreat = new c_sCommand().m_sCommand_new2(bb_game.g_cENGINE.m_pRETREAT.p_Retreat2(l_attacker, l_target, l_distance, l_excluded));
                this.m_listCommand.p_AddLast3(l_retreat);
                l_excluded.m_x = l_retreat.m_click[0].m_x;
                l_excluded.m_y = l_retreat.m_click[0].m_y;
                // A second retreat cell exists only when both of its coordinates are above -1. It
                // adds a code 15 step from the first retreat cell to the second.
                if (l_retreat.m_click[1].m_x > -1 && l_retreat.m_click[1].m_y > -1) {
                    l_command3 = new c_sCommand().m_sCommand_new2(l_retreat);
                    l_command3.m_command = 15;
                    l_command3.m_source.m_x = l_retreat.m_click[0].m_x;
                    l_command3.m_source.m_y = l_retreat.m_click[0].m_y;
                    l_command3.m_click[0].m_x = l_retreat.m_click[1].m_x;
                    l_command3.m_click[0].m_y = l_retreat.m_click[1].m_y;
                    this.m_listCommand.p_AddLast3(l_command3);
                    l_excluded.m_x = l_retreat.m_click[1].m_x;
                    l_excluded.m_y = l_retreat.m_click[1].m_y;
                }
                // If the retreat's first cell equals its source, the unit did not move. This
                // queues an optional code 33 for m_click[2] when value[1] is 1, then a code 12
                // entry with 2 and 2 on that cell, then a code 14 entry if p_isKill(2) is true for
                // the target.
                if (l_retreat.m_source.m_x == l_retreat.m_click[0].m_x && l_retreat.m_source.m_y == l_retreat.m_click[0].m_y) {
                    if (l_retreat.m_value[1] == 1) {
                        l_command3 = new c_sCommand().m_sCommand_new();
                        l_command3.m_command = 33;
                        l_command3.m_source.m_x = l_retreat.m_click[2].m_x;
                        l_command3.m_source.m_y = l_retreat.m_click[2].m_y;
                        l_command3.m_value[0] = 1;
                        this.m_listCommand.p_AddLast3(l_command3);
                    }
                    l_command3 = new c_sCommand().m_sCommand_new();
                    l_command3.m_command = 12;
                    l_command3.m_source.m_x = l_retreat.m_source.m_x;
                    l_command3.m_source.m_y = l_retreat.m_source.m_y;
                    l_command3.m_value[0] = 2;
                    l_command3.m_value[1] = 2;
                    this.m_listCommand.p_AddLast3(l_command3);
                    if (l_target.p_isKill(2)) {
                        l_command3 = new c_sCommand().m_sCommand_new();
                        l_command3.m_command = 14;
                        l_command3.m_source.m_x = l_target.m_pos.m_x;
                        l_command3.m_source.m_y = l_target.m_pos.m_y;
                        this.m_listCommand.p_AddLast3(l_command3);
                    }
                }
            }
            // Mirrors the retreat block with the roles swapped: the attacker retreats from the
            // target at a fixed distance of 1, and l_excluded is passed so the target's landing
            // cell is excluded.
            if (bb_game.g_cENGINE.m_pCOMBAT.p_IsAutoRetreat()) {
                int l_distance = 1;
                c_sCommand l_autoRetreat = new c_sCommand().m_sCommand_new2(bb_game.g_cENGINE.m_pRETREAT.p_Retreat2(l_target, l_attacker, l_distance, l_excluded));
                this.m_listCommand.p_AddLast3(l_autoRetreat);
                if (l_autoRetreat.m_source.m_x == l_autoRetreat.m_click[0].m_x && l_autoRetreat.m_source.m_y == l_autoRetreat.m_click[0].m_y) {
                    if (l_autoRetreat.m_value[1] == 1) {
                        l_command3 = new c_sCommand().m_sCommand_new();
                        l_command3.m_command = 33;
                        l_command3.m_source.m_x = l_autoRetreat.m_click[2].m_x;
                        l_command3.m_source.m_y = l_autoRetreat.m_click[2].m_y;
                        l_command3.m_value[0] = 1;
                        this.m_listCommand.p_AddLast3(l_command3);
                    }
                    l_command4 = new c_sCommand().m_sCommand_new();
                    l_command4.m_command = 12;
                    l_command4.m_source.m_x = l_autoRetreat.m_source.m_x;
                    l_command4.m_source.m_y = l_autoRetreat.m_source.m_y;
                    l_command4.m_value[0] = 2;
                    l_command4.m_value[1] = 2;
                    this.m_listCommand.p_AddLast3(l_command4);
                    if (l_attacker.p_isKill(2)) {
                        l_command4 = new c_sCommand().m_sCommand_new();
                        l_command4.m_command = 14;
                        l_command4.m_source.m_x = l_attacker.m_pos.m_x;
                        l_command4.m_source.m_y = l_attacker.m_pos.m_y;
                        this.m_listCommand.p_AddLast3(l_command4);
                    }
                }
            }
            // Defection requires the target to survive the damage. For example, strength 7 and
            // damage 2 give a code 12 entry with (7-2)/2 = 2 by integer division, then a code 16
            // entry with the attacker's player; strength 2 and damage 2 queue nothing.
            if (bb_game.g_cENGINE.m_pCOMBAT.p_IsDefect() && l_target.m_strength - l_damage > 0) {
                l_command = new c_sCommand().m_sCommand_new();
                l_command.m_command = 12;
                l_command.m_source.m_x = l_target.m_pos.m_x;
                l_command.m_source.m_y = l_target.m_pos.m_y;
                l_command.m_value[0] = (l_target.m_strength - l_damage) / 2;
                l_command.m_value[1] = l_command.m_value[0];
                this.m_listCommand.p_AddLast3(l_command);
                l_command = new c_sCommand().m_sCommand_new();
                l_command.m_command = 16;
                l_command.m_source.m_x = l_target.m_pos.m_x;
                l_command.m_source.m_y = l_target.m_pos.m_y;
                l_command.m_value[0] = l_attacker.m_player;
                this.m_listCommand.p_AddLast3(l_command);
            }
            // Attacker defection halves the attacker's current m_strength with no survival test,
            // for example 5 becomes 2. It is followed by a code 16 entry carrying the target's
            // player.
            if (bb_game.g_cENGINE.m_pCOMBAT.p_IsAutoDefect()) {
                l_command = new c_sCommand().m_sCommand_new();
                l_command.m_command = 12;
                l_command.m_source.m_x = l_attacker.m_pos.m_x;
                l_command.m_source.m_y = l_attacker.m_pos.m_y;
                l_command.m_value[0] = l_attacker.m_strength / 2;
                l_command.m_value[1] = l_command.m_value[0];
                this.m_listCommand.p_AddLast3(l_command);
                l_command = new c_sCommand().m_sCommand_new();
                l_command.m_command = 16;
                l_command.m_source.m_x = l_attacker.m_pos.m_x;
                l_command.m_source.m_y = l_attacker.m_pos.m_y;
                l_command.m_value[0] = l_target.m_player;
                this.m_listCommand.p_AddLast3(l_command);
            }
            // In no-luck mode, a code 13 entry with m_energy_shot is queued for each unit,
            // attacker first, after all combat results.
            if (bb_game.g_cENGINE.m_generalOption.m_gameNoLuckMode) {
                l_command = new c_sCommand().m_sCommand_new();
                l_command.m_command = 13;
                l_command.m_source.m_x = l_attacker.m_pos.m_x;
                l_command.m_source.m_y = l_attacker.m_pos.m_y;
                l_command.m_value[0] = l_attacker.m_unitTURN.m_energy_shot;
                this.m_listCommand.p_AddLast3(l_command);
                l_command = new c_sCommand().m_sCommand_new();
                l_command.m_command = 13;
                l_command.m_source.m_x = l_target.m_pos.m_x;
                l_command.m_source.m_y = l_target.m_pos.m_y;
                l_command.m_value[0] = l_target.m_unitTURN.m_energy_shot;
                this.m_listCommand.p_AddLast3(l_command);
            }
        }
        return 0;
    }

    /**
     * p_GenTaking runs first, even when m_source is null; in that case nothing is queued.
     */
    public final int p_PostTakingGround(c_sCommand inputCommand) {
        c_sCommand l_command = new c_sCommand().m_sCommand_new();
        bb_game.g_cENGINE.m_pTAKEGROUND.p_GenTaking();
        if (inputCommand.m_source != null) {
            c_classUnit l_unit = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(inputCommand.m_source.m_x, inputCommand.m_source.m_y, -1);
            // When no unit stands at the source, or the unit there is a ghost, p_GetUnit4 looks
            // one up from the source cell and the source cell becomes the target. Otherwise the
            // target is the unit's m_target_cell.
            if (l_unit == null || l_unit.m_ghost) {
                l_unit = bb_game.g_cENGINE.m_pTAKEGROUND.p_GetUnit4(inputCommand.m_source);
                l_command.m_click[0].m_x = inputCommand.m_source.m_x;
                l_command.m_click[0].m_y = inputCommand.m_source.m_y;
            } else {
                l_command.m_click[0].m_x = l_unit.m_unitTURN.m_target_cell.m_x;
                l_command.m_click[0].m_y = l_unit.m_unitTURN.m_target_cell.m_y;
            }
            // Code 18 is queued only when a unit was found. Its source is that unit's m_pos, which
            // can differ from the input's source in the p_GetUnit4 case.
            if (l_unit != null) {
                l_command.m_playerid = inputCommand.m_playerid;
                l_command.m_command = 18;
                l_command.m_source.m_x = l_unit.m_pos.m_x;
                l_command.m_source.m_y = l_unit.m_pos.m_y;
                this.m_listCommand.p_AddLast3(l_command);
            }
        }
        return 0;
    }

    /**
     * Wraps an ambush combat in fixed framing entries, in this order: 34/1, 81/1, the p_PostCombat
     * entries, 81 with 1 or 0, an 82 entry for each of the source and target cells, 80/148, 60/2,
     * and 34/0.
     */
    public final int p_PostMovementAmbush(c_sCommand inputCommand) {
        int l_i = 1;
        boolean l_threatzoc = false;
        c_classUnit l_unit = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(inputCommand.m_source.m_x, inputCommand.m_source.m_y, -1);
        bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(inputCommand.m_click[0].m_x, inputCommand.m_click[0].m_y, -1);
        // p_Get3 is called with 158 and false; its result decides the value of the second code 81
        // entry.
        boolean isIgnoreSP3 = bb_game.g_cENGINE.m_pRULESET.p_Get3(158, l_threatzoc);
        // Special rules are switched off on COMBAT before p_PostCombat resolves this attack.
        bb_game.g_cENGINE.m_pCOMBAT.p_SetSpecialRules(false);
        c_sCommand l_command2 = new c_sCommand().m_sCommand_new();
        l_command2.m_command = 34;
        l_command2.m_value[0] = 1;
        this.m_listCommand.p_AddLast3(l_command2);
        c_sCommand l_command3 = new c_sCommand().m_sCommand_new();
        l_command3.m_command = 81;
        l_command3.m_value[0] = 1;
        this.m_listCommand.p_AddLast3(l_command3);
        // This changes the caller's inputCommand to code 31 and to the player of the unit at the
        // source; p_PostCombat then copies it into its first command.
        inputCommand.m_command = 31;
        inputCommand.m_playerid = l_unit.m_player;
        p_PostCombat(inputCommand);
        c_sCommand l_command4 = new c_sCommand().m_sCommand_new();
        l_command4.m_command = 81;
        // The second code 81 entry carries 1 when p_Get3 returned true, otherwise 0.
        if (!isIgnoreSP3) {
            l_i = 0;
        }
        l_command4.m_value[0] = l_i;
        this.m_listCommand.p_AddLast3(l_command4);
        c_sCommand l_command5 = new c_sCommand().m_sCommand_new();
        l_command5.m_command = 82;
        l_command5.m_source = new c_sPoint().m_sPoint_new3(inputCommand.m_source);
        this.m_listCommand.p_AddLast3(l_command5);
        c_sCommand l_command6 = new c_sCommand().m_sCommand_new();
        l_command6.m_command = 82;
        l_command6.m_source = new c_sPoint().m_sPoint_new3(inputCommand.m_click[0]);
        this.m_listCommand.p_AddLast3(l_command6);
        c_sCommand l_command7 = new c_sCommand().m_sCommand_new();
        l_command7.m_command = 80;
        l_command7.m_value[0] = 148;
        this.m_listCommand.p_AddLast3(l_command7);
        c_sCommand l_command8 = new c_sCommand().m_sCommand_new();
        l_command8.m_command = 60;
        l_command8.m_value[0] = 2;
        this.m_listCommand.p_AddLast3(l_command8);
        c_sCommand l_command9 = new c_sCommand().m_sCommand_new();
        l_command9.m_command = 34;
        l_command9.m_value[0] = 0;
        this.m_listCommand.p_AddLast3(l_command9);
        return 0;
    }

    /**
     * Queues code 43, then code 1 carrying the current player's color and the engine's current
     * phase.
     */
    public final int p_PostPass(c_sCommand inputCommand) {
        c_sCommand l_command = new c_sCommand().m_sCommand_new();
        l_command.m_command = 43;
        this.m_listCommand.p_AddLast3(l_command);
        c_sCommand l_command2 = new c_sCommand().m_sCommand_new();
        l_command2.m_command = 1;
        l_command2.m_playerid = bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor();
        l_command2.m_value[0] = bb_game.g_cENGINE.p_GetPhase();
        this.m_listCommand.p_AddLast3(l_command2);
        return 0;
    }

    /**
     * Dispatches on the command code and returns m_listCommand with the new entries at its end.
     */
    public final c_List3 p_Execute4(c_sCommand inputCommand) {
        // A player id of -1 is replaced by the current player's color on inputCommand itself, so
        // the caller and every copy made below see the filled-in id.
        if (inputCommand.m_playerid == -1) {
            inputCommand.m_playerid = bb_game.g_cENGINE.p_GetCurrentPlayer().p_GetColor();
        }
        int l_type = inputCommand.m_command;
        // Codes 9, 10, 11, 18 and 32 share the frame 35, expansion, 36, 7. For example, a move
        // with m_numPath 2 and no ambush yields 35, two movement entries, 36 and 7.
        if (l_type == 9) {
            p_BlockBegin();
            p_PostMovement(inputCommand);
            p_BlockEnd();
            p_ChangeUnit2();
            return this.m_listCommand;
        } else if (l_type == 10) {
            p_BlockBegin();
            p_PostMovementJoinSplit(inputCommand);
            p_BlockEnd();
            p_ChangeUnit2();
            return this.m_listCommand;
        } else if (l_type == 11) {
            p_BlockBegin();
            p_PostCombat(inputCommand);
            p_BlockEnd();
            p_ChangeUnit2();
            return this.m_listCommand;
        } else if (l_type == 18) {
            p_BlockBegin();
            p_PostTakingGround(inputCommand);
            p_BlockEnd();
            p_ChangeUnit2();
            return this.m_listCommand;
        } else if (l_type == 32) {
            p_BlockBegin();
            p_PostMovementAmbush(inputCommand);
            p_BlockEnd();
            p_ChangeUnit2();
            return this.m_listCommand;
        } else if (l_type == 1) {
            // A pass is queued without the 35/36/7 frame.
            p_PostPass(inputCommand);
            return this.m_listCommand;
        } else {
            // Any other code is appended as a single copy, without the frame.
            this.m_listCommand.p_AddLast3(new c_sCommand().m_sCommand_new2(inputCommand));
            return this.m_listCommand;
        }
    }
}
