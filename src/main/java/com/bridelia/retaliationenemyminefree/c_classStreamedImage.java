/*
 * Holds an image that a background load replaces: the constructor starts the asynchronous load and
 * keeps pImage meanwhile, and the completion callback swaps in the loaded image. p_getImage clears
 * the complete flag, so p_IsComplete reports each load only once.
 */
package com.bridelia.retaliationenemyminefree;

class c_classStreamedImage implements c_IOnLoadImageComplete{
	boolean m_bComplete=false;
	c_Image m_image=null;
	
	public final boolean p_IsComplete(){
		return m_bComplete;
	}
	public final c_Image p_getImage(){
		m_bComplete=false;
		return m_image;
	}
	public final c_classStreamedImage m_classStreamedImage_new(String pPathImage,String pFileImage,c_Image pImage,int pFlags){
		bb_asyncloaders.g_LoadImageAsync(pPathImage,1,pFlags,this);
		m_image=pImage;
		m_bComplete=false;
		bb_std_lang.print(pPathImage);
		return this;
	}
	public final c_classStreamedImage m_classStreamedImage_new2(){
		return this;
	}
	@Override
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
		// A null result keeps the current image and leaves the flag unchanged.
		if(t_image!=null){
			m_image=t_image;
			m_bComplete=true;
		}
	}
	
}
