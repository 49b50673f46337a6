package com.bridelia.retaliationenemyminefree;

// Stand-in for mojo's Android graphics device (the GLES renderer is not rebuilt): draws with
// android.graphics.Canvas on a Bitmap of the device size and shows each finished frame on the
// game view as its background.

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

class gxtkGraphics {
	Bitmap m_bitmap;
	Canvas m_canvas;
	final Paint m_paint=new Paint(Paint.FILTER_BITMAP_FLAG);
	final Matrix m_matrix=new Matrix();
	int m_r=255,m_g=255,m_b=255;
	float m_alpha=1;

	public void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		m_matrix.setValues(new float[]{ix,jx,tx,iy,jy,ty,0,0,1});
	}
	void SetColor(float r,float g,float b){
		m_r=(int)r; m_g=(int)g; m_b=(int)b;
	}
	void SetAlpha(float a){
		m_alpha=a;
	}
	// Drawing is limited to this device rectangle until the next frame.
	void SetScissor(int x,int y,int w,int h){
		m_canvas.restoreToCount(1);
		m_canvas.save();
		m_canvas.clipRect(x,y,x+w,y+h);
	}
	void Cls(float r,float g,float b){
		m_canvas.drawColor(Color.rgb((int)r,(int)g,(int)b));
	}
	Paint p_Paint(boolean image){
		m_paint.setColor(Color.argb(Math.max(0,Math.min(255,(int)(m_alpha*255))),m_r,m_g,m_b));
		boolean tint=image && (m_r!=255 || m_g!=255 || m_b!=255);
		m_paint.setColorFilter(tint ? new LightingColorFilter(Color.rgb(m_r,m_g,m_b),0) : null);
		m_canvas.setMatrix(m_matrix);
		return m_paint;
	}
	void DrawRect(float x,float y,float w,float h){
		m_canvas.drawRect(x,y,x+w,y+h,p_Paint(false));
	}
	// Draws the part (sx,sy,w,h) of the bitmap with its top-left corner at (x,y).
	void DrawSurface(Bitmap surface,float x,float y,int sx,int sy,int w,int h){
		m_canvas.drawBitmap(surface,new Rect(sx,sy,sx+w,sy+h),new RectF(x,y,x+w,y+h),p_Paint(true));
	}
	// The decoded image at a data path, or null when the file is absent or not an image.
	Bitmap LoadSurface(String path){
		java.io.InputStream in=BBGame.Game().OpenInputStream(path);
		if(in==null){
			return null;
		}
		try{
			return BitmapFactory.decodeStream(in);
		}finally{
			try{ in.close(); }catch(java.io.IOException e){}
		}
	}
	public void BeginRender(){
		int w=Math.max(1,BBGame.Game().GetDeviceWidth());
		int h=Math.max(1,BBGame.Game().GetDeviceHeight());
		if(m_bitmap==null || m_bitmap.getWidth()!=w || m_bitmap.getHeight()!=h){
			m_bitmap=Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
		}
		m_canvas=new Canvas(m_bitmap);
		m_canvas.save();
	}
	public void EndRender(){
		m_canvas.restoreToCount(1);
		android.view.View view=BBGame.Game().GetGameView();
		if(view!=null){
			view.setBackground(new BitmapDrawable(view.getResources(),m_bitmap));
		}
	}
	public Bitmap Frame(){
		return m_bitmap;
	}
}
