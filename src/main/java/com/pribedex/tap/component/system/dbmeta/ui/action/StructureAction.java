/*
 * Backs the structure screens: a summary of all structures, a detail view listing one structure's
 * elements and links, and single and batch edits of name and description. Edits change the
 * IStructure objects returned by IDbMetaMgr in place. The structure id or the next command is
 * reported through request attributes.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IStructure;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class StructureAction extends DbMetaActionUtil {

    Logger logger = Logger.getLogger(StructureAction.class);

    public void processEditCommand(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException {

        String strStructureName = getRequestValue(request,"structurename");  
        String strDescription = getRequestValue(request,"description");
        String strStructureId = getRequestValue(request,"structureid");
        
        // The id attribute is set before the lookup, so it is present even when the rename below
        // fails.
        request.setAttribute("structureid",strStructureId);        
        IStructure objStructure = dbMgr.getStructure(new Integer(strStructureId));
        // setName is the step that can throw DbMetaException. Because the description is written
        // afterwards, a failed rename also leaves the description unchanged.
        try {
            objStructure.setName(strStructureName);
        } catch(DbMetaException dme) {
            throw new ServletException(dme.getMessage());
        }
        objStructure.setDescription(strDescription);    
    }

    public void displaySummaryUI(HttpServletRequest request,IDbMetaMgr dbMgr) {
        List lstStructureList = new ArrayList();
        // If no manager is passed, the summary gets an empty list.
        if(!isNull(dbMgr)) {
            lstStructureList = dbMgr.getDbMeta().getStructures();                        
        }
        request.setAttribute("structureList",lstStructureList);
    }

    public void displayDetailUI(HttpServletRequest request,IDbMetaMgr dbMgr)  throws ServletException {
        String strStructureId = getRequestValue(request,"structureid");
        if(isNull(strStructureId)) {
            throw new ServletException("Missing Structure ID");
        }
        List lstStructElement = new ArrayList();
        List lstStructElementLink = new ArrayList();

        // Without a manager both lists stay empty, but the id check above still applies.
        if(!isNull(dbMgr)) {
            IStructure objStructure = dbMgr.getStructure(new Integer(strStructureId));
            lstStructElement = objStructure.getElements();
            lstStructElementLink = objStructure.getLinks();                
        }
        request.setAttribute("structureid",strStructureId);
        request.setAttribute("structelementlist",lstStructElement);
        request.setAttribute("structelementlink",lstStructElementLink);        
    }

    public void processEditAllCommand(HttpServletRequest request,IDbMetaMgr dbMgr)  throws ServletException {
        String strStructureSize = getRequestValue(request,"structuresize");                
        if(!isNull(strStructureSize)) {
            int iStructureSize = Integer.parseInt(strStructureSize);
            // Rows run from 0 to structuresize-1, each reading structureid, structurename and
            // description with the row number appended, e.g. structurename0. A DbMetaException on
            // row 2 stops the loop after rows 0 and 1 were already changed.
            for(int i = 0; i < iStructureSize; i++) {
                String strStructureId = getRequestValue(request,"structureid"+i);                
                IStructure objStructure = dbMgr.getStructure(new Integer(strStructureId));
                try {
                    objStructure.setName(getRequestValue(request,"structurename"+i));
                } catch(DbMetaException dme) {
                    throw new ServletException(dme.getMessage());
                }
                objStructure.setDescription(getRequestValue(request,"description"+i));
            }
        }
        request.setAttribute("command","summary_ui");
    }
}
