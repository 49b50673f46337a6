/*
 * Holds per-turn diplomacy state: lists of commands, incoming requests and messages, and a 17 by
 * 17 grid of request-sent flags. p_InitTurn resets the grid and the command and request lists at
 * each turn. Messages persist across turns until p_ClearMessages also drops the preview message,
 * the current message and the timer.
 */
package com.bridelia.retaliationenemyminefree;

class c_classDiplomacy{
	c_sPoint m_playerSetPosition=null;
	c_List3 m_commandlist=null;
	c_List3 m_requestlist=null;
	c_List3 m_messagelist=null;
	/**
	 * Starts empty, and the constructor replaces it with a 17 by 17 grid, which p_InitTurn relies
	 * on when it indexes up to 16.
	 */
	boolean[][] m_requestSend=new boolean[0][];
	c_sCommand m_previewMessage=null;
	c_sCommand m_currentMessage=null;
	int m_timerMessages=0;
	public final boolean[][] p_CreateArray(int t_x,int t_y){
		boolean[][] t_tmp=new boolean[t_x][];
		for(int t_I=0;t_I<t_x;t_I=t_I+1){
			t_tmp[t_I]=new boolean[t_y];
		}
		return t_tmp;
	}
	public final c_classDiplomacy m_classDiplomacy_new(){
		this.m_playerSetPosition=new c_sPoint().m_sPoint_new();
		this.m_commandlist=new c_List3().m_List_new();
		this.m_requestlist=new c_List3().m_List_new();
		this.m_messagelist=new c_List3().m_List_new();
		this.m_requestSend=p_CreateArray(17,17);
		return this;
	}
	public final int p_AddMessage(c_sCommand t__msg){
		// Stores a new c_sCommand built from the argument rather than the argument itself.
		// p_AddRequest, by contrast, stores the given reference and skips null.
		this.m_messagelist.p_AddLast3(new c_sCommand().m_sCommand_new2(t__msg));
		return 0;
	}
	public final int p_AddRequest(c_sCommand t__command){
		if(t__command!=null){
			this.m_requestlist.p_AddLast3(t__command);
		}
		return 0;
	}
	public final int p_InitTurn(){
		int t_y=0;
		int t_x=0;
		for(t_y=0;t_y<17;t_y=t_y+1){
			for(t_x=0;t_x<17;t_x=t_x+1){
				// The grid is indexed as [x][y]; both dimensions are 17, so swapping the loop
				// order does not change which cells are cleared.
				this.m_requestSend[t_x][t_y]=false;
			}
		}
		this.m_commandlist.p_Clear();
		this.m_requestlist.p_Clear();
		return 0;
	}
	public final int p_ClearMessages(){
		this.m_messagelist.p_Clear();
		this.m_previewMessage=null;
		this.m_currentMessage=null;
		this.m_timerMessages=0;
		return 0;
	}
}
