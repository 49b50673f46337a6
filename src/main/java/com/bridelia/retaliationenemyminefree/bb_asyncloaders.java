/*
 * Builds an async image loader with its callback and starts it at once.
 */
package com.bridelia.retaliationenemyminefree;

class bb_asyncloaders
{
	static public void g_LoadImageAsync(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		c_AsyncImageLoader t_loader=(new c_AsyncImageLoader().m_AsyncImageLoader_new(t_path,t_frames,t_flags,t_onComplete));
		t_loader.Start();
	}
}
