/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.bridelia.retaliationenemyminefree;

abstract class c_GlobalInfo
{
}
