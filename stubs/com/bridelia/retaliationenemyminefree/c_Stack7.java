package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.stack: the translated instance Stack<c_DisplayMode>
// (used by bb_app.g_EnumDisplayModes). Behaviour in c_StackBase.
class c_Stack7 extends c_StackBase<c_DisplayMode>
{
	public final c_Stack7 m_Stack_new(){
		return this;
	}
	public final void p_Push19(c_DisplayMode t_value){
		p__Push(t_value);
	}
	public final c_DisplayMode[] p_ToArray(){
		return m__data.toArray(new c_DisplayMode[0]);
	}
}
