package com.bridelia.retaliationenemyminefree;

// Stands in for mojo.graphics' Image: a loaded bitmap cut into frames, with a handle.

class c_Image {
	// The flag the game passes to centre the handle (LoadImage2(...,1)).
	static final int MIDHANDLE=1;
	public static int m_DefaultFlags;
	android.graphics.Bitmap m_surface;
	int m_width;
	int m_height;
	float m_tx;
	float m_ty;
	// Top-left corner of each frame in the bitmap: x0,y0,x1,y1,...
	int[] m_frames;

	// Frames of w x h cut left to right, wrapping in rows. Throws when the bitmap is too small.
	c_Image m_Image_new(android.graphics.Bitmap surface,int w,int h,int count,int flags){
		int cols=w>0 ? surface.getWidth()/w : 0;
		if(count<1 || cols<1 || (count+cols-1)/cols*h>surface.getHeight()){
			throw new RuntimeException("Image frame outside surface");
		}
		m_surface=surface;
		m_width=w;
		m_height=h;
		m_frames=new int[count*2];
		for(int i=0;i<count;i++){
			m_frames[i*2]=i%cols*w;
			m_frames[i*2+1]=i/cols*h;
		}
		// Only the MIDHANDLE bit of flags is read here; mojo's Image also honours its filter and
		// padding flags.
		if((flags&MIDHANDLE)!=0){
			p_SetHandle(w/2.0f,h/2.0f);
		}
		return this;
	}
	// count frames side by side over the whole bitmap.
	c_Image m_Image_new2(android.graphics.Bitmap surface,int count,int flags){
		return m_Image_new(surface,surface.getWidth()/count,surface.getHeight(),count,flags);
	}
	public void p_Discard() {
		if(m_surface!=null){
			m_surface.recycle();
			m_surface=null;
		}
	}
	public int p_Height() {
		return m_height;
	}
	public void p_SetHandle(float tx,float ty) {
		m_tx=tx;
		m_ty=ty;
	}
	public int p_Width() {
		return m_width;
	}
}
