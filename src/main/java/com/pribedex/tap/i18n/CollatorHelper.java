package com.pribedex.tap.i18n;

import java.text.CollationElementIterator;
import java.text.Collator;
import java.text.RuleBasedCollator;

class CollatorHelper
{
    /***
     * Sorts the given array of strings in place according to the specified collator
     * @param collator rules of collator for sorting
     * @param words array of strings to be sorted
     */
    public static void sortStrings(Collator collator, String[] words)
    {
        
        // Exchange sort, O(n^2) comparisons; after pass i, words[i] holds the smallest remaining
        // word by the collator. An empty array is left as is.
        for(int i=0; i<words.length; i++)
            for(int j=i+1; j<words.length; j++)
                if (collator.compare(words[i], words[j])>0)
                {
                    String tmp=words[i];
                    words[i]=words[j];
                    words[j]=tmp;                
                }
        
    }
    
    /***
     * Locates the first occurrence of the specified pattern within the specified source string
     * The search uses the given collator's rules at primary strength.
     * @param collator rules for the operation
     * @param source string to be searched
     * @param pattern string to be found
     * @return position where the pattern was found, or -1.
     */
    public static int indexOf(Collator collator, String source, String pattern)
    {
	    // A copy of the caller's collator, so setting its strength leaves the caller's as it was.
	    RuleBasedCollator rbc = (RuleBasedCollator)collator.clone();
	    // Primary strength ignores accent and case differences, so "Resume" matches inside
	    // "résumé".
	    rbc.setStrength(Collator.PRIMARY);
	    CollationElementIterator textCEI = rbc.getCollationElementIterator(source);
	    CollationElementIterator patCEI = rbc.getCollationElementIterator(pattern);
	    int startMatch = -1;
        int e2 = patCEI.next();

        for(int e1; (e1 = textCEI.next()) != CollationElementIterator.NULLORDER;) {
            // On a mismatch the pattern restarts from its first element, but the text is not
            // rewound, so a match that begins inside a failed partial match can be missed.
            if(e1 != e2) {
                if(startMatch != -1) {
                    patCEI.reset();
                    e2 = patCEI.next();
                    startMatch = -1;                 
                }
            } else {
                if(startMatch == -1) {
                    // The offset is read after next(), so it points past the first matched element
                    // rather than at it.
                    startMatch = textCEI.getOffset();
                }

                // Only returning after the pattern is exhausted marks a full match; if the text
                // ends first, startMatch may still hold a partial match's offset.
                if((e2 = patCEI.next()) == CollationElementIterator.NULLORDER) {
                    break;
                }
            }
        }
       
        return startMatch;
   }
    
    /***
     * Compare two source strings 
     * The results are consistent with the Collator that was used to create the operation.
     * @param collator
     * @param firstSource
     * @param secondSource
     * @return A negative integer, zero, or a positive integer as the first source string is less than, equal to, or greater than the second.
     */
    public static int testCompare(Collator collator, String firstSource, String secondSource)
    {
        return collator.compare(firstSource, secondSource);        
    }
}
