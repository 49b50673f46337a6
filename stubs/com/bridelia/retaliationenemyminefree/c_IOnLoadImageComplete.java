package com.bridelia.retaliationenemyminefree;

// Stands in for mojo's IOnLoadImageComplete: told when an async image load ends.

interface c_IOnLoadImageComplete {
	void p_OnLoadImageComplete(c_Image image, String path, c_IAsyncEventSource source);
}
