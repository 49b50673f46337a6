/*
 * Builds a fixed table of terrain descriptions and a table of tile descriptions that are
 * constructed from them, both indexed by id. p_InitTerrainTile is the entry point. It adopts two
 * caller-supplied arrays as the object's fields, nulls terrain slots 0–34 and tile slots 0–227,
 * builds entries 0 and 1 itself, then calls one helper per terrain kind. Each helper creates and
 * configures one or more terrain entries in fixed slots and creates tiles from those terrains,
 * setting each tile's texture and structure numbers. The helpers write disjoint slots, so their
 * relative order does not change the tables, but every helper relies on the fields already holding
 * the caller's arrays.
 */
package com.bridelia.retaliationenemyminefree;

/**
 * Holds the two lookup tables for the object's lifetime. After p_InitTerrainTile the fields refer
 * to the caller's own arrays, because Java assigns array references rather than copying them, so a
 * later write through either reference is visible through the other.
 */
class c_classManagerTile_Terrain {
    
    
    /**
     * Terrain descriptions indexed by terrain id. It starts as a zero-length array, so calling any
     * helper before p_InitTerrainTile throws ArrayIndexOutOfBoundsException on its first store. A
     * full initialisation fills ids 0 through 29 except 26; slot 26 and slots 30 through 34 stay
     * null.
     */
    c_classTerrain[] m_tileTerrain = new c_classTerrain[0];
    
    /**
     * Tile descriptions indexed by tile id, also starting at zero length. After a full
     * initialisation each id from 0 through 65 holds a tile and ids 66 through 227 are null, so a
     * lookup above 65 must be ready for null.
     */
    c_classTile[] m_tileTile = new c_classTile[0];
    
    /**
     * Returns this unchanged, so construction can be chained as new
     * c_classManagerTile_Terrain().m_classManagerTile_Terrain_new(). It sets nothing, so both
     * fields remain zero-length until p_InitTerrainTile runs.
     */
    public final c_classManagerTile_Terrain m_classManagerTile_Terrain_new() {
        return this;
    }
    
    /**
     * Fills terrain slot 2 and tiles 2, 3 and 4. Like every helper here it returns 0
     * unconditionally and has no failure path of its own: a missing or too-short array shows up as
     * an exception instead.
     */
    public final int p_InitTerrainTile_Supply() {
        //Supply
        //[Terrain Init]
        this.m_tileTerrain[2] = new c_classTerrain().m_classTerrain_new(2);
        // Supply sets production and ifsabotaged but no road or railroad connection and no builder
        // time or cost, so those fields keep whatever the c_classTerrain constructor gives them,
        // unlike Nuclear, Oil and Power.
        this.m_tileTerrain[2].m_production = 3;
        this.m_tileTerrain[2].m_ifsabotaged = 15;
        // Entries 0 through 6 are written, so the terrain constructor must allocate m_stopsunits
        // with at least seven elements; the same seven-index pattern recurs in every helper that
        // sets stop flags.
        this.m_tileTerrain[2].m_stopsunits[0] = true;
        this.m_tileTerrain[2].m_stopsunits[1] = true;
        this.m_tileTerrain[2].m_stopsunits[2] = true;
        this.m_tileTerrain[2].m_stopsunits[3] = true;
        this.m_tileTerrain[2].m_stopsunits[4] = true;
        this.m_tileTerrain[2].m_stopsunits[5] = true;
        this.m_tileTerrain[2].m_stopsunits[6] = true;
        
        // Only attack entries 0, 1 and 4 are written here and in the other helpers, some of which
        // write fewer, so any other entries keep constructor values. The m_attack elements must
        // already exist, or these stores throw NullPointerException.
        this.m_tileTerrain[2].m_attack[0].m__to = 3;
        this.m_tileTerrain[2].m_attack[0].m__from = -1;
        this.m_tileTerrain[2].m_attack[1].m__to = 1;
        this.m_tileTerrain[2].m_attack[1].m__from = 0;
        this.m_tileTerrain[2].m_attack[4].m__to = 1;
        this.m_tileTerrain[2].m_attack[4].m__from = 0;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[2] = new c_classTile().m_classTile_new(this.m_tileTerrain[2], 2);
        this.m_tileTile[2].m_texture = 5;
        this.m_tileTile[2].m_structure = 9;
        
        this.m_tileTile[3] = new c_classTile().m_classTile_new(this.m_tileTerrain[2], 3);
        this.m_tileTile[3].m_texture = 7;
        this.m_tileTile[3].m_structure = 9;
        
        this.m_tileTile[4] = new c_classTile().m_classTile_new(this.m_tileTerrain[2], 4);
        this.m_tileTile[4].m_texture = 6;
        this.m_tileTile[4].m_structure = 9;
        //[/Tile Init]
        
        return 0;
    }
    
    
    /**
     * Fills terrain slot 3 and the single tile 5. It repeats Supply's stop flags and attack layout
     * with ifsabotaged 16 instead of 15 and attack[4].m__to 2 instead of 1, and it also sets both
     * connection flags and the builder fields.
     */
    public final int p_InitTerrainTile_Nuclear() {
        //Nuclear
        //[Terrain Init]
        this.m_tileTerrain[3] = new c_classTerrain().m_classTerrain_new(3);
        this.m_tileTerrain[3].m_production = 3;
        this.m_tileTerrain[3].m_ifsabotaged = 16;
        this.m_tileTerrain[3].m_stopsunits[0] = true;
        this.m_tileTerrain[3].m_stopsunits[1] = true;
        this.m_tileTerrain[3].m_stopsunits[2] = true;
        this.m_tileTerrain[3].m_stopsunits[3] = true;
        this.m_tileTerrain[3].m_stopsunits[4] = true;
        this.m_tileTerrain[3].m_stopsunits[5] = true;
        this.m_tileTerrain[3].m_stopsunits[6] = true;
        this.m_tileTerrain[3].m_connect_road = true;
        this.m_tileTerrain[3].m_connect_railroad = true;
        
        // Cost 500 is the highest builder cost set in this file: Airport 450, Oil 250, Factory
        // 200, Power and Mine 150, Fields 50. Time 10 is shared with Airport and Mine.
        this.m_tileTerrain[3].m_builder_time = 10;
        this.m_tileTerrain[3].m_builder_cost = 500;

        this.m_tileTerrain[3].m_attack[0].m__to = 3;
        this.m_tileTerrain[3].m_attack[0].m__from = -1;
        this.m_tileTerrain[3].m_attack[1].m__to = 1;
        this.m_tileTerrain[3].m_attack[1].m__from = 0;
        this.m_tileTerrain[3].m_attack[4].m__to = 2;
        this.m_tileTerrain[3].m_attack[4].m__from = 0;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[5] = new c_classTile().m_classTile_new(this.m_tileTerrain[3], 5);
        this.m_tileTile[5].m_texture = 5;
        this.m_tileTile[5].m_structure = 10;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 4 and tiles 6, 7 and 8. It keeps the industrial pattern of full stop
     * flags and both connections, with production 3, ifsabotaged 14 and builder time 5 at cost
     * 250.
     */
    public final int p_InitTerrainTile_Oil() {
        //Oil
        //[Terrain Init]
        this.m_tileTerrain[4] = new c_classTerrain().m_classTerrain_new(4);
        this.m_tileTerrain[4].m_production = 3;
        this.m_tileTerrain[4].m_ifsabotaged = 14;
        this.m_tileTerrain[4].m_stopsunits[0] = true;
        this.m_tileTerrain[4].m_stopsunits[1] = true;
        this.m_tileTerrain[4].m_stopsunits[2] = true;
        this.m_tileTerrain[4].m_stopsunits[3] = true;
        this.m_tileTerrain[4].m_stopsunits[4] = true;
        this.m_tileTerrain[4].m_stopsunits[5] = true;
        this.m_tileTerrain[4].m_stopsunits[6] = true;
        this.m_tileTerrain[4].m_connect_road = true;
        this.m_tileTerrain[4].m_connect_railroad = true;
        this.m_tileTerrain[4].m_builder_time = 5;
        this.m_tileTerrain[4].m_builder_cost = 250;
        
        // Oil is the only helper giving attack entries 0, 1 and 4 the same m__to value (2), while
        // the m__from values stay at -1, 0, 0 as in Supply and Nuclear.
        this.m_tileTerrain[4].m_attack[0].m__to = 2;
        this.m_tileTerrain[4].m_attack[0].m__from = -1;
        this.m_tileTerrain[4].m_attack[1].m__to = 2;
        this.m_tileTerrain[4].m_attack[1].m__from = 0;
        this.m_tileTerrain[4].m_attack[4].m__to = 2;
        this.m_tileTerrain[4].m_attack[4].m__from = 0;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[6] = new c_classTile().m_classTile_new(this.m_tileTerrain[4], 6);
        this.m_tileTile[6].m_texture = 5;
        this.m_tileTile[6].m_structure = 14;
        
        this.m_tileTile[7] = new c_classTile().m_classTile_new(this.m_tileTerrain[4], 7);
        this.m_tileTile[7].m_texture = 7;
        this.m_tileTile[7].m_structure = 14;
        
        this.m_tileTile[8] = new c_classTile().m_classTile_new(this.m_tileTerrain[4], 8);
        this.m_tileTile[8].m_texture = 6;
        this.m_tileTile[8].m_structure = 14;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 5 and tiles 9 to 12. Production drops to 2 here; stop flags and both
     * connections are set, with builder time 5 at cost 150.
     */
    public final int p_InitTerrainTile_Power() {
        //Power
        //[Terrain Init]
        this.m_tileTerrain[5] = new c_classTerrain().m_classTerrain_new(5);
        this.m_tileTerrain[5].m_production = 2;
        this.m_tileTerrain[5].m_ifsabotaged = 15;
        this.m_tileTerrain[5].m_stopsunits[0] = true;
        this.m_tileTerrain[5].m_stopsunits[1] = true;
        this.m_tileTerrain[5].m_stopsunits[2] = true;
        this.m_tileTerrain[5].m_stopsunits[3] = true;
        this.m_tileTerrain[5].m_stopsunits[4] = true;
        this.m_tileTerrain[5].m_stopsunits[5] = true;
        this.m_tileTerrain[5].m_stopsunits[6] = true;
        this.m_tileTerrain[5].m_connect_road = true;
        this.m_tileTerrain[5].m_connect_railroad = true;
        this.m_tileTerrain[5].m_builder_time = 5;
        this.m_tileTerrain[5].m_builder_cost = 150;
        
        this.m_tileTerrain[5].m_attack[0].m__to = 1;
        this.m_tileTerrain[5].m_attack[0].m__from = -1;
        // attack[1].m__to is -1 here, where Supply, Nuclear and Oil use positive values for that
        // entry; Factory repeats -1.
        this.m_tileTerrain[5].m_attack[1].m__to = -1;
        this.m_tileTerrain[5].m_attack[1].m__from = 0;
        this.m_tileTerrain[5].m_attack[4].m__to = 1;
        this.m_tileTerrain[5].m_attack[4].m__from = 0;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[9] = new c_classTile().m_classTile_new(this.m_tileTerrain[5], 9);
        this.m_tileTile[9].m_texture = 5;
        this.m_tileTile[9].m_structure = 11;
        
        this.m_tileTile[10] = new c_classTile().m_classTile_new(this.m_tileTerrain[5], 10);
        this.m_tileTile[10].m_texture = 5;
        this.m_tileTile[10].m_structure = 11;
        
        this.m_tileTile[11] = new c_classTile().m_classTile_new(this.m_tileTerrain[5], 11);
        this.m_tileTile[11].m_texture = 6;
        this.m_tileTile[11].m_structure = 11;
        
        this.m_tileTile[12] = new c_classTile().m_classTile_new(this.m_tileTerrain[5], 12);
        this.m_tileTile[12].m_texture = 7;
        this.m_tileTile[12].m_structure = 11;
        
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 6 and tiles 13, 14 and 15. Its ifsabotaged value of 18 is the highest set
     * in this file, where the values range from 12 to 18.
     */
    public final int p_InitTerrainTile_Factory() {
        //Factory
        //[Terrain Init]
        this.m_tileTerrain[6] = new c_classTerrain().m_classTerrain_new(6);
        this.m_tileTerrain[6].m_production = 2;
        this.m_tileTerrain[6].m_ifsabotaged = 18;
        this.m_tileTerrain[6].m_stopsunits[0] = true;
        this.m_tileTerrain[6].m_stopsunits[1] = true;
        this.m_tileTerrain[6].m_stopsunits[2] = true;
        this.m_tileTerrain[6].m_stopsunits[3] = true;
        this.m_tileTerrain[6].m_stopsunits[4] = true;
        this.m_tileTerrain[6].m_stopsunits[5] = true;
        this.m_tileTerrain[6].m_stopsunits[6] = true;
        this.m_tileTerrain[6].m_connect_road = true;
        this.m_tileTerrain[6].m_connect_railroad = true;
        
        this.m_tileTerrain[6].m_attack[0].m__to = 1;
        this.m_tileTerrain[6].m_attack[0].m__from = -1;
        this.m_tileTerrain[6].m_attack[1].m__to = -1;
        this.m_tileTerrain[6].m_attack[1].m__from = 0;
        // Both fields of attack entry 4 are written as 0 explicitly, overriding any constructor
        // value rather than relying on it.
        this.m_tileTerrain[6].m_attack[4].m__to = 0;
        this.m_tileTerrain[6].m_attack[4].m__from = 0;
        // The builder fields are written after the attack entries here; the stores touch
        // independent fields, so their order within the block has no effect.
        this.m_tileTerrain[6].m_builder_time = 6;
        this.m_tileTerrain[6].m_builder_cost = 200;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[13] = new c_classTile().m_classTile_new(this.m_tileTerrain[6], 13);
        this.m_tileTile[13].m_texture = 5;
        this.m_tileTile[13].m_structure = 12;
        
        this.m_tileTile[14] = new c_classTile().m_classTile_new(this.m_tileTerrain[6], 14);
        this.m_tileTile[14].m_texture = 6;
        this.m_tileTile[14].m_structure = 12;
        
        this.m_tileTile[15] = new c_classTile().m_classTile_new(this.m_tileTerrain[6], 15);
        this.m_tileTile[15].m_texture = 7;
        this.m_tileTile[15].m_structure = 12;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 7 and tiles 16, 17 and 18. Unlike the helpers above it, it sets no stop
     * flags and no road or railroad connection, but it has the second-highest builder cost (450)
     * with time 10.
     */
    public final int p_InitTerrainTile_Airport() {
        //Airport
        //[Terrain Init]
        this.m_tileTerrain[7] = new c_classTerrain().m_classTerrain_new(7);
        this.m_tileTerrain[7].m_production = 2;
        this.m_tileTerrain[7].m_ifsabotaged = 13;
        // attack[0].m__from is 0 here, whereas the stop-flag terrains from Supply to Factory use
        // -1 for that field.
        this.m_tileTerrain[7].m_attack[0].m__to = 1;
        this.m_tileTerrain[7].m_attack[0].m__from = 0;
        this.m_tileTerrain[7].m_attack[1].m__to = 0;
        this.m_tileTerrain[7].m_attack[1].m__from = 0;
        this.m_tileTerrain[7].m_attack[4].m__to = 0;
        this.m_tileTerrain[7].m_attack[4].m__from = 0;
        this.m_tileTerrain[7].m_builder_time = 10;
        this.m_tileTerrain[7].m_builder_cost = 450;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[16] = new c_classTile().m_classTile_new(this.m_tileTerrain[7], 16);
        this.m_tileTile[16].m_texture = 5;
        this.m_tileTile[16].m_structure = 4;
        
        this.m_tileTile[17] = new c_classTile().m_classTile_new(this.m_tileTerrain[7], 17);
        this.m_tileTile[17].m_texture = 6;
        this.m_tileTile[17].m_structure = 4;
        
        this.m_tileTile[18] = new c_classTile().m_classTile_new(this.m_tileTerrain[7], 18);
        this.m_tileTile[18].m_texture = 7;
        this.m_tileTile[18].m_structure = 4;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 8 and tiles 19, 20, 21 and 52. Its builder time of 3 and cost of 50 are
     * the lowest builder values set in this file; stop flags and connections are left at
     * constructor values.
     */
    public final int p_InitTerrainTile_Fields() {
        //Fields
        //[Terrain Init]
        this.m_tileTerrain[8] = new c_classTerrain().m_classTerrain_new(8);
        this.m_tileTerrain[8].m_production = 2;
        this.m_tileTerrain[8].m_ifsabotaged = 13;
        
        this.m_tileTerrain[8].m_attack[0].m__to = 1;
        this.m_tileTerrain[8].m_attack[0].m__from = 0;
        this.m_tileTerrain[8].m_attack[1].m__to = 0;
        this.m_tileTerrain[8].m_attack[1].m__from = 0;
        this.m_tileTerrain[8].m_attack[4].m__to = 0;
        this.m_tileTerrain[8].m_attack[4].m__from = 0;
        // Builder fields again follow the attack entries; the order is immaterial because they are
        // separate fields.
        this.m_tileTerrain[8].m_builder_time = 3;
        this.m_tileTerrain[8].m_builder_cost = 50;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[19] = new c_classTile().m_classTile_new(this.m_tileTerrain[8], 19);
        this.m_tileTile[19].m_texture = 5;
        this.m_tileTile[19].m_structure = 3;
        
        this.m_tileTile[20] = new c_classTile().m_classTile_new(this.m_tileTerrain[8], 20);
        this.m_tileTile[20].m_texture = 5;
        this.m_tileTile[20].m_structure = 3;
        
        this.m_tileTile[21] = new c_classTile().m_classTile_new(this.m_tileTerrain[8], 21);
        this.m_tileTile[21].m_texture = 5;
        this.m_tileTile[21].m_structure = 3;
        
        // Tile 52 lies outside the 19 to 21 run and is the only Fields tile with texture 7. Each
        // tile is stored directly at its own id, so the gap needs no special handling.
        this.m_tileTile[52] = new c_classTile().m_classTile_new(this.m_tileTerrain[8], 52);
        this.m_tileTile[52].m_texture = 7;
        this.m_tileTile[52].m_structure = 3;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 9 and tile 22. It is one of the production terrains that also sets
     * canhide, alongside full stop flags and builder time 10 at cost 150.
     */
    public final int p_InitTerrainTile_Mine() {
        //Mine
        //[Terrain Init]
        this.m_tileTerrain[9] = new c_classTerrain().m_classTerrain_new(9);
        this.m_tileTerrain[9].m_production = 2;
        this.m_tileTerrain[9].m_canhide = true;
        this.m_tileTerrain[9].m_ifsabotaged = 14;
        this.m_tileTerrain[9].m_stopsunits[0] = true;
        this.m_tileTerrain[9].m_stopsunits[1] = true;
        this.m_tileTerrain[9].m_stopsunits[2] = true;
        this.m_tileTerrain[9].m_stopsunits[3] = true;
        this.m_tileTerrain[9].m_stopsunits[4] = true;
        this.m_tileTerrain[9].m_stopsunits[5] = true;
        this.m_tileTerrain[9].m_stopsunits[6] = true;
        
        this.m_tileTerrain[9].m_attack[0].m__to = 2;
        this.m_tileTerrain[9].m_attack[0].m__from = -1;
        // Mine is the only helper setting both fields of attack entry 1 to -1.
        this.m_tileTerrain[9].m_attack[1].m__to = -1;
        this.m_tileTerrain[9].m_attack[1].m__from = -1;
        this.m_tileTerrain[9].m_attack[4].m__to = 0;
        this.m_tileTerrain[9].m_attack[4].m__from = 0;
        this.m_tileTerrain[9].m_builder_time = 10;
        this.m_tileTerrain[9].m_builder_cost = 150;
        //[/Terrain Init]
        
        
        //[Tile Init]
        this.m_tileTile[22] = new c_classTile().m_classTile_new(this.m_tileTerrain[9], 22);
        this.m_tileTile[22].m_texture = 5;
        this.m_tileTile[22].m_structure = 13;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 19 and tiles 23, 24 and 25. It sets stop flags and attack entries but no
     * production, ifsabotaged, connection or builder fields, so those keep constructor values.
     */
    public final int p_InitTerrainTile_Base() {
        //Base
        //[Terrain Init]
        this.m_tileTerrain[19] = new c_classTerrain().m_classTerrain_new(9);
        this.m_tileTerrain[19].m_stopsunits[0] = true;
        this.m_tileTerrain[19].m_stopsunits[1] = true;
        this.m_tileTerrain[19].m_stopsunits[2] = true;
        this.m_tileTerrain[19].m_stopsunits[3] = true;
        this.m_tileTerrain[19].m_stopsunits[4] = true;
        this.m_tileTerrain[19].m_stopsunits[5] = true;
        this.m_tileTerrain[19].m_stopsunits[6] = true;
        
        // Attack pairs (m__to/m__from) are -1/1, -2/2 and -2/0 for entries 0, 1 and 4.
        this.m_tileTerrain[19].m_attack[0].m__to = -1;
        this.m_tileTerrain[19].m_attack[0].m__from = 1;
        this.m_tileTerrain[19].m_attack[1].m__to = -2;
        this.m_tileTerrain[19].m_attack[1].m__from = 2;
        this.m_tileTerrain[19].m_attack[4].m__to = -2;
        this.m_tileTerrain[19].m_attack[4].m__from = 0;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[23] = new c_classTile().m_classTile_new(this.m_tileTerrain[19], 23);
        this.m_tileTile[23].m_texture = 5;
        this.m_tileTile[23].m_structure = 7;
        
        this.m_tileTile[24] = new c_classTile().m_classTile_new(this.m_tileTerrain[19], 24);
        this.m_tileTile[24].m_texture = 6;
        this.m_tileTile[24].m_structure = 7;
        
        this.m_tileTile[25] = new c_classTile().m_classTile_new(this.m_tileTerrain[19], 25);
        this.m_tileTile[25].m_texture = 7;
        this.m_tileTile[25].m_structure = 7;
        //[/Tile Init]
        
        return 0;
    }
    
    
    /**
     * Fills terrain slot 20 and tile 26. Only attack entries are written: no production, stop
     * flags, hiding or connections are set.
     */
    public final int p_InitTerrainTile_Radar() {
        //Radar
        //[Terrain Init]
        this.m_tileTerrain[20] = new c_classTerrain().m_classTerrain_new(20);
        this.m_tileTerrain[20].m_attack[0].m__to = -1;
        this.m_tileTerrain[20].m_attack[0].m__from = 0;
        this.m_tileTerrain[20].m_attack[1].m__to = -1;
        this.m_tileTerrain[20].m_attack[1].m__from = 0;
        this.m_tileTerrain[20].m_attack[4].m__to = 0;
        this.m_tileTerrain[20].m_attack[4].m__from = 0;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[26] = new c_classTile().m_classTile_new(this.m_tileTerrain[20], 26);
        this.m_tileTile[26].m_texture = 5;
        this.m_tileTile[26].m_structure = 15;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 10 and tiles 55 to 59. It sets canhide, ifsabotaged 12, full stop flags
     * and both connections but no builder fields.
     */
    public final int p_InitTerrainTile_City() {
        //City
        //[Terrain Init]
        this.m_tileTerrain[10] = new c_classTerrain().m_classTerrain_new(10);
        this.m_tileTerrain[10].m_production = 2;
        this.m_tileTerrain[10].m_canhide = true;
        this.m_tileTerrain[10].m_ifsabotaged = 12;
        this.m_tileTerrain[10].m_stopsunits[0] = true;
        this.m_tileTerrain[10].m_stopsunits[1] = true;
        this.m_tileTerrain[10].m_stopsunits[2] = true;
        this.m_tileTerrain[10].m_stopsunits[3] = true;
        this.m_tileTerrain[10].m_stopsunits[4] = true;
        this.m_tileTerrain[10].m_stopsunits[5] = true;
        this.m_tileTerrain[10].m_stopsunits[6] = true;
        this.m_tileTerrain[10].m_connect_road = true;
        this.m_tileTerrain[10].m_connect_railroad = true;
        
        // Attack pairs are -1/-1, 0/1 and 0/-2 for entries 0, 1 and 4.
        this.m_tileTerrain[10].m_attack[0].m__to = -1;
        this.m_tileTerrain[10].m_attack[0].m__from = -1;
        this.m_tileTerrain[10].m_attack[1].m__to = 0;
        this.m_tileTerrain[10].m_attack[1].m__from = 1;
        this.m_tileTerrain[10].m_attack[4].m__to = 0;
        this.m_tileTerrain[10].m_attack[4].m__from = -2;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[55] = new c_classTile().m_classTile_new(this.m_tileTerrain[10], 55);
        this.m_tileTile[55].m_texture = 5;
        this.m_tileTile[55].m_structure = 5;
        
        this.m_tileTile[56] = new c_classTile().m_classTile_new(this.m_tileTerrain[10], 56);
        this.m_tileTile[56].m_texture = 5;
        this.m_tileTile[56].m_structure = 5;
        
        this.m_tileTile[57] = new c_classTile().m_classTile_new(this.m_tileTerrain[10], 57);
        this.m_tileTile[57].m_texture = 5;
        this.m_tileTile[57].m_structure = 5;
        
        // Tile 59 is created before 58. Each store targets its own index, so creation order does
        // not affect the table. The same holds for Hills (51 before 50), Forests (35 before 34),
        // Castle (44 before 43) and Village (63 before 62).
        this.m_tileTile[59] = new c_classTile().m_classTile_new(this.m_tileTerrain[10], 59);
        this.m_tileTile[59].m_texture = 6;
        this.m_tileTile[59].m_structure = 5;
        
        this.m_tileTile[58] = new c_classTile().m_classTile_new(this.m_tileTerrain[10], 58);
        this.m_tileTile[58].m_texture = 7;
        this.m_tileTile[58].m_structure = 5;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 15 and tiles 27 and 28. It sets only production 1 and ifsabotaged 13, so
     * stop flags and every attack entry keep constructor values.
     */
    public final int p_InitTerrainTile_Plains() {
        //Plains
        //[Terrain Init]
        this.m_tileTerrain[15] = new c_classTerrain().m_classTerrain_new(15);
        this.m_tileTerrain[15].m_production = 1;
        this.m_tileTerrain[15].m_ifsabotaged = 13;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[27] = new c_classTile().m_classTile_new(this.m_tileTerrain[15], 27);
        this.m_tileTile[27].m_texture = 5;
        this.m_tileTile[27].m_structure = -1;
        
        this.m_tileTile[28] = new c_classTile().m_classTile_new(this.m_tileTerrain[15], 28);
        this.m_tileTile[28].m_texture = 5;
        this.m_tileTile[28].m_structure = -1;
        //[/Tile Init]
        
        return 0;
    }
    
    /**
     * Fills terrain slot 22 and tiles 49, 50 and 51. It sets no production, and it is the only
     * helper that sets m_roadnegatesmovementeffect, next to elevation 1 and movementeffect -1.
     */
    public final int p_InitTerrainTile_Hills() {
        //Hills
        //[Terrain Init]
        this.m_tileTerrain[22] = new c_classTerrain().m_classTerrain_new(22);
        this.m_tileTerrain[22].m_elevation = 1;
        this.m_tileTerrain[22].m_movementeffect = -1;
        this.m_tileTerrain[22].m_roadnegatesmovementeffect = true;
        
        // Attack pairs are -1/1, 0/0 and 1/1; Plateau differs only in entry 0 (0/1).
        this.m_tileTerrain[22].m_attack[0].m__to = -1;
        this.m_tileTerrain[22].m_attack[0].m__from = 1;
        this.m_tileTerrain[22].m_attack[1].m__to = 0;
        this.m_tileTerrain[22].m_attack[1].m__from = 0;
        this.m_tileTerrain[22].m_attack[4].m__to = 1;
        this.m_tileTerrain[22].m_attack[4].m__from = 1;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[49] = new c_classTile().m_classTile_new(this.m_tileTerrain[22], 49);
        this.m_tileTile[49].m_texture = 12;
        this.m_tileTile[49].m_structure = -1;
        
        this.m_tileTile[51] = new c_classTile().m_classTile_new(this.m_tileTerrain[22], 51);
        this.m_tileTile[51].m_texture = 13;
        this.m_tileTile[51].m_structure = -1;
        
        this.m_tileTile[50] = new c_classTile().m_classTile_new(this.m_tileTerrain[22], 50);
        this.m_tileTile[50].m_texture = 14;
        this.m_tileTile[50].m_structure = -1;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 25 and tiles 45 to 48. Its elevation of 2 is the highest set in this
     * file, and it is the only helper that sets m_visibleunderfogofwar.
     */
    public final int p_InitTerrainTile_Mountains() {
        //Mountains
        //[Terrain Init]
        this.m_tileTerrain[25] = new c_classTerrain().m_classTerrain_new(25);
        this.m_tileTerrain[25].m_elevation = 2;
        this.m_tileTerrain[25].m_canhide = true;
        this.m_tileTerrain[25].m_movementeffect = -1;
        this.m_tileTerrain[25].m_visibleunderfogofwar = true;
        this.m_tileTerrain[25].m_stopsunits[0] = true;
        this.m_tileTerrain[25].m_stopsunits[1] = true;
        this.m_tileTerrain[25].m_stopsunits[2] = true;
        this.m_tileTerrain[25].m_stopsunits[3] = true;
        this.m_tileTerrain[25].m_stopsunits[4] = true;
        this.m_tileTerrain[25].m_stopsunits[5] = true;
        this.m_tileTerrain[25].m_stopsunits[6] = true;
        // Attack pairs are -2/-2, -2/0 and -1/1, the lowest combined values among the stop-flag
        // terrains.
        this.m_tileTerrain[25].m_attack[0].m__to = -2;
        this.m_tileTerrain[25].m_attack[0].m__from = -2;
        this.m_tileTerrain[25].m_attack[1].m__to = -2;
        this.m_tileTerrain[25].m_attack[1].m__from = 0;
        this.m_tileTerrain[25].m_attack[4].m__to = -1;
        this.m_tileTerrain[25].m_attack[4].m__from = 1;
        // Only impassableby entries 0 and 3 are set true; the rest keep constructor values. Jungle
        // sets the same pair.
        this.m_tileTerrain[25].m_impassableby[0] = true;
        this.m_tileTerrain[25].m_impassableby[3] = true;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[45] = new c_classTile().m_classTile_new(this.m_tileTerrain[25], 45);
        this.m_tileTile[45].m_texture = 5;
        this.m_tileTile[45].m_structure = 0;
        
        this.m_tileTile[46] = new c_classTile().m_classTile_new(this.m_tileTerrain[25], 46);
        this.m_tileTile[46].m_texture = 6;
        this.m_tileTile[46].m_structure = 0;
        
        // Tile 47 differs from tile 46 only in structure, 1 instead of 0.
        this.m_tileTile[47] = new c_classTile().m_classTile_new(this.m_tileTerrain[25], 47);
        this.m_tileTile[47].m_texture = 6;
        this.m_tileTile[47].m_structure = 1;
        
        this.m_tileTile[48] = new c_classTile().m_classTile_new(this.m_tileTerrain[25], 48);
        this.m_tileTile[48].m_texture = 7;
        this.m_tileTile[48].m_structure = 0;
        //[/Tile Init]
        
        
        return 0;
    }
    
    
    /**
     * Fills terrain slot 12 and tiles 32 to 35. Its terrain settings match HedgeRows field for
     * field (production 1, canhide, ifsabotaged 13, full stop flags, identical attack pairs), so
     * the two terrains differ only in slot and in the tiles built on them.
     */
    public final int p_InitTerrainTile_Forests() {
        //Forest
        //[Terrain Init]
        this.m_tileTerrain[12] = new c_classTerrain().m_classTerrain_new(12);
        this.m_tileTerrain[12].m_production = 1;
        this.m_tileTerrain[12].m_canhide = true;
        this.m_tileTerrain[12].m_ifsabotaged = 13;
        this.m_tileTerrain[12].m_stopsunits[0] = true;
        this.m_tileTerrain[12].m_stopsunits[1] = true;
        this.m_tileTerrain[12].m_stopsunits[2] = true;
        this.m_tileTerrain[12].m_stopsunits[3] = true;
        this.m_tileTerrain[12].m_stopsunits[4] = true;
        this.m_tileTerrain[12].m_stopsunits[5] = true;
        this.m_tileTerrain[12].m_stopsunits[6] = true;
        
        // Attack pairs are -1/1, -1/2 and 0/-2.
        this.m_tileTerrain[12].m_attack[0].m__to = -1;
        this.m_tileTerrain[12].m_attack[0].m__from = 1;
        this.m_tileTerrain[12].m_attack[1].m__to = -1;
        this.m_tileTerrain[12].m_attack[1].m__from = 2;
        this.m_tileTerrain[12].m_attack[4].m__to = 0;
        this.m_tileTerrain[12].m_attack[4].m__from = -2;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[32] = new c_classTile().m_classTile_new(this.m_tileTerrain[12], 32);
        this.m_tileTile[32].m_texture = 5;
        this.m_tileTile[32].m_structure = 2;
        
        this.m_tileTile[33] = new c_classTile().m_classTile_new(this.m_tileTerrain[12], 33);
        this.m_tileTile[33].m_texture = 5;
        this.m_tileTile[33].m_structure = 2;
        
        this.m_tileTile[35] = new c_classTile().m_classTile_new(this.m_tileTerrain[12], 35);
        this.m_tileTile[35].m_texture = 6;
        this.m_tileTile[35].m_structure = 2;
        
        this.m_tileTile[34] = new c_classTile().m_classTile_new(this.m_tileTerrain[12], 34);
        this.m_tileTile[34].m_texture = 7;
        this.m_tileTile[34].m_structure = 2;
        //[/Tile Init]

        
        return 0;
    }
    /**
     * Fills terrain slot 13 and the single tile 36, repeating the Forests terrain settings.
     */
    public final int p_InitTerrainTile_HedgeRows() {
        //HedgeRows
        //[Terrain Init]
        this.m_tileTerrain[13] = new c_classTerrain().m_classTerrain_new(13);
        this.m_tileTerrain[13].m_production = 1;
        this.m_tileTerrain[13].m_canhide = true;
        this.m_tileTerrain[13].m_ifsabotaged = 13;
        this.m_tileTerrain[13].m_stopsunits[0] = true;
        this.m_tileTerrain[13].m_stopsunits[1] = true;
        this.m_tileTerrain[13].m_stopsunits[2] = true;
        this.m_tileTerrain[13].m_stopsunits[3] = true;
        this.m_tileTerrain[13].m_stopsunits[4] = true;
        this.m_tileTerrain[13].m_stopsunits[5] = true;
        this.m_tileTerrain[13].m_stopsunits[6] = true;
        
        this.m_tileTerrain[13].m_attack[0].m__to = -1;
        this.m_tileTerrain[13].m_attack[0].m__from = 1;
        this.m_tileTerrain[13].m_attack[1].m__to = -1;
        this.m_tileTerrain[13].m_attack[1].m__from = 2;
        this.m_tileTerrain[13].m_attack[4].m__to = 0;
        this.m_tileTerrain[13].m_attack[4].m__from = -2;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[36] = new c_classTile().m_classTile_new(this.m_tileTerrain[13], 36);
        this.m_tileTile[36].m_texture = 5;
        this.m_tileTile[36].m_structure = 2;
        //[/Tile Init]

        
        return 0;
    }
    
    /**
     * Fills terrain slot 27 and tiles 37 and 38. It sets production 0 explicitly and makes all
     * seven impassableby entries true, as entry 1 does in p_InitTerrainTile, with no stop flags or
     * attack entries.
     */
    public final int p_InitTerrainTile_Water() {
        //Water
        //[Terrain Init]
        this.m_tileTerrain[27] = new c_classTerrain().m_classTerrain_new(27);
        this.m_tileTerrain[27].m_production = 0;
        this.m_tileTerrain[27].m_impassableby[0] = true;
        this.m_tileTerrain[27].m_impassableby[1] = true;
        this.m_tileTerrain[27].m_impassableby[2] = true;
        this.m_tileTerrain[27].m_impassableby[3] = true;
        this.m_tileTerrain[27].m_impassableby[4] = true;
        this.m_tileTerrain[27].m_impassableby[5] = true;
        this.m_tileTerrain[27].m_impassableby[6] = true;
        //[/Terrain Init]

        //[Tile Init]
        this.m_tileTile[37] = new c_classTile().m_classTile_new(this.m_tileTerrain[27], 37);
        this.m_tileTile[37].m_texture = 16;
        this.m_tileTile[37].m_structure = -1;
        
        this.m_tileTile[38] = new c_classTile().m_classTile_new(this.m_tileTerrain[27], 38);
        this.m_tileTile[38].m_texture = 10;
        this.m_tileTile[38].m_structure = -1;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 28 and tiles 39 and 40. All seven impassableby entries are written, only
     * entry 4 true, so this terrain does not depend on constructor defaults for that array, unlike
     * Swamp.
     */
    public final int p_InitTerrainTile_SeaCrossing() {
        //Sea crossing
        //[Terrain Init]
        this.m_tileTerrain[28] = new c_classTerrain().m_classTerrain_new(28);
        this.m_tileTerrain[28].m_production = 0;
        this.m_tileTerrain[28].m_canhide = true;
        this.m_tileTerrain[28].m_impassableby[0] = false;
        this.m_tileTerrain[28].m_impassableby[1] = false;
        this.m_tileTerrain[28].m_impassableby[2] = false;
        this.m_tileTerrain[28].m_impassableby[3] = false;
        this.m_tileTerrain[28].m_impassableby[4] = true;
        this.m_tileTerrain[28].m_impassableby[5] = false;
        this.m_tileTerrain[28].m_impassableby[6] = false;
        this.m_tileTerrain[28].m_stopsunits[0] = true;
        this.m_tileTerrain[28].m_stopsunits[1] = true;
        this.m_tileTerrain[28].m_stopsunits[2] = true;
        this.m_tileTerrain[28].m_stopsunits[3] = true;
        this.m_tileTerrain[28].m_stopsunits[4] = true;
        this.m_tileTerrain[28].m_stopsunits[5] = true;
        this.m_tileTerrain[28].m_stopsunits[6] = true;
        // attack[0].m__from of -3 is the lowest value set in this file, shared only with Swamp,
        // whose attack pairs are identical to these.
        this.m_tileTerrain[28].m_attack[0].m__to = 1;
        this.m_tileTerrain[28].m_attack[0].m__from = -3;
        this.m_tileTerrain[28].m_attack[1].m__to = 1;
        this.m_tileTerrain[28].m_attack[1].m__from = 0;
        this.m_tileTerrain[28].m_attack[4].m__to = -1;
        this.m_tileTerrain[28].m_attack[4].m__from = 0;
        //[/Terrain Init]

        //[Tile Init]
        this.m_tileTile[39] = new c_classTile().m_classTile_new(this.m_tileTerrain[28], 39);
        this.m_tileTile[39].m_texture = 22;
        this.m_tileTile[39].m_structure = -1;
        
        this.m_tileTile[40] = new c_classTile().m_classTile_new(this.m_tileTerrain[28], 40);
        this.m_tileTile[40].m_texture = 20;
        this.m_tileTile[40].m_structure = -1;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 14 and tile 31. It combines the Forests-style production, hiding and stop
     * flags with the Mountains pair of impassableby entries 0 and 3.
     */
    public final int p_InitTerrainTile_Jungle() {
        //Jungle
        //[Terrain Init]
        this.m_tileTerrain[14] = new c_classTerrain().m_classTerrain_new(14);
        this.m_tileTerrain[14].m_production = 1;
        this.m_tileTerrain[14].m_canhide = true;
        this.m_tileTerrain[14].m_ifsabotaged = 13;
        this.m_tileTerrain[14].m_stopsunits[0] = true;
        this.m_tileTerrain[14].m_stopsunits[1] = true;
        this.m_tileTerrain[14].m_stopsunits[2] = true;
        this.m_tileTerrain[14].m_stopsunits[3] = true;
        this.m_tileTerrain[14].m_stopsunits[4] = true;
        this.m_tileTerrain[14].m_stopsunits[5] = true;
        this.m_tileTerrain[14].m_stopsunits[6] = true;
        this.m_tileTerrain[14].m_impassableby[0] = true;
        this.m_tileTerrain[14].m_impassableby[3] = true;
        // Attack pairs are -2/0, -2/2 and 0/-2.
        this.m_tileTerrain[14].m_attack[0].m__to = -2;
        this.m_tileTerrain[14].m_attack[0].m__from = 0;
        this.m_tileTerrain[14].m_attack[1].m__to = -2;
        this.m_tileTerrain[14].m_attack[1].m__from = 2;
        this.m_tileTerrain[14].m_attack[4].m__to = 0;
        this.m_tileTerrain[14].m_attack[4].m__from = -2;
        //[/Terrain Init]

        //[Tile Init]
        this.m_tileTile[31] = new c_classTile().m_classTile_new(this.m_tileTerrain[14], 31);
        this.m_tileTile[31].m_texture = 9;
        this.m_tileTile[31].m_structure = -1;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 21 and tiles 41 to 44. It sets only canhide and attack entries, so
     * production, stop flags and connections keep constructor values.
     */
    public final int p_InitTerrainTile_Castle() {
        //Castle
        //[Terrain Init]
        this.m_tileTerrain[21] = new c_classTerrain().m_classTerrain_new(21);
        this.m_tileTerrain[21].m_canhide = true;
        // Attack pairs are -2/0, -2/1 and -1/0.
        this.m_tileTerrain[21].m_attack[0].m__to = -2;
        this.m_tileTerrain[21].m_attack[0].m__from = 0;
        this.m_tileTerrain[21].m_attack[1].m__to = -2;
        this.m_tileTerrain[21].m_attack[1].m__from = 1;
        this.m_tileTerrain[21].m_attack[4].m__to = -1;
        this.m_tileTerrain[21].m_attack[4].m__from = 0;
        //[/Terrain Init]

        //[Tile Init]
        this.m_tileTile[41] = new c_classTile().m_classTile_new(this.m_tileTerrain[21], 41);
        this.m_tileTile[41].m_texture = 5;
        this.m_tileTile[41].m_structure = 8;
        
        this.m_tileTile[42] = new c_classTile().m_classTile_new(this.m_tileTerrain[21], 42);
        this.m_tileTile[42].m_texture = 5;
        this.m_tileTile[42].m_structure = 8;
        
        this.m_tileTile[44] = new c_classTile().m_classTile_new(this.m_tileTerrain[21], 44);
        this.m_tileTile[44].m_texture = 6;
        this.m_tileTile[44].m_structure = 8;
        
        this.m_tileTile[43] = new c_classTile().m_classTile_new(this.m_tileTerrain[21], 43);
        this.m_tileTile[43].m_texture = 7;
        this.m_tileTile[43].m_structure = 8;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 11 and tiles 60 to 63. It resembles City (canhide, ifsabotaged 12, full
     * stop flags) but has production 1 instead of 2 and no road or railroad connection.
     */
    public final int p_InitTerrainTile_Village() {
        //Village
        //[Terrain Init]
        this.m_tileTerrain[11] = new c_classTerrain().m_classTerrain_new(11);
        this.m_tileTerrain[11].m_production = 1;
        this.m_tileTerrain[11].m_canhide = true;
        this.m_tileTerrain[11].m_ifsabotaged = 12;
        this.m_tileTerrain[11].m_stopsunits[0] = true;
        this.m_tileTerrain[11].m_stopsunits[1] = true;
        this.m_tileTerrain[11].m_stopsunits[2] = true;
        this.m_tileTerrain[11].m_stopsunits[3] = true;
        this.m_tileTerrain[11].m_stopsunits[4] = true;
        this.m_tileTerrain[11].m_stopsunits[5] = true;
        this.m_tileTerrain[11].m_stopsunits[6] = true;
        // Only attack entries 0 and 1 are written, with the same pairs as City; entry 4 keeps its
        // constructor value, where City sets 0/-2.
        this.m_tileTerrain[11].m_attack[0].m__to = -1;
        this.m_tileTerrain[11].m_attack[0].m__from = -1;
        this.m_tileTerrain[11].m_attack[1].m__to = 0;
        this.m_tileTerrain[11].m_attack[1].m__from = 1;
        //[/Terrain Init]

        //[Tile Init]
        this.m_tileTile[60] = new c_classTile().m_classTile_new(this.m_tileTerrain[11], 60);
        this.m_tileTile[60].m_texture = 5;
        this.m_tileTile[60].m_structure = 6;
        
        this.m_tileTile[61] = new c_classTile().m_classTile_new(this.m_tileTerrain[11], 61);
        this.m_tileTile[61].m_texture = 5;
        this.m_tileTile[61].m_structure = 6;
        
        this.m_tileTile[63] = new c_classTile().m_classTile_new(this.m_tileTerrain[11], 63);
        this.m_tileTile[63].m_texture = 6;
        this.m_tileTile[63].m_structure = 6;
        
        this.m_tileTile[62] = new c_classTile().m_classTile_new(this.m_tileTerrain[11], 62);
        this.m_tileTile[62].m_texture = 7;
        this.m_tileTile[62].m_structure = 6;
        //[/Tile Init]
        
        return 0;
    }
    
    /**
     * Fills three terrain slots, 16, 17 and 18, each with only movementeffect -1, and two tiles.
     * No tile in this file is built from slot 16.
     */
    public final int p_InitTerrainTile_IceDesert() {
        //Ice desert
        //[Terrain Init]
        this.m_tileTerrain[16] = new c_classTerrain().m_classTerrain_new(16);
        this.m_tileTerrain[16].m_movementeffect = -1;
        //[/Terrain Init]

        this.m_tileTerrain[18] = new c_classTerrain().m_classTerrain_new(18);
        this.m_tileTerrain[18].m_movementeffect = -1;
        //[Tile Init]
        this.m_tileTile[30] = new c_classTile().m_classTile_new(this.m_tileTerrain[18], 30);
        this.m_tileTile[30].m_texture = 6;
        this.m_tileTile[30].m_structure = -1;
        //[/Tile Init]
        
        this.m_tileTerrain[17] = new c_classTerrain().m_classTerrain_new(17);
        this.m_tileTerrain[17].m_movementeffect = -1;
        //[Tile Init]
        this.m_tileTile[29] = new c_classTile().m_classTile_new(this.m_tileTerrain[17], 29);
        this.m_tileTile[29].m_texture = 7;
        this.m_tileTile[29].m_structure = -1;
        //[/Tile Init]
        
        return 0;
    }
    
    /**
     * Fills terrain slot 23 and tile 53. Like Hills it sets elevation 1, but it sets no
     * movementeffect and sets production 0 explicitly.
     */
    public final int p_InitTerrainTile_Plateau() {
        //Plateau
        //[Terrain Init]
        this.m_tileTerrain[23] = new c_classTerrain().m_classTerrain_new(23);
        this.m_tileTerrain[23].m_production = 0;
        this.m_tileTerrain[23].m_elevation = 1;
        this.m_tileTerrain[23].m_attack[0].m__to = 0;
        this.m_tileTerrain[23].m_attack[0].m__from = 1;
        this.m_tileTerrain[23].m_attack[1].m__to = 0;
        this.m_tileTerrain[23].m_attack[1].m__from = 0;
        this.m_tileTerrain[23].m_attack[4].m__to = 1;
        this.m_tileTerrain[23].m_attack[4].m__from = 1;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[53] = new c_classTile().m_classTile_new(this.m_tileTerrain[23], 53);
        this.m_tileTile[53].m_texture = 11;
        this.m_tileTile[53].m_structure = -1;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 24 and tile 54. It sets canhide and full stop flags, and only
     * impassableby entry 4, leaving the other six at constructor values.
     */
    public final int p_InitTerrainTile_Swamp() {
        //Swamp
        //[Terrain Init]
        this.m_tileTerrain[24] = new c_classTerrain().m_classTerrain_new(24);
        this.m_tileTerrain[24].m_production = 0;
        this.m_tileTerrain[24].m_canhide = true;
        this.m_tileTerrain[24].m_stopsunits[0] = true;
        this.m_tileTerrain[24].m_stopsunits[1] = true;
        this.m_tileTerrain[24].m_stopsunits[2] = true;
        this.m_tileTerrain[24].m_stopsunits[3] = true;
        this.m_tileTerrain[24].m_stopsunits[4] = true;
        this.m_tileTerrain[24].m_stopsunits[5] = true;
        this.m_tileTerrain[24].m_stopsunits[6] = true;
        this.m_tileTerrain[24].m_impassableby[4] = true;
        // Attack pairs are 1/-3, 1/0 and -1/0, the same as Sea crossing.
        this.m_tileTerrain[24].m_attack[0].m__to = 1;
        this.m_tileTerrain[24].m_attack[0].m__from = -3;
        this.m_tileTerrain[24].m_attack[1].m__to = 1;
        this.m_tileTerrain[24].m_attack[1].m__from = 0;
        this.m_tileTerrain[24].m_attack[4].m__to = -1;
        this.m_tileTerrain[24].m_attack[4].m__from = 0;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[54] = new c_classTile().m_classTile_new(this.m_tileTerrain[24], 54);
        this.m_tileTile[54].m_texture = 8;
        this.m_tileTile[54].m_structure = -1;
        //[/Tile Init]
        
        return 0;
    }
    /**
     * Fills terrain slot 29 and tiles 64 and 65. It follows the industrial pattern (production 3,
     * full stop flags, both connections) with ifsabotaged 13 and no builder fields.
     */
    public final int p_InitTerrainTile_Market() {
        //Market
        //[Terrain Init]
        this.m_tileTerrain[29] = new c_classTerrain().m_classTerrain_new(29);
        this.m_tileTerrain[29].m_production = 3;
        this.m_tileTerrain[29].m_ifsabotaged = 13;
        this.m_tileTerrain[29].m_stopsunits[0] = true;
        this.m_tileTerrain[29].m_stopsunits[1] = true;
        this.m_tileTerrain[29].m_stopsunits[2] = true;
        this.m_tileTerrain[29].m_stopsunits[3] = true;
        this.m_tileTerrain[29].m_stopsunits[4] = true;
        this.m_tileTerrain[29].m_stopsunits[5] = true;
        this.m_tileTerrain[29].m_stopsunits[6] = true;
        this.m_tileTerrain[29].m_connect_road = true;
        this.m_tileTerrain[29].m_connect_railroad = true;
        // m__from is -1 on all three written entries, while m__to is 3, 0 and 3.
        this.m_tileTerrain[29].m_attack[0].m__to = 3;
        this.m_tileTerrain[29].m_attack[0].m__from = -1;
        this.m_tileTerrain[29].m_attack[1].m__to = 0;
        this.m_tileTerrain[29].m_attack[1].m__from = -1;
        this.m_tileTerrain[29].m_attack[4].m__to = 3;
        this.m_tileTerrain[29].m_attack[4].m__from = -1;
        //[/Terrain Init]
        
        //[Tile Init]
        this.m_tileTile[64] = new c_classTile().m_classTile_new(this.m_tileTerrain[29], 64);
        this.m_tileTile[64].m_texture = 5;
        this.m_tileTile[64].m_structure = 44;
        
        this.m_tileTile[65] = new c_classTile().m_classTile_new(this.m_tileTerrain[29], 65);
        this.m_tileTile[65].m_texture = 7;
        this.m_tileTile[65].m_structure = 44;
        //[/Tile Init]
        
        return 0;
    }
    
    /**
     * Returns 0 unconditionally. t_terrain must be non-null with at least 35 elements and t_tile
     * non-null with at least 228, otherwise the clearing loops throw. Calling it again replaces
     * every filled entry with newly constructed objects.
     */
    public final int p_InitTerrainTile(c_classTerrain[] t_terrain, c_classTile[] t_tile) {
        
        //[Script Function "InitTerrainTile": Create Terrain and Tile Desc.]
        
        this.m_tileTerrain = t_terrain;
        this.m_tileTile = t_tile;
        
        int idx = 0;
        // The bounds use <=, so 35 terrain slots (0 to 34) and 228 tile slots (0 to 227) are
        // nulled. This leaves any slot that no helper fills null instead of keeping an entry from
        // an earlier call.
        for (idx = 0; idx <= 34; idx = idx + 1)
            this.m_tileTerrain[idx] = null;
        for (idx = 0; idx <= 227; idx = idx + 1)
            this.m_tileTile[idx] = null;
        
        // Entry 0 of each table is built with no fields set, so it carries only constructor
        // defaults; tile 0 is constructed from terrain 0.
        this.m_tileTerrain[0] = new c_classTerrain().m_classTerrain_new(0);
        this.m_tileTile[0] = new c_classTile().m_classTile_new(this.m_tileTerrain[0], 0);
        
        //Water block: impassable by every move type
        this.m_tileTerrain[1] = new c_classTerrain().m_classTerrain_new(0);
        this.m_tileTerrain[1].m_impassableby[0] = true;
        this.m_tileTerrain[1].m_impassableby[1] = true;
        this.m_tileTerrain[1].m_impassableby[2] = true;
        this.m_tileTerrain[1].m_impassableby[3] = true;
        this.m_tileTerrain[1].m_impassableby[4] = true;
        this.m_tileTerrain[1].m_impassableby[5] = true;
        this.m_tileTerrain[1].m_impassableby[6] = true;
        // Tile 1 is constructed after all seven flags are set and gets texture 0; its structure is
        // left at the constructor value.
        this.m_tileTile[1] = new c_classTile().m_classTile_new(this.m_tileTerrain[1], 1);
        this.m_tileTile[1].m_texture = 0;
        
        // Each helper writes its own terrain and tile slots and only reads the terrain it has just
        // stored, so this sequence could be reordered without changing the tables.
        p_InitTerrainTile_Supply();
        p_InitTerrainTile_Nuclear();
        p_InitTerrainTile_Oil();
        p_InitTerrainTile_Power();
        p_InitTerrainTile_Factory();
        p_InitTerrainTile_Airport();
        p_InitTerrainTile_Fields();
        p_InitTerrainTile_Mine();
        p_InitTerrainTile_Base();
        p_InitTerrainTile_Radar();
        p_InitTerrainTile_City();
        p_InitTerrainTile_Plains();
        p_InitTerrainTile_Hills();
        p_InitTerrainTile_Mountains();
        p_InitTerrainTile_Forests();
        p_InitTerrainTile_HedgeRows();
        p_InitTerrainTile_Water();
        p_InitTerrainTile_SeaCrossing();
        p_InitTerrainTile_Jungle();
        p_InitTerrainTile_Castle();
        p_InitTerrainTile_Village();
        p_InitTerrainTile_IceDesert();
        p_InitTerrainTile_Plateau();
        p_InitTerrainTile_Swamp();
        p_InitTerrainTile_Market();
        
        // The result is always 0, so a caller cannot learn from it whether initialisation
        // succeeded; failures surface only as exceptions.
        return 0;
    }
    
    
    
}
