/*
 * Spawns and moves drifting clouds outside the tutorial. All clouds share one wind direction
 * m_vento, in degrees, and its unit vector m_vento_x, m_vento_y. Each spawn turns the wind by a
 * random step from g_Rand(-3,3) and schedules the next spawn 15000 to 25000 ms later.
 */
package com.bridelia.retaliationenemyminefree;

//Game Cloud Engine
class c_classRenderEngine_GameCloud{
	c_List15 m_listCloud=null;
	float m_vento=0.0f;
	float m_vento_x=0.0f;
	float m_vento_y=0.0f;
	int m_timerUpdate=0;
	int m_oldTimer=0;
	int m_generateTimer=0;
	public final c_classRenderEngine_GameCloud m_classRenderEngine_GameCloud_new(){
		m_listCloud=(new c_List15().m_List_new());
		m_vento=(float)(bb_app.g_Millisecs()%360);
		m_vento_x=(float)(Math.cos(m_vento*bb_std_lang.D2R));
		m_vento_y=(float)(Math.sin(m_vento*bb_std_lang.D2R));
		return this;
	}
	public final int p_Generate(){
		// Both timers start at 0, so the first cloud appears on the first call made with the
		// option on.
		if(bb_game.g_cENGINE.m_generalOption.m_bGfxCloud && bb_app.g_Millisecs()-m_oldTimer>=m_generateTimer){
			c_sCloud _cloud=(new c_sCloud().m_sCloud_new());
			int _dv=bb_functions.g_Rand(-3,3);
			m_vento=((float)(_dv)+m_vento)%360.0f;
			m_vento_x=(float)(Math.cos(m_vento*bb_std_lang.D2R));
			m_vento_y=(float)(Math.sin(m_vento*bb_std_lang.D2R));
			_cloud.p_Create2(m_vento_x,m_vento_y);
			m_listCloud.p_AddLast15(_cloud);
			m_oldTimer=bb_app.g_Millisecs();
			m_generateTimer=bb_functions.g_Rand(15000,25000);
		}
		return 0;
	}
	public final boolean p_Render2(){
		int _tempo=bb_app.g_Millisecs()-m_timerUpdate;
		if(bb_game.g_cENGINE.m_pTUTORIAL.p_isTutorial()==false){
			// Clouds already in the list keep moving and expiring even when the option is off; new
			// ones are spawned only while it is on.
			if(m_listCloud.p_Count()!=0 || bb_game.g_cENGINE.m_generalOption.m_bGfxCloud){
				p_Generate();
				c_Enumerator13 _ecloud=m_listCloud.p_ObjectEnumerator();
				c_sCloud _cloud;
				while(_ecloud.p_HasNext()){
					_cloud=_ecloud.p_NextObject();
					// _tempo is the time since the previous pass. A true result from Update6 drops
					// the cloud; otherwise the cloud is drawn.
					if(_cloud.p_Update6(m_vento_x,m_vento_y,_tempo)){
						m_listCloud.p_Remove4(_cloud);
					}else{
						_cloud.p_Draw2();
					}
				}
				m_timerUpdate=bb_app.g_Millisecs();
			}
		}
		return false;
	}
}
