/*
 * Declares an empty class with only a package-private no-argument constructor.
 */
package com.bridelia.retaliationenemyminefree;

class bb_rendermap_cityinfo {
    bb_rendermap_cityinfo() {
    }
}
