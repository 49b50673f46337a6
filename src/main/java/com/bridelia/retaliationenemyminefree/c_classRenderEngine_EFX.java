/*
 * Walks the render engine's effect list and draws each active effect, called through p_Render2. An
 * effect tied to a unit looks up that unit's render tile, and types 1, 3 and 4 are drawn only when
 * the tile's fog entry for the main player is 2. Effects with no unit get no tile, so those types
 * draw nothing for them. Type 3 also plays an explosion sound once per effect, whatever the fog,
 * using m_bSound as the flag. Type 2 draws nothing.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_EFX
{
	public final c_classRenderEngine_EFX m_classRenderEngine_EFX_new()
	{
		return this;
	}
	public final int p_RenderEFX()
	{
		c_List2 t_listEFX=bb_game.g_cENGINE.m_pRENDER.p_GetEFXList();
		if(!t_listEFX.p_IsEmpty()){
			c_Enumerator4 t_=t_listEFX.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_sEFXItem t_currEFX=t_.p_NextObject();
				if(t_currEFX.p_Active()){
					// Effects default to 0.66 alpha; type 1 lowers it to 0.5.
					bb_graphics.g_SetAlpha(0.66f);
					c_classTileRENDER t_pTile=null;
					if(t_currEFX.m_pUNIT!=null){
						t_pTile=bb_game.g_cENGINE.m_pHEXBOARD.p_GetRenderTile(t_currEFX.m_pUNIT.m_pos.m_x,t_currEFX.m_pUNIT.m_pos.m_y);
					}
					// effects are drawn only on tiles visible to the main player
					int t_1=t_currEFX.m_type;
					if(t_1==1){
						bb_graphics.g_SetAlpha(0.5f);
						if(t_pTile!=null){
							if(t_pTile.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()]==2){
								bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_CINGOLI,t_currEFX.m_pos.m_x,t_currEFX.m_pos.m_y,t_currEFX.m_rotate,t_currEFX.m_size_x,t_currEFX.m_size_y,t_currEFX.m_frame);
							}
						}
					}else if(t_1==2){
					}else if(t_1==3){
						// The sound plays only when sound is enabled. The flag stops it from
						// repeating on later frames of the same effect.
						if(bb_game.g_cENGINE.m_generalOption.m_bSoundEnabled && !(t_currEFX.m_bSound)){
							bb_game.g_cENGINE.m_pSOUND.m_sndUnitFire=bb_game.g_cENGINE.m_pSOUND.p_PlayEFX(bb_defaultmedia.g_SOUND_EXPLOSION,false,1.0f,0);
							t_currEFX.m_bSound=true;
						}
						if(t_pTile!=null){
							if(t_pTile.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()]==2){
								bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_HIT,t_currEFX.m_pos.m_x,t_currEFX.m_pos.m_y,t_currEFX.m_rotate,t_currEFX.m_size_x,t_currEFX.m_size_y,t_currEFX.m_frame);
							}
						}
					}else if(t_1==4){
						if(t_pTile!=null){
							if(t_pTile.m_fog[bb_game.g_cENGINE.p_GetMainPlayer()]==2){
								bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_MISS,t_currEFX.m_pos.m_x,t_currEFX.m_pos.m_y,t_currEFX.m_rotate,t_currEFX.m_size_x,t_currEFX.m_size_y,t_currEFX.m_frame);
							}
						}
					}
				}
			}
			// Alpha is restored only after the whole list is drawn, so each effect inherits the
			// alpha left by the one before unless it sets its own.
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	public final int p_Render2()
	{
		p_RenderEFX();
		return 0;
	}
}
