/*
 * Declares the package-private class bb_warlog_unitenergy, which holds no fields or methods.
 */
package com.bridelia.retaliationenemyminefree;

class bb_warlog_unitenergy {
}
