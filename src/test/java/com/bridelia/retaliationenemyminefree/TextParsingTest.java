/*
 * Robolectric unit tests feed sample text lines to the war-log decoder and encoder and to the
 * scenario parser, then check the fields and arrays they fill in.
 */
package com.bridelia.retaliationenemyminefree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextParsingTest {
	@Test
	public void warLogLineWithSenderAndPriorityMarkerDecodes() {
		// The number in parentheses is expected as the sending player and the number after @@ as
		// the player id, with "5,8" split into the source x and y.
		c_sCommand c = new c_classWarLog().m_classWarLog_new().p_Decode("(3) @@2 UNITENERGY 5,8 40 ");
		assertEquals(13, c.m_command);
		assertEquals(3, c.m_playersend);
		assertEquals(2, c.m_playerid);
		assertEquals(5, c.m_source.m_x);
		assertEquals(8, c.m_source.m_y);
		assertEquals(40, c.m_value[0]);
	}

	// A break of an alliance goes out and comes back as a break (26), not as the alliance (25).
	@Test
	public void diplomacyBreakLineKeepsItsCommandBothWays() {
		c_classWarLog log = new c_classWarLog().m_classWarLog_new();
		c_sCommand c = log.p_Decode("1 DIPLOMACYBREAK 3");
		assertEquals(26, c.m_command);
		assertEquals(3, c.m_value[0]);
		// Encoding the decoded command must give back the input text exactly, so any change in
		// spacing or keyword fails this check.
		assertEquals("1 DIPLOMACYBREAK 3", log.p_Encode(c));
	}

	@Test
	public void scenarioDescriptionKeepsAnEmptyTrailingLine() {
		c_classScenario scenario = new c_classScenario().m_classScenario_new();
		scenario.p_ParseStringa("txt Alpha<br>Beta<br>Gamma");
		// The second line fills the same array from slot 0: it overwrites "Alpha" and "Beta", its
		// trailing <br> leaves an empty string in slot 1, and "Gamma" stays from the first call.
		scenario.p_ParseStringa("txt Delta<br>");
		assertArrayEquals(new String[] {" Delta", "", "Gamma", ""}, Arrays.copyOf(scenario.m_txtScenario, 4));
	}
}
