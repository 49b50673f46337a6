/*
 * Declares an empty class with only a package-private no-argument constructor.
 */
package com.bridelia.retaliationenemyminefree;

class bb_save_scenario {
    bb_save_scenario() {
    }
}
