/*
 * Each case builds fresh units and a dice object with fixed faces and a minimum value, runs
 * p_Combat, then reads damage, kill, retreat and auto-damage from the combat object, which keeps
 * the latest result. Only the no-luck case keeps state between combats, in the defender's
 * m_energy_shot.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The combat rules the attack, casualties and taking-ground jobs rest on: dice hits against the attack
// chance, special dice results, no-luck energy and the pending damage that decides a kill.
public class CombatRulesTest {
	/**
	 * Type 1 unit with attack chance 5 against index 1, allowed to attack this turn.
	 */
	c_classUnit infantry(int strength) {
		c_classUnit u = new c_classUnit().m_classUnit_new();
		u.m_type = 1;
		u.m_strength = strength;
		u.m_attackchances[1] = 5;
		u.m_unitTURN.m_can_attack = true;
		return u;
	}

	/**
	 * min is the hit threshold; the faces are given as the roll instead of being random.
	 */
	c_classDice dice(int min, int... faces) {
		c_classDice d = new c_classDice().m_classDice_new();
		d.p_SetMinValue(min);
		d.p_Launch(faces.length, faces, false);
		return d;
	}

	@Test
	public void diceAtOrAboveTheChanceHitAndPendingDamageDecidesTheKill() {
		c_classEngineCombat combat = new c_classEngineCombat().m_classEngineCombat_new();
		c_classUnit attacker = infantry(3);
		c_classUnit defender = infantry(3);
		// One pending elimination is already on the defender, so two more hits reach its strength
		// of 3.
		defender.m_unitTURN.m_eliminated = 1;
		// Faces 6, 5, 4 and 1 against a threshold of 5: only 6 and 5 hit, giving 2.
		combat.p_Combat(false, false, attacker, defender, dice(5, 6, 5, 4, 1), false);
		assertEquals(2, combat.p_getDamage());
		assertTrue(combat.p_IsKill());
		// The attack uses up the attacker's attack for the turn.
		assertFalse(attacker.m_unitTURN.m_can_attack);
		// one hit short of the remaining strength is no kill
		combat.p_Combat(false, false, attacker, infantry(3), dice(5, 6, 5, 4), false);
		assertFalse(combat.p_IsKill());
		// special rules: two sixes make the defender retreat, three ones hit the attacker itself
		combat.p_SetSpecialRules(true);
		combat.p_Combat(false, false, attacker, infantry(3), dice(5, 6, 6, 2), false);
		assertTrue(combat.p_IsRetreat());
		assertFalse(combat.p_IsRetreatDouble());
		// Three ones under the special rules hit the attacker for 1, and none of them counts
		// against the defender.
		combat.p_Combat(false, false, attacker, infantry(3), dice(5, 1, 1, 1), false);
		assertTrue(combat.p_IsAutoDamage());
		assertEquals(1, combat.p_getAutoDamage());
		assertEquals(0, combat.p_getDamage());
		// an ambush ignores the special results
		combat.p_Combat(false, false, attacker, infantry(3), dice(5, 6, 6, 2), true);
		assertFalse(combat.p_IsRetreat());
	}

	@Test
	public void noLuckEnergyCarriesOverAndHitsCapAtStrength() {
		c_classEngineCombat combat = new c_classEngineCombat().m_classEngineCombat_new();
		c_classUnit attacker = infantry(3);
		c_classUnit defender = infantry(3);
		// infantry on infantry: 10 x 3 dice -> 150 energy, one hit and 50 carried
		combat.p_Combat(false, true, attacker, defender, dice(5, 1, 1, 1), false);
		assertEquals(1, combat.p_getDamage());
		assertEquals(50, defender.m_unitTURN.m_energy_shot);
		assertFalse(combat.p_IsAutoDamage());
		// The 50 carried plus 150 more is 200, which makes two hits and leaves 0 carried.
		combat.p_Combat(false, true, attacker, defender, dice(5, 1, 1, 1), false);
		assertEquals(2, combat.p_getDamage());
		assertEquals(0, defender.m_unitTURN.m_energy_shot);
		// hits land as pending damage, never above the strength
		assertFalse(combat.p_Hit(defender, 1));
		assertTrue(combat.p_Hit(defender, 5));
		assertEquals(3, defender.m_unitTURN.m_eliminated);
	}
}
