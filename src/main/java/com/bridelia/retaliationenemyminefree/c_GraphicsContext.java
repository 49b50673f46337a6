/*
 * Holds the current drawing state: font, a 2D affine transform, color, alpha, blend mode, scissor
 * rectangle and a matrix stack. p_Validate sends the transform to the render device only when it
 * is marked dirty, then clears that mark.
 */
package com.bridelia.retaliationenemyminefree;

class c_GraphicsContext
{
	c_Image m_defaultFont = null;
	c_Image m_font = null;
	int m_firstChar = 0;
	int m_matrixSp = 0;
	/**
	 * The six transform values start as the identity matrix: ix=1, jy=1, all others 0.
	 */
	float m_ix = (float)1;
	float m_iy = (float)0;
	float m_jx = (float)0;
	float m_jy = (float)1;
	float m_tx = (float)0;
	float m_ty = (float)0;
	int m_tformed = 0;
	int m_matDirty = 0;
	float m_color_r = (float)0;
	float m_color_g = (float)0;
	float m_color_b = (float)0;
	float m_alpha = (float)0;
	int m_blend = 0;
	float m_scissor_x = (float)0;
	float m_scissor_y = (float)0;
	float m_scissor_width = (float)0;
	float m_scissor_height = (float)0;
	/**
	 * 192 floats give room for 32 saved transforms of six values each.
	 */
	float[] m_matrixStack = new float[192];
	public c_GraphicsContext()
	{
	}
	public final c_GraphicsContext m_GraphicsContext_new()
	{
		return this;
	}
	public final int p_Validate()
	{
		if(m_matDirty!=0)
		{
			// The matrix is read from the global g_context, not from this object's own fields.
			bb_graphics.g_renderDevice.SetMatrix(bb_graphics.g_context.m_ix,bb_graphics.g_context.m_iy,bb_graphics.g_context.m_jx,bb_graphics.g_context.m_jy,bb_graphics.g_context.m_tx,bb_graphics.g_context.m_ty);
			m_matDirty = 0;
		}
		return 0;
	}
}
