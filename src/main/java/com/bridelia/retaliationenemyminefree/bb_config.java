/*
 * Builds a new config object, sets its path to an empty string, and parses the script text into
 * it.
 */
package com.bridelia.retaliationenemyminefree;

class bb_config {
    public static c_Config g_LoadConfig(String t_script) {
        c_Config t_config = new c_Config().m_Config_new();
        t_config.m_path = "";
        t_config.p_Parse(t_script);
        return t_config;
    }
}
