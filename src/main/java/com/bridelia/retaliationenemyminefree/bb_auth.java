/*
 * Declares an empty class; it holds no state or code.
 */
package com.bridelia.retaliationenemyminefree;

class bb_auth
{
}
