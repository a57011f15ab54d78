/*
 * Serves one DbMeta record to the browser as a downloaded XML file. execute loads the record by id
 * through the remote DbMeta bean, has DbMetaProvider export it to XML, then joins the configured
 * DbMeta path with the record's file name and streams that file back as an attachment. The
 * instance fields file, dir and contentType carry state between these steps, so the order matters:
 * startUp clears them, saveToXML sets file, setDir sets dir, and downloadJob reads both. Returning
 * null tells Struts the response has already been written.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DbMetaExportAction extends Action {
	private Logger log = Logger.getLogger(dbMetaExportActionClass == null ? dbMetaExportActionClass = classForName("com.pribedex.tap.component.system.dbmeta.ui.action.DbMetaExportAction") : dbMetaExportActionClass);

	private static final int BUFFER_SIZE = 4096;   
	private String file;    
	private String dir;    
	private String contentType;  

	/**
	 * Synchronized so that one request at a time uses this instance's shared file, dir and
	 * contentType fields.
	 */
	public synchronized ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, Exception {
		String strPathName = DbMetaProperties.getInstance().getDbMetaPath();
   		
		// Clears values left by an earlier call; contentType is not set again here, so downloads
		// use the octet-stream default.
		startUp();
		saveToXML(request);
    	setDir(strPathName);
    	downloadJob(request, response);
    	
    	return null;
    }
	
	public void startUp() {
		file = null;
		dir = null;
		contentType = null;
	}
	
	/**
	 * The id comes from "viewerobjectid" or else from the raw query string split on "="; e.g.
	 * "id=42" gives "42", but "id=42&x=1" gives "42&x", which new Long rejects with a
	 * NumberFormatException that is not wrapped.
	 */
	public IDbMetaMgr getDbMetaVO(HttpServletRequest request) throws ServletException {    	
       	String strId = null; 
        IDbMetaMgr dbMgr = null;
		String[] objParams = null;
		String strQueryString = null;

		try {
			strId = request.getParameter( "viewerobjectid" );
			if(strId == null){
				// fall back to the value of the first query string parameter
				strQueryString = request.getQueryString();
				if(strQueryString == null)
					throw new ServletException("**********Missing DbMeta ID**********");
				objParams = strQueryString.split("=");
				if(objParams.length < 2 || objParams[1] == null)
					throw new ServletException("**********Missing DbMeta ID**********");
				strId = objParams[1];
			}
			log.debug("id--------------"+strId);
			
        	if(strId == null)
        		throw new ServletException("**********Missing DbMeta ID**********");

        	String jndiName = "com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean";
        	DbMetaRemote dbMetaRemote = (DbMetaRemote)ServiceLocator.getInstance().getRemoteBean(jndiName);
        	Long lngId = new Long(strId);
		
        	dbMgr = dbMetaRemote.getDbMetaById( lngId );
        } catch( RemoteException e ) {
            throw new ServletException( e );
        } catch( DbMetaException de ) {
            throw new ServletException( "Received DBMeta Exception" + de.getMessage());
        }
		return dbMgr;
    } 
	
	public void saveToXML(HttpServletRequest request) throws Exception {
		IDbMetaMgr dbMgr = getDbMetaVO(request);
    	String strDbmetaName = null;
    	strDbmetaName = dbMgr.getDbMeta().getFileName();
    	log.info("strDbmetaName::" +  strDbmetaName);
    
    	// The check is case-insensitive and matches ".xml" anywhere; e.g. "schema" becomes
    	// "schema.xml", while "a.XML" and "a.xml.bak" stay unchanged.
    	if(strDbmetaName.toLowerCase().indexOf(".xml") < 0)
    		strDbmetaName = strDbmetaName + ".xml";
    	
    	// downloadJob dereferences file when dir is set, so this must run first.
    	setFile(strDbmetaName);
    	
    	try {
    		DbMetaProvider.exportToXml(dbMgr, true);
    	} catch( DbMetaException dme ) {
    		log.debug("DbMetaBean: Export of the metadata to xml file failed! "+ dme);
            throw new ServletException( "Received DBMeta Exception" + dme.getMessage());
    	}
	}
	
	public void setFile( String f ) 
    {
        file = f;
    } 
     
    public String getFile() 
    {
        return file;
    }
         
    public void setDir( String d ) 
    {
        dir = d;
    }
         
    public String getDir() 
    {
        return dir;
    }
         
    public void setContentType( String t ) 
    {
        contentType = t;
    }
             
    public String getContentType() 
    {
        return contentType;
    }
         
    /**
     * Joins dir and file with exactly one separator where it can; e.g. dir "/data/meta" and file
     * "x.xml" give "/data/meta/x.xml" on a "/" system, and a null dir leaves file alone as the
     * path.
     */
    public void downloadJob( HttpServletRequest request, HttpServletResponse response)
                                                        throws Exception 
    {
        String strDirName;
 	
     	if ( dir == null ) {
                strDirName = "";
        } else {
                strDirName = dir;
                String strFileSeparator = System.getProperty( "file.separator" );
                if ( !strDirName.endsWith( strFileSeparator ) && 
                !strDirName.endsWith( "/" ) && !file.startsWith( strFileSeparator ) &&
                        !file.startsWith( "/" ) ) {
                        strDirName += strFileSeparator;
                } else if ( ( strDirName.endsWith( strFileSeparator ) || 
                        strDirName.endsWith( "/" ) ) && 
                        ( file.startsWith( strFileSeparator ) || 
                        file.startsWith( strFileSeparator ) ) ) {
                        // Both sides carry a separator, so the trailing character of dir is
                        // dropped to avoid doubling it.
                        strDirName = strDirName.substring( 0, strDirName.length()-1 );
                }
        }

        strDirName += file;
        sendFile( strDirName, request, response);
    }
     
    private void sendFile( String filePath, HttpServletRequest request, 
            HttpServletResponse response) throws Exception 
    {
        String fileSeparator = System.getProperty( "file.separator" );    
        ServletOutputStream outputStream;
         
        // Clears any buffered headers and body before the download headers are set; per the
        // Servlet API this throws IllegalStateException if the response is already committed.
        response.reset();         
        int index = filePath.lastIndexOf( fileSeparator );    
       
	// On a "\\" system a path using "/" finds no match above, so it retries with "/".
	if ( index < 0 && fileSeparator.equals( "\\" ) ) {       
             index = filePath.lastIndexOf( "/" );    	 
        }
         
        String fileName;
         
        // Requires index > 0, so "/x.xml" (index 0) or a path ending in a separator keeps the
        // whole path as the file name.
        if ( index > 0 && index != filePath.length() - 1 ) {       
             fileName = filePath.substring( index + 1 );    
        } else {        
             fileName = filePath;    
        }        
        // With contentType null this yields "application/octet-stream; name=x.xml".
        response.setContentType( getContentType(fileName) + "; name=" + 
                fileName );    
        response.setHeader ("Content-Disposition",
                "attachment;filename=\""+fileName+"\"");    
        try {        
             outputStream = response.getOutputStream();        
        } catch ( Exception e ) {        
             throw new Exception( "Could not get OutputStream" );    
        }
         
        // Headers are already set at this point, so a failed copy can leave a partly written body
        // before the exception.
        if ( !dumpFile( filePath, request, outputStream ) ) {        
             throw new Exception( "Could not download file" );    
        }    
        
        try {        
             outputStream.flush();        
             outputStream.close();       
        } catch (Exception e) {    
            // Flush or close failures are only printed and do not fail the download.
            System.out.println(e);     }
    }

	/**
	 * Copies the file to the stream in chunks of up to 5096 bytes; any IOException, including a
	 * missing file, is printed and turned into a false result.
	 */
	private boolean dumpFile(String filePath, HttpServletRequest request, 
          OutputStream outputStream) 
    {  
	byte[] value = new byte[5096];
      
    	boolean success = true;
      
    	try { 
		System.out.println("--------------"+filePath);
           
		FileInputStream input = new FileInputStream(new File(filePath)); 
      
		int result;
         
          while( ( result = input.read(value)) != -1 ) {
            	outputStream.write( value, 0, result ) ;
          }
          
          input.close();
     } catch (IOException e) {        
    	 System.out.println(e);        
    	 success = false;    
     }
         
     return success;
 }
		
	/**
	 * An explicitly set contentType wins; otherwise the generic binary type makes the browser
	 * treat the response as a file.
	 */
	private String getContentType(String fileName) 
    {
		if(contentType != null) {        
			return contentType;    
		}
		return "application/octet-stream";
    }

   	/**
   	 * Clears the same three fields as startUp.
   	 */
   	public void release() {
        file = null;
        dir = null;
        contentType = null;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can be
	 * used in the logger field initializer.
	 */
	static Class classForName(String className)
    {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
	
	static Class dbMetaExportActionClass;
}
