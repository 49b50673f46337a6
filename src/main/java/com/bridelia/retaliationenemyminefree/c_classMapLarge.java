/*
 * Builds the fixed list of thirty-six large-map missions and the paging values for showing them.
 * The constructor runs the base constructor, sets m_gType to 1, then calls p_Init to fill
 * m_gMission and both mission counts. Only after that does it set a page size of 15 and derive
 * m_gPageSelect from the visible count.
 */
package com.bridelia.retaliationenemyminefree;

class c_classMapLarge extends c_classMissionTemplate
{
	@Override
	public final int p_Init()
	{
		// Slots 0 to 8 hold nine base maps. The same nine repeat in the same order with the _x
		// suffix (9 to 17), the _xy suffix (18 to 26) and the _y suffix (27 to 35), so each
		// variant sits 9 slots after the one before it; for example, capefear is at 0, 9, 18 and
		// 27. Each map passes the same second argument, 4 or 6, in all four of its variants.
		m_gMission[0] = ( new c_sMission().m_sMission_new2("maps/large/capefear.txt",4,0,0) );
		m_gMission[1] = ( new c_sMission().m_sMission_new2("maps/large/eightvalleys.txt",6,0,0) );
		m_gMission[2] = ( new c_sMission().m_sMission_new2("maps/large/venedig.txt",6,0,0) );
		m_gMission[3] = ( new c_sMission().m_sMission_new2("maps/large/jsem1.txt",6,0,0) );
		m_gMission[4] = ( new c_sMission().m_sMission_new2("maps/large/xishanliu.txt",6,0,0) );
		m_gMission[5] = ( new c_sMission().m_sMission_new2("maps/large/peninsula.txt",4,0,0) );
		m_gMission[6] = ( new c_sMission().m_sMission_new2("maps/large/hexlake.txt",6,0,0) );
		m_gMission[7] = ( new c_sMission().m_sMission_new2("maps/large/articpeaks.txt",6,0,0) );
		m_gMission[8] = ( new c_sMission().m_sMission_new2("maps/large/beyond.txt",6,0,0) );
		m_gMission[9] = ( new c_sMission().m_sMission_new2("maps/large/capefear_x.txt",4,0,0) );
		m_gMission[10] = ( new c_sMission().m_sMission_new2("maps/large/eightvalleys_x.txt",6,0,0) );
		m_gMission[11] = ( new c_sMission().m_sMission_new2("maps/large/venedig_x.txt",6,0,0) );
		m_gMission[12] = ( new c_sMission().m_sMission_new2("maps/large/jsem1_x.txt",6,0,0) );
		m_gMission[13] = ( new c_sMission().m_sMission_new2("maps/large/xishanliu_x.txt",6,0,0) );
		m_gMission[14] = ( new c_sMission().m_sMission_new2("maps/large/peninsula_x.txt",4,0,0) );
		m_gMission[15] = ( new c_sMission().m_sMission_new2("maps/large/hexlake_x.txt",6,0,0) );
		m_gMission[16] = ( new c_sMission().m_sMission_new2("maps/large/articpeaks_x.txt",6,0,0) );
		m_gMission[17] = ( new c_sMission().m_sMission_new2("maps/large/beyond_x.txt",6,0,0) );
		m_gMission[18] = ( new c_sMission().m_sMission_new2("maps/large/capefear_xy.txt",4,0,0) );
		m_gMission[19] = ( new c_sMission().m_sMission_new2("maps/large/eightvalleys_xy.txt",6,0,0) );
		m_gMission[20] = ( new c_sMission().m_sMission_new2("maps/large/venedig_xy.txt",6,0,0) );
		m_gMission[21] = ( new c_sMission().m_sMission_new2("maps/large/jsem1_xy.txt",6,0,0) );
		m_gMission[22] = ( new c_sMission().m_sMission_new2("maps/large/xishanliu_xy.txt",6,0,0) );
		m_gMission[23] = ( new c_sMission().m_sMission_new2("maps/large/peninsula_xy.txt",4,0,0) );
		m_gMission[24] = ( new c_sMission().m_sMission_new2("maps/large/hexlake_xy.txt",6,0,0) );
		m_gMission[25] = ( new c_sMission().m_sMission_new2("maps/large/articpeaks_xy.txt",6,0,0) );
		m_gMission[26] = ( new c_sMission().m_sMission_new2("maps/large/beyond_xy.txt",6,0,0) );
		m_gMission[27] = ( new c_sMission().m_sMission_new2("maps/large/capefear_y.txt",4,0,0) );
		m_gMission[28] = ( new c_sMission().m_sMission_new2("maps/large/eightvalleys_y.txt",6,0,0) );
		m_gMission[29] = ( new c_sMission().m_sMission_new2("maps/large/venedig_y.txt",6,0,0) );
		m_gMission[30] = ( new c_sMission().m_sMission_new2("maps/large/jsem1_y.txt",6,0,0) );
		m_gMission[31] = ( new c_sMission().m_sMission_new2("maps/large/xishanliu_y.txt",6,0,0) );
		m_gMission[32] = ( new c_sMission().m_sMission_new2("maps/large/peninsula_y.txt",4,0,0) );
		m_gMission[33] = ( new c_sMission().m_sMission_new2("maps/large/hexlake_y.txt",6,0,0) );
		m_gMission[34] = ( new c_sMission().m_sMission_new2("maps/large/articpeaks_y.txt",6,0,0) );
		m_gMission[35] = ( new c_sMission().m_sMission_new2("maps/large/beyond_y.txt",6,0,0) );
		// Both counts equal the 36 slots filled above, so adding or removing an entry means
		// changing both numbers together and keeping the slots contiguous from 0.
		m_gMaxMission=36;
		m_gMissionVisible=36;
		return 0;
	}
	public final c_classMapLarge m_classMapLarge_new(){
		// The base constructor runs first, so the values that p_Init and the lines below write
		// replace anything it set in the same fields.
		super.m_classMissionTemplate_new();
		m_gType=1;
		p_Init();
		m_gMissionsPerPage=15;
		// This line must come after p_Init because it reads m_gMissionVisible; integer division
		// gives 36 / 15 = 2.
		m_gPageSelect=m_gMissionVisible/m_gMissionsPerPage;
		return this;
	}
}
