package com.pribedex.tap.system.dbmeta.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.DiskFileUpload;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;

/**
 * Reads the parts of a multipart/form-data request (a form with file fields) into MimeBodyPart
 * objects, keyed by the name of their form field. The parsing is done by commons-fileupload.
 */
public class FileUpload
{
	private HttpServletRequest request;

	/**
	 * Form field name -> MimeBodyPart; filled by upload().
	 */
	private HashMap mimeParts = new HashMap();

	/**
	 * Simple error message handler.
	 */
	private String err = "";

	public FileUpload(HttpServletRequest request)
	{
		this.request = request;
	}

	/**
	 * Parses the request. Returns false, with the reason in getErrString(), if the request is not
	 * multipart or cannot be read.
	 */
	public boolean upload()
	{
		if(!DiskFileUpload.isMultipartContent(request))
		{
			err = "The request is not a multipart/form-data request.";
			return false;
		}

		try
		{
			List items = new DiskFileUpload().parseRequest(request);
			for(Iterator it = items.iterator(); it.hasNext(); )
			{
				FileItem item = (FileItem)it.next();
				MimeBodyPart part;
				if(item.isFormField())
				{
					part = new MimeBodyPart(item.getFieldName(), item.get(), null, null);
				}
				else
				{
					part = new MimeBodyPart(item.getFieldName(), item.get(), baseName(item.getName()), item.getContentType());
				}
				// Large parts are kept in a temporary file until read.
				item.delete();
				mimeParts.put(item.getFieldName(), part);
			}
		}
		catch(FileUploadException e)
		{
			err = e.toString();
			return false;
		}
		return true;
	}

	public String getErrString()
	{
		return err;
	}

	public HashMap getMimeParts()
	{
		return mimeParts;
	}

	/**
	 * Some browsers send the whole client path of the file; only its last part is the file name.
	 */
	private static String baseName(String fileName)
	{
		if(fileName == null)
			return null;
		int last = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		return fileName.substring(last + 1);
	}
}
