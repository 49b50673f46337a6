/*
 * Translates game commands between c_sCommand objects and space-separated text lines. It uses
 * three parallel 64-slot tables built by p_CreateDecode: a handler, a keyword and a numeric
 * command code for each slot. Decoding finds the slot by keyword with p_Parse and hands the line's
 * tokens to that slot's handler. Encoding finds the slot by command code with p_Parse2 and asks
 * the handler for the text. The tables must be filled, as m_classWarLog_new does, before any
 * decode or encode call, and each encoded line is also kept in m_strDebug.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog {
    /**
     * Encoded lines collected by p_Encode; replaced by a new list in both the constructor and
     * p_Init6.
     */
    c_List9 m_strDebug;
    /**
     * Handler for each slot; slots that p_CreateDecode does not fill stay null, and p_Decode skips
     * them.
     */
    c_classWarLogTemplate[] m_classDecodeEncode = new c_classWarLogTemplate[64];
    /**
     * Keyword for each slot, matched by p_Parse against the keyword token of an incoming line.
     * Slot 48 (GO) has a keyword but no handler, and slot 25 has a handler but no keyword.
     */
    String[] m_strDecode = bb_std_lang.stringArray(64);
    /**
     * Command code for each slot, matched by p_Parse2 against c_sCommand.m_command. Slots never
     * assigned hold 0, and because p_Parse2 scans upward from slot 0, command 0 always resolves to
     * slot 0.
     */
    int[] m_indEncode = new int[64];

    /**
     * Fills all three tables, where one slot number ties together a handler, its keyword and its
     * command code. A new command therefore needs an entry in each table at a free slot below 64.
     * Example: slot 19 holds the ambush handler, keyword AMBUSH and code 31, the same 31 that
     * handler writes into m_command. Returns 0.
     */
    public final int p_CreateDecode() {
        this.m_classDecodeEncode[0] = new c_classWarLog_Begin().m_classWarLog_Begin_new();
        this.m_classDecodeEncode[5] = new c_classWarLog_Turn().m_classWarLog_Turn_new();
        this.m_classDecodeEncode[6] = new c_classWarLog_InitTurn().m_classWarLog_InitTurn_new();
        this.m_classDecodeEncode[7] = new c_classWarLog_Initiative().m_classWarLog_Initiative_new();
        this.m_classDecodeEncode[10] = new c_classWarLog_Combat().m_classWarLog_Combat_new();
        this.m_classDecodeEncode[21] = new c_classWarLog_Hit().m_classWarLog_Hit_new();
        this.m_classDecodeEncode[22] = new c_classWarLog_UnitEnergy().m_classWarLog_UnitEnergy_new();
        this.m_classDecodeEncode[23] = new c_classWarLog_Kill().m_classWarLog_Kill_new();
        this.m_classDecodeEncode[12] = new c_classWarLog_CasualtiesRemoval().m_classWarLog_CasualtiesRemoval_new();
        this.m_classDecodeEncode[11] = new c_classWarLog_Move().m_classWarLog_Move_new();
        this.m_classDecodeEncode[14] = new c_classWarLog_NonCombatActions().m_classWarLog_NonCombatActions_new();
        this.m_classDecodeEncode[13] = new c_classWarLog_TakingGround().m_classWarLog_TakingGround_new();
        this.m_classDecodeEncode[15] = new c_classWarLog_Reinforcements().m_classWarLog_Reinforcements_new();
        this.m_classDecodeEncode[20] = new c_classWarLog_Retreat().m_classWarLog_Retreat_new();
        this.m_classDecodeEncode[17] = new c_classWarLog_JoinSplit().m_classWarLog_JoinSplit_new();
        this.m_classDecodeEncode[16] = new c_classWarLog_Pass().m_classWarLog_Pass_new();
        this.m_classDecodeEncode[19] = new c_classWarLog_Ambush().m_classWarLog_Ambush_new();
        this.m_classDecodeEncode[24] = new c_classWarLog_Defect().m_classWarLog_Defect_new();
        this.m_classDecodeEncode[25] = new c_classWarLog_AmbushGenerate().m_classWarLog_AmbushGenerate_new();
        this.m_classDecodeEncode[27] = new c_classWarLog_ModifyUnit().m_classWarLog_ModifyUnit_new();
        this.m_classDecodeEncode[26] = new c_classWarLog_AmbushMode().m_classWarLog_AmbushMode_new();
        this.m_classDecodeEncode[30] = new c_classWarLog_HighLight().m_classWarLog_HighLight_new();
        this.m_classDecodeEncode[31] = new c_classWarLog_HideSymbol().m_classWarLog_HideSymbol_new();
        this.m_classDecodeEncode[32] = new c_classWarLog_Phase().m_classWarLog_Phase_new();
        this.m_classDecodeEncode[33] = new c_classWarLog_ReinforcementsSelect().m_classWarLog_ReinforcementsSelect_new();
        this.m_classDecodeEncode[34] = new c_classWarLog_ShowTips().m_classWarLog_ShowTips_new();
        this.m_classDecodeEncode[35] = new c_classWarLog_ShowSymbol().m_classWarLog_ShowSymbol_new();
        this.m_classDecodeEncode[36] = new c_classWarLog_WaitButton().m_classWarLog_WaitButton_new();
        this.m_classDecodeEncode[37] = new c_classWarLog_WaitClick().m_classWarLog_WaitClick_new();
        this.m_classDecodeEncode[38] = new c_classWarLog_WaitSeconds().m_classWarLog_WaitSeconds_new();
        this.m_classDecodeEncode[39] = new c_classWarLog_Zoom().m_classWarLog_Zoom_new();
        this.m_classDecodeEncode[40] = new c_classWarLog_ChangeUnit().m_classWarLog_ChangeUnit_new();
        this.m_classDecodeEncode[41] = new c_classWarLog_SelectUnit().m_classWarLog_SelectUnit_new();
        this.m_classDecodeEncode[42] = new c_classWarLog_SetGameState().m_classWarLog_SetGameState_new();
        this.m_classDecodeEncode[43] = new c_classWarLog_Eliminated().m_classWarLog_Eliminated_new();
        this.m_classDecodeEncode[44] = new c_classWarLog_PlayerActive().m_classWarLog_PlayerActive_new();
        this.m_classDecodeEncode[45] = new c_classWarLog_PlayerDisable().m_classWarLog_PlayerDisable_new();
        this.m_classDecodeEncode[51] = new c_classWarLog_BlockBegin().m_classWarLog_BlockBegin_new();
        this.m_classDecodeEncode[52] = new c_classWarLog_BlockEnd().m_classWarLog_BlockEnd_new();
        this.m_classDecodeEncode[46] = new c_classWarLog_Roger().m_classWarLog_Roger_new();
        this.m_classDecodeEncode[47] = new c_classWarLog_Sync().m_classWarLog_Sync_new();
        this.m_classDecodeEncode[49] = new c_classWarLog_NoSpecialRules().m_classWarLog_NoSpecialRules_new();
        this.m_classDecodeEncode[50] = new c_classWarLog_AmbushUnit().m_classWarLog_AmbushUnit_new();
        this.m_classDecodeEncode[53] = new c_classWarLog_End().m_classWarLog_End_new();
        this.m_classDecodeEncode[54] = new c_classWarLog_Winner().m_classWarLog_Winner_new();
        this.m_classDecodeEncode[55] = new c_classWarLog_Victory().m_classWarLog_Victory_new();
        this.m_classDecodeEncode[56] = new c_classWarLog_VictoryDraw().m_classWarLog_VictoryDraw_new();
        this.m_classDecodeEncode[57] = new c_classWarLog_Diplomacy().m_classWarLog_Diplomacy_new();
        this.m_classDecodeEncode[58] = new c_classWarLog_DiplomacyAskAlleas().m_classWarLog_DiplomacyAskAlleas_new();
        this.m_classDecodeEncode[59] = new c_classWarLog_DiplomacyAlleas().m_classWarLog_DiplomacyAlleas_new();
        this.m_classDecodeEncode[60] = new c_classWarLog_DiplomacyBreak().m_classWarLog_DiplomacyBreak_new();
        this.m_classDecodeEncode[61] = new c_classWarLog_DiplomacyEnemy().m_classWarLog_DiplomacyEnemy_new();
        this.m_classDecodeEncode[62] = new c_classWarLog_DiplomacyNoEnemy().m_classWarLog_DiplomacyNoEnemy_new();
        this.m_classDecodeEncode[63] = new c_classWarLog_GameEnd().m_classWarLog_GameEnd_new();
        this.m_strDecode[0] = "BEG";
        this.m_strDecode[5] = "TRN";
        this.m_strDecode[6] = "INITTRN";
        this.m_strDecode[7] = "INI";
        this.m_strDecode[10] = "ATT";
        this.m_strDecode[21] = "HIT";
        this.m_strDecode[22] = "UNITENERGY";
        this.m_strDecode[23] = "DIE";
        this.m_strDecode[12] = "CAS";
        this.m_strDecode[11] = "MOV";
        this.m_strDecode[14] = "NCA";
        this.m_strDecode[13] = "TAK";
        this.m_strDecode[15] = "REI";
        this.m_strDecode[20] = "FLE";
        this.m_strDecode[17] = "JSPL";
        this.m_strDecode[16] = "PASS";
        this.m_strDecode[19] = "AMBUSH";
        this.m_strDecode[24] = "CHO";
        this.m_strDecode[27] = "MODIFYUNIT";
        this.m_strDecode[30] = "HIGH";
        this.m_strDecode[31] = "HSYM";
        this.m_strDecode[32] = "PHASE";
        this.m_strDecode[33] = "RSEL";
        this.m_strDecode[34] = "SHWT";
        this.m_strDecode[35] = "SSYM";
        this.m_strDecode[36] = "WBUT";
        this.m_strDecode[37] = "WCLK";
        this.m_strDecode[38] = "WSEC";
        this.m_strDecode[39] = "ZOOM";
        this.m_strDecode[41] = "SELECTUNIT";
        this.m_strDecode[40] = "CHANGEUNIT";
        this.m_strDecode[42] = "SETGAMESTATE";
        this.m_strDecode[43] = "ELI";
        this.m_strDecode[44] = "PLAYERACTIVE";
        this.m_strDecode[45] = "PLAYERDISABLE";
        this.m_strDecode[46] = "ROGER";
        this.m_strDecode[47] = "SYNC";
        this.m_strDecode[48] = "GO";
        this.m_strDecode[49] = "NOSPECIALRULES";
        this.m_strDecode[50] = "AMBUSHUNIT";
        this.m_strDecode[26] = "AMBUSHMODE";
        this.m_strDecode[51] = "BLOCKBEGIN";
        this.m_strDecode[52] = "BLOCKEND";
        this.m_strDecode[53] = "END";
        this.m_strDecode[54] = "WIN";
        this.m_strDecode[55] = "VICTORY";
        this.m_strDecode[56] = "VICTORYDRAW";
        this.m_strDecode[57] = "DIPLOMACY";
        this.m_strDecode[58] = "DIPLOMACYASKALLEAS";
        this.m_strDecode[59] = "DIPLOMACYALLEAS";
        this.m_strDecode[60] = "DIPLOMACYBREAK";
        this.m_strDecode[61] = "DIPLOMACYENEMY";
        this.m_strDecode[62] = "DIPLOMACYNOENEMY";
        this.m_strDecode[63] = "GAMEEND";
        this.m_indEncode[5] = 40;
        this.m_indEncode[6] = 41;
        this.m_indEncode[7] = 6;
        this.m_indEncode[10] = 11;
        this.m_indEncode[21] = 12;
        this.m_indEncode[22] = 13;
        this.m_indEncode[23] = 14;
        this.m_indEncode[11] = 9;
        this.m_indEncode[12] = 17;
        this.m_indEncode[14] = 19;
        this.m_indEncode[13] = 18;
        this.m_indEncode[15] = 20;
        this.m_indEncode[20] = 15;
        this.m_indEncode[17] = 10;
        this.m_indEncode[19] = 31;
        this.m_indEncode[25] = 32;
        this.m_indEncode[24] = 16;
        this.m_indEncode[27] = 33;
        this.m_indEncode[26] = 34;
        this.m_indEncode[16] = 1;
        this.m_indEncode[40] = 7;
        this.m_indEncode[41] = 8;
        this.m_indEncode[42] = 80;
        this.m_indEncode[43] = 44;
        this.m_indEncode[44] = 42;
        this.m_indEncode[45] = 43;
        this.m_indEncode[32] = 60;
        this.m_indEncode[46] = 90;
        this.m_indEncode[47] = 91;
        this.m_indEncode[49] = 81;
        this.m_indEncode[50] = 82;
        this.m_indEncode[51] = 35;
        this.m_indEncode[52] = 36;
        this.m_indEncode[54] = 102;
        this.m_indEncode[55] = 103;
        this.m_indEncode[56] = 104;
        this.m_indEncode[53] = 101;
        this.m_indEncode[57] = 22;
        this.m_indEncode[58] = 23;
        this.m_indEncode[59] = 25;
        this.m_indEncode[60] = 26;
        this.m_indEncode[61] = 27;
        this.m_indEncode[62] = 28;
        this.m_indEncode[63] = 105;
        return 0;
    }

    /**
     * Creates the debug list and then builds the tables; without p_CreateDecode the handler table
     * stays all null and no line can be decoded.
     */
    public final c_classWarLog m_classWarLog_new() {
        this.m_strDebug = new c_List9().m_List_new();
        p_CreateDecode();
        return this;
    }

    /**
     * Starts a new, empty debug list and leaves the tables built at construction as they are.
     */
    public final int p_Init6(String t__host, int t__port) {
        this.m_strDebug = new c_List9().m_List_new();
        return 0;
    }

    /**
     * Reads the text between the first ( and the first ), trims it and parses it, so (3) gives 3.
     * Non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public final int p_GetPlayerSend(String t__str) {
        String t_num = bb_std_lang.slice(t__str, t__str.indexOf("(", 0) + 1, t__str.indexOf(")", 0));
        return Integer.parseInt(t_num.trim());
    }

    /**
     * Linear, case-sensitive scan for the slot whose keyword equals the given text. Returns -1
     * when none of the 64 slots match. Example: AMBUSH gives 19.
     */
    public final int p_Parse(String t__stringa) {
        int t_t;
        int t_t2 = 0;
        while (true) {
            t_t = t_t2;
            if (t_t >= 64) {
                t_t = -1;
                break;
            } else if (this.m_strDecode[t_t].compareTo(t__stringa) == 0) {
                break;
            } else {
                t_t2 = t_t + 1;
            }
        }
        return t_t;
    }

    /**
     * Same scan over command codes, returning the first matching slot or -1. For example, 31 gives
     * 19, and a code absent from the table such as 2 gives -1.
     */
    public final int p_Parse2(int t__command) {
        int t_t;
        int t_t2 = 0;
        while (true) {
            t_t = t_t2;
            if (t_t >= 64) {
                t_t = -1;
                break;
            } else if (this.m_indEncode[t_t] == t__command) {
                break;
            } else {
                t_t2 = t_t + 1;
            }
        }
        return t_t;
    }

    public final c_sCommand p_Decode(String t__string) {
        String t_send;
        c_sCommand t_command = new c_sCommand().m_sCommand_new();
        String[] t_dati = bb_std_lang.emptyStringArray;
        // Stays -1 when the line has no (n) prefix.
        int t_playersend = -1;
        // A line shorter than five characters, before or after trimming, yields the default
        // command from m_sCommand_new.
        if (t__string.length() >= 5) {
            String t_str = t__string.trim();
            if (t_str.length() >= 5) {
                String[] t_dati2 = bb_std_lang.split(t_str, " ");
                if (t_str.length() >= 3 && bb_std_lang.length(t_dati2) != 0) {
                    String t_send2 = t_dati2[0];
                    if (bb_std_lang.toChars(t_send2)[0] == bb_std_lang.toChars("(")[0]) {
                        t_playersend = p_GetPlayerSend(t_send2);
                        // Skips the ) and the one space after it, then splits again so the first
                        // token is whatever followed the sender prefix.
                        t_str = bb_std_lang.slice(t_str, t_str.indexOf(")", 0) + 2);
                        t_dati2 = bb_std_lang.split(t_str, " ");
                        t_send2 = t_dati2[0];
                    }
                    // Slicing from index 2 drops the two-character @@ marker that p_Encode adds to
                    // server-priority lines.
                    if (bb_std_lang.toChars(t_send2)[0] == bb_std_lang.toChars("@")[0]) {
                        t_dati = bb_std_lang.split(bb_std_lang.slice(t_str, 2), " ");
                        t_send = t_dati[0];
                    } else {
                        t_send = t_send2;
                        t_dati = t_dati2;
                    }
                    // Lines that begin with the keyword itself keep the first token here.
                    if (bb_std_lang.toChars(t_send)[0] < bb_std_lang.toChars("A")[0]) {
                        t_send = t_dati[1];
                    }
                    int t_parse = p_Parse(t_send);
                    // An unknown keyword, or a slot without a handler such as GO, leaves the
                    // default command, and m_playersend is then not set here.
                    if (t_parse != -1 && this.m_classDecodeEncode[t_parse] != null) {
                        t_command = this.m_classDecodeEncode[t_parse].p_Decode2(t_dati);
                        t_command.m_playersend = t_playersend;
                    }
                }
            }
        }
        return t_command;
    }

    /**
     * Returns the empty string and logs nothing when the command code has no slot.
     */
    public final String p_Encode(c_sCommand t__command) {
        String t_str = "";
        int t_parse = p_Parse2(t__command.m_command);
        if (t_parse != -1) {
            t_str = this.m_classDecodeEncode[t_parse].p_Encode(t__command);
            if (this.m_classDecodeEncode[t_parse].p_IsServerPriority()) {
                // Server-priority lines get the @@ marker, which p_Decode strips again.
                t_str = "@@" + t_str;
            }
            this.m_strDebug.p_AddFirst(t_str);
        }
        return t_str;
    }

    /**
     * Asks the slot's handler whether this command type is transmitted; a code with no slot gives
     * false.
     */
    public final boolean p_SendNetwork(c_sCommand t__command) {
        int t_parse = p_Parse2(t__command.m_command);
        if (t_parse != -1) {
            return this.m_classDecodeEncode[t_parse].p_SendNetwork2();
        }
        return false;
    }
}
