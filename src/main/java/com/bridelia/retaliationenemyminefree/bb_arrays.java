/*
 * Declares an empty class with no fields and no methods.
 */
package com.bridelia.retaliationenemyminefree;

class bb_arrays
{
}
