/*
 * Declares an empty class; there are no fields or methods.
 */
package com.bridelia.retaliationenemyminefree;

class bb_ai3
{
}
