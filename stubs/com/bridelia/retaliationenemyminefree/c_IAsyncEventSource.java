package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
interface c_IAsyncEventSource {
	void p_UpdateAsyncEvents();
}
