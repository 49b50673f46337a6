/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package com.bridelia.retaliationenemyminefree;

class bb_rendergame_board {
    bb_rendergame_board() {
    }
}
