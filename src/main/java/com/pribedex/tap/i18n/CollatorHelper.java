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
	    // Elements are compared by primary order, which ignores accent and case differences, so
	    // "Resume" matches inside "résumé".
	    rbc.setStrength(Collator.PRIMARY);
	    CollationElementIterator textCEI = rbc.getCollationElementIterator(source);
	    CollationElementIterator patCEI = rbc.getCollationElementIterator(pattern);
	    int startMatch = -1;
        int e2 = nextPrimary(patCEI);

        // at is the offset of the text before e1.
        for(int e1, at = 0; (e1 = textCEI.next()) != CollationElementIterator.NULLORDER; at = textCEI.getOffset()) {
            if(CollationElementIterator.primaryOrder(e1) == 0) {
                continue;
            }
            // On a mismatch the pattern restarts from its first element and the text from the
            // element after the start of the failed partial match.
            if(CollationElementIterator.primaryOrder(e1) != CollationElementIterator.primaryOrder(e2)) {
                if(startMatch != -1) {
                    patCEI.reset();
                    e2 = nextPrimary(patCEI);
                    textCEI.setOffset(startMatch);
                    textCEI.next();
                    startMatch = -1;                 
                }
            } else {
                if(startMatch == -1) {
                    startMatch = at;
                }

                // Only an exhausted pattern marks a full match; if the text ends first, the
                // partial match is not returned.
                if((e2 = nextPrimary(patCEI)) == CollationElementIterator.NULLORDER) {
                    break;
                }
            }
        }
       
        return e2 == CollationElementIterator.NULLORDER ? startMatch : -1;
   }

    /** The next element that is not ignorable at primary strength, or NULLORDER at the end. */
    private static int nextPrimary(CollationElementIterator cei)
    {
        int e;
        while ((e = cei.next()) != CollationElementIterator.NULLORDER && CollationElementIterator.primaryOrder(e) == 0);
        return e;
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
