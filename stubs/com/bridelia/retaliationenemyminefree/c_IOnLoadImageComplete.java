package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
interface c_IOnLoadImageComplete {
	void p_OnLoadImageComplete(c_Image a0, String a1, c_IAsyncEventSource a2);
}
