/*
 * Draws one full frame of the game screen by calling a fixed set of sub-renderers in order. The
 * constructor creates each sub-renderer once and keeps it in a field. p_Render5 draws the
 * background, then draws the board layers inside a pushed matrix that is scaled by the given ratio
 * and shifted by the given offset. It pops that matrix and draws the remaining overlays, panels,
 * dialogs and screens in screen space. Most calls pass the current state or phase read from the
 * shared bb_game.g_cENGINE, so what each sub-renderer draws can depend on that value.
 */
package com.bridelia.retaliationenemyminefree;

class c_classRenderEngine_Game
{
    //New Render Engine
    public final c_classRenderEngine_Game m_classRenderEngine_Game_new()
    {
        m_cRENDER_INTERFACE=new c_classRenderEngine_GameInterface().m_classRenderEngine_GameInterface_new();
        m_cRENDER_UNITTOOLTIP=new c_classRenderEngine_GameUnitTooltip().m_classRenderEngine_GameUnitTooltip_new();
        m_cRENDER_PATH=new c_classRenderEngine_GamePath().m_classRenderEngine_GamePath_new();
        m_cRENDER_PHASE=new c_classRenderEngine_GamePhase().m_classRenderEngine_GamePhase_new();
        m_cRENDER_HELP=new c_classRenderEngine_GameHelp().m_classRenderEngine_GameHelp_new();
        m_cRENDER_DIALOG=new c_classRenderEngine_GameDialog().m_classRenderEngine_GameDialog_new();
        m_cRENDER_ATTACKREPORT=new c_classRenderEngine_RenderAttackReport().m_classRenderEngine_RenderAttackReport_new();
        m_cRENDER_DICE=new c_classRenderEngine_Dice().m_classRenderEngine_Dice_new();
        m_cRENDER_DIPLOMACY=new c_classRenderEngine_Diplomacy().m_classRenderEngine_Diplomacy_new();
        m_cRENDER_VICTORY=new c_classRenderEngine_GameVictory().m_classRenderEngine_GameVictory_new();
        m_cRENDER_ELIMINATED=new c_classRenderEngine_GameEliminated().m_classRenderEngine_GameEliminated_new();
        m_cRENDER_BROKENTEAM=new c_classRenderEngine_GameBrokenTeam().m_classRenderEngine_GameBrokenTeam_new();
        m_cRENDER_BOARD=new c_classRenderEngine_GameBoard().m_classRenderEngine_GameBoard_new();
        m_cRENDER_BOARDHELP=new c_classRenderEngine_GameBoardHelp().m_classRenderEngine_GameBoardHelp_new();
        m_cRENDER_UNIT=new c_classRenderEngine_GameUnit().m_classRenderEngine_GameUnit_new();
        m_cRENDER_CARD=new c_classRenderEngine_GameCard().m_classRenderEngine_GameCard_new();
        m_cRENDER_REINFORCEMENTS=new c_classRenderEngine_Reinforcements().m_classRenderEngine_Reinforcements_new();
        m_cRENDER_NOREINFORCEMENT=new c_classRenderEngine_GameNoReinforcement().m_classRenderEngine_GameNoReinforcement_new();
        m_cRENDER_NCA=new c_classRenderEngine_NCA().m_classRenderEngine_NCA_new();
        m_cRENDER_TURN=new c_classRenderEngine_Turn().m_classRenderEngine_Turn_new();
        m_cRENDER_STARTSCREEN=new c_classRenderEngine_StartScreen().m_classRenderEngine_StartScreen_new();
        m_cRENDER_STRATEGYCARD=new c_classRenderEngine_GameStrategyCard().m_classRenderEngine_GameStrategyCard_new();
        m_cRENDER_TACTICALCARD=new c_classRenderEngine_GameTacticalCard().m_classRenderEngine_GameTacticalCard_new();
        m_cRENDER_REFERALTERRAIN=new c_classRenderEngine_GameReferalTerrain().m_classRenderEngine_GameReferalTerrain_new();
        m_cRENDER_TAKINGGROUND=new c_classRenderEngine_TakingGround().m_classRenderEngine_TakingGround_new();
        m_cRENDER_TUTORIALTIPS=new c_classRenderEngine_GameTutorialTips().m_classRenderEngine_GameTutorialTips_new();
        m_cRENDER_EFX=new c_classRenderEngine_EFX().m_classRenderEngine_EFX_new();
        m_cRENDER_CLOUD=new c_classRenderEngine_GameCloud().m_classRenderEngine_GameCloud_new();
        m_cRENDER_MOUSE=new c_classRenderEngine_Mouse().m_classRenderEngine_Mouse_new();
        m_cRENDER_DEBUG=new c_classRenderEngine_Debug().m_classRenderEngine_Debug_new();
        return this;
    }

    /**
     * t__offset shifts the board and t__ratio scales it; neither affects the overlays drawn after
     * PopMatrix. Always returns 0.
     */
    public final int p_Render5(c_sPoint t__offset,float t__ratio)
    {
        bb_app.g_Millisecs();
        float t_size=1.0f;
        // The background is centred using the fixed game constants and is drawn before the board
        // transform, so it neither scales nor scrolls with the board.
        bb_graphics.g_DrawImage2(bb_defaultmedia.g_IMG_BACKGROUND,bb_.g_kRETALIATIONEM_WIDTH/2,bb_.g_kRETALIATIONEM_HEIGHT/2,0.0f,t_size,t_size,0);
        // Scale is issued before Translate, so under the usual matrix-stack model the offset is
        // given in board units and is itself multiplied by the ratio: with ratio 0.5 and offset x
        // 100, board x 0 lands at screen x 50.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Scale(t__ratio,t__ratio);
        bb_graphics.g_Translate(t__offset.m_x,t__offset.m_y);
        // Board layers are drawn in order: board, board help, path, taking-ground markers, units,
        // effects and the mouse layer. Later calls paint over earlier ones, so units appear above
        // the path.
        m_cRENDER_BOARD.p_Render2();
        m_cRENDER_BOARDHELP.p_Render2();
        m_cRENDER_PATH.p_Render2();
        m_cRENDER_TAKINGGROUND.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_UNIT.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_EFX.p_Render2();
        m_cRENDER_MOUSE.p_Render(bb_game.g_cENGINE.m_stateGame);
        // Restores the matrix saved by PushMatrix; without this pop the board transform would
        // carry into the overlays and into later frames.
        bb_graphics.g_PopMatrix();
        // From here on everything is drawn in screen coordinates, on top of the board.
        m_cRENDER_CLOUD.p_Render2();
        // The tooltip receives the engine's current unit together with the phase rather than the
        // state.
        m_cRENDER_UNITTOOLTIP.p_Render6(bb_game.g_cENGINE.p_GetCurrentUnit(),bb_game.g_cENGINE.m_phaseGame);
        m_cRENDER_REFERALTERRAIN.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_STRATEGYCARD.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_TACTICALCARD.p_Render(bb_game.g_cENGINE.m_stateGame);
        // The interface receives both phase and state. The tutorial tips, dice and phase renderers
        // below take the phase, and the rest take the state.
        m_cRENDER_INTERFACE.p_Render3(bb_game.g_cENGINE.m_phaseGame,bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_TURN.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_MOUSE.p_RenderButton4(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_TUTORIALTIPS.p_Render(bb_game.g_cENGINE.m_phaseGame);
        m_cRENDER_DICE.p_Render(bb_game.g_cENGINE.m_phaseGame);
        m_cRENDER_CARD.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_ATTACKREPORT.p_Render7(bb_game.g_cENGINE.m_stateGame,false);
        // Dialogs, the full-screen states (start, victory, eliminated, broken team, no
        // reinforcement) and the phase renderer come last, so they cover the board and the panels.
        m_cRENDER_DIALOG.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_NCA.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_REINFORCEMENTS.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_STARTSCREEN.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_VICTORY.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_ELIMINATED.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_BROKENTEAM.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_NOREINFORCEMENT.p_Render(bb_game.g_cENGINE.m_stateGame);
        m_cRENDER_PHASE.p_Render(bb_game.g_cENGINE.m_phaseGame);
        // The debug overlay is drawn on top of everything else, and only when the engine's debug
        // mode is on.
        if(bb_game.g_cENGINE.m_debugMode==true)
        {
            m_cRENDER_DEBUG.p_RenderVisibleServerData();
        }
        return 0;
    }
    /**
     * One instance per sub-renderer, owned by this object and reused every frame.
     */
    c_classRenderEngine_GameInterface m_cRENDER_INTERFACE;
    c_classRenderEngine_GameUnitTooltip m_cRENDER_UNITTOOLTIP;
    c_classRenderEngine_GamePath m_cRENDER_PATH;
    c_classRenderEngine_GamePhase m_cRENDER_PHASE;
    c_classRenderEngine_GameHelp m_cRENDER_HELP;
    c_classRenderEngine_GameDialog m_cRENDER_DIALOG;
    c_classRenderEngine_RenderAttackReport m_cRENDER_ATTACKREPORT;
    c_classRenderEngine_Dice m_cRENDER_DICE;
    c_classRenderEngine_Diplomacy m_cRENDER_DIPLOMACY;
    c_classRenderEngine_GameVictory m_cRENDER_VICTORY;
    c_classRenderEngine_GameEliminated m_cRENDER_ELIMINATED;
    c_classRenderEngine_GameBrokenTeam m_cRENDER_BROKENTEAM;
    c_classRenderEngine_GameBoard m_cRENDER_BOARD;
    c_classRenderEngine_GameBoardHelp m_cRENDER_BOARDHELP;
    c_classRenderEngine_GameUnit m_cRENDER_UNIT;
    c_classRenderEngine_GameCard m_cRENDER_CARD;
    c_classRenderEngine_Reinforcements m_cRENDER_REINFORCEMENTS;
    c_classRenderEngine_GameNoReinforcement m_cRENDER_NOREINFORCEMENT;
    c_classRenderEngine_NCA m_cRENDER_NCA;
    c_classRenderEngine_Turn m_cRENDER_TURN;
    c_classRenderEngine_StartScreen m_cRENDER_STARTSCREEN;
    c_classRenderEngine_GameStrategyCard m_cRENDER_STRATEGYCARD;
    c_classRenderEngine_GameTacticalCard m_cRENDER_TACTICALCARD;
    c_classRenderEngine_GameReferalTerrain m_cRENDER_REFERALTERRAIN;
    c_classRenderEngine_TakingGround m_cRENDER_TAKINGGROUND;
    c_classRenderEngine_GameTutorialTips m_cRENDER_TUTORIALTIPS;
    c_classRenderEngine_EFX m_cRENDER_EFX;
    c_classRenderEngine_GameCloud m_cRENDER_CLOUD;
    c_classRenderEngine_Mouse m_cRENDER_MOUSE;
    c_classRenderEngine_Debug m_cRENDER_DEBUG;
}
