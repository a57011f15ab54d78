/*
 * Handles schema edits and the schema detail view for the db-meta UI, working on request
 * parameters and an IDbMetaMgr. processEditCommand renames the schema found by schemaid and then
 * sets command to detail_ui. displayDetailUI fills the dbtables attribute that the detail view
 * shows. Both methods hand schemaid back as a request attribute.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class SchemaPropertyAction extends DbMetaActionUtil {
    Logger logger = Logger.getLogger(SchemaPropertyAction.class);

    public void processEditCommand(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {

        String strSchemaId = getRequestValue(request,"schemaid");
        String strSchemaName = getRequestValue(request,"schemaname");
        
        if(isNull(strSchemaId)) {
            throw new ServletException("Missing Schema Id.");
        }
        if(isNull(strSchemaName)) {
            throw new ServletException("Unable to retreive the Schema Name");            
        }

        // A DbMetaException from the lookup or the rename is rethrown as a ServletException
        // carrying the same message.
        try {
            ISchema onjSchema = dbMgr.getSchema(new Integer(strSchemaId));        
            onjSchema.setSchemaName(strSchemaName);
        } catch(DbMetaException dme) {
            throw new ServletException(dme.getMessage());            
        }
        request.setAttribute("schemaid",strSchemaId);
        request.setAttribute("command","detail_ui");
    }

    public void displayDetailUI(HttpServletRequest request,IDbMetaMgr dbMgr)  throws ServletException {
        getDbMetaTables(request, dbMgr);
    }
    
    
    /**
     * With no schemaid, dbtables is an empty list and schemaid is set to whatever was read.
     * Otherwise the schema's own tables are used, and when isNull reports that list missing it
     * falls back to every table in the whole db meta.
     */
    private void getDbMetaTables(HttpServletRequest request, IDbMetaMgr dbMgr) {
        List lstTables = new ArrayList();
        String strSchemaId = getRequestValue(request,"schemaid");
        logger.info("SchemaId REQUEST Object::"+strSchemaId);        
        if(!isNull(strSchemaId)) {
            ISchema objSchema = dbMgr.getSchema(new Integer(strSchemaId));
            logger.info("Schema Object::"+objSchema);
            lstTables = objSchema.getDbTables();
            if(isNull(lstTables)) {
                logger.info("Getting table list values from Complete DBMETA Object");
                lstTables = dbMgr.getDbMeta().getAllTables();
            }
        }  
        request.setAttribute("schemaid",strSchemaId);
        request.setAttribute("dbtables",lstTables);        
    }    
}
