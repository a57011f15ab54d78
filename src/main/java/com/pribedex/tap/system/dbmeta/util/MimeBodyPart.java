package com.pribedex.tap.system.dbmeta.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.log4j.Logger;

/**
 * This holds one part of a multipart form: either a plain text field or an uploaded file with its
 * bytes.
 */
public class MimeBodyPart
{
	/**
	 * Name of the form field.
	 */
	private String name;

	/**
	 * If the part is a file, the content type
	 * of that file.
	 */
	private String contentType;
	
	/**
	 * If the part is a file, the original file name.
	 */
	private String fileName;

	/**
	 * If the part is a file, the actual bytes of that file.
	 */
	private byte[] data;
	
	/**
	 * Whether or not this part is a file from a file upload
	 * form field.
	 */
	private boolean isFile;
	
	/**
	 * Change this variable to something when a part from 
	 * the form upload is a file.
	 */
	private String saveDir;

	/**
	 * Set to true when a part from the form upload is
	 * a file and you'd like to possibly overwrite existing
	 * files.
	 */
	private boolean overwrite = false;
						 
	/**
	 * The temp dir of the currently running app container.
	 */
	private final String tempDir = System.getProperty("java.io.tmpdir");
	
	/**
	 * Simple error message handler.
	 */
	private String err = "";

	public MimeBodyPart(String name, byte[] content, String fileName, String contentType) 
	{
		this.name = name;
		this.data = content;
		this.contentType = contentType;
		this.fileName = fileName;
		// A part counts as a file exactly when a file name was given, even an empty one.
		this.isFile = (fileName != null ? true : false);
	}

	public String getName() 
	{
		return name;
	}
							  
	public String getFileName() 
	{
		if(isFile)
			return fileName;
		else 
			return "Either this is not a file, but a form text field, or it's empty.";
	}
	
	public int getFileSize() 
	{
		if(isFile && data != null)
			return data.length;
		else if(isFile)
			return 0;
		else 
			return 0;
	}

	public boolean isFile()
	{
		return isFile;
	}

	/**
	 * Returns a copy of the bytes of this part.
	 */
	public byte[] getBytes() 
	{
		// data is not checked for null here, so a part built without content throws. The same
		// applies to getDataAsString.
		return data.clone();
	}

	public String getDataAsString() 
	{
		// Uses the platform default charset.
		return new String(data, 0, data.length);
	}

	public void setSaveDir(String saveDir) 
	{
		this.saveDir = saveDir;
		File f = new File(saveDir);
		// The directories are created immediately, and the result of mkdirs is not checked.
		if(!f.exists()) f.mkdirs();
	}

	public String getSaveDir()
	{
		return saveDir;
	}
	
	public void setOverwrite(boolean overwrite)
	{
		this.overwrite = overwrite;
	}

	public boolean getOverwrite()
	{
		return overwrite;
	}
	
	public String getContentType()
	{
		if(isFile)
			return contentType;
		else
			return null;
	}

	/**
	 * Saves the file to the saveDir IF overwrite is set OR the file does not 
	 * already exist. Returns a boolean denoting success.
	 */
	public boolean saveFile()
	{
		// Pull the logger
		Logger.getLogger(com.pribedex.tap.system.dbmeta.util.MimeBodyPart.class);
		
		if(isFile)
		{
			if(fileName != null && data != null) 
			{
				if((saveDir == null) || (saveDir.equals("")))
					saveDir = tempDir;

				try
				{
					// Should make sure this won't break
					String dir = (saveDir.endsWith("/") || saveDir.endsWith(File.separator))
						? saveDir : saveDir + File.separator;
					File f = new File(dir + fileName);
					// This rejects names whose canonical path leaves the save directory, for
					// example names containing "../".
					if(!isInsideSaveDir(dir, f))
					{
						err="The file name " + fileName + " resolves outside the save directory.";
						return false;
					}
					// An existing file is silently kept when overwrite is false, and true is still
					// returned.
					if((f.exists() && overwrite) || (!f.exists()))
					{
						OutputStream os = new FileOutputStream(f);
						os.write(data);
						os.flush();
						os.close();
					}
				}
				catch(IOException e)
				{
					err=e.toString();
					return false;
				}
			}
			
			// A file part that has no name or no data also reports success, even though nothing is
			// written.
			return true;
		}
		else
		{
			err="This object is not a file and won't be saved.";
			return false;
		}
		
	}

	public String getErrString()
	{
		return err;
	}

	/**
	 * Returns true if the target file lies within the directory that
	 * the given save directory string denotes.
	 */
	private static boolean isInsideSaveDir(String dir, File target) throws IOException
	{
		File base = new File(dir).getCanonicalFile();
		// Without a trailing separator, the directory string acts as a file-name prefix, so its
		// parent becomes the containing directory.
		if(!(dir.endsWith("/") || dir.endsWith(File.separator)))
			base = base.getParentFile();
		// A root with no parent gives no restriction.
		if(base == null)
			return true;
		String basePath = base.getPath();
		// The trailing separator stops a sibling such as "/tmpx" from matching the prefix "/tmp".
		if(!basePath.endsWith(File.separator))
			basePath = basePath + File.separator;
		return target.getCanonicalPath().startsWith(basePath);
	}
}
