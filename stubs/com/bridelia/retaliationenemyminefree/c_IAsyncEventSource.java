package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's brl.asyncevent IAsyncEventSource: a source that bb_asyncevent updates
// every frame.
interface c_IAsyncEventSource {
	void p_UpdateAsyncEvents();
}
