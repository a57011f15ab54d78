package com.pribedex.tap.i18n;

import static org.junit.Assert.assertEquals;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Locale;

import org.junit.Test;

public class CollatorHelperTest {

    @Test
    public void theRulesOfTheGivenCollatorAreUsed() throws Exception {
        // traditional Spanish: "ch" is a letter of its own, so "c" is not found in "mucho"
        Collator spanish = new RuleBasedCollator(((RuleBasedCollator) Collator.getInstance(new Locale("es"))).getRules()
            + "& C < ch, cH, Ch, CH");
        assertEquals(-1, CollatorHelper.indexOf(spanish, "mucho", "c"));
    }
}
