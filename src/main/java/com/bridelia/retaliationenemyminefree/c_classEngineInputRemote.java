/*
 * Takes in received text messages, assembles chunked map data into a scenario load, and queues
 * command strings for decoding in arrival order. p_Add is the entry point for incoming text.
 * p_isPriority and p_Execute3 then peek at and consume the head of m_listStr.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineInputRemote {
	c_StringList m_listStr = new c_StringList().m_StringList_new2();
	String m_strReiceve = "";
	String m_strMap = "";
	c_StringList m_listDebug = new c_StringList().m_StringList_new2();
	public final c_classEngineInputRemote m_classEngineInputRemote_new() {
		return this;
	}
	public final c_sCommand p_Execute3() {
		c_sCommand t_command = new c_sCommand().m_sCommand_new();
		if (!m_listStr.p_IsEmpty()) {
			// The oldest string is taken first because p_Add appends at the tail; an empty queue
			// yields the default command built above.
			String t_str = m_listStr.p_RemoveFirst();
			t_command = bb_game.g_cENGINE.m_pWARLOG.p_Decode(t_str);
		}
		return t_command;
	}
	public final boolean p_isPriority() {
		boolean t_b = false;
		if (!m_listStr.p_IsEmpty()) {
			String t_str = m_listStr.p_First();
			// Only peeks, so the string stays queued for p_Execute3.
			if (t_str.indexOf("@@") != -1) {
				t_b = true;
			}
		}
		return t_b;
	}
	public final int p_Add(String t_str) {
		m_strReiceve = t_str;
		if (m_strReiceve.startsWith("MAP[]")) {
			String[] t_data = bb_std_lang.split(m_strReiceve, "[]");
			// A header chunk throws away any partial map, then is appended itself, so a restarted
			// map text begins with CRLF followed by the header.
			if (t_data[1].startsWith("#[MAP][RETALIATIONEM0100]")) {
				m_strMap = "";
			}
			m_strMap = m_strMap + String.valueOf('\r') + String.valueOf('\n') + t_data[1];
			if (t_data[1].startsWith("#[ENDMAP][RETALIATIONEM0100]")) {
				// The end chunk is already appended, so the loaded text includes it.
				bb_game.g_cENGINE.p_loadScenario("", null, false, m_strMap, false);
				bb_game.g_cENGINE.m_pSCENARIO.p_networkScenario();
				bb_game.g_cENGINE.m_pSERVERCENTER.p_setNetworkingGame(true);
				m_strMap = "";
			}
			m_strReiceve = "";
		} else if (m_strReiceve.startsWith("COMMAND[]")) {
			String[] t_data = bb_std_lang.split(m_strReiceve, "[]");
			m_listStr.p_AddLast9(t_data[1]);
			// Keeps whole raw messages newest first, the reverse of the command queue.
			m_listDebug.p_AddFirst(m_strReiceve);
			m_strReiceve = "";
		}
		return 0;
	}
}
