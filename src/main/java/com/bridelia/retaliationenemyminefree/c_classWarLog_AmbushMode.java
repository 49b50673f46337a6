/*
 * Handles AMBUSHMODE lines, which are sent over the network and carry one on/off value after the
 * player id and keyword.
 */
package com.bridelia.retaliationenemyminefree;

class c_classWarLog_AmbushMode extends c_classWarLogTemplate {
    public final c_classWarLog_AmbushMode m_classWarLog_AmbushMode_new() {
        super.m_classWarLogTemplate_new();
        this.m_bSendNetwork = true;
        return this;
    }

    public final c_sCommand p_Decode2(String[] t__string) {
        c_sCommand t_command = new c_sCommand().m_sCommand_new();
        t_command.m_command = 34;
        t_command.m_playerid = p_GetInt(t__string[0]);
        t_command.m_value[0] = p_GetInt(t__string[2]);
        // Any nonzero value is stored as 1, so 5 decodes to 1.
        if (t_command.m_value[0] != 0) {
            t_command.m_value[0] = 1;
        }
        return t_command;
    }

    public final String p_Encode(c_sCommand t__command) {
        String t_str = "";
        String t_str2 = t_str + String.valueOf(t__command.m_playerid) + " ";
        // No trailing space, e.g. 1 AMBUSHMODE 1.
        return (t_str2 + "AMBUSHMODE ") + String.valueOf(t__command.m_value[0]);
    }
}
