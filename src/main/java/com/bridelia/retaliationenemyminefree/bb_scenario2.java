/*
 * Declares an empty class with only a package-private no-argument constructor.
 */
package com.bridelia.retaliationenemyminefree;

class bb_scenario2 {
    bb_scenario2() {
    }
}
