package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.httprequest IOnHttpRequestComplete: what c_HttpRequest calls on the
// game thread when a reply has arrived.
interface c_IOnHttpRequestComplete {
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
