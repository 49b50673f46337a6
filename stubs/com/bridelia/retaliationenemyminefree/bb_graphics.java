package com.bridelia.retaliationenemyminefree;

// Stands in for mojo.graphics: images, drawing state (colour, alpha, matrix stack in
// c_GraphicsContext) and the calls the game draws with, on the gxtkGraphics device.

class bb_graphics {
	public static c_GraphicsContext g_context;
	public static gxtkGraphics g_device;
	public static gxtkGraphics g_renderDevice;
	public static void g_Cls(float r, float g, float b) {
		g_renderDevice.Cls(r,g,b);
	}
	// Multiplies the current matrix by the given one (the given one applies first).
	static void g_Transform(float ix, float iy, float jx, float jy, float tx, float ty) {
		c_GraphicsContext c=g_context;
		float nix=c.m_ix*ix+c.m_jx*iy, niy=c.m_iy*ix+c.m_jy*iy;
		float njx=c.m_ix*jx+c.m_jx*jy, njy=c.m_iy*jx+c.m_jy*jy;
		float ntx=c.m_ix*tx+c.m_jx*ty+c.m_tx, nty=c.m_iy*tx+c.m_jy*ty+c.m_ty;
		g_SetMatrix(nix,niy,njx,njy,ntx,nty);
	}
	static void g_SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
		c_GraphicsContext c=g_context;
		c.m_ix=ix; c.m_iy=iy; c.m_jx=jx; c.m_jy=jy; c.m_tx=tx; c.m_ty=ty;
		c.m_matDirty=1;
	}
	public static void g_DrawImage(c_Image image, float x, float y, int frame) {
		g_context.p_Validate();
		g_renderDevice.DrawSurface(image.m_surface,x-image.m_tx,y-image.m_ty,image.m_frames[frame*2],image.m_frames[frame*2+1],image.m_width,image.m_height);
	}
	// Rotation in degrees, counter-clockwise on screen, about the image's handle at (x,y).
	public static void g_DrawImage2(c_Image image, float x, float y, float rotation, float scaleX, float scaleY, int frame) {
		double r=Math.toRadians(rotation);
		float cos=(float)Math.cos(r), sin=(float)Math.sin(r);
		g_PushMatrix();
		g_Transform(cos*scaleX,-sin*scaleX,sin*scaleY,cos*scaleY,x,y);
		g_DrawImage(image,0,0,frame);
		g_PopMatrix();
	}
	public static void g_DrawRect(float x, float y, float w, float h) {
		g_context.p_Validate();
		g_renderDevice.DrawRect(x,y,w,h);
	}
	// frameCount frames side by side; null when the file is absent.
	public static c_Image g_LoadImage(String path, int frameCount, int flags) {
		android.graphics.Bitmap surface=g_device.LoadSurface(bb_data.g_FixDataPath(path));
		return surface==null ? null : new c_Image().m_Image_new2(surface,frameCount,flags);
	}
	public static c_Image g_LoadImage2(String path, int frameWidth, int frameHeight, int frameCount, int flags) {
		android.graphics.Bitmap surface=g_device.LoadSurface(bb_data.g_FixDataPath(path));
		return surface==null ? null : new c_Image().m_Image_new(surface,frameWidth,frameHeight,frameCount,flags);
	}
	public static void g_PopMatrix() {
		c_GraphicsContext c=g_context;
		c.m_matrixSp-=6;
		float[] s=c.m_matrixStack;
		int i=c.m_matrixSp;
		g_SetMatrix(s[i],s[i+1],s[i+2],s[i+3],s[i+4],s[i+5]);
	}
	public static void g_PushMatrix() {
		c_GraphicsContext c=g_context;
		float[] s=c.m_matrixStack;
		int i=c.m_matrixSp;
		s[i]=c.m_ix; s[i+1]=c.m_iy; s[i+2]=c.m_jx; s[i+3]=c.m_jy; s[i+4]=c.m_tx; s[i+5]=c.m_ty;
		c.m_matrixSp=i+6;
	}
	public static void g_Scale(float x, float y) {
		g_Transform(x,0,0,y,0,0);
	}
	public static void g_SetAlpha(float alpha) {
		g_context.m_alpha=alpha;
		g_renderDevice.SetAlpha(alpha);
	}
	public static void g_SetColor(float r, float g, float b) {
		g_context.m_color_r=r;
		g_context.m_color_g=g;
		g_context.m_color_b=b;
		g_renderDevice.SetColor(r,g,b);
	}
	public static void g_Translate(float x, float y) {
		g_Transform(1,0,0,1,x,y);
	}
	// Starts a frame: identity matrix, white, opaque.
	public static void g_BeginRender() {
		g_renderDevice=g_device;
		g_renderDevice.BeginRender();
		g_context.m_matrixSp=0;
		g_SetMatrix(1,0,0,1,0,0);
		g_SetColor(255,255,255);
		// Unlike mojo's BeginRender, the stub stops here and does not also reset the blend mode or
		// set the scissor to the whole device.
		g_SetAlpha(1);
	}
	public static void g_EndRender() {
		g_renderDevice.EndRender();
	}
}
