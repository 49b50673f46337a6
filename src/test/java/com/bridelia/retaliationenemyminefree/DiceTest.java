/*
 * Two rolls seeded with the same g_Seed must match. Ten dice are rolled through p_Launch2, copied
 * out, and checked for faces 1 to 6, high-to-low order, and more than one face shown.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DiceTest {
	private int[] roll(int seed) {
		bb_random.g_Seed = seed;
		c_classDice dice = new c_classDice().m_classDice_new();
		dice.p_Launch2(10, false, false);
		// Copies the first ten results, so the comparison does not depend on the dice object.
		return Arrays.copyOf(dice.m_resultDice, 10);
	}

	@Test
	public void seededRollIsRepeatableSortedAndShowsFacesOneToSix() {
		int[] first = roll(1234);
		assertArrayEquals(first, roll(1234));
		for (int i = 0; i < first.length; i++) {
			assertTrue("face " + first[i], first[i] >= 1 && first[i] <= 6);
			assertTrue("sorted high to low", i == 0 || first[i - 1] >= first[i]);
		}
		// A sorted roll showing only one face would have its first and last values equal.
		assertTrue("ten dice show more than one face", first[0] != first[9]);
	}
}
