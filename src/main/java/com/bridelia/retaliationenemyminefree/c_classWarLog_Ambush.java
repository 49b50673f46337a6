/*
 * Handles AMBUSH lines, which are sent over the network. A line holds player id, keyword, source
 * x,y and click x,y, then optionally ROL and dice values. Decoding also switches the game engine
 * to phase 2 and selects the unit at the click position.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_Ambush extends c_classWarLogTemplate {
    public final c_classWarLog_Ambush m_classWarLog_Ambush_new() {
        super.m_classWarLogTemplate_new();
        this.m_bSendNetwork = true;
        return this;
    }

    public final c_sCommand p_Decode2(String[] t__string) {
        c_sCommand t_command = new c_sCommand().m_sCommand_new();
        String[] t_dato = bb_std_lang.emptyStringArray;
        t_command.m_command = 31;
        t_command.m_playerid = p_GetInt(t__string[0]);
        String[] t_dato2 = bb_std_lang.split(t__string[2], ",");
        t_command.m_source.m_x = p_GetInt(t_dato2[0]);
        t_command.m_source.m_y = p_GetInt(t_dato2[1]);
        t_dato = bb_std_lang.split(t__string[3], ",");
        t_command.m_click[0].m_x = p_GetInt(t_dato[0]);
        t_command.m_click[0].m_y = p_GetInt(t_dato[1]);
        t_command.m_dice[0] = 0;
        t_command.m_dice_roll = 0;
        // Token 4 must exist. Every token after ROL is a die value, and m_dice_roll counts them.
        // Example: 1 AMBUSH 3,4 5,6 ROL 4 2 gives dice 4 and 2 with m_dice_roll 2.
        if (t__string[4].compareTo("ROL") == 0) {
            int t_t = 0;
            while (t_t < bb_std_lang.length(t__string) - 5) {
                t_command.m_dice[t_t] = Integer.parseInt(t__string[t_t + 5].trim());
                t_command.m_dice_roll++;
                t_t++;
            }
        }
        // 2 is the phase number that p_GetPhase2 gives for mov.
        bb_game.g_cENGINE.m_phaseGame = 2;
        bb_game.g_cENGINE.p_ChangeSelectedUnit(t_command.m_click[0]);
        return t_command;
    }

    public final String p_Encode(c_sCommand t__command) {
        String t_str = "";
        int t_t = 0;
        String t_str2 = t_str + String.valueOf(t__command.m_playerid) + " ";
        String t_str3 = t_str2 + "AMBUSH ";
        String t_str4 = t_str3 + String.valueOf(t__command.m_source.m_x) + "," + String.valueOf(t__command.m_source.m_y) + " ";
        String t_str5 = t_str4 + String.valueOf(t__command.m_click[0].m_x) + "," + String.valueOf(t__command.m_click[0].m_y) + " ";
        // ROL and the dice are written only when the first die is positive, and writing stops at
        // the first zero entry. So dice [4,2,0] end the line with ROL 4 2 and a trailing space,
        // which c_classWarLog.p_Decode trims off before splitting.
        if (t__command.m_dice[0] > 0) {
            String t_str6 = t_str5 + "ROL ";
            do {
                t_str5 = t_str6 + String.valueOf(t__command.m_dice[t_t]) + " ";
                t_t++;
                t_str6 = t_str5;
            } while (t__command.m_dice[t_t] != 0);
        }
        return t_str5;
    }
}
