/*
 * Handles command 32, which is not sent over the network; its line holds player id, keyword,
 * source x,y and click x,y. c_classWarLog has no keyword for this slot, so its p_Decode never
 * reaches this handler. The decoder reads the same layout as the ambush handler but without dice
 * or engine changes.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_AmbushGenerate extends c_classWarLogTemplate {
    public final c_classWarLog_AmbushGenerate m_classWarLog_AmbushGenerate_new() {
        super.m_classWarLogTemplate_new();
        return this;
    }

    public final c_sCommand p_Decode2(String[] t__string) {
        c_sCommand t_command = new c_sCommand().m_sCommand_new();
        String[] t_dato = bb_std_lang.emptyStringArray;
        t_command.m_command = 32;
        t_command.m_playerid = p_GetInt(t__string[0]);
        String[] t_dato2 = bb_std_lang.split(t__string[2], ",");
        t_command.m_source.m_x = p_GetInt(t_dato2[0]);
        t_command.m_source.m_y = p_GetInt(t_dato2[1]);
        t_dato = bb_std_lang.split(t__string[3], ",");
        t_command.m_click[0].m_x = p_GetInt(t_dato[0]);
        t_command.m_click[0].m_y = p_GetInt(t_dato[1]);
        return t_command;
    }

    public final String p_Encode(c_sCommand t__command) {
        String t_str = "";
        String t_str2 = t_str + String.valueOf(t__command.m_playerid) + " ";
        String t_str3 = t_str2 + "AMBUSHGENERATE ";
        String t_str4 = t_str3 + String.valueOf(t__command.m_source.m_x) + "," + String.valueOf(t__command.m_source.m_y) + " ";
        // The line ends with a space after the click coordinates.
        return (t_str4 + String.valueOf(t__command.m_click[0].m_x) + "," + String.valueOf(t__command.m_click[0].m_y) + " ");
    }
}
