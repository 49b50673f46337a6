package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
interface c_IOnHttpRequestComplete {
	void p_OnHttpRequestComplete(c_HttpRequest a0);
}
