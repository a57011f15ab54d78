package com.pribedex.tap.system.search.utils;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;

/**
 * Indexer.java
 * The class Indexer is responsible for taking a string data and creating an index under the specified directory using  
 * the specified analyzer for Lucene.
 */

public class Indexer {

    IndexWriter writer = null;

    boolean indexFlag = false;

    public Indexer() {
    }

    /* Method to index a String passed. The content passed in the parameter is given to HtmlDataParser for parsing.
     * The parsed content then goes for indexing for a particular locale using a particular analyser and is stored
     * under the specified directory.
     */

    public boolean indexJspFileString( String pStrRelFilePath, String pStrLocale, String pStrFileContent, 
                                       String pStrIndexDir, String pStrRoles ) {
        try {
            // All five arguments must be non-empty; any empty one skips indexing and returns
            // false. A null argument throws and is logged by the catch below.
            if ( !pStrRelFilePath.equals( "" ) && !pStrLocale.equals( "" ) && !pStrFileContent.equals( "" ) && !pStrIndexDir.equals( "" ) && 
                                                                    !pStrRoles.equals( "" ) ) {
                IndexWriter writer = null;
                int index = 0;
                // Each locale gets its own index subdirectory, e.g. "idx/en_US".
                pStrIndexDir = pStrIndexDir + "/" + pStrLocale;
                //write a document for the given file using locale specific analyser and write it to the index directory
                //as a cummulative index for a particular locale
                String parsedContent = "";

                HashMap objAnalizerMap = SearchUtils.getAnalyzerMap();
                //passing the content to HtmlParser for parsing
                HtmlDataParser htmlParser = new HtmlDataParser( pStrFileContent );
                parsedContent = readFile( htmlParser.getReader() );
                //create a lucene document to be indexed
                Document doc = new Document();

                // Make Lucene Document for the content that need to be indexed
                doc.add( Field.Text( "contents", parsedContent ) );
                doc.add( Field.Keyword( "filepath", pStrRelFilePath ) );  // Indexing file path as a Keyword
                // Stored but not indexed, so roles can be read from hits but not searched.
                doc.add( Field.UnIndexed( "roles", pStrRoles ) );  // Helps in Knowing Roles Allowed to view file
                String title = htmlParser.getTitle();

                // If Title is blank put an empty string instead
                if ( title != null && title != "" ) {
                    if ( title.indexOf( "$" ) != -1 ) {
                        // Keeps only the text before the first "$", e.g. "Home$x" gives "Home".
                        title = title.substring( 0, title.indexOf( "$" ) );
                    }
                } else {
                    title = "";
                }
                doc.add( Field.Keyword( "title", title ) );

                // Analyzers are keyed by base language, so locales sharing a language share an
                // analyzer.
                String strLanguage = SearchUtils.getBaseLocale( pStrLocale );  // Getting the Base Language

                // Getting the Analyzer form the AnalyzerMap based on LanguageFactor
                Analyzer objAnalyzer = ( Analyzer )objAnalizerMap.get( strLanguage );

                if ( objAnalyzer != null ) { // FOR Matching a particular analyzer

                    // append to an existing index, otherwise create a new one
                    if ( new File( pStrIndexDir ).exists() ) {
                        writer = new IndexWriter( pStrIndexDir, objAnalyzer, false );
                    } else {
                        writer = new IndexWriter( pStrIndexDir, objAnalyzer, true );
                    } // end of else
                    SearchLogger.logIndexerMessage( 1, 
                                                    pStrRelFilePath + " IS INDEXED", 
                                                    Indexer.class );
                    // The log line above is written before the add, so it appears even if
                    // addDocument or close then throws.
                    writer.addDocument( doc );
                    writer.close();
                    return true;
                } else { // Log that the locale cannot be Indexed
                    SearchLogger.logIndexerMessage( 4, 
                                                    "No Analyzer is found to index for Language " + strLanguage, 
                                                    Indexer.class );
                    return false;
                }
            } // end of if

            SearchLogger.logIndexerMessage( 4, 
                                            "One of the orguments passed to indexJspFileString method is eampty string", 
                                            Indexer.class );

            return false;
        } catch ( IOException objIOException ) // Writer Exceptions
        {
            SearchLogger.logIndexerMessage( 4, 
                                            objIOException.getMessage(), 
                                            Indexer.class );
        } catch ( Exception objException ) {
            SearchLogger.logIndexerMessage( 4, 
                                            objException.getMessage(), 
                                            Indexer.class );
        }
        return false;
        }
    
    
    /**
     * Reads one character at a time until -1, which marks end of stream.
     */
    public String readFile( Reader reader ) throws IOException {
        int ch = reader.read();
        StringBuffer buffer = new StringBuffer();
        
        while ( ch != -1 ) {
            buffer.append( ( char )ch );
            ch = reader.read();
        }
        
        return buffer.toString();
    }
    
}
