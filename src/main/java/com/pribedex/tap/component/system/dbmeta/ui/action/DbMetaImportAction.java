package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.DbMetaMgrRel;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.dbmeta.util.FileUpload;
import com.pribedex.tap.system.dbmeta.util.MimeBodyPart;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ResponseUtils;

/**
 * Imports uploaded DbMeta files into the database.
 */
public class DbMetaImportAction extends Action{

	/**
	 * Reloaded by initDbMetaMgrs at the start of every execute call. If the provider throws, it
	 * keeps the previous request's list, or null before any load has succeeded.
	 */
	protected List dbMetaMgrs = null;//this will be a list of IDbMetaMgr

	/*
	 * ResponseMessages hold messages that will returned 
	 * to the browser for every dbmeta file that is imported 
	 * into the database. 
	 */
	private List responseMessages = new ArrayList();
	
	
	// Get a logger instance named by the full qualified class name.
	private static Logger logger = Logger.getLogger(DbMetaImportAction.class);

	
	/**
	 * Constructor for the DbMetaImportAction object
	 */
	public DbMetaImportAction() {
		super();
	}

	/**
	 *  Loads all DbMeta managers currently stored in the database.
	 */
	public void initDbMetaMgrs() {
            logger = Logger.getLogger(DbMetaImportAction.class);
		try {
			// A failure is only logged. isInDatabase then treats every file as new while the list
			// is null.
			dbMetaMgrs = DbMetaProvider.getAllDbMetaMgrs();
		} catch (Exception e) {
			logger.error("DbMetaImportAction. Failed to get all DbMetas from DbMetaProvider. " + e);
		}
	}

	/**
	 *  Saves the uploaded DbMeta files, imports them and writes the result page.
	 *
	 * @param  request   The servlet request we are processing
	 * @param  mapping   The action mapping
	 * @param  form      The action form
	 * @param  response  The servlet response
	 * @exception  IOException
	 * @exception  ServletException
	 */   
	
	public synchronized ActionForward execute (ActionMapping mapping,
								  ActionForm form,
								  HttpServletRequest request,
								  HttpServletResponse response)
	throws IOException, ServletException, InterruptedException{

		// Must run before the loop so isInDatabase and getFileDate compare against the current
		// database entries.
		initDbMetaMgrs();
		
		response.getWriter();
		
		/*Initialize an object of the FileUpload class with the
		 * current request.
		 */
		FileUpload fu = new FileUpload(request);
		new Date().getTime();
		
		//Call upload() to process the file(s)
		boolean ok = fu.upload();
		// A failed upload is reported only on stdout. No message is queued, so the page shows the
		// generic error row.
		if (!ok) {
			System.out.println (fu.getErrString());
		} else {
			//Since the upload() was successful we can access the file
			MimeBodyPart mbp = null;
			String replaceflag = "";
			boolean saved = false;
			String fileName = "";
			String pathName = DbMetaProperties.getInstance().getDbMetaPath();
			//Get the maximum number of files (MIME parts) that were
			//uploaded from the map returned by getMimeParts()
			HashMap m = fu.getMimeParts();
			
			//Iterate through each file that has been uploaded and process
			for (int i=1;i<=m.size();i++) {
				/*
				 * The name of each MIME part of the MimeBodyPart class is the same as the 
				 * 'name' attribute of the upload field 
				 */	
				mbp = (MimeBodyPart) m.get("replacefile"+i);
				// replaceflag is not reset for each file. A file without its own replacefileN part
				// uses the previous file's flag, or "" for the first file, which loadDbMeta
				// ignores.
				if ( mbp != null) {
					replaceflag = mbp.getDataAsString();
				}
				mbp = (MimeBodyPart) m.get("file"+i);
				if (mbp !=null) {
					//Save the file to the DbMeta directory, overwriting files with identical names.
					if ( pathName.endsWith( File.separator ) )
					{
						mbp.setSaveDir( pathName );
					} else {
						mbp.setSaveDir( pathName + File.separator );
					}
					
					mbp.setOverwrite(true);
					// Runs before saving, so names such as "../x.xml" or "sub/x.xml" are never
					// written. An IOException from the check leaves execute.
					if (!isInsideDir(pathName, mbp.getFileName())) {
						System.out.println("<br>Invalid file name: " + mbp.getFileName());
						continue;
					}
					// A failed save prints to stdout and queues no message.
					saved = mbp.saveFile();
					fileName = mbp.getFileName();
							
					if (!saved) {
					   System.out.println("<br>" + mbp.getErrString());
					} else {
						loadDbMeta (fileName, replaceflag, "File"+i);
					}
				}
			}//for
		}//If (!ok)

		response.setContentType("text/html");
		PrintWriter pw = response.getWriter();
		pw.write("<html><head><body bgcolor='#f1f1f1'>");
		pw.write("<table border=0 cellspacing=\"1\" cellpadding=\"3\">");
		// Each message opens its own cells, and this row closes them. The list is also empty when
		// every file was skipped silently (unchanged, older than the stored entry, or without a
		// replace flag), so the error row appears then too.
		if(responseMessages.size()!=0){
				for(int no=0;no<responseMessages.size();no++){
						pw.write("<tr " + " bgcolor=\"#DBDBDB\">" + (String) responseMessages.get(no) + "</td></FONT></tr>");
				}
		}else {
			pw.write("<tr " + " bgcolor=\"#DBDBDB\"><td colspan='2'><FONT SIZE=\"2\" face=\"verdana\" color=\"red\"><b>Error while trying to update the database from the DbMeta File</FONT></td></tr>");
		}
		// The messages live on the action instance, which is why execute is synchronized. They
		// must be emptied here, after writing, so the next upload starts with an empty list.
		responseMessages.clear();
		pw.write("</table></body></html>");
		// Closes the window after 10000 ms, i.e. 10 seconds.
		pw.write("<script>setTimeout(\"self.close();\", 10000);</script>");
		pw.flush();

		// The page is already written to the response, so no forward is needed.
		return null;

	}
	
	/**
	 * This method imports an uploaded DbMeta file into the Database. It creates a DbMetaMgr entry in the database.
	 * @param uploadfileName Name of the uploaded file
	 * @param replaceflag "true" if an existing entry may be replaced
	 * @param fileNumber Label of the file used in the response messages
	 */
	
	public void loadDbMeta(String uploadfileName, String replaceflag, String fileNumber){

		long fileDate = 0;
		Timestamp dateInDB = null;
		Timestamp fileModifiedDate = null;
		String fileName = "";
		String xmlcontent = null;
		IDbMetaMgr metaMgr = null;
		String dbmetaPathName = DbMetaProperties.getInstance().getDbMetaPath();
				
		File dbMetaPath = new File(dbmetaPathName);		

		// A null label, a null or empty flag, or a missing directory all return silently, with no
		// response message.
		if(fileNumber == null) return;

		if(replaceflag == null)
			return;

		if(replaceflag.equals(""))
			return;

		if(!dbMetaPath.exists()) return;

		/*
		 * This file filter ensures that only valid upload files are examined for importing into 
		 * the database. 
		 */
		File[] dbMetaFiles =  dbMetaPath.listFiles(new FilenameFilter() {
			//accept only files with specified name.
			public boolean accept(File d, String name) {
				// Exact, case-sensitive match, so at most one file is examined. uploadfileName
				// must not be reassigned in this method because the anonymous filter captures it.
				return name.equals(uploadfileName);
			}
		});
		
		// listFiles gives null when the path is not a readable directory. An empty array adds no
		// message.
		if(dbMetaFiles == null){
			responseMessages.add("<td colspan='2'><FONT SIZE=\"2\" face=\"verdana\" color=\"Red\"><b>" + "No DbMeta files were found" + "</b></font>");
			logger.info("DbMetaImportAction::loadDbMeta() -- No DbMeta files found in the specified path.");
			logger.debug("DbMetaImportAction::loadDbMeta() -- No DbMeta files found in the specified path.");
		}
		else{
			for(int i=0;i<dbMetaFiles.length;i++){
				fileName = dbMetaFiles[i].getName();
				fileDate = dbMetaFiles[i].lastModified();
				fileModifiedDate  = new Timestamp(fileDate);
				logger.info("DbMetaImportAction::loadDbMeta() --  Inspecting file: " + fileName);
				logger.debug("DbMetaImportAction::loadDbMeta() --  Inspecting file: " + fileName);
				if(!isInDatabase(fileName)){
					logger.info("DbMetaImportAction: loadDbMeta() -- DbMeta File: '"+fileName+"' does not exist in the database");
					try{
						// Takes the bare file name, not the path.
						metaMgr = DbMetaProvider.importFromXml(fileName);
						if(metaMgr != null) {
							responseMessages.add("<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b>"+fileNumber+".  "+"</td>" + "<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b>" + "DbMeta File: '" + ResponseUtils.filter(fileName) + "' was successfully imported into the database." + "</b></font>");
							logger.info("DbMetaImportAction: loadDbMeta() -- New DbMeta File: '" + fileName + "' successfully imported into the database.");
						}
						else {
							responseMessages.add("<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b>"+fileNumber+".  "+"</td>" + "<td><FONT SIZE=\"2\" face=\"verdana\" color=\"red\"><b>" + "DbMeta File: '" + ResponseUtils.filter(fileName) + "' could not be imported into the database." + "</b></font>");
							logger.info("DbMetaImportAction: loadDbMeta() -- New DbMeta File: '" + fileName + "' could not be imported into the database.");
							// A rejected file is deleted so it does not stay in the DbMeta
							// directory. The result of delete is ignored.
							File fl = new File(dbMetaPath + File.separator + fileName) ;
							fl.delete();
						}
					}				        	
					catch(DbMetaException dme){
						responseMessages.add("<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b></td>" + "<td><FONT SIZE=\"2\" face=\"verdana\" color=\"red\"><b>" + fileNumber+".  "+"DbMeta File: '" + ResponseUtils.filter(fileName) + "' is not a valid DbMeta xml file." + "</b></font>");
						logger.info("DbMetaImportAction: loadDbMeta() -- File: '" + fileName + "' is not a valid DbMeta xml file.");
													
						File fl = new File(dbMetaPath  +File.separator + fileName) ;
						fl.delete();
					}
				}
				else{
					logger.info("DbMetaImportAction: DbMeta File '" + fileName + "' is already in database.");
					// Not null here: isInDatabase returned true, so the list is loaded and a
					// matching name exists.
					dateInDB = getFileDate(fileName);
					// A stored date later than the file's date skips the file silently, and so
					// does an equal date. Only a file newer than the stored entry, e.g. file 12:05
					// against stored 12:00, is considered for replacement.
					if(!dateInDB.after(fileModifiedDate)){
						if(!dateInDB.before(fileModifiedDate)){
							continue;
						}else{
							try{
								// replaceflag is never null here because of the early return.
								// Trimming lets "true " from the form part match.
								if(replaceflag != null) replaceflag = replaceflag.trim();
								// Case-sensitive, so "True" counts as not replacing.
								if(replaceflag.equals("true")){
									metaMgr = DbMetaProvider.importFromXml(fileName,true);
									if(metaMgr != null){
										responseMessages.add("<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b>"+fileNumber+".  "+"</td>" + "<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b>" + "DbMeta File: '" + ResponseUtils.filter(fileName) + "' was successfully imported into the database." + "</b></font>");
										logger.info("DbMetaImportAction: loadDbMeta() -- Existing DbMeta File: '" + fileName + "' successfully imported into the database.");
									}
									else {
										responseMessages.add("<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b>"+fileNumber+".  "+"</td>" + "<td><FONT SIZE=\"2\" face=\"verdana\" color=\"red\"><b>" + "DbMeta File: '" + ResponseUtils.filter(fileName) + "' could not be imported into the database." + "</b></font>");
										logger.info("DbMetaImportAction: loadDbMeta() -- Existing DbMeta File: '" + fileName + "' could not be imported into the database.");
										File fl = new File(dbMetaPath + File.separator + fileName) ;
										fl.delete();
									}
								}
								else{
									// The upload was saved with overwrite on, so deleting it
									// removes that name from the directory while the database
									// entry stays.
									responseMessages.add("<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b>"+fileNumber+".  "+"</td>" + "<td><FONT SIZE=\"2\" face=\"verdana\" color=\"red\"><b>" + "DbMeta File: '" + ResponseUtils.filter(fileName) + "' could not be imported, since you selected not to replace." + "</b></font>");
									File fl = new File(dbMetaPath + File.separator + fileName) ;
									fl.delete();
								}
							}
							catch(DbMetaException dme){
								responseMessages.add("<td><FONT SIZE=\"2\" face=\"verdana\" color=\"#000000\"><b>"+fileNumber+".  "+"</td>" + "<td><FONT SIZE=\"2\" face=\"verdana\" color=\"red\"><b>" + "Error while trying to update the database from the DbMeta File: '" + ResponseUtils.filter(fileName) + "'" + "</b></font>");
								logger.info("DbMetaImportAction: loadDbMeta() -- Error while trying to update the database from the DbMeta File: '" + fileName + "'");
								File fl = new File(dbMetaPath + File.separator + fileName) ;
								fl.delete();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Checks that a file with the given name lies directly in the given directory.
	 * @param dir Directory the file is saved to
	 * @param name Name of the file
	 * @return boolean True if the file lies directly in the directory
	 */
	private static boolean isInsideDir(String dir, String name) throws IOException {
		// A null or empty name is rejected.
		if (name == null || name.length() == 0) return false;
		// Canonical forms resolve "..". The parent must equal the base, so subdirectories are
		// rejected too. For example, base /data/dbmeta with name "../etc/x" gives parent /data, so
		// the check fails.
		File base = new File(dir).getCanonicalFile();
		File target = new File(base, name).getCanonicalFile();
		return base.equals(target.getParentFile());
	}

	/**
	 * Verifies whether the dbmeta with name=dbName is in the database.
	 * @param dbName
	 * @return boolean is True dbMetaName exists in the database
	 */
	private boolean isInDatabase(String dbName){

		// An unloaded list counts as "not stored".
		if(dbMetaMgrs == null) return false;
		// stored names have no '.xml' (DbMetaProvider strips it)
		if(dbName.endsWith(".xml")) dbName = dbName.substring(0, dbName.lastIndexOf(".xml"));

		for(int i=0;i<dbMetaMgrs.size();i++){
			IDbMetaMgr dbmetaMgr = (IDbMetaMgr)dbMetaMgrs.get(i);
			// Null entries are skipped here, whereas getFileDate would fail on them.
			if(dbmetaMgr ==null) continue;
			String name = dbmetaMgr.getName();
			if(name.equals(dbName)) return true;
		}
		return false;
	}    

	/**
	 * Gets the modified date of the file from the database.
	 * @param fileName Name of the dbMetaFile
	 * @return Timestamp Modified date of the dbMetaFile
	 */
	private Timestamp getFileDate(String fileName){
		// Starts at the epoch, which is returned when no entry matches.
		Timestamp maxDate = new Timestamp(0);
		if(dbMetaMgrs == null) return null;
		if(fileName.endsWith(".xml")) fileName = fileName.substring(0, fileName.lastIndexOf(".xml"));
		
		for(int i=0;i<dbMetaMgrs.size();i++){
			IDbMetaMgr imgr = (IDbMetaMgr)dbMetaMgrs.get(i);
			// Every entry must be a DbMetaMgrRel, or a ClassCastException follows.
			DbMetaMgrRel mgr = (DbMetaMgrRel)imgr;
			if(mgr.getName().equals(fileName) && mgr.getModifiedDate().after(maxDate)){
				maxDate = mgr.getModifiedDate();
				// Stops at the first matching entry dated after the epoch; later duplicates with
				// the same name are not compared.
				break;
			}
		}

		return maxDate;
	}

}
