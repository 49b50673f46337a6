/*
 * Declares an empty class with only a package-private no-argument constructor.
 */
package com.bridelia.retaliationenemyminefree;

class bb_skip_if_artillery {
    bb_skip_if_artillery() {
    }
}
