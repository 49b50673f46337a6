/*
 * Parses a line-based scenario text into the running game, and offers a save path that delegates
 * to a helper. p_LoadScenario reads the file and hands the text to p_decodeScenario, which splits
 * it on carriage returns and makes two passes over the lines. The first pass only feeds unit lines
 * to the unit parser. The second pass classifies each line with p_Parse and applies it through
 * p_ParseStringa, which writes into the global engine: board size, tiles and overlays, units,
 * player types, orders, teams, AI modes and network addresses. Name lookup tables built by
 * p_InitDefine must exist first, so instances must come from m_classScenario_new. p_SetPlayers may
 * be called before loading to replace the player list of the next cur line.
 */
package com.bridelia.retaliationenemyminefree;

class c_classScenario {
    /**
     * Helper parsers and the saver, created once in m_classScenario_new; uni lines go to
     * m_pPARSE_UNIT in both passes, ais lines to m_pPARSE_UNITAI, var lines to m_pPARSE_VAR and
     * aig lines also to m_pPARSE_AIREINFORCEMENT.
     */
    c_classScenario_ParseVar m_pPARSE_VAR = null;
    c_classScenario_UnitAI m_pPARSE_UNITAI = null;
    c_classScenario_Unit m_pPARSE_UNIT = null;
    c_classScenario_AIReinforcement m_pPARSE_AIREINFORCEMENT = null;
    c_classScenario_Save m_pSAVE = null;
    /**
     * Terrain names indexed by tile number: entries 2 to 63 are base terrain and 100 to 227 are
     * overlays. Entries 0, 1, 64 to 99 and 228 to 229 stay null, so lookups must keep to the
     * filled ranges.
     */
    c_sStringToEnum[] m_strTerrain = new c_sStringToEnum[230];
    /**
     * Unit names for indexes 0 to 6; the remaining entries are null.
     */
    c_sStringToEnum[] m_strUnit = new c_sStringToEnum[10];
    /**
     * Pending "cur " line built by p_SetPlayers. When set, it overrides the player list of the
     * scenario's own cur line, is cleared once that line is applied, and otherwise carries over to
     * the next load.
     */
    String m_strCurr = "";
    c_classUnit m_pUNIT = null;
    /**
     * Board size from the col and row lines. p_decodeScenario resets both to -1, so a board is
     * only built once both have been given positive values in the current text.
     */
    int m_width = 0;
    int m_height = 0;
    /**
     * Scratch coordinates and player index shared by several line handlers; after parsing they
     * hold whatever the last handler wrote.
     */
    int m_x = 0;
    int m_y = 0;
    /**
     * Highest index of m_playerStart that the cur handler may fill at random; -1 (set at the start
     * of each decode) disables random start assignment.
     */
    int m_maxPlayerStart = 0;
    /**
     * Description lines from the txt command; a decode clears all ten, and a txt line fills at
     * most the first four.
     */
    String[] m_txtScenario = bb_std_lang.stringArray(10);
    /**
     * Name of the AI mode from the last aig line; also cleared by every pre-parse call.
     */
    String m_command = "";
    int m_playerRandom = 0;
    int m_maxPlayerRandom = 0;
    /**
     * Start slot to player table: -1 marks a free slot, any other value is the player index the
     * cur handler placed there.
     */
    int[] m_playerStart = new int[30];
    /**
     * Team number per player slot from the tea line, -1 meaning no team; only entries 0 to 11 are
     * used.
     */
    int[] m_teamPlayer = new int[17];
    int m_tile = 0;

    /**
     * Fills the terrain and unit name tables, first nulling every entry so that unused indexes are
     * null rather than left over from an earlier call. It always returns 0.
     */
    public final int p_InitDefine() {
        int t_t = 0;
        for (t_t = 0; t_t <= 227; t_t = t_t + 1) {
            m_strTerrain[t_t] = null;
        }
        for (t_t = 0; t_t <= 7; t_t = t_t + 1) {
            m_strUnit[t_t] = null;
        }
        // The index given to each name is the tile number later passed to the tile manager, so
        // reordering these lines changes which tile a scenario name produces.
        m_strTerrain[2] = new c_sStringToEnum().m_sStringToEnum_new2("supply1");
        m_strTerrain[3] = new c_sStringToEnum().m_sStringToEnum_new2("desert_supply1");
        m_strTerrain[4] = new c_sStringToEnum().m_sStringToEnum_new2("ice_supply1");
        m_strTerrain[5] = new c_sStringToEnum().m_sStringToEnum_new2("nuclear1");
        m_strTerrain[6] = new c_sStringToEnum().m_sStringToEnum_new2("oil1");
        m_strTerrain[7] = new c_sStringToEnum().m_sStringToEnum_new2("desert_oil1");
        m_strTerrain[8] = new c_sStringToEnum().m_sStringToEnum_new2("ice_oil1");
        m_strTerrain[9] = new c_sStringToEnum().m_sStringToEnum_new2("power1");
        m_strTerrain[10] = new c_sStringToEnum().m_sStringToEnum_new2("power2");
        m_strTerrain[11] = new c_sStringToEnum().m_sStringToEnum_new2("ice_power1");
        m_strTerrain[12] = new c_sStringToEnum().m_sStringToEnum_new2("desert_power1");
        m_strTerrain[13] = new c_sStringToEnum().m_sStringToEnum_new2("factory1");
        m_strTerrain[14] = new c_sStringToEnum().m_sStringToEnum_new2("ice_factory1");
        m_strTerrain[15] = new c_sStringToEnum().m_sStringToEnum_new2("desert_factory1");
        m_strTerrain[16] = new c_sStringToEnum().m_sStringToEnum_new2("airport1");
        m_strTerrain[17] = new c_sStringToEnum().m_sStringToEnum_new2("ice_airport1");
        m_strTerrain[18] = new c_sStringToEnum().m_sStringToEnum_new2("desert_airport1");
        m_strTerrain[19] = new c_sStringToEnum().m_sStringToEnum_new2("fields1");
        m_strTerrain[20] = new c_sStringToEnum().m_sStringToEnum_new2("fields2");
        m_strTerrain[21] = new c_sStringToEnum().m_sStringToEnum_new2("fields3");
        m_strTerrain[22] = new c_sStringToEnum().m_sStringToEnum_new2("mine1");
        m_strTerrain[23] = new c_sStringToEnum().m_sStringToEnum_new2("base1");
        m_strTerrain[24] = new c_sStringToEnum().m_sStringToEnum_new2("ice_base1");
        m_strTerrain[25] = new c_sStringToEnum().m_sStringToEnum_new2("desert_base1");
        m_strTerrain[26] = new c_sStringToEnum().m_sStringToEnum_new2("radar1");
        m_strTerrain[27] = new c_sStringToEnum().m_sStringToEnum_new2("plains1");
        m_strTerrain[28] = new c_sStringToEnum().m_sStringToEnum_new2("plains2");
        m_strTerrain[29] = new c_sStringToEnum().m_sStringToEnum_new2("desert1");
        m_strTerrain[30] = new c_sStringToEnum().m_sStringToEnum_new2("ice1");
        m_strTerrain[31] = new c_sStringToEnum().m_sStringToEnum_new2("jungle1");
        m_strTerrain[32] = new c_sStringToEnum().m_sStringToEnum_new2("forest1");
        m_strTerrain[33] = new c_sStringToEnum().m_sStringToEnum_new2("forest2");
        m_strTerrain[34] = new c_sStringToEnum().m_sStringToEnum_new2("desert_forest1");
        m_strTerrain[35] = new c_sStringToEnum().m_sStringToEnum_new2("ice_forest1");
        m_strTerrain[36] = new c_sStringToEnum().m_sStringToEnum_new2("hedgerows1");
        m_strTerrain[37] = new c_sStringToEnum().m_sStringToEnum_new2("lake1");
        m_strTerrain[38] = new c_sStringToEnum().m_sStringToEnum_new2("sea1");
        m_strTerrain[39] = new c_sStringToEnum().m_sStringToEnum_new2("sea_strait1");
        m_strTerrain[40] = new c_sStringToEnum().m_sStringToEnum_new2("sea_island1");
        m_strTerrain[41] = new c_sStringToEnum().m_sStringToEnum_new2("castle1");
        m_strTerrain[42] = new c_sStringToEnum().m_sStringToEnum_new2("castle2");
        m_strTerrain[44] = new c_sStringToEnum().m_sStringToEnum_new2("ice_castle1");
        m_strTerrain[43] = new c_sStringToEnum().m_sStringToEnum_new2("desert_castle1");
        m_strTerrain[45] = new c_sStringToEnum().m_sStringToEnum_new2("mountain1");
        m_strTerrain[46] = new c_sStringToEnum().m_sStringToEnum_new2("mountain2");
        m_strTerrain[47] = new c_sStringToEnum().m_sStringToEnum_new2("ice_mountain1");
        m_strTerrain[48] = new c_sStringToEnum().m_sStringToEnum_new2("desert_mountain1");
        m_strTerrain[49] = new c_sStringToEnum().m_sStringToEnum_new2("hills1");
        m_strTerrain[50] = new c_sStringToEnum().m_sStringToEnum_new2("desert_hills1");
        m_strTerrain[51] = new c_sStringToEnum().m_sStringToEnum_new2("ice_hills1");
        m_strTerrain[52] = new c_sStringToEnum().m_sStringToEnum_new2("desert_fields1");
        m_strTerrain[53] = new c_sStringToEnum().m_sStringToEnum_new2("plateau1");
        m_strTerrain[54] = new c_sStringToEnum().m_sStringToEnum_new2("swamp1");
        m_strTerrain[55] = new c_sStringToEnum().m_sStringToEnum_new2("city1");
        m_strTerrain[56] = new c_sStringToEnum().m_sStringToEnum_new2("city2");
        m_strTerrain[57] = new c_sStringToEnum().m_sStringToEnum_new2("city3");
        m_strTerrain[58] = new c_sStringToEnum().m_sStringToEnum_new2("desert_city1");
        m_strTerrain[59] = new c_sStringToEnum().m_sStringToEnum_new2("ice_city1");
        m_strTerrain[60] = new c_sStringToEnum().m_sStringToEnum_new2("village1");
        m_strTerrain[61] = new c_sStringToEnum().m_sStringToEnum_new2("village2");
        m_strTerrain[62] = new c_sStringToEnum().m_sStringToEnum_new2("desert_village1");
        m_strTerrain[63] = new c_sStringToEnum().m_sStringToEnum_new2("ice_village1");
        // Overlay names start at 100; p_ParseTerrainOverlayTile searches only 100 to 227, so base
        // names can't be placed as overlays and overlays can't be placed as base terrain.
        m_strTerrain[100] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_0");
        m_strTerrain[101] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_1");
        m_strTerrain[102] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_2");
        m_strTerrain[103] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_3");
        m_strTerrain[104] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_4");
        m_strTerrain[105] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_5");
        m_strTerrain[106] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_01");
        m_strTerrain[107] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_12");
        m_strTerrain[108] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_23");
        m_strTerrain[109] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_34");
        m_strTerrain[110] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_45");
        m_strTerrain[111] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_05");
        m_strTerrain[112] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_012");
        m_strTerrain[113] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_123");
        m_strTerrain[114] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_234");
        m_strTerrain[115] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_345");
        m_strTerrain[116] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_045");
        m_strTerrain[117] = new c_sStringToEnum().m_sStringToEnum_new2("sideforest_015");
        m_strTerrain[118] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0");
        m_strTerrain[119] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_1");
        m_strTerrain[120] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_2");
        m_strTerrain[121] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_3");
        m_strTerrain[122] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_4");
        m_strTerrain[123] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_5");
        m_strTerrain[124] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_01");
        m_strTerrain[125] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_12");
        m_strTerrain[126] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_23");
        m_strTerrain[127] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_34");
        m_strTerrain[128] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_45");
        m_strTerrain[129] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_05");
        m_strTerrain[130] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_012");
        m_strTerrain[131] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_123");
        m_strTerrain[132] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_234");
        m_strTerrain[133] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_345");
        m_strTerrain[134] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_045");
        m_strTerrain[135] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_015");
        m_strTerrain[136] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0125");
        m_strTerrain[137] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0123");
        m_strTerrain[138] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_1234");
        m_strTerrain[139] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_2345");
        m_strTerrain[140] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0345");
        m_strTerrain[141] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0145");
        m_strTerrain[142] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0134");
        m_strTerrain[143] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_1245");
        m_strTerrain[144] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0235");
        m_strTerrain[145] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0234");
        m_strTerrain[146] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_1345");
        m_strTerrain[147] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0245");
        m_strTerrain[148] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0135");
        m_strTerrain[149] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_0124");
        m_strTerrain[150] = new c_sStringToEnum().m_sStringToEnum_new2("sidemountain_1235");
        m_strTerrain[151] = new c_sStringToEnum().m_sStringToEnum_new2("river_0");
        m_strTerrain[152] = new c_sStringToEnum().m_sStringToEnum_new2("river_1");
        m_strTerrain[153] = new c_sStringToEnum().m_sStringToEnum_new2("river_2");
        m_strTerrain[154] = new c_sStringToEnum().m_sStringToEnum_new2("river_3");
        m_strTerrain[155] = new c_sStringToEnum().m_sStringToEnum_new2("river_4");
        m_strTerrain[156] = new c_sStringToEnum().m_sStringToEnum_new2("river_5");
        m_strTerrain[157] = new c_sStringToEnum().m_sStringToEnum_new2("river_01");
        m_strTerrain[158] = new c_sStringToEnum().m_sStringToEnum_new2("river_12");
        m_strTerrain[159] = new c_sStringToEnum().m_sStringToEnum_new2("river_23");
        m_strTerrain[160] = new c_sStringToEnum().m_sStringToEnum_new2("river_34");
        m_strTerrain[161] = new c_sStringToEnum().m_sStringToEnum_new2("river_45");
        m_strTerrain[162] = new c_sStringToEnum().m_sStringToEnum_new2("river_05");
        m_strTerrain[163] = new c_sStringToEnum().m_sStringToEnum_new2("river_012");
        m_strTerrain[164] = new c_sStringToEnum().m_sStringToEnum_new2("river_123");
        m_strTerrain[165] = new c_sStringToEnum().m_sStringToEnum_new2("river_234");
        m_strTerrain[166] = new c_sStringToEnum().m_sStringToEnum_new2("river_345");
        m_strTerrain[167] = new c_sStringToEnum().m_sStringToEnum_new2("river_045");
        m_strTerrain[168] = new c_sStringToEnum().m_sStringToEnum_new2("river_015");
        m_strTerrain[169] = new c_sStringToEnum().m_sStringToEnum_new2("bridge_0");
        m_strTerrain[170] = new c_sStringToEnum().m_sStringToEnum_new2("bridge_1");
        m_strTerrain[171] = new c_sStringToEnum().m_sStringToEnum_new2("bridge_2");
        m_strTerrain[172] = new c_sStringToEnum().m_sStringToEnum_new2("bridge_3");
        m_strTerrain[173] = new c_sStringToEnum().m_sStringToEnum_new2("bridge_4");
        m_strTerrain[174] = new c_sStringToEnum().m_sStringToEnum_new2("bridge_5");
        m_strTerrain[175] = new c_sStringToEnum().m_sStringToEnum_new2("road_14");
        m_strTerrain[176] = new c_sStringToEnum().m_sStringToEnum_new2("road_25");
        m_strTerrain[177] = new c_sStringToEnum().m_sStringToEnum_new2("road_03");
        m_strTerrain[178] = new c_sStringToEnum().m_sStringToEnum_new2("road_24");
        m_strTerrain[179] = new c_sStringToEnum().m_sStringToEnum_new2("road_35");
        m_strTerrain[180] = new c_sStringToEnum().m_sStringToEnum_new2("road_04");
        m_strTerrain[181] = new c_sStringToEnum().m_sStringToEnum_new2("road_15");
        m_strTerrain[182] = new c_sStringToEnum().m_sStringToEnum_new2("road_02");
        m_strTerrain[183] = new c_sStringToEnum().m_sStringToEnum_new2("road_13");
        m_strTerrain[184] = new c_sStringToEnum().m_sStringToEnum_new2("road_34");
        m_strTerrain[185] = new c_sStringToEnum().m_sStringToEnum_new2("road_45");
        m_strTerrain[186] = new c_sStringToEnum().m_sStringToEnum_new2("road_05");
        m_strTerrain[187] = new c_sStringToEnum().m_sStringToEnum_new2("road_01");
        m_strTerrain[188] = new c_sStringToEnum().m_sStringToEnum_new2("road_12");
        m_strTerrain[189] = new c_sStringToEnum().m_sStringToEnum_new2("road_23");
        m_strTerrain[190] = new c_sStringToEnum().m_sStringToEnum_new2("road_124");
        m_strTerrain[191] = new c_sStringToEnum().m_sStringToEnum_new2("road_035");
        m_strTerrain[192] = new c_sStringToEnum().m_sStringToEnum_new2("road_235");
        m_strTerrain[193] = new c_sStringToEnum().m_sStringToEnum_new2("road_014");
        m_strTerrain[194] = new c_sStringToEnum().m_sStringToEnum_new2("road_034");
        m_strTerrain[195] = new c_sStringToEnum().m_sStringToEnum_new2("road_125");
        m_strTerrain[196] = new c_sStringToEnum().m_sStringToEnum_new2("road_145");
        m_strTerrain[197] = new c_sStringToEnum().m_sStringToEnum_new2("road_023");
        m_strTerrain[198] = new c_sStringToEnum().m_sStringToEnum_new2("road_025");
        m_strTerrain[199] = new c_sStringToEnum().m_sStringToEnum_new2("road_134");
        m_strTerrain[200] = new c_sStringToEnum().m_sStringToEnum_new2("road_013");
        m_strTerrain[201] = new c_sStringToEnum().m_sStringToEnum_new2("road_245");
        m_strTerrain[202] = new c_sStringToEnum().m_sStringToEnum_new2("road_135");
        m_strTerrain[203] = new c_sStringToEnum().m_sStringToEnum_new2("road_024");
        m_strTerrain[204] = new c_sStringToEnum().m_sStringToEnum_new2("road_0134");
        m_strTerrain[205] = new c_sStringToEnum().m_sStringToEnum_new2("road_1234");
        m_strTerrain[206] = new c_sStringToEnum().m_sStringToEnum_new2("road_0235");
        m_strTerrain[207] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_14");
        m_strTerrain[208] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_25");
        m_strTerrain[209] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_03");
        m_strTerrain[210] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_24");
        m_strTerrain[211] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_35");
        m_strTerrain[212] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_04");
        m_strTerrain[213] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_15");
        m_strTerrain[214] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_02");
        m_strTerrain[215] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_13");
        m_strTerrain[216] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_124");
        m_strTerrain[217] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_035");
        m_strTerrain[218] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_235");
        m_strTerrain[219] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_014");
        m_strTerrain[220] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_034");
        m_strTerrain[221] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_125");
        m_strTerrain[222] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_145");
        m_strTerrain[223] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_023");
        m_strTerrain[224] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_025");
        m_strTerrain[225] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_134");
        m_strTerrain[226] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_013");
        m_strTerrain[227] = new c_sStringToEnum().m_sStringToEnum_new2("railroad_245");
        m_strUnit[0] = new c_sStringToEnum().m_sStringToEnum_new2("armour");
        m_strUnit[1] = new c_sStringToEnum().m_sStringToEnum_new2("infantry");
        m_strUnit[2] = new c_sStringToEnum().m_sStringToEnum_new2("sniper");
        m_strUnit[3] = new c_sStringToEnum().m_sStringToEnum_new2("scout");
        m_strUnit[4] = new c_sStringToEnum().m_sStringToEnum_new2("artillery");
        m_strUnit[5] = new c_sStringToEnum().m_sStringToEnum_new2("engineer");
        m_strUnit[6] = new c_sStringToEnum().m_sStringToEnum_new2("flag");
        return 0;
    }

    /**
     * Builds the helpers and then the name tables. Parsing before this has run would dereference
     * null helpers and tables.
     */
    public final c_classScenario m_classScenario_new() {
        this.m_pPARSE_VAR = new c_classScenario_ParseVar().m_classScenario_ParseVar_new();
        this.m_pPARSE_UNITAI = new c_classScenario_UnitAI().m_classScenario_UnitAI_new();
        this.m_pPARSE_UNIT = new c_classScenario_Unit().m_classScenario_Unit_new();
        this.m_pPARSE_AIREINFORCEMENT = new c_classScenario_AIReinforcement().m_classScenario_AIReinforcement_new();
        this.m_pSAVE = new c_classScenario_Save().m_classScenario_Save_new();
        p_InitDefine();
        return this;
    }

    /**
     * Builds the override cur line from the first twelve players whose type is above -1. For
     * example, if players 0, 3 and 5 are the only ones with such a type, the result is "cur 0 3 5
     * ". The array must hold at least twelve entries.
     */
    public final int p_SetPlayers(c_classPlayer[] t_pPLAYER) {
        this.m_strCurr = "cur ";
        for (int t_t = 0; t_t < 12; t_t = t_t + 1) {
            if (t_pPLAYER[t_t].p_GetType() > -1) {
                this.m_strCurr = this.m_strCurr + String.valueOf(t_t) + " ";
            }
        }
        return 0;
    }

    public final String p_TrimString(String t_stringa) {
        return t_stringa.trim();
    }

    /**
     * Bounds check against the engine's player array, used before any handler indexes it with a
     * value read from the text.
     */
    private boolean p_IsPlayerIndex(int t_player) {
        return t_player >= 0 && t_player < bb_game.g_cENGINE.m_pPLAYER.length;
    }

    /**
     * Classifies one line into a command code. It returns -1 for lines shorter than four
     * characters after trimming or with an unknown first word, and 0 for comment lines that start
     * with '#'.
     */
    public final int p_Parse(String t_ptrCommand) {
        String t_data[] = null;
        String t_str = p_TrimString(t_ptrCommand);
        if (t_str.length() < 4) {
            return -1;
        }
        if (String.valueOf(t_str.charAt(0)).compareTo("#") == 0) {
            return 0;
        }
        t_data = bb_std_lang.split(t_str, " ");
        // A space is appended to the first word so it matches the four- and more-character keys
        // below; "map" becomes "map " and "netip" becomes "netip ".
        String t_command = t_data[0] + " ";
        // Codes 2, 3, 4 and 12 (map, num, dsc, fix) have no case in p_ParseStringa, so those lines
        // are recognised but have no effect there.
        if (t_command.compareTo("map ") == 0) {
            return 2;
        }
        if (t_command.compareTo("num ") == 0) {
            return 3;
        }
        if (t_command.compareTo("dsc ") == 0) {
            return 4;
        }
        if (t_command.compareTo("txt ") == 0) {
            return 5;
        }
        if (t_command.compareTo("col ") == 0) {
            return 6;
        }
        if (t_command.compareTo("row ") == 0) {
            return 7;
        }
        if (t_command.compareTo("fix ") == 0) {
            return 12;
        }
        if (t_command.compareTo("cur ") == 0) {
            return 13;
        }
        if (t_command.compareTo("tea ") == 0) {
            return 8;
        }
        if (t_command.compareTo("aip ") == 0) {
            return 9;
        }
        if (t_command.compareTo("aig ") == 0) {
            return 11;
        }
        if (t_command.compareTo("net ") == 0) {
            return 10;
        }
        if (t_command.compareTo("netip ") == 0) {
            return 14;
        }
        if (t_command.compareTo("serverip ") == 0) {
            return 15;
        }
        if (t_command.compareTo("var ") == 0) {
            return 16;
        }
        if (t_command.compareTo("hex ") == 0) {
            return 17;
        }
        if (t_command.compareTo("ove ") == 0) {
            return 18;
        }
        if (t_command.compareTo("uni ") == 0) {
            return 19;
        }
        if (t_command.compareTo("ais ") == 0) {
            return 20;
        }
        if (t_command.compareTo("bdg ") == 0) {
            return 21;
        }
        return -1;
    }

    /**
     * Extracts the first run of numeric characters, with '-' allowed, and parses it, returning
     * t__default when nothing can be parsed. For example, "x12" gives 12, "12ab" gives 12, "-5"
     * gives -5, "" gives the default, and "ab12" also gives the default.
     */
    public final int p_GetStringaInt(String t_stringa, int t__default) {
        int t_ret = 0;
        String t_valore = "";
        int t_indice = 0;
        for (int t_t = 0; t_t <= t_stringa.length() - 1; t_t = t_t + 1) {
            t_indice = t_t;
            // Codes 48 to 58 cover the ASCII digits and the colon after them. A colon or an inner
            // '-' kept in the run makes parseInt throw, so "5-3" returns the default.
            if (((t_stringa.charAt(t_t) >= 48) && (t_stringa.charAt(t_t) <= 58)) || (t_stringa.charAt(t_t) == bb_std_lang.toChars("-")[0])) {
                t_valore = t_valore + String.valueOf(t_stringa.charAt(t_t));
                t_indice = t_indice + 1;
            } else if (t_indice != 0) {
                t_t = t_stringa.length();
            }
        }
        // A positive t_indice with an empty run, as in "ab12", reaches parseInt with an empty
        // string and falls back to the default through the catch.
        if (t_indice > 0) {
            try {
                t_ret = Integer.parseInt(t_valore.trim());
            } catch (NumberFormatException t_e) {
                t_ret = t__default;
            }
        }
        // Only an empty string, or a single non-numeric character, leaves t_indice at 0.
        if (t_indice == 0) {
            t_ret = t__default;
        }
        return t_ret;
    }

    /**
     * First-pass handler: it only runs the unit parser on uni lines and ignores its result, so
     * anything this pass achieves is through the unit parser's own state.
     */
    public final int p_PreParseStringa(String t_stringa) {
        int t__select = 0;
        String t_arg[] = new String[0];
        this.m_command = "";
        t_arg = new String[0];
        t__select = p_Parse(t_stringa);
        if (t__select == 19) {
            t_arg = bb_std_lang.split(t_stringa, " ");
            this.m_pPARSE_UNIT.p_GetUnit3(t_arg);
        }
        return 0;
    }

    /**
     * Counts spaces, not words; "aig 3 watchdog" gives 2.
     */
    public final int p_GetNumArgs(String t_stringa) {
        int t_t;
        int t_num = 0;
        for (t_t = 0; t_t < t_stringa.length(); t_t = t_t + 1) {
            if (String.valueOf(t_stringa.charAt(t_t)).compareTo(" ") == 0) {
                t_num = t_num + 1;
            }
        }
        return t_num;
    }

    /**
     * Lenient integer read: it returns 0 for empty text or for any character between 'A' and 'z'.
     * Other non-numeric text, such as "1.5" or a lone "-", reaches Integer.parseInt, which throws
     * NumberFormatException to the caller.
     */
    public final int p_GetInt(String t__str) {
        String t_str = "";
        int result = 0;
        t_str = t__str.trim();
        if (t_str.compareTo("") != 0) {
            for (int t_t = 0; t_t < t_str.length(); t_t = t_t + 1) {
                if ((bb_std_lang.toChars(t_str)[t_t] >= bb_std_lang.toChars("A")[0]) && (bb_std_lang.toChars(t_str)[t_t] <= bb_std_lang.toChars(
                        "z")[0])) {
                    return 0;
                }
            }
            result = Integer.parseInt(t_str.trim());
        }
        return result;
    }

    /**
     * Returns the base terrain index for a name, or -1 when none of entries 2 to 63 match.
     */
    public final int p_ParseTerrainTile(String t_ptrCommand) {
        int t_t;
        String t_str = "";
        t_str = t_ptrCommand;
        // The space is appended before comparing, so a match needs the stored m_str to end with
        // that same trailing space.
        t_str = t_str + " ";
        for (t_t = 2; t_t <= 63; t_t = t_t + 1) {
            if (t_str.compareTo(this.m_strTerrain[t_t].m_str) == 0) {
                return t_t;
            }
        }
        return -1;
    }

    /**
     * The index must be a filled base or overlay entry; any other index reads a null entry.
     */
    public final String p_ParseTerrainTile2(int t__terrain) {
        return this.m_strTerrain[t__terrain].m_str;
    }

    /**
     * Reads "hex x y terrain" or "hex x y w1 name1 w2 name2 ...". The result carries the
     * coordinates and a terrain index, with -1 when nothing usable was named. The caller must pass
     * at least four arguments.
     */
    public final c_classScenario_ReturnTile p_GetTerrainTile(String[] t_pArg) {
        String t_pCommand = "";
        int t_terrain = 0;
        int t_percent = 0;
        int t_indice = 0;
        int t_arg_number = 0;
        // At most 1000 weight pairs are kept; m_x holds the weight and m_y the terrain index,
        // which is -1 for an unknown name.
        c_sPoint[] t_weight = new c_sPoint[1000];
        int t_max_value = 0;
        c_classScenario_ReturnTile t_ret = new c_classScenario_ReturnTile().m_classScenario_ReturnTile_new();
        t_ret.m_x = p_GetStringaInt(t_pArg[1], 0);
        t_ret.m_y = p_GetStringaInt(t_pArg[2], 0);
        // A leading digit means "<percent> <terrain>" pairs; one terrain is picked by weight
        if (t_pArg[3].length() > 0 && bb_std_lang.toChars(t_pArg[3])[0] <= bb_std_lang.toChars("9")[0]) {
            t_arg_number = 3;
            // Pairs are read two arguments at a time; a trailing weight without a name is ignored.
            while (t_arg_number + 1 < bb_std_lang.length(t_pArg) && t_indice < t_weight.length) {
                t_percent = p_GetStringaInt(t_pArg[t_arg_number], 0);
                t_pCommand = t_pArg[t_arg_number + 1].trim();
                t_terrain = p_ParseTerrainTile(t_pCommand);
                t_weight[t_indice] = new c_sPoint().m_sPoint_new();
                t_weight[t_indice].m_x = t_percent;
                t_weight[t_indice].m_y = t_terrain;
                t_indice = t_indice + 1;
                t_max_value += t_percent;
                t_arg_number += 2;
            }
            t_ret.m_type = -1;
            // Picks a number in 0 to total-1. For "hex 3 4 30 forest1 70 plains1" the total is
            // 100, and a draw of 45 skips forest1 (45 is not below 30), accumulates 30, then
            // selects plains1 (45 is below 100), giving index 28.
            int t__select = (int) ((bb_random.g_Rnd2(0.0f, t_max_value) % t_max_value));
            int t_t = 0;
            int t_value = 0;
            // The do-while runs its body once: the break ends it after one scan of the weights.
            do {
                for (t_t = 0; t_t < t_indice; t_t = t_t + 1) {
                    if (t__select < t_value + t_weight[t_t].m_x) {
                        // When the drawn slice belongs to an unknown name, the scan goes on.
                        // Because the running total has grown past the draw, the next pair with a
                        // known terrain is taken; if there is none, the type stays -1 and no tile
                        // is placed.
                        if (t_weight[t_t].m_y != -1) {
                            t_ret.m_type = t_weight[t_t].m_y;
                            return t_ret;
                        }
                    }
                    t_value += t_weight[t_t].m_x;
                }
                break;
            } while (true);
        } else {
            // The plain form names one terrain; any first character with a code above '9', such as
            // a letter, selects it.
            t_pCommand = t_pArg[3].trim();
            t_ret.m_type = p_ParseTerrainTile(t_pCommand);
        }
        return t_ret;
    }

    /**
     * Same lookup as p_ParseTerrainTile, limited to the overlay range 100 to 227, and also
     * returning -1 on no match.
     */
    public final int p_ParseTerrainOverlayTile(String t_ptrCommand) {
        int t_t;
        String t_str = "";
        t_str = t_ptrCommand;
        t_str = t_str + " ";
        for (t_t = 100; t_t <= 227; t_t = t_t + 1) {
            if (t_str.compareTo(this.m_strTerrain[t_t].m_str) == 0) {
                return t_t;
            }
        }
        return -1;
    }

    public final String p_ParseTerrainOverlayTile2(int t__terrain) {
        return this.m_strTerrain[t__terrain].m_str;
    }

    /**
     * Second-pass handler: it applies one classified line to the engine and always returns 0.
     * Lines apply in file order, so each handler sees only the state set by earlier lines.
     */
    public final int p_ParseStringa(String t_stringa) {
        int t__select = 0;
        String t_arg[] = new String[0];
        int t_t = 0;
        t_arg = new String[0];
        t__select = p_Parse(t_stringa);
        // Only recognised commands are split into words; t_arg[0] is the command and the values
        // follow.
        if (t__select != 0 && t__select != -1) {
            t_arg = bb_std_lang.split(t_stringa, " ");
        }
        switch (t__select) {
            case 0:
            case -1:
                break;
            case 5:
                // The txt text after the three-letter command is split on "<br>"; each piece is
                // printed and stored, and pieces beyond the fourth are dropped.
                t_arg = bb_std_lang.split(bb_std_lang.slice(t_stringa, 3), "<br>");
                int t_num = bb_std_lang.length(t_arg);
                if (t_num > 4) {
                    t_num = 4;
                }
                for (int t_linea = 0; t_linea < t_num; t_linea = t_linea + 1) {
                    bb_std_lang.print(String.valueOf(t_linea) + " " + t_arg[t_linea]);
                    this.m_txtScenario[t_linea] = t_arg[t_linea];
                }
                break;
            case 6:
                this.m_width = p_GetStringaInt(t_arg[1], 0);
                // The board is built by whichever of col and row arrives second with both
                // positive. For example, "col 20" then "row 15" creates a 20 by 15 board on the
                // row line. Any later col or row line replaces the engine's board with a fresh
                // one.
                if (this.m_width > 0 && this.m_height > 0) {
                    bb_game.g_cENGINE.m_pHEXBOARD = new c_classHexBoard().m_classHexBoard_new(this.m_width, this.m_height);
                    break;
                }
                break;
            case 7:
                this.m_height = p_GetStringaInt(t_arg[1], 0);
                if (this.m_width > 0 && this.m_height > 0) {
                    bb_game.g_cENGINE.m_pHEXBOARD = new c_classHexBoard().m_classHexBoard_new(this.m_width, this.m_height);
                    break;
                }
                break;
            case 13:
                // All seventeen engine players lose their order first, so the engine player array
                // must hold at least seventeen entries.
                for (t_t = 0; t_t <= 16; t_t = t_t + 1) {
                    bb_game.g_cENGINE.m_pPLAYER[t_t].p_SetOrder(-1);
                }
                // A pending list from p_SetPlayers replaces the words of the scenario's own cur
                // line.
                if (this.m_strCurr.startsWith("cur ")) {
                    t_arg = bb_std_lang.split(this.m_strCurr, " ");
                }
                for (t_t = 0; t_t <= 11; t_t = t_t + 1) {
                    if (t_t + 1 < bb_std_lang.length(t_arg)) {
                        this.m_x = p_GetStringaInt(t_arg[t_t + 1], 0);
                    } else {
                        this.m_x = 0;
                    }
                    // The i-th listed player gets order i. A value of 0 counts as an empty slot,
                    // so player index 0 never receives an order here, and out-of-range indexes are
                    // skipped.
                    if (this.m_x != 0 && p_IsPlayerIndex(this.m_x)) {
                        bb_game.g_cENGINE.m_pPLAYER[this.m_x].p_SetOrder(t_t);
                        // Each ordered player is also placed in a random free start slot from 0 to
                        // m_maxPlayerStart; slots were cleared to -1 by p_decodeScenario just
                        // before this pass.
                        if (this.m_maxPlayerStart != -1 && this.m_maxPlayerStart < this.m_playerStart.length) {
                            int t_indice = 0;
                            do {
                                // The draw is truncated to an int, giving 0 to m_maxPlayerStart;
                                // occupied slots are drawn again until a free one is hit.
                                t_indice = (int) (bb_random.g_Rnd2(0.0f, this.m_maxPlayerStart + 1));
                                if (this.m_playerStart[t_indice] == -1) {
                                    this.m_playerStart[t_indice] = this.m_x;
                                    break;
                                }
                            } while (true);
                        }
                    }
                }
                // Consumes the override so that it applies to a single cur line.
                this.m_strCurr = "";
                break;
            // For the first twelve players, a nonzero value sets type 1 and a zero or missing
            // value sets type 0, so every one of those players' types is rewritten.
            case 9:
                for (t_t = 0; t_t <= 11; t_t = t_t + 1) {
                    if (t_t + 1 < bb_std_lang.length(t_arg)) {
                        this.m_x = p_GetStringaInt(t_arg[t_t + 1], 0);
                    } else {
                        this.m_x = 0;
                    }
                    if (this.m_x != 0) {
                        bb_game.g_cENGINE.m_pPLAYER[t_t].p_SetType(1);
                    } else {
                        bb_game.g_cENGINE.m_pPLAYER[t_t].p_SetType(0);
                    }
                }
                break;
            case 11:
                if (bb_std_lang.length(t_arg) < 3) {
                    break;
                }
                this.m_x = p_GetStringaInt(t_arg[1], 0);
                if (!p_IsPlayerIndex(this.m_x)) {
                    break;
                }
                this.m_command = t_arg[2].trim();
                // Mode 3 is the default for any name; the known names below override it with 0, 1,
                // 2 or 4. The engine AI and the player are always given the same value.
                bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(this.m_x, 3);
                bb_game.g_cENGINE.m_pPLAYER[this.m_x].p_SetAI(3);
                if (this.m_command.compareTo("skip_all") == 0) {
                    bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(this.m_x, 0);
                    bb_game.g_cENGINE.m_pPLAYER[this.m_x].p_SetAI(0);
                }
                if (this.m_command.compareTo("sleeping_dog") == 0) {
                    bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(this.m_x, 1);
                    bb_game.g_cENGINE.m_pPLAYER[this.m_x].p_SetAI(1);
                }
                if (this.m_command.compareTo("watchdog") == 0) {
                    bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(this.m_x, 2);
                    bb_game.g_cENGINE.m_pPLAYER[this.m_x].p_SetAI(2);
                }
                if (this.m_command.compareTo("minion_control") == 0) {
                    bb_game.g_cENGINE.m_pAI.p_SetPlayerAI(this.m_x, 4);
                    bb_game.g_cENGINE.m_pPLAYER[this.m_x].p_SetAI(4);
                }
                // The whole line, not just the mode word, goes to the reinforcement parser for the
                // same player.
                if (p_GetNumArgs(t_stringa) > 0) {
                    this.m_pPARSE_AIREINFORCEMENT.p_ParseAIPlayerReinforcement(bb_game.g_cENGINE.m_pPLAYER[this.m_x], t_stringa);
                }
                break;
            // Team numbers that can't be read are marked with -100 and leave that slot at -1.
            case 8:
                for (t_t = 0; t_t <= 11; t_t = t_t + 1) {
                    this.m_teamPlayer[t_t] = -1;
                }
                for (t_t = 0; t_t <= 11 && t_t + 1 < bb_std_lang.length(t_arg); t_t = t_t + 1) {
                    p_TrimString(t_arg[t_t + 1]);
                    this.m_x = p_GetStringaInt(t_arg[t_t + 1], -100);
                    if (this.m_x != -100) {
                        this.m_teamPlayer[t_t] = this.m_x;
                    }
                }
                // Players sharing a team from 0 to 11 are all made friends of one another,
                // themselves included. For example, "tea 1 1 2" makes players 0 and 1 friends of 0
                // and 1, and player 2 a friend of 2 only. Team numbers outside 0 to 11 give no
                // friends.
                for (t_t = 0; t_t <= 11; t_t = t_t + 1) {
                    for (int t_player = 0; t_player <= 11; t_player = t_player + 1) {
                        if (this.m_teamPlayer[t_player] == t_t) {
                            for (int t_team_player = 0; t_team_player <= 11; t_team_player = t_team_player + 1) {
                                if (this.m_teamPlayer[t_player] == this.m_teamPlayer[t_team_player]) {
                                    bb_game.g_cENGINE.m_pPLAYER[t_player].p_SetFriend(t_team_player);
                                }
                            }
                        }
                    }
                }
                break;
            // A nonzero value sets type 2; unlike aip, a zero leaves the player's type unchanged.
            case 10:
                for (t_t = 0; t_t <= 11; t_t = t_t + 1) {
                    if (t_t + 1 < bb_std_lang.length(t_arg)) {
                        this.m_x = p_GetStringaInt(t_arg[t_t + 1], 0);
                    } else {
                        this.m_x = 0;
                    }
                    if (this.m_x != 0) {
                        bb_game.g_cENGINE.m_pPLAYER[t_t].p_SetType(2);
                    }
                }
                break;
            // Expects "serverip name color host port"; with fewer than five words the line is
            // ignored.
            case 15:
                if (bb_std_lang.length(t_arg) < 5) {
                    break;
                }
                bb_game.g_cENGINE.m_serverIP.m_name = t_arg[1];
                // Color and port go through p_GetInt, so a value containing letters becomes 0.
                bb_game.g_cENGINE.m_serverIP.m_color = String.valueOf(p_GetInt(t_arg[2]));
                bb_game.g_cENGINE.m_serverIP.m_host = t_arg[3];
                bb_game.g_cENGINE.m_serverIP.m_port = p_GetInt(t_arg[4]);
                bb_game.g_cENGINE.m_pSERVERCENTER.p_SetServer(bb_game.g_cENGINE.m_serverIP.m_name,
                        bb_game.g_cENGINE.m_serverIP.m_host, bb_game.g_cENGINE.m_serverIP.m_port);
                bb_game.g_cENGINE.m_pSERVERCENTER.p_setNetworkingGame(true);
                break;
            // Expects "netip name player host port [extra]". The player index and port use
            // Integer.parseInt directly, so non-numeric text there throws to the caller.
            case 14:
                if (bb_std_lang.length(t_arg) < 5) {
                    break;
                }
                int t_player = Integer.parseInt(t_arg[2].trim());
                if (!p_IsPlayerIndex(t_player)) {
                    break;
                }
                bb_game.g_cENGINE.m_pPLAYER[t_player].m_name = t_arg[1];
                // The optional sixth word is passed as the last SetIP value, with 0 used when it
                // is absent.
                if (bb_std_lang.length(t_arg) > 5) {
                    bb_game.g_cENGINE.m_pPLAYER[t_player].p_SetIP(t_arg[1], t_arg[3],
                            Integer.parseInt(t_arg[4].trim()), Integer.parseInt(t_arg[5].trim()));
                } else {
                    bb_game.g_cENGINE.m_pPLAYER[t_player].p_SetIP(t_arg[1], t_arg[3],
                            Integer.parseInt(t_arg[4].trim()), 0);
                }
                break;
            // Only the first word after "var" reaches the variable parser.
            case 16:
                this.m_pPARSE_VAR.p_ParseVar(t_arg[1]);
                break;
            // Tiles are placed on the current engine board, so hex lines must follow the col and
            // row lines that built it.
            case 17:
                if (bb_std_lang.length(t_arg) < 4) {
                    break;
                }
                c_classScenario_ReturnTile t_retTile = p_GetTerrainTile(t_arg);
                if (t_retTile.m_type != -1) {
                    bb_game.g_cENGINE.m_pHEXBOARD.p_InsertTile(t_retTile.m_x, t_retTile.m_y,
                            bb_game.g_cENGINE.m_pMANAGERTILE.p_GetTile2(t_retTile.m_type));
                }
                break;
            case 18:
                if (bb_std_lang.length(t_arg) < 4) {
                    break;
                }
                this.m_x = p_GetStringaInt(t_arg[1], 0);
                this.m_y = p_GetStringaInt(t_arg[2], 0);
                // An unknown overlay name gives -1 and nothing is placed.
                this.m_tile = p_ParseTerrainOverlayTile(t_arg[3]);
                if (this.m_tile != -1) {
                    bb_game.g_cENGINE.m_pHEXBOARD.p_InsertTileOverlay(this.m_x, this.m_y,
                            bb_game.g_cENGINE.m_pMANAGERTILE.p_GetTile2(this.m_tile));
                }
                break;
            case 19:
                c_classScenario_ReturnUnit t_unit = m_pPARSE_UNIT.p_GetUnit3(t_arg);
                // The line is parsed again here, and it is placed only with a known type and an
                // in-range player.
                if (t_unit.m_type != -1 && t_unit.m_player != -1 && p_IsPlayerIndex(t_unit.m_player)) {
                    bb_game.g_cENGINE.m_pHEXBOARD.p_InsertUnit(t_unit.m_x, t_unit.m_y, t_unit.m_player, t_unit.m_type, t_unit.m_strength);
                    // A unit of type 6 marks its owner as having an HQ.
                    if (t_unit.m_type == 6) {
                        bb_game.g_cENGINE.m_pPLAYER[t_unit.m_player].p_SetHQ(true);
                    }
                    // Values 1 and 2 are the modes aig assigns to "sleeping_dog" and "watchdog".
                    // For those players, the new unit's destination and dog start are pinned to
                    // its own hex, so the aig line must come before the owner's uni lines.
                    if (bb_game.g_cENGINE.m_pPLAYER[t_unit.m_player].p_GetAI() == 1
                            || bb_game.g_cENGINE.m_pPLAYER[t_unit.m_player].p_GetAI() == 2) {
                        this.m_pUNIT = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_unit.m_x, t_unit.m_y, -1);
                        if (this.m_pUNIT != null) {
                            this.m_pUNIT.m_unitAI.m_pDestination =
                                    new c_sPoint().m_sPoint_new2(t_unit.m_x, t_unit.m_y);
                            this.m_pUNIT.m_unitAI.m_pDogStart =
                                    new c_sPoint().m_sPoint_new2(t_unit.m_x, t_unit.m_y);
                        }
                    }
                }
                break;
            // Sets the AI state of the unit already standing at the given hex; nothing happens if
            // no unit is there, so ais lines must follow the uni line that placed it.
            case 20:
                c_classScenario_ReturnUnit t_unit2 = this.m_pPARSE_UNITAI.p_GetUnitAIState(t_arg);
                bb_std_lang.print("enumLoadSave_Ais " + String.valueOf(t_unit2.m_ai_state));
                this.m_pUNIT = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(t_unit2.m_x, t_unit2.m_y, -1);
                if (this.m_pUNIT != null) {
                    this.m_pUNIT.m_unitAI.m_state = t_unit2.m_ai_state;
                }
                break;
            // Only the word "hidden" has an effect; it marks the unit at the given hex as hidden.
            case 21:
                if (bb_std_lang.length(t_arg) < 4) {
                    break;
                }
                this.m_x = p_GetStringaInt(t_arg[1], 0);
                this.m_y = p_GetStringaInt(t_arg[2], 0);
                this.m_pUNIT = bb_game.g_cENGINE.m_pHEXBOARD.p_IsUnit(this.m_x, this.m_y, -1);
                if (this.m_pUNIT != null) {
                    if (t_arg[3].compareTo("hidden") == 0) {
                        this.m_pUNIT.m_isHidden = true;
                    }
                }
                break;
            default:
                break;
        }
        return 0;
    }

    /**
     * Resets the per-load fields and then parses the text in two passes. Afterwards the board's
     * p_Setup receives tile 1 from the tile manager, acting on whatever board the engine holds at
     * that point.
     */
    public final int p_decodeScenario(String t_dati, boolean t_bModify) {
        String[] t_linea = new String[0];
        int t_t = 0;
        String t_str = "";
        // Width and height start at -1 so that sizes from a previous load can't trigger board
        // creation before this text's col and row lines.
        this.m_pUNIT = null;
        this.m_width = -1;
        this.m_height = -1;
        this.m_x = 0;
        this.m_y = 0;
        this.m_maxPlayerStart = -1;
        for (int t_t3 = 0; t_t3 < 10; t_t3 = t_t3 + 1) {
            this.m_txtScenario[t_t3] = "";
        }
        // Lines are split on '\r' only; with "\r\n" endings the '\n' is left at the start of the
        // next piece, and the trim removes it.
        t_linea = bb_std_lang.split(t_dati, String.valueOf('\r'));
        for (String t_stringa : t_linea) {
            t_str = p_TrimString(t_stringa);
            p_PreParseStringa(t_str);
        }
        // Start slots up to m_maxPlayerStart are freed after the pre-pass and before the pass
        // whose cur handler fills them.
        for (t_t = 0; t_t <= this.m_maxPlayerStart && t_t < this.m_playerStart.length; t_t = t_t + 1) {
            this.m_playerStart[t_t] = -1;
        }
        t_linea = bb_std_lang.split(t_dati, String.valueOf('\r'));
        for (String t_stringa: t_linea) {
            t_str = p_TrimString(t_stringa);
            // This length filter matches p_Parse's own rejection of lines shorter than four
            // characters.
            if (t_str.length() > 3) {
                p_ParseStringa(t_str);
            }
        }
        bb_game.g_cENGINE.m_pHEXBOARD.p_Setup(bb_game.g_cENGINE.m_pMANAGERTILE.p_GetTile2(1));
        return 0;
    }

    /**
     * Reads the whole file as one string and decodes it; it always returns 0.
     */
    public final int p_LoadScenario(String t_filename, boolean t_bModify) {
        String t_dati = bb_app.g_LoadString(t_filename);
        p_decodeScenario(t_dati, t_bModify);
        return 0;
    }

    /**
     * Valid indexes are 0 to 9; after a decode, entries beyond those filled by txt are empty
     * strings.
     */
    public final String p_GetTxtDescription(int t__linea) {
        return this.m_txtScenario[t__linea];
    }

    public final String p_SaveScenario() {
        return this.m_pSAVE.p_Save();
    }

    /**
     * Marks every listed player as type 2 and loads its user info by name. The player whose name
     * equals the engine's current IP entry is switched to type 0 and its color is sent to the
     * server center as the player ID. The name check uses p_GetName after p_GetUserInfo has run
     * for that player.
     */
    public final int p_networkScenario() {
        c_Enumerator3 t_ = bb_game.g_cENGINE.m_listPLAYER.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_classPlayer t_player = t_.p_NextObject();
            t_player.p_SetType(2);
            bb_game.g_cENGINE.m_pAUTH.p_GetUserInfo(t_player.m_name, t_player);
            if (bb_game.g_cENGINE.m_currentIP.m_name.compareTo(t_player.p_GetName()) == 0) {
                t_player.p_SetType(0);
                bb_game.g_cENGINE.m_pSERVERCENTER.p_SetPlayerID(t_player.p_GetColor());
            }
        }
        return 0;
    }
}
