package com.pribedex.tap.system.search.utils;

import java.io.StringReader;

import org.apache.lucene.demo.html.HTMLParser;

/**
 * HtmlDataParser.java
 * This class extends the Lucene's HTML Parser for html content parsing.
 */

public class HtmlDataParser extends HTMLParser {

    public HtmlDataParser( String pContent ) {
        // The content is wrapped as a character stream, so each character is kept whole
        // for parsing.
        super( new StringReader( pContent ) );
    }

}
