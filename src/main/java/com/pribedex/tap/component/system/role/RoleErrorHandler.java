/*
 * Receives SAX parse problems for the role file parser and turns each into one log line with the
 * source URI, line number and message. None of the three callbacks rethrows, so recoverable errors
 * do not stop the parse.
 */
package com.pribedex.tap.component.system.role;

import org.apache.log4j.Logger;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class RoleErrorHandler implements ErrorHandler
{
    private static  Logger logger; 
    RoleErrorHandler(){
        // Logs under the RoleParser category, so these messages appear alongside the parser's own.
        logger = Logger.getLogger(RoleParser.class);
    }


    private String getParseExceptionInfo(SAXParseException spe)
    {
        String systemId = spe.getSystemId();

        if (systemId == null)
        {
            systemId = "null";
        }

        String info = "URI="+systemId+
                      " Line="+spe.getLineNumber()+": " +
                      spe.getMessage();

        return info;
    }


    public void warning(SAXParseException spe) throws SAXException
    {
        logger.warn(getParseExceptionInfo(spe));
    }

    public void error(SAXParseException spe) throws SAXException
    {
        logger.warn(getParseExceptionInfo(spe));
    }

    public void fatalError(SAXParseException spe) throws SAXException
    {
        logger.warn(getParseExceptionInfo(spe));
    }


}
