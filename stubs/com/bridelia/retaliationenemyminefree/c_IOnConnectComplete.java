package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.socket IOnConnectComplete: what c_Socket calls on the game thread when
// a connect attempt has ended.
interface c_IOnConnectComplete {
	void p_OnConnectComplete(boolean t_connected, c_Socket t_source);
}
