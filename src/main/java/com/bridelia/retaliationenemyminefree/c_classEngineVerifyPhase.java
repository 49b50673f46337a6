/*
 * Answers, phase by phase, whether a player still has something to do: each method walks the
 * player's units and returns true at the first unit whose matching check (move, combat, take
 * ground, non-combat action) passes. It returns false for a null player or when no unit qualifies.
 */
package com.bridelia.retaliationenemyminefree;

class c_classEngineVerifyPhase
{
	public final c_classEngineVerifyPhase m_classEngineVerifyPhase_new()
	{
		return this;
	}
	public final boolean p_Movement(c_classPlayer t_currplayer)
	{
		c_classUnit t_currunit=null;
		boolean t_res=false;
		if(t_currplayer!=null){
			// The scan stops at the first qualifying unit, so later units are not checked.
			c_Enumerator t_=t_currplayer.m_listUnit.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				t_currunit=t_.p_NextObject();
				if(t_currunit.p_CanMove()){
					t_res=true;
					break;
				}
			}
		}
		return t_res;
	}
	public final boolean p_Combat2(c_classPlayer t_currplayer)
	{
		c_classUnit t_currunit=null;
		boolean t_res=false;
		if(t_currplayer!=null){
			c_Enumerator t_=t_currplayer.m_listUnit.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				t_currunit=t_.p_NextObject();
				if(t_currunit.p_CanCombat()){
					t_res=true;
					break;
				}
			}
		}
		return t_res;
	}
	public final boolean p_TakingGround(c_classPlayer t_currplayer)
	{
		c_classUnit t_currunit=null;
		boolean t_res=false;
		// This check also returns false when the engine has no player list.
		if(bb_game.g_cENGINE.m_listPLAYER!=null && t_currplayer!=null){
			c_Enumerator t_=t_currplayer.m_listUnit.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				t_currunit=t_.p_NextObject();
				if(t_currunit.p_CanTakingGround()){
					t_res=true;
					break;
				}
			}
		}
		return t_res;
	}
	public final boolean p_NonCombatActions(c_classPlayer t_currplayer)
	{
		c_classUnit t_currunit=null;
		boolean t_res=false;
		if(t_currplayer!=null){
			c_Enumerator t_=t_currplayer.m_listUnit.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				t_currunit=t_.p_NextObject();
				if(t_currunit.p_CanNCA()){
					t_res=true;
					break;
				}
			}
		}
		return t_res;
	}
}
