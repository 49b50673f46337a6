/*
 * Produces the scripted command for a tutorial step. For the listed state codes, once the tutorial
 * timer reads 0, it makes player 5 the main player and decodes the tutorial's current string.
 * Every other case returns a freshly built default command.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineInputTutorial {
	public final c_classEngineInputTutorial m_classEngineInputTutorial_new() {
		return this;
	}
	public final c_sCommand p_Execute(int t_State) {
		c_sCommand t_command = new c_sCommand().m_sCommand_new();
		// States 195 to 198 return the default command. 199 falls outside this range and is
		// matched by the next condition.
		if (t_State >= 195 && t_State < 199) {
		} else if (t_State == 199 || t_State == 148 || t_State == 161 || t_State == 175 || t_State == 178 || t_State == 177 || t_State == 183 || t_State == 182 || t_State == 189 || t_State == 214) {
			if (bb_game.g_cENGINE.m_pTUTORIAL.p_getTutorialTimer() == 0) {
				bb_game.g_cENGINE.p_SetMainPlayer(5);
				String t_str = bb_game.g_cENGINE.m_pTUTORIAL.p_GetString();
				t_command = bb_game.g_cENGINE.m_pWARLOG.p_Decode(t_str);
			}
		}
		return t_command;
	}
}
