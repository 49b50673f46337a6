/*
 * During a networked game only, draws the server centre's debug string centred near the top. A
 * string of 40 or more characters is cut in half over lines at y 60 and 80.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_Debug
{
	public final c_classRenderEngine_Debug m_classRenderEngine_Debug_new()
	{
		return this;
	}
	public final int p_RenderVisibleServerData()
	{
		if(bb_game.g_cENGINE.m_pSERVERCENTER.p_isNetworkingGame())
		{
			String t_str=bb_game.g_cENGINE.m_pSERVERCENTER.m_debugString;
			if(bb_game.g_cENGINE.m_pSERVERCENTER.m_debugString.length()<40)
			{
				bb_game.g_fontAngelMini.p_DrawText2(t_str,bb_.g_Retaliation.m_GameWidth / 2,60,1);
			}else {
				// long strings are split over two lines
				String t_str1=bb_std_lang.slice(bb_game.g_cENGINE.m_pSERVERCENTER.m_debugString,0,bb_game.g_cENGINE.m_pSERVERCENTER.m_debugString.length() / 2);
				bb_game.g_fontAngelMini.p_DrawText2(t_str1,bb_.g_Retaliation.m_GameWidth / 2,60,1);
				// The second half runs from length/2 to the end, so a 41-character string splits
				// as 20 and 21.
				t_str1=bb_std_lang.slice(bb_game.g_cENGINE.m_pSERVERCENTER.m_debugString,bb_game.g_cENGINE.m_pSERVERCENTER.m_debugString.length() / 2);
				bb_game.g_fontAngelMini.p_DrawText2(t_str1,bb_.g_Retaliation.m_GameWidth / 2,80,1);
			}
		}
		return 0;
	}
}
