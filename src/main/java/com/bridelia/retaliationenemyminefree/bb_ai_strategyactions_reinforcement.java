/*
 * Declares an empty class; it contains no fields or code.
 */
package com.bridelia.retaliationenemyminefree;

class bb_ai_strategyactions_reinforcement
{
}
