/*
 * Keeps the game's shared images and sounds in static fields of one class, so any code in the
 * package can reach them by name without passing them around. None of the fields has an
 * initializer, so each one is null until code assigns it, and a reader must not use a field before
 * that happens. Most fields hold a single image or sound, and a few hold arrays for effects with
 * several variants.
 */
package com.bridelia.retaliationenemyminefree;

class bb_defaultmedia {
    static c_Image g_IMG_ATTACK_FORGE;
    static c_Image g_IMG_ATTACK_REPORT;
    static c_Image g_IMG_BACKGROUND;
    static c_Image g_IMG_CAMPAIGN;
    static c_Image g_IMG_CINGOLI;
    static c_Image g_IMG_CREATE;
    static c_Image g_IMG_DAMAGE;
    static c_Image g_IMG_DIALOGBUTTON;
    static c_Image g_IMG_DIALOGWINDOW;
    static c_Image g_IMG_DICE;
    static c_Image g_IMG_DIPLOMACYMENU;
    static c_Image g_IMG_FIRE;
    static c_Image g_IMG_GAMEICON;
    static c_Image g_IMG_HIT;
    static c_Image g_IMG_LOADER;
    static c_Image g_IMG_MENUBUTTON;
    static c_Image g_IMG_MENUICON;
    static c_Image g_IMG_MENUOPTIONICON;
    static c_Image g_IMG_MENUOPTIONSWITCHICON;
    static c_Image g_IMG_MENUTEXT;
    static c_Image g_IMG_MERGE;
    static c_Image g_IMG_MISS;
    static c_Image g_IMG_MISSION_TOOLTIP;
    static c_Image g_IMG_NCA_ACTION;
    static c_Image g_IMG_ONGAMEMENUICON;
    static c_Image g_IMG_PATH;
    static c_Image g_IMG_PHASE;
    /**
     * Both the array and each of its slots start as null, so check both before drawing from it.
     */
    static c_Image[] g_IMG_PREVIEWMISSION;
    static c_Image g_IMG_REFERALTERRAIN;
    static c_Image g_IMG_STRATEGYCARD;
    static c_Image g_IMG_TERRAIN_SYMBOL;
    static c_Image g_IMG_TILES;
    static c_Image g_IMG_TILESOVERLAY;
    static c_Image g_IMG_TILESSYMBOL;
    static c_Image g_IMG_TOOLTIPFRAME;
    static c_Image g_IMG_TOOLTIPGAME;
    static c_Image g_IMG_TOOLTIPUNIT;
    static c_Image g_IMG_TOOLTIPUNIT_BACK;
    static c_Image g_IMG_TURN;
    /**
     * Index only within the array's length, which is fixed by whatever code creates the array.
     */
    static c_Image[] g_IMG_UNIT;
    static c_Image g_IMG_UNIT_AISTATE;
    static c_Image g_IMG_UNIT_ATTACK;
    static c_Image g_IMG_UNIT_ELIMINATED;
    static c_Image g_IMG_UNIT_MOVE;
    static c_Image g_IMG_UNIT_STRENGHT;
    static c_Image g_IMG_WARNINGCARD;
    static c_Image g_IMG_WINDOW;
    /**
     * Sound arrays hold several variants of one effect; like the image arrays, they start as null.
     */
    static c_Sound[] g_SOUND_CANNON_FIRE;
    static c_Sound g_SOUND_EXPLOSION;
    static c_Sound g_SOUND_INFANTRY_MOVE;
    static c_Sound[] g_SOUND_RIFFLE_FIRE;
    static c_Sound[] g_SOUND_SELECT_UNIT;
    static c_Sound g_SOUND_STRATEGYCARD;
    static c_Sound g_SOUND_TANK_MOVE;
    static c_Image g_SPRITE_CLICKTOSTART;
    static c_Image g_SPRITE_CLOUD;
    static c_Image g_SPRITE_FLAGS;
    static c_Image g_SPRITE_HAND;
    static c_Image g_SPRITE_HELPERS;
    static c_Image g_SPRITE_LANGUAGE;
    static c_Image g_SPRITE_LOGO;
    static c_Image g_SPRITE_NETWORKIP;
    static c_Image g_SPRITE_NUMBER_NEGATIVE;
    static c_Image g_SPRITE_NUMBER_POSITIVE;
    static c_Image g_SPRITE_SISTEMIOPERATIVI;
    static c_Image g_SPRITE_SOCIAL;
    static c_Image g_SPRITE_SOCIAL_PREVIEW;
    static c_Image g_SPRITE_SWITCH;
    static c_Image g_SPRITE_ZOOM;
}
