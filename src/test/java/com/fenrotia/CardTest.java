/*
 * Checks Card's four categories of four entries against its toString layout, and checks that each
 * choice class yields one word, with its HTML form laid out one word per line.
 */
package com.fenrotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class CardTest {
    private static final String[] HEADINGS = { "Offense", "Defense", "Fans", "Refs" };

    @Test
    public void eachCategoryHoldsFourDifferentEntriesAndToStringListsThem() {
        Card card = new Card();
        String[][] entries = new String[4][4];
        for (int i = 0; i < 4; i++) {
            entries[0][i] = card.getOffense(i);
            entries[1][i] = card.getDefense(i);
            entries[2][i] = card.getFans(i);
            entries[3][i] = card.getRef(i);
        }
        String expected = "";
        for (int category = 0; category < 4; category++) {
            expected = expected + HEADINGS[category] + "\n";
            for (int i = 0; i < 4; i++) {
                expected = expected + entries[category][i] + "\n";
            }
            // A set of the four entries has size 4 only if no entry repeats within the category.
            assertEquals(HEADINGS[category], 4, new HashSet<String>(Arrays.asList(entries[category])).size());
        }
        // The expected text is each heading, then its four entries, with every line ending in a
        // newline.
        assertEquals(expected, card.toString());
    }

    private static void assertChoice(String choice, String html) {
        assertFalse(choice, choice.contains(" "));
        // The whole string must be HTML tags around words separated by BR tags, with no spaces or
        // angle brackets inside a word.
        assertTrue(html, html.matches("<HTML>[^ <>]+(<BR>[^ <>]+)*</HTML>"));
    }

    @Test
    public void choicesPutEachWordOnItsOwnLine() {
        // Fresh instances on every pass, 100 times over, so each assertion must hold for every
        // instance made, not just one.
        for (int n = 0; n < 100; n++) {
            assertChoice(new OffenseChoices().getChoice(), new OffenseChoices().getHTMLChoice());
            assertChoice(new DefenseChoices().getChoice(), new DefenseChoices().getHTMLChoice());
            assertChoice(new FanChoices().getChoice(), new FanChoices().getHTMLChoice());
            assertChoice(new RefChoices().getChoice(), new RefChoices().getHTMLChoice());
        }
    }
}
