package com.fenrotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;

public class CardTest {
    private static final String[] HEADINGS = { "Offense", "Defense", "Fans", "Refs" };

    private static String entry(Card card, int category, int i) {
        switch (category) {
            case 0:
                return card.getOffense(i);
            case 1:
                return card.getDefense(i);
            case 2:
                return card.getFans(i);
            default:
                return card.getRef(i);
        }
    }

    @Test
    public void eachCategoryHoldsFourDifferentEntriesAndToStringListsThem() {
        Card card = new Card();
        String expected = "";
        for (int category = 0; category < 4; category++) {
            HashSet<String> entries = new HashSet<String>();
            expected = expected + HEADINGS[category] + "\n";
            for (int i = 0; i < 4; i++) {
                entries.add(entry(card, category, i));
                expected = expected + entry(card, category, i) + "\n";
            }
            assertEquals(HEADINGS[category], 4, entries.size());
        }
        assertEquals(expected, card.toString());
    }

    private static void assertChoice(String choice, String html) {
        assertFalse(choice, choice.contains(" "));
        assertTrue(html, html.matches("<HTML>[^ <>]+(<BR>[^ <>]+)*</HTML>"));
    }

    @Test
    public void choicesPutEachWordOnItsOwnLine() {
        for (int n = 0; n < 100; n++) {
            assertChoice(new OffenseChoices().getChoice(), new OffenseChoices().getHTMLChoice());
            assertChoice(new DefenseChoices().getChoice(), new DefenseChoices().getHTMLChoice());
            assertChoice(new FanChoices().getChoice(), new FanChoices().getHTMLChoice());
            assertChoice(new RefChoices().getChoice(), new RefChoices().getHTMLChoice());
        }
    }
}
