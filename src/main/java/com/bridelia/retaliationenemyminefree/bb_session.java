/*
 * Holds the static session object whose state g_RenderStates reads and updates each frame.
 */
package com.bridelia.retaliationenemyminefree;

class bb_session {
    static c_Session g_GameSession;

    bb_session() {
    }
}
