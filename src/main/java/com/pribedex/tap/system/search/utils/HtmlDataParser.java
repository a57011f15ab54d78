package com.pribedex.tap.system.search.utils;

import java.io.StringBufferInputStream;

import org.apache.lucene.demo.html.HTMLParser;

/**
 * HtmlDataParser.java
 * This class extends the Lucene's HTML Parser for html content parsing.
 */

public class HtmlDataParser extends HTMLParser {

    public HtmlDataParser( String pContent ) {
        // The content is wrapped as a byte stream, so each character is cut to its low 8 bits
        // before parsing.
        super( new StringBufferInputStream( pContent ) );
    }

}
