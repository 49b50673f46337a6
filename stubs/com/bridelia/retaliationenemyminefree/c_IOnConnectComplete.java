package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
interface c_IOnConnectComplete {
	void p_OnConnectComplete(boolean a0, c_Socket a1);
}
