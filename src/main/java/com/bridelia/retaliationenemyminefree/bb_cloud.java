/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bridelia.retaliationenemyminefree;

class bb_cloud {
}
