/*
 * Checks CollatorHelper.indexOf, which finds a pattern in a text under a Collator's comparison
 * rules rather than by char equality, and returns the start index of the first match or -1.
 */
package com.pribedex.tap.i18n;

import static org.junit.Assert.assertEquals;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Locale;

import org.junit.Test;

public class CollatorHelperTest {

    private static final Collator US = Collator.getInstance(Locale.US);

    @Test
    public void theRulesOfTheGivenCollatorAreUsed() throws Exception {
        // traditional Spanish: "ch" is a letter of its own, so "c" is not found in "mucho"
        Collator spanish = new RuleBasedCollator(((RuleBasedCollator) Collator.getInstance(new Locale("es"))).getRules()
            + "& C < ch, cH, Ch, CH");
        assertEquals(-1, CollatorHelper.indexOf(spanish, "mucho", "c"));
        assertEquals(2, CollatorHelper.indexOf(spanish, "mucho", "ch"));
    }

    @Test
    public void theStartOfTheFirstMatchIsReturned() {
        assertEquals(6, CollatorHelper.indexOf(US, "hello world", "world"));
        assertEquals(1, CollatorHelper.indexOf(US, "aab", "ab"));
        // The collator decides the match, not the chars, so the accented lower-case text matches
        // "Resume" at index 0.
        assertEquals(0, CollatorHelper.indexOf(US, "r\u00e9sum\u00e9", "Resume"));
        // The only "a" is the last char, so "ab" would run past the end and -1 is expected.
        assertEquals(-1, CollatorHelper.indexOf(US, "xa", "ab"));
    }
}
