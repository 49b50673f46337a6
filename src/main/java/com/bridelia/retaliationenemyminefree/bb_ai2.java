/*
 * Declares an empty class with no members and no code.
 */
package com.bridelia.retaliationenemyminefree;

class bb_ai2
{
}
