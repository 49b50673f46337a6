/*
 * Declares an empty type with no fields or methods.
 */
package com.bridelia.retaliationenemyminefree;

class c_sAIStrategyParam{
}
