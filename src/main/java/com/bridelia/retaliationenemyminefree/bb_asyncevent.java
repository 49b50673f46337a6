/*
 * Keeps a registry of active async event sources and polls each one in turn; adding the same
 * source twice raises an error.
 */
package com.bridelia.retaliationenemyminefree;

class bb_asyncevent
{
	static c_Stack g__sources;
	
	static c_IAsyncEventSource g__current;
	
	static public void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(g__sources.p_Contains3(t_source)){
			bb_std_lang.error("Async event source is already active");
		}
		g__sources.p_Push(t_source);
	}
	static public int g_UpdateAsyncEvents(){
		// If g__current is non-null, a poll is already under way, so a nested call does nothing.
		if(g__current==null){
			int t_i=0;
			while(t_i<g__sources.p_Length()){
				g__current=g__sources.p_Get7(t_i);
				g__current.p_UpdateAsyncEvents();
				// A source that removes itself clears g__current; the index then stays put, so the
				// next source, now shifted into this slot, is not skipped.
				if(g__current!=null){
					t_i+=1;
				}
			}
			g__current=null;
		}
		return 0;
	}
	static public void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach6(t_source);
	}
}
