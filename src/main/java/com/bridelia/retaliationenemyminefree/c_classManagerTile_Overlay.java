/*
 * Fills two caller-supplied lookup tables with fixed definitions for six terrains, writing terrain
 * slots 29 to 34 and tile slots 100 to 227. p_InitOverlayTerrainTile must run first: it points the
 * two fields at the caller's arrays and then calls six builders. Each builder creates one terrain,
 * stores it, and then creates that terrain's tiles, each referring to it. Every tile gets a
 * texture number, which of its six edge flags are set, sometimes a rotation in steps of 60 and
 * sometimes a flip flag. Within each texture group, each 60 added to the rotation shifts the set
 * edges up by one index, wrapping from 5 to 0. The class keeps no other state, and every
 * int-returning method returns 0.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * An instance only holds references to the two tables it fills, so it is cheap to create and can
 * be thrown away once p_InitOverlayTerrainTile has returned.
 */
class c_classManagerTile_Overlay {

	/**
	 * Starts as a zero-length array, so any builder called before p_InitOverlayTerrainTile throws
	 * ArrayIndexOutOfBoundsException on its first store. After the assignment it is the caller's
	 * own array, and each write lands there.
	 */
	c_classTerrain[] m_tileTerrain= new c_classTerrain[0];
	/**
	 * Same rule as the terrain table. The caller's array needs at least 228 slots, because the
	 * highest index written is 227.
	 */
	c_classTile[] m_tileTile= new c_classTile[0];

	/**
	 * Does no setup and returns the same instance, so a chain such as new
	 * c_classManagerTile_Overlay().m_classManagerTile_Overlay_new() still yields an object whose
	 * tables are empty.
	 */
	public final c_classManagerTile_Overlay m_classManagerTile_Overlay_new() {
		return this;
	}

	/**
	 * Builds terrain 34 and its 18 tiles in slots 100 to 117, as three groups of six: one set edge
	 * (texture 36), two adjacent edges (37) and three adjacent edges (38).
	 */
	public final int p_InitOverlayTerrainTile_Forest() {
		// The terrain must be stored before any tile is built, because each tile constructor call
		// reads it back from slot 34. Swapping these steps would hand the tiles whatever the slot
		// held before. The id passed matches the slot index, and every builder keeps that rule.
		m_tileTerrain[34] = (new c_classTerrain()).m_classTerrain_new(34);
		// Forest, mountain, river and bridge all set texturez to 2; road sets 3 and railroad 4.
		m_tileTerrain[34].m_texturez = 2;

		// The tile id passed equals its slot. The first tile of each group assigns no rotation and
		// keeps the value the new tile holds, while later groups assign 0 explicitly.
		m_tileTile[100] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 100);
		m_tileTile[100].m_texture = 36;
		m_tileTile[100].m_edge[0] = true;
		// Single-edge tiles follow edge = rotation / 60. For example, tile 104 has rotation 240,
		// and 240 / 60 = 4, so only edge 4 is set.
		m_tileTile[101] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 101);
		m_tileTile[101].m_texture = 36;
		m_tileTile[101].m_texturerotation = 60;
		m_tileTile[101].m_edge[1] = true;
		m_tileTile[102] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 102);
		m_tileTile[102].m_texture = 36;
		m_tileTile[102].m_texturerotation = 120;
		m_tileTile[102].m_edge[2] = true;
		m_tileTile[103] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 103);
		m_tileTile[103].m_texture = 36;
		m_tileTile[103].m_texturerotation = 180;
		m_tileTile[103].m_edge[3] = true;
		m_tileTile[104] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 104);
		m_tileTile[104].m_texture = 36;
		m_tileTile[104].m_texturerotation = 240;
		m_tileTile[104].m_edge[4] = true;
		m_tileTile[105] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 105);
		m_tileTile[105].m_texture = 36;
		m_tileTile[105].m_texturerotation = 300;
		m_tileTile[105].m_edge[5] = true;
	
		// Two-edge tiles set edges k and k+1, wrapping at 6, where k = rotation / 60. Tile 111 has
		// rotation 300, so k = 5 and its edges are 5 and 0.
		m_tileTile[106] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 106);
		m_tileTile[106].m_texture = 37;
		m_tileTile[106].m_texturerotation = 0;
		m_tileTile[106].m_edge[0] = true;
		m_tileTile[106].m_edge[1] = true;
		m_tileTile[107] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 107);
		m_tileTile[107].m_texture = 37;
		m_tileTile[107].m_texturerotation = 60;
		m_tileTile[107].m_edge[1] = true;
		m_tileTile[107].m_edge[2] = true;
		m_tileTile[108] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 108);
		m_tileTile[108].m_texture = 37;
		m_tileTile[108].m_texturerotation = 120;
		m_tileTile[108].m_edge[2] = true;
		m_tileTile[108].m_edge[3] = true;
		m_tileTile[109] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 109);
		m_tileTile[109].m_texture = 37;
		m_tileTile[109].m_texturerotation = 180;
		m_tileTile[109].m_edge[3] = true;
		m_tileTile[109].m_edge[4] = true;
		m_tileTile[110] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 110);
		m_tileTile[110].m_texture = 37;
		m_tileTile[110].m_texturerotation = 240;
		m_tileTile[110].m_edge[4] = true;
		m_tileTile[110].m_edge[5] = true;
		m_tileTile[111] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 111);
		m_tileTile[111].m_texture = 37;
		m_tileTile[111].m_texturerotation = 300;
		m_tileTile[111].m_edge[0] = true;
		m_tileTile[111].m_edge[5] = true;
	
		// Three-edge tiles set k, k+1 and k+2, wrapping at 6. Tile 116 has rotation 240, so k = 4
		// and its edges are 4, 5 and 0. The order in which the flags are assigned has no effect,
		// because each flag is set on its own.
		m_tileTile[112] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 112);
		m_tileTile[112].m_texture = 38;
		m_tileTile[112].m_texturerotation = 0;
		m_tileTile[112].m_edge[0] = true;
		m_tileTile[112].m_edge[1] = true;
		m_tileTile[112].m_edge[2] = true;
		m_tileTile[113] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 113);
		m_tileTile[113].m_texture = 38;
		m_tileTile[113].m_texturerotation = 60;
		m_tileTile[113].m_edge[1] = true;
		m_tileTile[113].m_edge[2] = true;
		m_tileTile[113].m_edge[3] = true;
		m_tileTile[114] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 114);
		m_tileTile[114].m_texture = 38;
		m_tileTile[114].m_texturerotation = 120;
		m_tileTile[114].m_edge[2] = true;
		m_tileTile[114].m_edge[3] = true;
		m_tileTile[114].m_edge[4] = true;
		m_tileTile[115] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 115);
		m_tileTile[115].m_texture = 38;
		m_tileTile[115].m_texturerotation = 180;
		m_tileTile[115].m_edge[3] = true;
		m_tileTile[115].m_edge[4] = true;
		m_tileTile[115].m_edge[5] = true;
		m_tileTile[116] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 116);
		m_tileTile[116].m_texture = 38;
		m_tileTile[116].m_texturerotation = 240;
		m_tileTile[116].m_edge[4] = true;
		m_tileTile[116].m_edge[5] = true;
		m_tileTile[116].m_edge[0] = true;
		m_tileTile[117] = (new c_classTile()).m_classTile_new(m_tileTerrain[34], 117);
		m_tileTile[117].m_texture = 38;
		m_tileTile[117].m_texturerotation = 300;
		m_tileTile[117].m_edge[5] = true;
		m_tileTile[117].m_edge[0] = true;
		m_tileTile[117].m_edge[1] = true;

		// The result is always 0 and carries no status. A bad table length surfaces as an
		// exception instead.
		return 0;
	}

	/**
	 * Builds terrain 33 and its 33 tiles in slots 118 to 150, using textures 30 to 35. This is the
	 * only builder with four-edge groups.
	 */
	public final int p_InitOverlayTerrainTile_Mountain() {
		// Terrain slots are not handed out in call order: forest uses 34, mountain 33, river 31,
		// bridge 32, road 30 and railroad 29. Adding a terrain means choosing a slot that none of
		// these builders writes.
		m_tileTerrain[33] = (new c_classTerrain()).m_classTerrain_new(33);
		m_tileTerrain[33].m_texturez = 2;

		// Texture 30 uses the same single-edge rule as forest texture 36: edge = rotation / 60.
		m_tileTile[118] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 118);
		m_tileTile[118].m_texture = 30;
		m_tileTile[118].m_edge[0] = true;
		m_tileTile[119] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 119);
		m_tileTile[119].m_texture = 30;
		m_tileTile[119].m_texturerotation = 60;
		m_tileTile[119].m_edge[1] = true;
		m_tileTile[120] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 120);
		m_tileTile[120].m_texture = 30;
		m_tileTile[120].m_texturerotation = 120;
		m_tileTile[120].m_edge[2] = true;
		m_tileTile[121] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 121);
		m_tileTile[121].m_texture = 30;
		m_tileTile[121].m_texturerotation = 180;
		m_tileTile[121].m_edge[3] = true;
		m_tileTile[122] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 122);
		m_tileTile[122].m_texture = 30;
		m_tileTile[122].m_texturerotation = 240;
		m_tileTile[122].m_edge[4] = true;
		m_tileTile[123] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 123);
		m_tileTile[123].m_texture = 30;
		m_tileTile[123].m_texturerotation = 300;
		m_tileTile[123].m_edge[5] = true;

		// Texture 31 is the adjacent-pair rule (k, k+1), the same as forest texture 37.
		m_tileTile[124] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 124);
		m_tileTile[124].m_texture = 31;
		m_tileTile[124].m_texturerotation = 0;
		m_tileTile[124].m_edge[0] = true;
		m_tileTile[124].m_edge[1] = true;
		m_tileTile[125] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 125);
		m_tileTile[125].m_texture = 31;
		m_tileTile[125].m_texturerotation = 60;
		m_tileTile[125].m_edge[1] = true;
		m_tileTile[125].m_edge[2] = true;
		m_tileTile[126] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 126);
		m_tileTile[126].m_texture = 31;
		m_tileTile[126].m_texturerotation = 120;
		m_tileTile[126].m_edge[2] = true;
		m_tileTile[126].m_edge[3] = true;
		m_tileTile[127] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 127);
		m_tileTile[127].m_texture = 31;
		m_tileTile[127].m_texturerotation = 180;
		m_tileTile[127].m_edge[3] = true;
		m_tileTile[127].m_edge[4] = true;
		m_tileTile[128] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 128);
		m_tileTile[128].m_texture = 31;
		m_tileTile[128].m_texturerotation = 240;
		m_tileTile[128].m_edge[4] = true;
		m_tileTile[128].m_edge[5] = true;
		m_tileTile[129] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 129);
		m_tileTile[129].m_texture = 31;
		m_tileTile[129].m_texturerotation = 300;
		m_tileTile[129].m_edge[5] = true;
		m_tileTile[129].m_edge[0] = true;

		// Texture 32 is the adjacent-triple rule. Tile 134 has rotation 240, so k = 4 and its
		// edges are 4, 5 and 0; the code lists them as 0, 4, 5.
		m_tileTile[130] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 130);
		m_tileTile[130].m_texture = 32;
		m_tileTile[130].m_texturerotation = 0;
		m_tileTile[130].m_edge[0] = true;
		m_tileTile[130].m_edge[1] = true;
		m_tileTile[130].m_edge[2] = true;
		m_tileTile[131] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 131);
		m_tileTile[131].m_texture = 32;
		m_tileTile[131].m_texturerotation = 60;
		m_tileTile[131].m_edge[1] = true;
		m_tileTile[131].m_edge[2] = true;
		m_tileTile[131].m_edge[3] = true;
		m_tileTile[132] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 132);
		m_tileTile[132].m_texture = 32;
		m_tileTile[132].m_texturerotation = 120;
		m_tileTile[132].m_edge[2] = true;
		m_tileTile[132].m_edge[3] = true;
		m_tileTile[132].m_edge[4] = true;
		m_tileTile[133] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 133);
		m_tileTile[133].m_texture = 32;
		m_tileTile[133].m_texturerotation = 180;
		m_tileTile[133].m_edge[3] = true;
		m_tileTile[133].m_edge[4] = true;
		m_tileTile[133].m_edge[5] = true;
		m_tileTile[134] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 134);
		m_tileTile[134].m_texture = 32;
		m_tileTile[134].m_texturerotation = 240;
		m_tileTile[134].m_edge[0] = true;
		m_tileTile[134].m_edge[4] = true;
		m_tileTile[134].m_edge[5] = true;
		m_tileTile[135] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 135);
		m_tileTile[135].m_texture = 32;
		m_tileTile[135].m_texturerotation = 300;
		m_tileTile[135].m_edge[0] = true;
		m_tileTile[135].m_edge[1] = true;
		m_tileTile[135].m_edge[5] = true;

		// Four-edge run starting one index before k: edges k-1, k, k+1 and k+2, wrapping at 6.
		// Tile 136 has k = 0, giving 5, 0, 1, 2. Tile 140 has k = 4, giving 3, 4, 5, 0.
		m_tileTile[136] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 136);
		m_tileTile[136].m_texture = 33;
		m_tileTile[136].m_texturerotation = 0;
		m_tileTile[136].m_edge[0] = true;
		m_tileTile[136].m_edge[1] = true;
		m_tileTile[136].m_edge[2] = true;
		m_tileTile[136].m_edge[5] = true;
		m_tileTile[137] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 137);
		m_tileTile[137].m_texture = 33;
		m_tileTile[137].m_texturerotation = 60;
		m_tileTile[137].m_edge[0] = true;
		m_tileTile[137].m_edge[1] = true;
		m_tileTile[137].m_edge[2] = true;
		m_tileTile[137].m_edge[3] = true;
		m_tileTile[138] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 138);
		m_tileTile[138].m_texture = 33;
		m_tileTile[138].m_texturerotation = 120;
		m_tileTile[138].m_edge[1] = true;
		m_tileTile[138].m_edge[2] = true;
		m_tileTile[138].m_edge[3] = true;
		m_tileTile[138].m_edge[4] = true;
		m_tileTile[139] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 139);
		m_tileTile[139].m_texture = 33;
		m_tileTile[139].m_texturerotation = 180;
		m_tileTile[139].m_edge[2] = true;
		m_tileTile[139].m_edge[3] = true;
		m_tileTile[139].m_edge[4] = true;
		m_tileTile[139].m_edge[5] = true;
		m_tileTile[140] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 140);
		m_tileTile[140].m_texture = 33;
		m_tileTile[140].m_texturerotation = 240;
		m_tileTile[140].m_edge[0] = true;
		m_tileTile[140].m_edge[3] = true;
		m_tileTile[140].m_edge[4] = true;
		m_tileTile[140].m_edge[5] = true;
		m_tileTile[141] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 141);
		m_tileTile[141].m_texture = 33;
		m_tileTile[141].m_texturerotation = 300;
		m_tileTile[141].m_edge[1] = true;
		m_tileTile[141].m_edge[0] = true;
		m_tileTile[141].m_edge[4] = true;
		m_tileTile[141].m_edge[5] = true;

		// Two opposite pairs: edges k, k+1, k+3 and k+4. Only three rotations exist because adding
		// 180 (k+3) gives the same edge set: {0,1,3,4} shifted by 3 is {3,4,0,1}.
		m_tileTile[142] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 142);
		m_tileTile[142].m_texture = 34;
		m_tileTile[142].m_texturerotation = 0;
		m_tileTile[142].m_edge[1] = true;
		m_tileTile[142].m_edge[0] = true;
		m_tileTile[142].m_edge[3] = true;
		m_tileTile[142].m_edge[4] = true;
		m_tileTile[143] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 143);
		m_tileTile[143].m_texture = 34;
		m_tileTile[143].m_texturerotation = 60;
		m_tileTile[143].m_edge[1] = true;
		m_tileTile[143].m_edge[2] = true;
		m_tileTile[143].m_edge[4] = true;
		m_tileTile[143].m_edge[5] = true;
		m_tileTile[144] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 144);
		m_tileTile[144].m_texture = 34;
		m_tileTile[144].m_texturerotation = 120;
		m_tileTile[144].m_edge[0] = true;
		m_tileTile[144].m_edge[2] = true;
		m_tileTile[144].m_edge[3] = true;
		m_tileTile[144].m_edge[5] = true;

		// Every edge except k+1 and k+5. Tile 148 has rotation 180, so k = 3 and edges 4 and 2 are
		// left out, giving 0, 1, 3, 5.
		m_tileTile[145] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 145);
		m_tileTile[145].m_texture = 35;
		m_tileTile[145].m_texturerotation = 0;
		m_tileTile[145].m_edge[0] = true;
		m_tileTile[145].m_edge[2] = true;
		m_tileTile[145].m_edge[3] = true;
		m_tileTile[145].m_edge[4] = true;
		m_tileTile[146] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 146);
		m_tileTile[146].m_texture = 35;
		m_tileTile[146].m_texturerotation = 60;
		m_tileTile[146].m_edge[1] = true;
		m_tileTile[146].m_edge[3] = true;
		m_tileTile[146].m_edge[4] = true;
		m_tileTile[146].m_edge[5] = true;
		m_tileTile[147] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 147);
		m_tileTile[147].m_texture = 35;
		m_tileTile[147].m_texturerotation = 120;
		m_tileTile[147].m_edge[0] = true;
		m_tileTile[147].m_edge[2] = true;
		m_tileTile[147].m_edge[4] = true;
		m_tileTile[147].m_edge[5] = true;
		m_tileTile[148] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 148);
		m_tileTile[148].m_texture = 35;
		m_tileTile[148].m_texturerotation = 180;
		m_tileTile[148].m_edge[0] = true;
		m_tileTile[148].m_edge[1] = true;
		m_tileTile[148].m_edge[3] = true;
		m_tileTile[148].m_edge[5] = true;
		m_tileTile[149] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 149);
		m_tileTile[149].m_texture = 35;
		m_tileTile[149].m_texturerotation = 240;
		m_tileTile[149].m_edge[0] = true;
		m_tileTile[149].m_edge[1] = true;
		m_tileTile[149].m_edge[2] = true;
		m_tileTile[149].m_edge[4] = true;
		m_tileTile[150] = (new c_classTile()).m_classTile_new(m_tileTerrain[33], 150);
		m_tileTile[150].m_texture = 35;
		m_tileTile[150].m_texturerotation = 300;
		m_tileTile[150].m_edge[1] = true;
		m_tileTile[150].m_edge[2] = true;
		m_tileTile[150].m_edge[3] = true;
		m_tileTile[150].m_edge[5] = true;

		// Always returns 0, like the other builders.
		return 0;
	}

	/**
	 * Builds terrain 31 and 18 tiles in slots 151 to 168, with the same three six-tile groups as
	 * forest (single, adjacent pair, adjacent triple) but using textures 41, 42 and 43.
	 */
	public final int p_InitOverlayTerrainTile_River() {
		
		m_tileTerrain[31] = (new c_classTerrain()).m_classTerrain_new(31);
		m_tileTerrain[31].m_texturez = 2;

		// Texture 41 follows the single-edge rule, edge = rotation / 60.
		m_tileTile[151] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 151);
		m_tileTile[151].m_texture = 41;
		m_tileTile[151].m_edge[0] = true;
		m_tileTile[152] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 152);
		m_tileTile[152].m_texture = 41;
		m_tileTile[152].m_texturerotation = 60;
		m_tileTile[152].m_edge[1] = true;
		m_tileTile[153] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 153);
		m_tileTile[153].m_texture = 41;
		m_tileTile[153].m_texturerotation = 120;
		m_tileTile[153].m_edge[2] = true;
		m_tileTile[154] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 154);
		m_tileTile[154].m_texture = 41;
		m_tileTile[154].m_texturerotation = 180;
		m_tileTile[154].m_edge[3] = true;
		m_tileTile[155] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 155);
		m_tileTile[155].m_texture = 41;
		m_tileTile[155].m_texturerotation = 240;
		m_tileTile[155].m_edge[4] = true;
		m_tileTile[156] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 156);
		m_tileTile[156].m_texture = 41;
		m_tileTile[156].m_texturerotation = 300;
		m_tileTile[156].m_edge[5] = true;

		// Texture 42 follows the adjacent-pair rule. Tile 162 has rotation 300, so it sets edges 5
		// and 0.
		m_tileTile[157] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 157);
		m_tileTile[157].m_texture = 42;
		m_tileTile[157].m_texturerotation = 0;
		m_tileTile[157].m_edge[0] = true;
		m_tileTile[157].m_edge[1] = true;
		m_tileTile[158] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 158);
		m_tileTile[158].m_texture = 42;
		m_tileTile[158].m_texturerotation = 60;
		m_tileTile[158].m_edge[1] = true;
		m_tileTile[158].m_edge[2] = true;
		m_tileTile[159] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 159);
		m_tileTile[159].m_texture = 42;
		m_tileTile[159].m_texturerotation = 120;
		m_tileTile[159].m_edge[2] = true;
		m_tileTile[159].m_edge[3] = true;
		m_tileTile[160] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 160);
		m_tileTile[160].m_texture = 42;
		m_tileTile[160].m_texturerotation = 180;
		m_tileTile[160].m_edge[3] = true;
		m_tileTile[160].m_edge[4] = true;
		m_tileTile[161] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 161);
		m_tileTile[161].m_texture = 42;
		m_tileTile[161].m_texturerotation = 240;
		m_tileTile[161].m_edge[4] = true;
		m_tileTile[161].m_edge[5] = true;
		m_tileTile[162] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 162);
		m_tileTile[162].m_texture = 42;
		m_tileTile[162].m_texturerotation = 300;
		m_tileTile[162].m_edge[0] = true;
		m_tileTile[162].m_edge[5] = true;

		// Texture 43 follows the adjacent-triple rule. Tile 167 has rotation 240, so it sets edges
		// 4, 5 and 0.
		m_tileTile[163] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 163);
		m_tileTile[163].m_texture = 43;
		m_tileTile[163].m_texturerotation = 0;
		m_tileTile[163].m_edge[0] = true;
		m_tileTile[163].m_edge[1] = true;
		m_tileTile[163].m_edge[2] = true;
		m_tileTile[164] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 164);
		m_tileTile[164].m_texture = 43;
		m_tileTile[164].m_texturerotation = 60;
		m_tileTile[164].m_edge[1] = true;
		m_tileTile[164].m_edge[2] = true;
		m_tileTile[164].m_edge[3] = true;
		m_tileTile[165] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 165);
		m_tileTile[165].m_texture = 43;
		m_tileTile[165].m_texturerotation = 120;
		m_tileTile[165].m_edge[2] = true;
		m_tileTile[165].m_edge[3] = true;
		m_tileTile[165].m_edge[4] = true;
		m_tileTile[166] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 166);
		m_tileTile[166].m_texture = 43;
		m_tileTile[166].m_texturerotation = 180;
		m_tileTile[166].m_edge[3] = true;
		m_tileTile[166].m_edge[4] = true;
		m_tileTile[166].m_edge[5] = true;
		m_tileTile[167] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 167);
		m_tileTile[167].m_texture = 43;
		m_tileTile[167].m_texturerotation = 240;
		m_tileTile[167].m_edge[4] = true;
		m_tileTile[167].m_edge[5] = true;
		m_tileTile[167].m_edge[0] = true;
		m_tileTile[168] = (new c_classTile()).m_classTile_new(m_tileTerrain[31], 168);
		m_tileTile[168].m_texture = 43;
		m_tileTile[168].m_texturerotation = 300;
		m_tileTile[168].m_edge[5] = true;
		m_tileTile[168].m_edge[0] = true;
		m_tileTile[168].m_edge[1] = true;

		return 0;
	}

	/**
	 * Builds terrain 32 with only six single-edge tiles in slots 169 to 174, all texture 40, one
	 * per rotation.
	 */
	public final int p_InitSideTerrainTile_Bridge() {
		m_tileTerrain[32] = (new c_classTerrain()).m_classTerrain_new(32);
		m_tileTerrain[32].m_texturez = 2;

		// Same rule as the other single-edge groups: tile 172 has rotation 180, so only edge 3 is
		// set.
		m_tileTile[169] = (new c_classTile()).m_classTile_new(m_tileTerrain[32], 169);
		m_tileTile[169].m_texture = 40;
		m_tileTile[169].m_edge[0] = true;
		m_tileTile[170] = (new c_classTile()).m_classTile_new(m_tileTerrain[32], 170);
		m_tileTile[170].m_texture = 40;
		m_tileTile[170].m_texturerotation = 60;
		m_tileTile[170].m_edge[1] = true;
		m_tileTile[171] = (new c_classTile()).m_classTile_new(m_tileTerrain[32], 171);
		m_tileTile[171].m_texture = 40;
		m_tileTile[171].m_texturerotation = 120;
		m_tileTile[171].m_edge[2] = true;
		m_tileTile[172] = (new c_classTile()).m_classTile_new(m_tileTerrain[32], 172);
		m_tileTile[172].m_texture = 40;
		m_tileTile[172].m_texturerotation = 180;
		m_tileTile[172].m_edge[3] = true;
		m_tileTile[173] = (new c_classTile()).m_classTile_new(m_tileTerrain[32], 173);
		m_tileTile[173].m_texture = 40;
		m_tileTile[173].m_texturerotation = 240;
		m_tileTile[173].m_edge[4] = true;
		m_tileTile[174] = (new c_classTile()).m_classTile_new(m_tileTerrain[32], 174);
		m_tileTile[174].m_texture = 40;
		m_tileTile[174].m_texturerotation = 300;
		m_tileTile[174].m_edge[5] = true;

		return 0;
	}

	/**
	 * Builds terrain 30 and its 32 tiles in slots 175 to 206 across textures 20 to 25. Its groups
	 * differ from the overlay builders: pairs here need not be adjacent, and one texture has a
	 * flipped twin for every rotation.
	 */
	public final int p_InitSideTerrainTile_Road() {

		m_tileTerrain[30] = (new c_classTerrain()).m_classTerrain_new(30);
		// Only road and railroad assign builder_time and builder_cost in this class. The other
		// four terrains keep whatever their constructor gives them.
		m_tileTerrain[30].m_texturez = 3;
		m_tileTerrain[30].m_builder_time = 2;
		m_tileTerrain[30].m_builder_cost = 15;
		
		// Straight through opposite edges: k+1 and k+4. Only three rotations are needed, because
		// adding 180 gives the same set. Tile 177 has k = 2, so its edges are 3 and 0.
		m_tileTile[175] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 175);
		m_tileTile[175].m_texture = 20;
		m_tileTile[175].m_edge[1] = true;
		m_tileTile[175].m_edge[4] = true;
		m_tileTile[176] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 176);
		m_tileTile[176].m_texture = 20;
		m_tileTile[176].m_texturerotation = 60;
		m_tileTile[176].m_edge[2] = true;
		m_tileTile[176].m_edge[5] = true;
		m_tileTile[177] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 177);
		m_tileTile[177].m_texture = 20;
		m_tileTile[177].m_texturerotation = 120;
		m_tileTile[177].m_edge[0] = true;
		m_tileTile[177].m_edge[3] = true;

		// Edges k+2 and k+4, two apart. Tile 182 has k = 4, giving 6 and 8, which wrap to 0 and 2.
		m_tileTile[178] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 178);
		m_tileTile[178].m_texture = 21;
		m_tileTile[178].m_texturerotation = 0;
		m_tileTile[178].m_edge[2] = true;
		m_tileTile[178].m_edge[4] = true;
		m_tileTile[179] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 179);
		m_tileTile[179].m_texture = 21;
		m_tileTile[179].m_texturerotation = 60;
		m_tileTile[179].m_edge[5] = true;
		m_tileTile[179].m_edge[3] = true;
		m_tileTile[180] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 180);
		m_tileTile[180].m_texture = 21;
		m_tileTile[180].m_texturerotation = 120;
		m_tileTile[180].m_edge[0] = true;
		m_tileTile[180].m_edge[4] = true;
		m_tileTile[181] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 181);
		m_tileTile[181].m_texture = 21;
		m_tileTile[181].m_texturerotation = 180;
		m_tileTile[181].m_edge[5] = true;
		m_tileTile[181].m_edge[1] = true;
		m_tileTile[182] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 182);
		m_tileTile[182].m_texture = 21;
		m_tileTile[182].m_texturerotation = 240;
		m_tileTile[182].m_edge[2] = true;
		m_tileTile[182].m_edge[0] = true;
		m_tileTile[183] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 183);
		m_tileTile[183].m_texture = 21;
		m_tileTile[183].m_texturerotation = 300;
		m_tileTile[183].m_edge[3] = true;
		m_tileTile[183].m_edge[1] = true;
	
		// Adjacent pair with a different base from the overlay pairs: edges k+3 and k+4. Tile 186
		// has k = 2, giving 5 and 6, which wraps to 5 and 0.
		m_tileTile[184] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 184);
		m_tileTile[184].m_texture = 25;
		m_tileTile[184].m_texturerotation = 0;
		m_tileTile[184].m_edge[3] = true;
		m_tileTile[184].m_edge[4] = true;
		m_tileTile[185] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 185);
		m_tileTile[185].m_texture = 25;
		m_tileTile[185].m_texturerotation = 60;
		m_tileTile[185].m_edge[4] = true;
		m_tileTile[185].m_edge[5] = true;
		m_tileTile[186] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 186);
		m_tileTile[186].m_texture = 25;
		m_tileTile[186].m_texturerotation = 120;
		m_tileTile[186].m_edge[0] = true;
		m_tileTile[186].m_edge[5] = true;
		m_tileTile[187] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 187);
		m_tileTile[187].m_texture = 25;
		m_tileTile[187].m_texturerotation = 180;
		m_tileTile[187].m_edge[0] = true;
		m_tileTile[187].m_edge[1] = true;
		m_tileTile[188] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 188);
		m_tileTile[188].m_texture = 25;
		m_tileTile[188].m_texturerotation = 240;
		m_tileTile[188].m_edge[1] = true;
		m_tileTile[188].m_edge[2] = true;
		m_tileTile[189] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 189);
		m_tileTile[189].m_texture = 25;
		m_tileTile[189].m_texturerotation = 300;
		m_tileTile[189].m_edge[2] = true;
		m_tileTile[189].m_edge[3] = true;

		// Twelve tiles in pairs that share a rotation. The unflipped tile sets k+1, k+2 and k+4;
		// its flipped twin sets exactly the three edges left out. At rotation 0 that gives 1, 2, 4
		// against 0, 3, 5.
		m_tileTile[190] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 190);
		m_tileTile[190].m_texture = 22;
		m_tileTile[190].m_texturerotation = 0;
		m_tileTile[190].m_edge[1] = true;
		m_tileTile[190].m_edge[2] = true;
		m_tileTile[190].m_edge[4] = true;
		m_tileTile[191] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 191);
		m_tileTile[191].m_texture = 22;
		m_tileTile[191].m_texturerotation = 0;
		m_tileTile[191].m_textureflip = true;
		m_tileTile[191].m_edge[0] = true;
		m_tileTile[191].m_edge[3] = true;
		m_tileTile[191].m_edge[5] = true;
		m_tileTile[192] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 192);
		m_tileTile[192].m_texture = 22;
		m_tileTile[192].m_texturerotation = 60;
		m_tileTile[192].m_edge[2] = true;
		m_tileTile[192].m_edge[3] = true;
		m_tileTile[192].m_edge[5] = true;
		m_tileTile[193] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 193);
		m_tileTile[193].m_texture = 22;
		m_tileTile[193].m_texturerotation = 60;
		m_tileTile[193].m_textureflip = true;
		m_tileTile[193].m_edge[0] = true;
		m_tileTile[193].m_edge[1] = true;
		m_tileTile[193].m_edge[4] = true;
		m_tileTile[194] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 194);
		m_tileTile[194].m_texture = 22;
		m_tileTile[194].m_texturerotation = 120;
		m_tileTile[194].m_edge[0] = true;
		m_tileTile[194].m_edge[3] = true;
		m_tileTile[194].m_edge[4] = true;
		m_tileTile[195] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 195);
		m_tileTile[195].m_texture = 22;
		m_tileTile[195].m_texturerotation = 120;
		m_tileTile[195].m_textureflip = true;
		m_tileTile[195].m_edge[1] = true;
		m_tileTile[195].m_edge[2] = true;
		m_tileTile[195].m_edge[5] = true;
		m_tileTile[196] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 196);
		m_tileTile[196].m_texture = 22;
		m_tileTile[196].m_texturerotation = 180;
		m_tileTile[196].m_edge[1] = true;
		m_tileTile[196].m_edge[4] = true;
		m_tileTile[196].m_edge[5] = true;
		m_tileTile[197] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 197);
		m_tileTile[197].m_texture = 22;
		m_tileTile[197].m_texturerotation = 180;
		m_tileTile[197].m_textureflip = true;
		m_tileTile[197].m_edge[0] = true;
		m_tileTile[197].m_edge[2] = true;
		m_tileTile[197].m_edge[3] = true;
		m_tileTile[198] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 198);
		m_tileTile[198].m_texture = 22;
		m_tileTile[198].m_texturerotation = 240;
		m_tileTile[198].m_edge[0] = true;
		m_tileTile[198].m_edge[2] = true;
		m_tileTile[198].m_edge[5] = true;
		m_tileTile[199] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 199);
		m_tileTile[199].m_texture = 22;
		m_tileTile[199].m_texturerotation = 240;
		m_tileTile[199].m_textureflip = true;
		m_tileTile[199].m_edge[1] = true;
		m_tileTile[199].m_edge[3] = true;
		m_tileTile[199].m_edge[4] = true;
		m_tileTile[200] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 200);
		m_tileTile[200].m_texture = 22;
		m_tileTile[200].m_texturerotation = 300;
		// Only this unflipped entry assigns false explicitly. The other unflipped entries leave
		// the flag as the new tile holds it.
		m_tileTile[200].m_textureflip = false;
		m_tileTile[200].m_edge[0] = true;
		m_tileTile[200].m_edge[1] = true;
		m_tileTile[200].m_edge[3] = true;
		m_tileTile[201] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 201);
		m_tileTile[201].m_texture = 22;
		m_tileTile[201].m_texturerotation = 300;
		m_tileTile[201].m_textureflip = true;
		m_tileTile[201].m_edge[2] = true;
		m_tileTile[201].m_edge[4] = true;
		m_tileTile[201].m_edge[5] = true;

		// Every second edge: k+1, k+3 and k+5. Two rotations cover it, because adding 120 gives
		// the same set. Tile 203 has k = 1, giving 2, 4 and 0.
		m_tileTile[202] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 202);
		m_tileTile[202].m_texture = 23;
		m_tileTile[202].m_texturerotation = 0;
		m_tileTile[202].m_edge[1] = true;
		m_tileTile[202].m_edge[3] = true;
		m_tileTile[202].m_edge[5] = true;
		m_tileTile[203] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 203);
		m_tileTile[203].m_texture = 23;
		m_tileTile[203].m_texturerotation = 60;
		m_tileTile[203].m_edge[0] = true;
		m_tileTile[203].m_edge[2] = true;
		m_tileTile[203].m_edge[4] = true;

		// Same edge sets as mountain texture 34: k, k+1, k+3 and k+4, over three rotations.
		m_tileTile[204] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 204);
		m_tileTile[204].m_texture = 24;
		m_tileTile[204].m_texturerotation = 0;
		m_tileTile[204].m_edge[0] = true;
		m_tileTile[204].m_edge[1] = true;
		m_tileTile[204].m_edge[3] = true;
		m_tileTile[204].m_edge[4] = true;
		m_tileTile[205] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 205);
		m_tileTile[205].m_texture = 24;
		m_tileTile[205].m_texturerotation = 60;
		m_tileTile[205].m_edge[1] = true;
		m_tileTile[205].m_edge[2] = true;
		m_tileTile[205].m_edge[4] = true;
		m_tileTile[205].m_edge[5] = true;
		m_tileTile[206] = (new c_classTile()).m_classTile_new(m_tileTerrain[30], 206);
		m_tileTile[206].m_texture = 24;
		m_tileTile[206].m_texturerotation = 120;
		m_tileTile[206].m_edge[0] = true;
		m_tileTile[206].m_edge[2] = true;
		m_tileTile[206].m_edge[3] = true;
		m_tileTile[206].m_edge[5] = true;

		// Returns 0 after all 32 road tiles are stored.
		return 0;
	}

	/**
	 * Builds terrain 29 and 21 tiles in slots 207 to 227. Its three groups repeat the road rules
	 * for textures 20, 21 and 22 under textures 28, 26 and 27. There are no railroad counterparts
	 * to road textures 23, 24 and 25.
	 */
	public final int p_InitSideTerrainTile_RailRoad() {

		m_tileTerrain[29] = (new c_classTerrain()).m_classTerrain_new(29);
		// texturez 4 and the builder values 3 and 25 are the only settings that set railroad
		// terrain apart from road terrain here.
		m_tileTerrain[29].m_texturez = 4;
		m_tileTerrain[29].m_builder_time = 3;
		m_tileTerrain[29].m_builder_cost = 25;

		// Straight rule k+1 and k+4, over three rotations. Tile 209 has k = 2, so it sets edges 3
		// and 0.
		m_tileTile[207] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 207);
		m_tileTile[207].m_texture = 28;
		m_tileTile[207].m_edge[1] = true;
		m_tileTile[207].m_edge[4] = true;
		m_tileTile[208] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 208);
		m_tileTile[208].m_texture = 28;
		m_tileTile[208].m_texturerotation = 60;
		m_tileTile[208].m_edge[2] = true;
		m_tileTile[208].m_edge[5] = true;
		m_tileTile[209] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 209);
		m_tileTile[209].m_texture = 28;
		m_tileTile[209].m_texturerotation = 120;
		m_tileTile[209].m_edge[0] = true;
		m_tileTile[209].m_edge[3] = true;

		// Edges k+2 and k+4. Tile 214 has k = 4, which wraps to edges 0 and 2.
		m_tileTile[210] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 210);
		m_tileTile[210].m_texture = 26;
		m_tileTile[210].m_texturerotation = 0;
		m_tileTile[210].m_edge[2] = true;
		m_tileTile[210].m_edge[4] = true;
		m_tileTile[211] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 211);
		m_tileTile[211].m_texture = 26;
		m_tileTile[211].m_texturerotation = 60;
		m_tileTile[211].m_edge[5] = true;
		m_tileTile[211].m_edge[3] = true;
		m_tileTile[212] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 212);
		m_tileTile[212].m_texture = 26;
		m_tileTile[212].m_texturerotation = 120;
		m_tileTile[212].m_edge[0] = true;
		m_tileTile[212].m_edge[4] = true;
		m_tileTile[213] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 213);
		m_tileTile[213].m_texture = 26;
		m_tileTile[213].m_texturerotation = 180;
		m_tileTile[213].m_edge[5] = true;
		m_tileTile[213].m_edge[1] = true;
		m_tileTile[214] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 214);
		m_tileTile[214].m_texture = 26;
		m_tileTile[214].m_texturerotation = 240;
		m_tileTile[214].m_edge[2] = true;
		m_tileTile[214].m_edge[0] = true;
		m_tileTile[215] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 215);
		m_tileTile[215].m_texture = 26;
		m_tileTile[215].m_texturerotation = 300;
		m_tileTile[215].m_edge[3] = true;
		m_tileTile[215].m_edge[1] = true;

		// Flip pairs as in road texture 22: the unflipped tile sets k+1, k+2 and k+4, and the
		// flipped one sets the rest. Tile 226 has k = 5, giving 0, 1, 3, so tile 227 sets 2, 4, 5.
		m_tileTile[216] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 216);
		m_tileTile[216].m_texture = 27;
		m_tileTile[216].m_texturerotation = 0;
		m_tileTile[216].m_edge[1] = true;
		m_tileTile[216].m_edge[2] = true;
		m_tileTile[216].m_edge[4] = true;
		m_tileTile[217] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 217);
		m_tileTile[217].m_texture = 27;
		m_tileTile[217].m_texturerotation = 0;
		m_tileTile[217].m_textureflip = true;
		m_tileTile[217].m_edge[0] = true;
		m_tileTile[217].m_edge[3] = true;
		m_tileTile[217].m_edge[5] = true;
		m_tileTile[218] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 218);
		m_tileTile[218].m_texture = 27;
		m_tileTile[218].m_texturerotation = 60;
		m_tileTile[218].m_edge[2] = true;
		m_tileTile[218].m_edge[3] = true;
		m_tileTile[218].m_edge[5] = true;
		m_tileTile[219] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 219);
		m_tileTile[219].m_texture = 27;
		m_tileTile[219].m_texturerotation = 60;
		m_tileTile[219].m_textureflip = true;
		m_tileTile[219].m_edge[0] = true;
		m_tileTile[219].m_edge[1] = true;
		m_tileTile[219].m_edge[4] = true;
		m_tileTile[220] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 220);
		m_tileTile[220].m_texture = 27;
		m_tileTile[220].m_texturerotation = 120;
		m_tileTile[220].m_edge[0] = true;
		m_tileTile[220].m_edge[3] = true;
		m_tileTile[220].m_edge[4] = true;
		m_tileTile[221] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 221);
		m_tileTile[221].m_texture = 27;
		m_tileTile[221].m_texturerotation = 120;
		m_tileTile[221].m_textureflip = true;
		m_tileTile[221].m_edge[1] = true;
		m_tileTile[221].m_edge[2] = true;
		m_tileTile[221].m_edge[5] = true;
		m_tileTile[222] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 222);
		m_tileTile[222].m_texture = 27;
		m_tileTile[222].m_texturerotation = 180;
		m_tileTile[222].m_edge[1] = true;
		m_tileTile[222].m_edge[4] = true;
		m_tileTile[222].m_edge[5] = true;
		m_tileTile[223] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 223);
		m_tileTile[223].m_texture = 27;
		m_tileTile[223].m_texturerotation = 180;
		m_tileTile[223].m_textureflip = true;
		m_tileTile[223].m_edge[0] = true;
		m_tileTile[223].m_edge[2] = true;
		m_tileTile[223].m_edge[3] = true;
		m_tileTile[224] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 224);
		m_tileTile[224].m_texture = 27;
		m_tileTile[224].m_texturerotation = 240;
		m_tileTile[224].m_edge[0] = true;
		m_tileTile[224].m_edge[2] = true;
		m_tileTile[224].m_edge[5] = true;
		m_tileTile[225] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 225);
		m_tileTile[225].m_texture = 27;
		m_tileTile[225].m_texturerotation = 240;
		m_tileTile[225].m_textureflip = true;
		m_tileTile[225].m_edge[1] = true;
		m_tileTile[225].m_edge[3] = true;
		m_tileTile[225].m_edge[4] = true;
		m_tileTile[226] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 226);
		m_tileTile[226].m_texture = 27;
		m_tileTile[226].m_texturerotation = 300;
		m_tileTile[226].m_edge[0] = true;
		m_tileTile[226].m_edge[1] = true;
		m_tileTile[226].m_edge[3] = true;
		m_tileTile[227] = (new c_classTile()).m_classTile_new(m_tileTerrain[29], 227);
		m_tileTile[227].m_texture = 27;
		m_tileTile[227].m_texturerotation = 300;
		m_tileTile[227].m_textureflip = true;
		m_tileTile[227].m_edge[2] = true;
		m_tileTile[227].m_edge[4] = true;
		m_tileTile[227].m_edge[5] = true;

		// Returns 0 once slot 227, the last tile slot this class writes, is filled.
		return 0;
	}

	/**
	 * Entry point. tileTerrain needs at least 35 slots and tileTile at least 228, or a builder
	 * throws part way through and leaves earlier slots already filled. Entries already present at
	 * these indices are overwritten, and a second call replaces them with new objects.
	 */
	public final int p_InitOverlayTerrainTile(final c_classTerrain[] tileTerrain, final c_classTile[] tileTile) {
		// These assignments must come before the builder calls, since every builder indexes the
		// fields directly. The fields then refer to the caller's arrays rather than copies, so the
		// results are visible to the caller without any return value.
		m_tileTerrain = tileTerrain;
		m_tileTile = tileTile;
		
		// The six builders write separate terrain slots and tile ranges that do not overlap, so
		// their order does not change the result. The order used fills tile slots in ascending
		// runs: 100 to 117, 118 to 150, and 151 to 168.
		p_InitOverlayTerrainTile_Forest();
		p_InitOverlayTerrainTile_Mountain();
		p_InitOverlayTerrainTile_River();

		// These three continue the same ascending run: 169 to 174, 175 to 206, and 207 to 227.
		p_InitSideTerrainTile_Bridge();
		p_InitSideTerrainTile_Road();
		p_InitSideTerrainTile_RailRoad();
		
		// Returns 0 regardless of what the builders did.
		return 0;
	}

}
