package com.pribedex.tap.component.system.dbmeta.servlet;

import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is the validation servlet to check whether dbmeta file name already exists or not.
 * <br>
 */
public class DbMetaFileNameValidator extends HttpServlet
{

    /**
     * Loaded once at servlet init; dbmetas added later are not seen until the servlet is reloaded.
     */
    protected Vector dbMetaMgrs = null;

    public void init(ServletConfig config) throws ServletException
    {
        super.init(config);

        try
        {
           // JNDI name of the remote bean that supplies the stored dbmeta managers.
           String jndiName = "com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean";
           DbMetaRemote dbMetaRemote = (DbMetaRemote) ServiceLocator.getInstance().getRemoteBean(jndiName);

           dbMetaMgrs =  dbMetaRemote.getAllDbMetas();
        }
        catch(Exception e)
        {
            // On failure the list stays null, so every isInDatabase check answers false.
            System.out.println("Init. Failed to get all DbMetas from DbMetaProvider. " + e);
        }
    }

    /**
     * Check if a dbmeta with the given name exists in the database.
     *
     * @param dbName the name to be checked
     *
     * @return true if a dbmeta with the name exists, false otherwise
     */
    private boolean isInDatabase(String dbName){
        if (dbMetaMgrs == null)
            return false;
        // The stored name is the file name without '.xml' (DbMetaProvider strips it).
        if (dbName != null && dbName.endsWith(".xml"))
            dbName = dbName.substring(0, dbName.lastIndexOf(".xml"));

        for(int i=0;i<dbMetaMgrs.size();i++)
        {
            IDbMetaMgr dbmetaMgr=(IDbMetaMgr)dbMetaMgrs.get(i);
            // Unlike DbMetaInit, this matches on the dbmeta name, case-sensitive.
            if(dbmetaMgr != null &&
                dbmetaMgr.getName().equals(dbName))
                return true;
        }

        return false;
    }

    public void doGet(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
            throws IOException, ServletException
    {
        // A missing "file" parameter leaves this null; the filter then matches no file.
        final String fileName = httpservletrequest.getParameter("file");

        String dbmetaPathName = DbMetaProperties.getInstance().getDbMetaPath();
        File dbMetaPath = new File(dbmetaPathName);

        // A missing metadata directory sends an empty response with no content type.
        if (!dbMetaPath.exists())
            return;

//      Made final FileName to filter the specified file only
        FilenameFilter filter = new FilenameFilter()
        {
            public boolean accept(File dir, String name)
            {
                // Exact, case-sensitive match, so the array holds at most one file.
                return name.equals(fileName);
            }
        };

        // listFiles returns null if the path is not a directory, which would make the length check
        // throw.
        File dbMetaFiles[]        = dbMetaPath.listFiles(filter);

        // The file exists on disk: the answer uses the existsDB element, true or false depending
        // on the database.
        if (dbMetaFiles.length !=0)
        {
                if(! isInDatabase(fileName))
                {
                        httpservletresponse.setContentType("text/xml");
                        httpservletresponse.setHeader("Cache-Control", "no-cache");
                        httpservletresponse.getWriter().write("<existsDB>false</existsDB>");
                }
                else
                {
                        httpservletresponse.setContentType("text/xml");
                        httpservletresponse.setHeader("Cache-Control", "no-cache");
                        httpservletresponse.getWriter().write("<existsDB>true</existsDB>");
                }
        }
        else
        {
            // No such file on disk: the exists element is written only when the name is already
            // stored; otherwise the body is empty.
            if(isInDatabase(fileName))
            {
                httpservletresponse.setContentType("text/xml");
                httpservletresponse.setHeader("Cache-Control", "no-cache");
                httpservletresponse.getWriter().write("<exists>true</exists>");
            }
        }

    }

}
