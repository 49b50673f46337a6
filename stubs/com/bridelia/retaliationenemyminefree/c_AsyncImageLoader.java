package com.bridelia.retaliationenemyminefree;

// Stands in for mojo's asyncimageloader (with brl.thread): the image is read on a thread and
// handed to the listener on the game thread, from bb_asyncevent.g_UpdateAsyncEvents.

class c_AsyncImageLoader implements c_IAsyncEventSource {
	String m_path;
	int m_frames;
	int m_flags;
	c_IOnLoadImageComplete m_onComplete;
	volatile boolean m_done;
	android.graphics.Bitmap m_surface;

	public c_AsyncImageLoader m_AsyncImageLoader_new(String path, int frames, int flags, c_IOnLoadImageComplete onComplete) {
		m_path=path;
		m_frames=frames;
		m_flags=flags;
		m_onComplete=onComplete;
		return this;
	}
	public void Start() {
		bb_asyncevent.g_AddAsyncEventSource(this);
		final gxtkGraphics device=bb_graphics.g_device;
		final String path=bb_data.g_FixDataPath(m_path);
		new Thread(){
			public void run(){
				try{
					m_surface=device.LoadSurface(path);
				}finally{
					m_done=true;
				}
			}
		}.start();
	}
	// Once loaded: stops being a source and gives the image (null when it could not be read).
	public void p_UpdateAsyncEvents() {
		if(!m_done) return;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_Image image=m_surface==null ? null : new c_Image().m_Image_new2(m_surface,m_frames,m_flags);
		m_onComplete.p_OnLoadImageComplete(image,m_path,this);
	}
}
