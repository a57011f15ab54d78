package com.pribedex.tap.component.system.dbmeta.service;

import com.pribedex.tap.system.service.ServiceInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Singleton; status is 1 when running, -1 after a failed start and 0 after stop.
 */
public class DbMetaService implements ServiceInterface
{
    /** the current status of the service */
    private int status = Service.RUNNING;
    /**
     * Holds Thread objects that execute and stop interrupt; nothing in this class adds to it.
     */
    private List dbMetas = new ArrayList();
    
    private static DbMetaService instance = new DbMetaService();

    /** The logger for this class */
    public static Logger logger = Logger.getLogger(DbMetaInit.class);

    private DbMetaService()
    {
    }

    /**
     * Get the singleton instance of this service.
     */
    public static DbMetaService getInstance()
    {
        return instance;
    }
    
  
    /**
     * Starts the DbMeta service.
     */
    public void startDbmeta() throws Exception
    {
        logger = Logger.getLogger(DbMetaInit.class);

        // Status starts at RUNNING, so the first start runs this block; after stop sets STOPPED it is skipped.
        if (status == Service.RUNNING)
        {
            System.out.println("DbMetaService: Starting DbMeta service");
            logger.debug("DbMetaService: starting service");


            logger.debug("DbMetaService: DbMeta service started");
        }
    }

    /**{@inheritDoc}**/
    public void start()
    {
        logger.info("****DbMeta Service started****");
        try
        {
            startDbmeta();
            // Resets status to RUNNING on success even after a stop, so start can revive a stopped
            // service.
            status = Service.RUNNING;
        }
        catch(Exception e)
        {
            logger.error("DbMetaService: Starting DbMeta failed!" + e);
            status = Service.ABORTED;
        }
    }

    /**{@inheritDoc}**/
    public String execute(String cmd)
    {
        String ret;

        // The command is compared ignoring case and only "kill" is accepted; unlike stop, kill
        // neither clears the list nor changes status.
        if(cmd != null && cmd.equalsIgnoreCase("kill"))
        {
            for(Iterator it = dbMetas.iterator(); it.hasNext(); )
            {
                Thread t = (Thread) it.next();
                t.interrupt();
            }
            ret = this + "All DbMeta services deactivated";
        }
        else
            ret = this + "Invalid command. Only valid command is: 'kill'";

        return ret;
    }

    /**{@inheritDoc}**/
    public void stop()
    {
        logger.info("****DbMeta Service stopped****");
        for(Iterator it = dbMetas.iterator(); it.hasNext(); )
        {
            Thread t = (Thread) it.next();
            t.interrupt();
        }

        dbMetas.clear();
        status = Service.STOPPED;
    }

    /**{@inheritDoc}**/
    public int status()
    {
        return status;
    }
}
