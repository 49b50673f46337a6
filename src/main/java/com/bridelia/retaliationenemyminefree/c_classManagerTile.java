/*
 * Owns fixed arrays of 35 terrain and 228 tile entries. The constructor has the terrain manager
 * and then the overlay manager fill them, and p_GetTile2 reads tiles back by index.
 */
package com.bridelia.retaliationenemyminefree;

class c_classManagerTile {
    public final c_classManagerTile m_classManagerTile_new() {
        this.m_pTERRAIN = new c_classManagerTile_Terrain().m_classManagerTile_Terrain_new();
        // Both managers receive the same arrays, so the terrain init writes entries first and the
        // overlay init runs after it on those same arrays.
        this.m_pTERRAIN.p_InitTerrainTile(this.m_tileTerrain, this.m_tileTile);
        this.m_pOVERLAY = new c_classManagerTile_Overlay().m_classManagerTile_Overlay_new();
        this.m_pOVERLAY.p_InitOverlayTerrainTile(this.m_tileTerrain, this.m_tileTile);
        return this;
    }

    public final c_classTile p_GetTile2(final int tile) {
        // The index must lie between 0 and 227; outside that range it throws
        // ArrayIndexOutOfBoundsException.
        return this.m_tileTile[tile];
    }

    c_classManagerTile_Terrain m_pTERRAIN = null;
    c_classTerrain[] m_tileTerrain = new c_classTerrain[35];
    c_classTile[] m_tileTile = new c_classTile[228];
    c_classManagerTile_Overlay m_pOVERLAY = null;
}
