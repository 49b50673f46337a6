/*
 * Asks the AI for a command for the given phase, player, state and unit. If the AI produces one it
 * is returned, otherwise a command with code 0 is returned.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineInputCPU {
		
		public final c_classEngineInputCPU m_classEngineInputCPU_new() {
			
			return this;
		}		

		public final c_sCommand p_Execute2(int iPhase, int iPlayer, int iState, c_classUnit pUnit) {
			c_sCommand command = new c_sCommand().m_sCommand_new();
			
			command.m_command = 0;
			
			if (bb_game.g_cENGINE.m_pAI.p_Execute2(iPhase, iPlayer, iState, pUnit)) {
				command = new c_sCommand().m_sCommand_new2(bb_game.g_cENGINE.m_pAI.p_GetCommand());
			}
			

			return command;
		}	
		
}
