/*
 * Declares an empty class that defines no members at all.
 */
package com.bridelia.retaliationenemyminefree;

class bb_base64
{
}
