/*
 * Converts between hex grid cells and pixel positions using fixed tile sizes: a 108 pixel step, a
 * radius of 63 and a side of 96. p_HexToCoord gives a cell's pixel origin, p_CoordsToHex maps a
 * pixel back to a cell, and the board-size methods build on the same spacing. The fields start at
 * zero, so m_classCoordsToHex_new must run before any conversion.
 */
package com.bridelia.retaliationenemyminefree;

class c_classCoordsToHex{
	int m_gHEIGHT=0;
	int m_gRADIUS=0;
	int m_gSIDE=0;
	public final c_classCoordsToHex m_classCoordsToHex_new(){
		m_gHEIGHT=108;
		m_gRADIUS=63;
		m_gSIDE=72+24;
		return this;
	}
	public final c_sPoint p_GetBoardMaxSize(c_sPoint t_grid){
		int t_start_y=0;
		c_sPoint t_dim=new c_sPoint().m_sPoint_new3(t_grid);
		t_dim.m_x=t_dim.m_x*m_gHEIGHT;
		// Worked example for a 3 by 2 grid: x is 3*108=324, plus 54 for the half-tile shift,
		// giving 378. y is 2*(126-30)=192, then minus -30, giving 222.
		if(t_grid.m_y>1){
			t_dim.m_x+=(m_gHEIGHT/2);
		}
		// With zero rows start_y stays 0, so the height comes out as 0 and the step below
		// subtracts nothing.
		if(t_dim.m_y>0){
			t_start_y=-30;
		}
		t_dim.m_y=t_dim.m_y*(m_gRADIUS*2+t_start_y);
		t_dim.m_y-=(t_start_y);
		return t_dim;
	}
	public final c_sPoint p_GetBoardDim(c_sPoint t_grid){
		c_sPoint t_dim=new c_sPoint().m_sPoint_new3(p_GetBoardMaxSize(t_grid));
		// Removes one tile step and one full tile height from the maximum size to give the span
		// between the first and last cell origins.
		t_dim.m_x=t_dim.m_x-(m_gHEIGHT);
		t_dim.m_y=t_dim.m_y-(m_gRADIUS*2);
		return t_dim;
	}
	public final c_sPoint p_HexToCoord(c_sPoint t_grid){
		int t_start_y=0;
		c_sPoint t_coord=new c_sPoint().m_sPoint_new();
		t_coord.m_x=t_grid.m_x*m_gHEIGHT;
		// odd rows are shifted by half a tile
		if(t_grid.m_y%2==1){
			t_coord.m_x+=(m_gHEIGHT/2);
		}
		if(t_grid.m_y>0){
			t_start_y=-30;
		}
		// After row 0 each row advances 96 pixels, so rows overlap. Example: cell (2,3) is at
		// x=216+54=270 and y=3*96=288.
		t_coord.m_y=t_grid.m_y*(m_gRADIUS*2+t_start_y);
		return t_coord;
	}
	public final c_sPoint p_CoordsToHex(int t_x,int t_y){
		int t_ci=0;
		int t_cx=0;
		int t_ty=0;
		int t_cj=0;
		int t_cy=0;
		c_sPoint t_cell=new c_sPoint().m_sPoint_new();
		// Example pixel (100,50): ci=1, cx=4, and the odd ci shifts y by 54, so ty=-4, cj=-1 and
		// cy=104. The edge test is abs(31-60)=29, and 4 is not above it. The else branch then
		// gives y=0 and x=1+(-1)=0, and cy is not below 54, so the cell is (0,0).
		t_ci=(int)Math.floor(t_x/(float)m_gSIDE);
		t_cx=t_x-(m_gSIDE*t_ci);
		t_ty=t_y-(t_ci%2)*(m_gHEIGHT/2);
		t_cj=(int)Math.floor(t_ty/(float)m_gHEIGHT);
		t_cy=t_ty-(m_gHEIGHT*t_cj);
		// points left of the slanted edge belong to the previous column
		if(t_cx>bb_math.g_Abs(m_gRADIUS/2-(m_gRADIUS*t_cy)/m_gHEIGHT)){
			t_cell.m_y=t_ci;
			t_cell.m_x=t_cj;
		}else{
			t_cell.m_y=t_ci-1;
			t_cell.m_x=t_ci%2+t_cj;
			// In the previous column, a point in the upper half of the band falls one row lower in
			// index.
			if(t_cy<m_gHEIGHT/2){
				t_cell.m_x-=1;
			}
		}
		return t_cell;
	}
	public final c_sPoint p_CoordsToHex2(c_sPoint t_coords){
		return p_CoordsToHex(t_coords.m_x,t_coords.m_y);
	}
	public final c_sPoint p_GetBoardCameraSize(c_sRect t_area){
		c_sPoint t_dim=new c_sPoint().m_sPoint_new();
		c_sPoint t_lt=new c_sPoint().m_sPoint_new3(p_HexToCoord(new c_sPoint().m_sPoint_new2(t_area.m_left,t_area.m_top)));
		c_sPoint t_rb=new c_sPoint().m_sPoint_new3(p_HexToCoord(new c_sPoint().m_sPoint_new2(t_area.m_right,t_area.m_bottom)));
		// Pads both corners outward by the radius so that the whole outer tiles fit inside the
		// camera size.
		t_lt.m_x-=m_gRADIUS;
		t_lt.m_y-=m_gRADIUS;
		t_rb.m_x+=m_gRADIUS;
		t_rb.m_y+=m_gRADIUS;
		t_dim.m_x=t_rb.m_x-t_lt.m_x;
		t_dim.m_y=t_rb.m_y-t_lt.m_y;
		return t_dim;
	}
	public final int p_GetRadius(){
		return m_gRADIUS;
	}
}
