package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class bb_graphics {
	public static c_GraphicsContext g_context;
	public static gxtkGraphics g_device;
	public static gxtkGraphics g_renderDevice;
	public static void g_Cls(float a0, float a1, float a2) {}
	public static void g_DrawImage(c_Image a0, float a1, float a2, int a3) {}
	public static void g_DrawImage2(c_Image a0, float a1, float a2, float a3, float a4, float a5, int a6) {}
	public static void g_DrawRect(float a0, float a1, float a2, float a3) {}
	public static c_Image g_LoadImage(String a0, int a1, int a2) { return null; }
	public static c_Image g_LoadImage2(String a0, int a1, int a2, int a3, int a4) { return null; }
	public static void g_PopMatrix() {}
	public static void g_PushMatrix() {}
	public static void g_Scale(float a0, float a1) {}
	public static void g_SetAlpha(float a0) {}
	public static void g_SetColor(float a0, float a1, float a2) {}
	public static void g_Translate(float a0, float a1) {}
	// CONTRACT (between helpers; keep these signatures)
	public static void g_BeginRender() {}  // called by c_GameDelegate before p_OnRender
	public static void g_EndRender() {}  // called by c_GameDelegate after p_OnRender
}
