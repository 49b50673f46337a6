package com.bridelia.retaliationenemyminefree;

/**
 * The per-game setup options. m_playerType and m_playerTeam are parallel arrays of 17 slots that
 * share one index.
 */
class c_sPlayOption {

    boolean m_gameVideogamerMode;
    boolean m_gameNoLuckMode;

    
    //user selection------------------------------
    int m_TurnReinforcement;
    
    
    //initial army
    int m_InitialArmy;
    
    
    //game objective
    int m_Objective;
    
    
    //reinforcement Flag
    boolean m_reinforcementFlag;
    
    
    //reinforcement Armour
    boolean m_reinforcementArmour;
    
    
    //reinforcement Artillery
    boolean m_reinforcementArtillery;
    
    
    //reinforcement Infantry
    boolean m_reinforcementInfantry;
    
    
    //dimension map
    int m_mapDim;
    
    
    //enabled fog of war
    boolean m_enabledFogOfWar;
    
    
    //enabled flags stay
    boolean m_enabledFlagsStay;
    
    
    //player type
    int m_playerType[] = new int[17];

    
    //player team
    int m_playerTeam[] = new int[17];

    
    //enabled no reinforcement
    boolean m_enabledNoReinforcement;



    //enabled break teams
    boolean m_enabledBreakTeams;


    
    //--------------------------------------------
    public final c_sPlayOption m_sPlayOption_new() {
        this.m_gameVideogamerMode = false;
        this.m_gameNoLuckMode     = false;
        this.m_TurnReinforcement  = 15;
        this.m_InitialArmy        = 24;
        this.m_Objective          = 0;
        this.m_reinforcementFlag        = false;
        this.m_reinforcementArmour      = true;
        this.m_reinforcementArtillery   = true;
        this.m_reinforcementInfantry    = true;
        this.m_mapDim             = 1;
        this.m_enabledFogOfWar    = false;
        this.m_enabledFlagsStay   = false;

        // Every slot is cleared to -1 first, so only the two slots assigned next hold a type.
        for (int i=0; i<17; i++) {
            this.m_playerType[i] = -1;
        } // end for

        // Only slots 5 and 1 get a type (0 and 1). Every team stays -1.
        this.m_playerType[5] = 0;
        this.m_playerType[1] = 1;

        for (int i=0; i<17; i++) {
            this.m_playerTeam[i] = -1;
        } // end for

        return this;
    }
}
