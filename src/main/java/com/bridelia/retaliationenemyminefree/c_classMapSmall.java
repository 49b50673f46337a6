/*
 * Builds the fixed list of fifty-two small-map missions and the paging values for showing them.
 * The constructor runs the base constructor, sets m_gType to 1, then calls p_Init to fill
 * m_gMission and both mission counts. Only after that does it set a page size of 15 and derive
 * m_gPageSelect from the visible count.
 */
package com.bridelia.retaliationenemyminefree;

class c_classMapSmall extends c_classMissionTemplate
{
	@Override
	public final int p_Init()
	{
		// Slots 0 to 11 hold twelve base maps. The same twelve repeat in the same order with the
		// _x suffix (12 to 23), the _xy suffix (24 to 35) and the _y suffix (36 to 47), so the
		// variants step by 12; for example, duel is at 9, 21, 33 and 45. Each map keeps its second
		// argument across its variants: 2 for channel and duel, 3 for hexrandomislandmp and
		// shexisland, and 4 for the rest.
		m_gMission[0] = ( new c_sMission().m_sMission_new2("maps/small/castles4p.txt",4,0,0) );
		m_gMission[1] = ( new c_sMission().m_sMission_new2("maps/small/clovermap4p.txt",4,0,0) );
		m_gMission[2] = ( new c_sMission().m_sMission_new2("maps/small/hexrandomislandmp.txt",3,0,0) );
		m_gMission[3] = ( new c_sMission().m_sMission_new2("maps/small/mp01.txt",4,0,0) );
		m_gMission[4] = ( new c_sMission().m_sMission_new2("maps/small/shexcity.txt",4,0,0) );
		m_gMission[5] = ( new c_sMission().m_sMission_new2("maps/small/shexisland.txt",3,0,0) );
		m_gMission[6] = ( new c_sMission().m_sMission_new2("maps/small/channel.txt",2,0,0) );
		m_gMission[7] = ( new c_sMission().m_sMission_new2("maps/small/samarkand.txt",4,0,0) );
		m_gMission[8] = ( new c_sMission().m_sMission_new2("maps/small/cloveralt.txt",4,0,0) );
		m_gMission[9] = ( new c_sMission().m_sMission_new2("maps/small/duel.txt",2,0,0) );
		m_gMission[10] = ( new c_sMission().m_sMission_new2("maps/small/frozen.txt",4,0,0) );
		m_gMission[11] = ( new c_sMission().m_sMission_new2("maps/small/rectisl.txt",4,0,0) );
		m_gMission[12] = ( new c_sMission().m_sMission_new2("maps/small/castles4p_x.txt",4,0,0) );
		m_gMission[13] = ( new c_sMission().m_sMission_new2("maps/small/clovermap4p_x.txt",4,0,0) );
		m_gMission[14] = ( new c_sMission().m_sMission_new2("maps/small/hexrandomislandmp_x.txt",3,0,0) );
		m_gMission[15] = ( new c_sMission().m_sMission_new2("maps/small/mp01_x.txt",4,0,0) );
		m_gMission[16] = ( new c_sMission().m_sMission_new2("maps/small/shexcity_x.txt",4,0,0) );
		m_gMission[17] = ( new c_sMission().m_sMission_new2("maps/small/shexisland_x.txt",3,0,0) );
		m_gMission[18] = ( new c_sMission().m_sMission_new2("maps/small/channel_x.txt",2,0,0) );
		m_gMission[19] = ( new c_sMission().m_sMission_new2("maps/small/samarkand_x.txt",4,0,0) );
		m_gMission[20] = ( new c_sMission().m_sMission_new2("maps/small/cloveralt_x.txt",4,0,0) );
		m_gMission[21] = ( new c_sMission().m_sMission_new2("maps/small/duel_x.txt",2,0,0) );
		m_gMission[22] = ( new c_sMission().m_sMission_new2("maps/small/frozen_x.txt",4,0,0) );
		m_gMission[23] = ( new c_sMission().m_sMission_new2("maps/small/rectisl_x.txt",4,0,0) );
		m_gMission[24] = ( new c_sMission().m_sMission_new2("maps/small/castles4p_xy.txt",4,0,0) );
		m_gMission[25] = ( new c_sMission().m_sMission_new2("maps/small/clovermap4p_xy.txt",4,0,0) );
		m_gMission[26] = ( new c_sMission().m_sMission_new2("maps/small/hexrandomislandmp_xy.txt",3,0,0) );
		m_gMission[27] = ( new c_sMission().m_sMission_new2("maps/small/mp01_xy.txt",4,0,0) );
		m_gMission[28] = ( new c_sMission().m_sMission_new2("maps/small/shexcity_xy.txt",4,0,0) );
		m_gMission[29] = ( new c_sMission().m_sMission_new2("maps/small/shexisland_xy.txt",3,0,0) );
		m_gMission[30] = ( new c_sMission().m_sMission_new2("maps/small/channel_xy.txt",2,0,0) );
		m_gMission[31] = ( new c_sMission().m_sMission_new2("maps/small/samarkand_xy.txt",4,0,0) );
		m_gMission[32] = ( new c_sMission().m_sMission_new2("maps/small/cloveralt_xy.txt",4,0,0) );
		m_gMission[33] = ( new c_sMission().m_sMission_new2("maps/small/duel_xy.txt",2,0,0) );
		m_gMission[34] = ( new c_sMission().m_sMission_new2("maps/small/frozen_xy.txt",4,0,0) );
		m_gMission[35] = ( new c_sMission().m_sMission_new2("maps/small/rectisl_xy.txt",4,0,0) );
		m_gMission[36] = ( new c_sMission().m_sMission_new2("maps/small/castles4p_y.txt",4,0,0) );
		m_gMission[37] = ( new c_sMission().m_sMission_new2("maps/small/clovermap4p_y.txt",4,0,0) );
		m_gMission[38] = ( new c_sMission().m_sMission_new2("maps/small/hexrandomislandmp_y.txt",3,0,0) );
		m_gMission[39] = ( new c_sMission().m_sMission_new2("maps/small/mp01_y.txt",4,0,0) );
		m_gMission[40] = ( new c_sMission().m_sMission_new2("maps/small/shexcity_y.txt",4,0,0) );
		m_gMission[41] = ( new c_sMission().m_sMission_new2("maps/small/shexisland_y.txt",3,0,0) );
		m_gMission[42] = ( new c_sMission().m_sMission_new2("maps/small/channel_y.txt",2,0,0) );
		m_gMission[43] = ( new c_sMission().m_sMission_new2("maps/small/samarkand_y.txt",4,0,0) );
		m_gMission[44] = ( new c_sMission().m_sMission_new2("maps/small/cloveralt_y.txt",4,0,0) );
		m_gMission[45] = ( new c_sMission().m_sMission_new2("maps/small/duel_y.txt",2,0,0) );
		m_gMission[46] = ( new c_sMission().m_sMission_new2("maps/small/frozen_y.txt",4,0,0) );
		m_gMission[47] = ( new c_sMission().m_sMission_new2("maps/small/rectisl_y.txt",4,0,0) );
		// wealth does not follow the stride-of-12 layout: its four variants sit together at 48 to
		// 51, after the grouped maps. The stride therefore holds only for slots 0 to 47.
		m_gMission[48] = ( new c_sMission().m_sMission_new2("maps/small/wealth.txt",4,0,0) );
		m_gMission[49] = ( new c_sMission().m_sMission_new2("maps/small/wealth_x.txt",4,0,0) );
		m_gMission[50] = ( new c_sMission().m_sMission_new2("maps/small/wealth_xy.txt",4,0,0) );
		m_gMission[51] = ( new c_sMission().m_sMission_new2("maps/small/wealth_y.txt",4,0,0) );
		// Both counts equal the 52 slots filled above and must be changed together whenever an
		// entry is added or removed.
		m_gMaxMission=52;
		m_gMissionVisible=52;
		return 0;
	}
	public final c_classMapSmall m_classMapSmall_new(){
		// The base constructor runs first, so the values that p_Init and the lines below write
		// replace anything it set in the same fields.
		super.m_classMissionTemplate_new();
		m_gType=1;
		p_Init();
		m_gMissionsPerPage=15;
		// This line reads m_gMissionVisible, so it must follow p_Init; integer division gives 52 /
		// 15 = 3, discarding the remainder of 7.
		m_gPageSelect=m_gMissionVisible/m_gMissionsPerPage;
		return this;
	}
}
