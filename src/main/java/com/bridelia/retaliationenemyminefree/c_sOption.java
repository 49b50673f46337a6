package com.bridelia.retaliationenemyminefree;

/**
 * Holds the user and game settings. m_sOption_new fills in the defaults and returns this, so it
 * can be chained after new.
 */
class c_sOption {

    //------------------------------------------------------
    boolean m_bFirstTime;


    //Sound
    boolean m_bSoundEnabled;

    int m_volumeSound;


    //Music
    boolean m_bMusicEnabled;

    int m_volumeMusic;

    
    //Graphic (detail)
    boolean m_bGfxHardware;

    boolean m_bGfxAntialiasing;

    boolean m_bGfxOptimize;
    
    boolean m_bGfxQuality;

    boolean m_bGfxShadow;

    boolean m_bGfxCloud;

    boolean m_bGfxAnimation;


    //AI
    int m_levelAI;

    //language selected
    int m_languageID;

    
    //ARCADE
    boolean m_gameArcadeMode;

    boolean m_gameVideogamerMode;

    boolean m_gameNoLuckMode;

    int m_gameArcadeMode_Hit;

    int m_gameArcadeMode_Miss;


    //interface mode
    int m_interfaceMode;

    
    //show help on the game
    boolean m_bHelpOnGame;


    //card wait for action
    boolean m_bCardWait;


    //attack report
    boolean m_bAttackReport;


    //result wait for action
    boolean m_bResultWait;


    //click to pass
    boolean m_bClickToPass;


    //show map help
    int m_showMapHelp;


    //confirm move
    boolean m_bConfirmMove;


    //confirm attack
    boolean m_bConfirmAttack;


    //confirm split
    boolean m_bConfirmSplit;


    //armies auto zoom
    boolean m_bAutoZoom;


    //auto scroll
    boolean m_bAutoScroll;


    //zoom to fit screen
    boolean m_bZoomFitEnabled;


    //camera ignores AI turns
    boolean m_bCameraIgnoreAI;


    //saved zoom
    float m_zoomSaved;


    //auto scroll first time
    boolean m_bAutoScrollFirst;


    //view path
    boolean m_bViewPath;
    
    
    //river warning
    boolean m_bRiverWarning;


    //view dice attack
    boolean m_bViewDiceAttack;


    //view unit expand
    int m_ViewUnitExpand;

    
    //AI wait
    boolean m_bAIWait;


    //view state of AI
    boolean m_bAIStateView;


    //show title of mission
    boolean m_bShowTitle;


    //tool tip
    boolean m_bShowToolTip;


    // show initiative
    boolean m_bShowInitiative;


    // show phase window
    boolean m_bShowPhase;

    boolean m_bShowPhaseForced;


    //show information on mission
    boolean m_bShowInfoMission;
    
    
    //show information on tile
    boolean m_bShowInfoTile;


    //timers
    int m_timerToolTip;

    int m_timerInitiative;

     int m_timerPhaseWindow;
    
    int m_timerReferenceCard;

    int m_stepReferenceCard;
    
    int m_timerInfoTile;
    
    int m_stepInfoTile;

    int m_timerViewTurn;
    

    //interface of game
    boolean m_showGameInterface;


    //referal
    int m_timerReferalTerrain;


    //enable strategy card
    boolean m_bEnabledStrategyCard;


    //show strategy card
    boolean m_bShowStrategyCard;

    int m_timerStrategyCard;


    //show tactical card
    boolean m_bShowTacticalCard;

    int m_timerTacticalCard;
    
    
    //current page
    int m_helpPage;

    
    //next page
    int m_helpNextPage;

    
    //help changing page
    boolean m_helpChangePage;

    
    //map dimension
    int m_mapDimension;
    
    
    //number of players
    int m_numPlayer;
    
    
    //game number
    int m_numberGame;

    
    //enable road
    boolean m_enabledRoad;
    

    //enable railroad
    boolean m_enabledRailRoad;
    

    //enabled fog of war
    boolean m_campaignFogOfWar;
    
    
    //view unit
    boolean m_viewUnit;

    
    //enabled tactical card
    boolean m_bEnabledTacticalCard;


    //enabled videogamer mode in campaign
    boolean m_campaignVideogamerMode;


    //enabled no luck mode in campaign
    boolean m_campaignNoLuckMode;


    //step to show mission title
    int m_stepShowTitle;

    //timer
    int m_timerShowTitle;


    // timer to advertise player eliminated
    int m_timerPlayerEliminated;


    // timer to advertise no reinforcement
    int m_timerNoReinforcement;

    // main player active
    boolean m_activeMainPlayer;


    // timer to advertise broken team
    int m_timerBrokenTeam;

    //game objective
    int m_gameObjective;
    
    
    //................................................................................
    public final c_sOption m_sOption_new() {
        // Calling this again also resets the in-game timers, steps and help page fields, not only
        // the user preferences.
        this.m_bFirstTime = true;
        this.m_bSoundEnabled = true;
        this.m_volumeSound = 100;
        this.m_bMusicEnabled = true;
        this.m_volumeMusic = 100;
        this.m_bGfxHardware = true;
        this.m_bGfxAntialiasing = true;
        this.m_bGfxOptimize = true;
        this.m_bGfxQuality = true;
        this.m_bGfxShadow = true;
        this.m_bGfxCloud = false;
        this.m_bGfxAnimation = true;
        this.m_levelAI = 1;
        this.m_languageID = -1;
        this.m_gameArcadeMode = false;
        // Videogamer mode starts on here, while c_sPlayOption.m_gameVideogamerMode starts off. The
        // two defaults are separate.
        this.m_gameVideogamerMode = true;
        this.m_gameNoLuckMode = false;
        this.m_gameArcadeMode_Hit = 0;
        this.m_gameArcadeMode_Miss = 0;
        this.m_interfaceMode = 0;
        this.m_bHelpOnGame = true;
        this.m_bCardWait = true;
        this.m_bAttackReport = true;
        this.m_bResultWait = false;
        this.m_bClickToPass = true;
        this.m_showMapHelp = 0;
        this.m_bConfirmMove = false;
        this.m_bConfirmAttack = true;
        this.m_bConfirmSplit = true;
        this.m_bAutoZoom = false;
        this.m_bAutoScroll = true;
        this.m_bZoomFitEnabled = false;
        this.m_bCameraIgnoreAI = false;
        // A saved zoom of 1.0f is the neutral scale.
        this.m_zoomSaved = 1.0f;
        this.m_bAutoScrollFirst = false;
        this.m_bViewPath = true;
        this.m_bRiverWarning = true;
        this.m_bViewDiceAttack = true;
        this.m_ViewUnitExpand = 0;
        this.m_bAIWait = true;
        this.m_bAIStateView = true;
        this.m_bShowTitle = false;
        this.m_bShowToolTip = true;
        this.m_bShowInitiative = false;
        this.m_bShowPhase = false;
        this.m_bShowPhaseForced = false;
        this.m_bShowInfoMission = false;
        this.m_bShowInfoTile = false;
        // Every timer and step counter in this block starts at 0.
        this.m_timerToolTip = 0;
        this.m_timerInitiative = 0;
        this.m_timerPhaseWindow = 0;
        this.m_timerReferenceCard = 0;
        this.m_stepReferenceCard = 0;
        this.m_timerInfoTile = 0;
        this.m_stepInfoTile = 0;
        this.m_timerViewTurn = 0;
        this.m_showGameInterface = true;
        this.m_timerReferalTerrain = 0;
        this.m_bEnabledStrategyCard = true;
        this.m_bShowStrategyCard = false;
        this.m_timerStrategyCard = 0;
        this.m_bShowTacticalCard = false;
        this.m_timerTacticalCard = 0;
        this.m_helpPage = 0;
        // The next help page starts one ahead of the current one (0 -> 1). m_helpChangePage false
        // means no page change is pending.
        this.m_helpNextPage = 1;
        this.m_helpChangePage = false;
        this.m_mapDimension = 1;
        this.m_numPlayer = 1;
        this.m_numberGame = 0;
        this.m_enabledRoad = true;
        this.m_enabledRailRoad = true;
        this.m_campaignFogOfWar = false;
        this.m_viewUnit = true;
        return this;
    }
}
