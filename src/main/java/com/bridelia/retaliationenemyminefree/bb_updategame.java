/*
 * Runs one frame of input handling. It scales the mouse position into virtual coordinates, picks
 * menu or game key checks by game state, and passes the cursor and key flags to the engine's input
 * object. It then clears the press and hit flags. In states 1 to 7, a mouse or joystick hit also
 * changes the state. It always returns 0.
 */
package com.bridelia.retaliationenemyminefree;

class bb_updategame
{

	public static int g_UpdateGame(){
		bb_.g_Retaliation.m_mx=(int)bb_autofit.g_VMouseX(bb_input.g_MouseX(),true);
		bb_.g_Retaliation.m_my=(int)bb_autofit.g_VMouseY(bb_input.g_MouseY(),true);
		// States up to 138 use menu key checks, states 139 to 220 use game key checks, and higher
		// states get neither.
		if(bb_session.g_GameSession.m_GameState<=138){
			bb_checkkeys.g_CheckKeysMenu();
		}else{
			if(bb_session.g_GameSession.m_GameState<=220){
				bb_checkkeys.g_CheckKeys();
			}
		}
		// This runs before the press and hit flags are cleared below, so the cursor still sees
		// this frame's values for them.
		bb_game.g_cENGINE.m_pINPUT.p_Cursor(bb_.g_Retaliation.m_mx,bb_.g_Retaliation.m_my,(int)bb_autofit.g_VMouseX(bb_input.g_TouchX(1),true),(int)bb_autofit.g_VMouseY(bb_input.g_TouchY(1),true),bb_game.g_bKeyPress!=0,bb_game.g_bKeyHit!=0,bb_game.g_bKeyOnGameMenu!=0,bb_game.g_bKeyCancel!=0,bb_game.g_bKeyUnSelectBoard!=0,bb_game.g_bKeyRelease!=0,bb_game.g_bKeyDoubleTap!=0,bb_game.g_bKeyPinch!=0);
		if(bb_session.g_GameSession.m_GameState==21){
			bb_checkkeys.g_GetKeyBoardChar();
		}
		if(bb_session.g_GameSession.m_GameState==65 || bb_session.g_GameSession.m_GameState==66 || bb_session.g_GameSession.m_GameState==69 || bb_session.g_GameSession.m_GameState==67 || bb_session.g_GameSession.m_GameState==68){
			bb_checkkeys.g_GetKeyBoardChar();
		}
		bb_game.g_bKeyPress=0;
		bb_game.g_bKeyHit=0;
		// Example: with no language chosen (ID -1), a click in state 5 moves to state 2. With a
		// language set, it moves to state 10. In state 2 itself a click changes nothing.
		if(bb_session.g_GameSession.m_GameState>=1 && bb_session.g_GameSession.m_GameState<=7){
			bb_game.g_bKeyHit=0;
			if(bb_input.g_MouseHit(0)!=0 || bb_input.g_JoyHit(0,0)!=0){
				bb_game.g_bKeyHit=1;
				if(bb_game.g_cENGINE.m_generalOption.m_languageID==-1 && bb_session.g_GameSession.m_GameState!=2){
					bb_session.g_GameSession.p_SetState(2);
					bb_checkkeys.g_DelayKeys();
				}else{
					if(bb_session.g_GameSession.m_GameState!=2){
						bb_session.g_GameSession.p_SetState(10);
						bb_checkkeys.g_DelayKeys();
					}
				}
			}
		}
		return 0;
	}

}
