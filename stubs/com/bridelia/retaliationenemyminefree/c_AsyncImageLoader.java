package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_AsyncImageLoader {
	public void Start() {}
	public c_AsyncImageLoader m_AsyncImageLoader_new(String a0, int a1, int a2, c_IOnLoadImageComplete a3) { return this; }
}
