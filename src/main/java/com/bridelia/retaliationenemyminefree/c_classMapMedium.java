/*
 * Builds the fixed list of forty-four medium-map missions and the paging values for showing them.
 * The constructor runs the base constructor, sets m_gType to 1, then calls p_Init to fill
 * m_gMission and both mission counts. Only after that does it set a page size of 15 and derive
 * m_gPageSelect from the visible count.
 */
package com.bridelia.retaliationenemyminefree;

class c_classMapMedium extends c_classMissionTemplate
{
	@Override
	public final int p_Init()
	{
		// Slots 0 to 9 hold ten base maps. The same ten repeat in the same order with the _x
		// suffix (10 to 19), the _xy suffix (20 to 29) and the _y suffix (30 to 39), so the
		// variants step by 10; for example, faircry is at 0, 10, 20 and 30. Each map keeps its
		// second argument (3, 4 or 6) across its variants, and hexcore is the only one using 3.
		m_gMission[0] = ( new c_sMission().m_sMission_new2("maps/medium/faircry.txt",4,0,0) );
		m_gMission[1] = ( new c_sMission().m_sMission_new2("maps/medium/greenhell.txt",6,0,0) );
		m_gMission[2] = ( new c_sMission().m_sMission_new2("maps/medium/icevalley.txt",4,0,0) );
		m_gMission[3] = ( new c_sMission().m_sMission_new2("maps/medium/canyons.txt",4,0,0) );
		m_gMission[4] = ( new c_sMission().m_sMission_new2("maps/medium/hexcore.txt",3,0,0) );
		m_gMission[5] = ( new c_sMission().m_sMission_new2("maps/medium/islandsiege.txt",4,0,0) );
		m_gMission[6] = ( new c_sMission().m_sMission_new2("maps/medium/ridge.txt",6,0,0) );
		m_gMission[7] = ( new c_sMission().m_sMission_new2("maps/medium/faircry2.txt",6,0,0) );
		m_gMission[8] = ( new c_sMission().m_sMission_new2("maps/medium/massif.txt",4,0,0) );
		m_gMission[9] = ( new c_sMission().m_sMission_new2("maps/medium/hexmountain.txt",6,0,0) );
		m_gMission[10] = ( new c_sMission().m_sMission_new2("maps/medium/faircry_x.txt",4,0,0) );
		m_gMission[11] = ( new c_sMission().m_sMission_new2("maps/medium/greenhell_x.txt",6,0,0) );
		m_gMission[12] = ( new c_sMission().m_sMission_new2("maps/medium/icevalley_x.txt",4,0,0) );
		m_gMission[13] = ( new c_sMission().m_sMission_new2("maps/medium/canyons_x.txt",4,0,0) );
		m_gMission[14] = ( new c_sMission().m_sMission_new2("maps/medium/hexcore_x.txt",3,0,0) );
		m_gMission[15] = ( new c_sMission().m_sMission_new2("maps/medium/islandsiege_x.txt",4,0,0) );
		m_gMission[16] = ( new c_sMission().m_sMission_new2("maps/medium/ridge_x.txt",6,0,0) );
		m_gMission[17] = ( new c_sMission().m_sMission_new2("maps/medium/faircry2_x.txt",6,0,0) );
		m_gMission[18] = ( new c_sMission().m_sMission_new2("maps/medium/massif_x.txt",4,0,0) );
		m_gMission[19] = ( new c_sMission().m_sMission_new2("maps/medium/hexmountain_x.txt",6,0,0) );
		m_gMission[20] = ( new c_sMission().m_sMission_new2("maps/medium/faircry_xy.txt",4,0,0) );
		m_gMission[21] = ( new c_sMission().m_sMission_new2("maps/medium/greenhell_xy.txt",6,0,0) );
		m_gMission[22] = ( new c_sMission().m_sMission_new2("maps/medium/icevalley_xy.txt",4,0,0) );
		m_gMission[23] = ( new c_sMission().m_sMission_new2("maps/medium/canyons_xy.txt",4,0,0) );
		m_gMission[24] = ( new c_sMission().m_sMission_new2("maps/medium/hexcore_xy.txt",3,0,0) );
		m_gMission[25] = ( new c_sMission().m_sMission_new2("maps/medium/islandsiege_xy.txt",4,0,0) );
		m_gMission[26] = ( new c_sMission().m_sMission_new2("maps/medium/ridge_xy.txt",6,0,0) );
		m_gMission[27] = ( new c_sMission().m_sMission_new2("maps/medium/faircry2_xy.txt",6,0,0) );
		m_gMission[28] = ( new c_sMission().m_sMission_new2("maps/medium/massif_xy.txt",4,0,0) );
		m_gMission[29] = ( new c_sMission().m_sMission_new2("maps/medium/hexmountain_xy.txt",6,0,0) );
		m_gMission[30] = ( new c_sMission().m_sMission_new2("maps/medium/faircry_y.txt",4,0,0) );
		m_gMission[31] = ( new c_sMission().m_sMission_new2("maps/medium/greenhell_y.txt",6,0,0) );
		m_gMission[32] = ( new c_sMission().m_sMission_new2("maps/medium/icevalley_y.txt",4,0,0) );
		m_gMission[33] = ( new c_sMission().m_sMission_new2("maps/medium/canyons_y.txt",4,0,0) );
		m_gMission[34] = ( new c_sMission().m_sMission_new2("maps/medium/hexcore_y.txt",3,0,0) );
		m_gMission[35] = ( new c_sMission().m_sMission_new2("maps/medium/islandsiege_y.txt",4,0,0) );
		m_gMission[36] = ( new c_sMission().m_sMission_new2("maps/medium/ridge_y.txt",6,0,0) );
		m_gMission[37] = ( new c_sMission().m_sMission_new2("maps/medium/faircry2_y.txt",6,0,0) );
		m_gMission[38] = ( new c_sMission().m_sMission_new2("maps/medium/massif_y.txt",4,0,0) );
		m_gMission[39] = ( new c_sMission().m_sMission_new2("maps/medium/hexmountain_y.txt",6,0,0) );
		// yubincheng breaks the stride-of-10 pattern: its four variants sit next to each other at
		// 40 to 43, after all the grouped maps. The stride therefore applies only to slots 0 to
		// 39, and inserting a new map earlier in the list would shift every later index.
		m_gMission[40] = ( new c_sMission().m_sMission_new2("maps/medium/yubincheng.txt",6,0,0) );
		m_gMission[41] = ( new c_sMission().m_sMission_new2("maps/medium/yubincheng_x.txt",6,0,0) );
		m_gMission[42] = ( new c_sMission().m_sMission_new2("maps/medium/yubincheng_xy.txt",6,0,0) );
		m_gMission[43] = ( new c_sMission().m_sMission_new2("maps/medium/yubincheng_y.txt",6,0,0) );
		// Both counts equal the 44 slots filled above, so any added entry must raise both counts
		// and take the next free index.
		m_gMaxMission=44;
		m_gMissionVisible=44;
		return 0;
	}
	public final c_classMapMedium m_classMapMedium_new(){
		// The base constructor runs first, so the values that p_Init and the lines below write
		// replace anything it set in the same fields.
		super.m_classMissionTemplate_new();
		m_gType=1;
		p_Init();
		m_gMissionsPerPage=15;
		// This line depends on p_Init having set m_gMissionVisible; integer division gives 44 / 15
		// = 2, discarding the remainder of 14.
		m_gPageSelect=m_gMissionVisible/m_gMissionsPerPage;
		return this;
	}
}
