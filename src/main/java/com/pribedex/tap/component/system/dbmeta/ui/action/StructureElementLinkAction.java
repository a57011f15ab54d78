/*
 * Edits structure element links and sets up their detail view. A single edit updates one link's
 * description, order, completor flag and its left and right elements, all looked up by id through
 * the same IDbMetaMgr. A batch edit updates descriptions only. Results go back as request
 * attributes, with the batch edit setting command to detail_ui.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IStructureElementLink;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class StructureElementLinkAction extends DbMetaActionUtil {

    Logger logger = Logger.getLogger(StructureAction.class);

    public void processEditCommand(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException {
        // The id is read from the parameter structureelementlinkid but returned below under the
        // attribute structelementlinkid, the name that displayDetailUI reads.
        String strStructureElementLinkId = getRequestValue(request,"structureelementlinkid");
        if(isNull(strStructureElementLinkId)) {
            throw new ServletException("Missing Structure Element Link.");    
        }
        String strDescription = getRequestValue(request,"description");
        String strOrder = getRequestValue(request,"order");
        String strCompletor = getRequestValue(request,"completor");
        String strLeftStructElementId = getRequestValue(request,"leftelementid");
        String strRightStructElementId = getRequestValue(request,"rightelementid");

        if(!isNull(dbMgr)) {
            // A non-numeric id, order or element id ends in the NumberFormat ServletException. A
            // DbMetaException from any step is rethrown with its message prefixed.
            try {
                IStructureElementLink objStructElementLink = dbMgr.getStructureElementLink(new Integer(strStructureElementLinkId));
                if(!isNull(strDescription)) {
                	objStructElementLink.setDescription(strDescription);
                }
                if(!isNull(strOrder)) {
                	objStructElementLink.setOrder(Integer.parseInt(strOrder));
                }                
                // Always written: yes in any case makes the link a completor, and anything else or
                // no value clears the flag.
                objStructElementLink.setCompletor("yes".equalsIgnoreCase(strCompletor));
                // Each side is replaced only when its id is sent, by the element the manager
                // returns for that id.
                if(!isNull(strLeftStructElementId)) {
                    objStructElementLink.setLeftStructureElement(dbMgr.getStructureElement(new Integer(strLeftStructElementId)));
                }
                if(!isNull(strRightStructElementId)) {
                    objStructElementLink.setRightStructureElement(dbMgr.getStructureElement(new Integer(strRightStructElementId)));
                }
                
            } catch(NumberFormatException ne) {
                throw new ServletException("Invalid Structure Element Link Id [NumberFormat Invalid]");  
            } catch(DbMetaException de) {
                throw new ServletException("Exception in Structure Element Link Id ::" + de.getMessage());                    
            }
        }
        request.setAttribute("structelementlinkid",strStructureElementLinkId);        
    }

    public void displayDetailUI(HttpServletRequest request,IDbMetaMgr dbMgr)  throws ServletException {
        // The id is copied with no check, so the attribute may be null.
        request.setAttribute("structelementlinkid",getRequestValue(request,"structelementlinkid"));        
    }

    public void processEditAllCommand(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException {
        String strStructureElementLinkSize = getRequestValue(request,"structelementlinksize");
        int iStructElementLinkSize = 0;
        if(strStructureElementLinkSize != null) {
            iStructElementLinkSize = Integer.parseInt(strStructureElementLinkSize);            
        }
        
        // With structelementlinksize absent the count stays zero. Otherwise rows 0 to size-1 read
        // structelementlinkid and structelementlinkdesc with the row number appended, and a
        // missing description keeps the current one.
        for(int i = 0; i < iStructElementLinkSize; i++) {            
            String strStructureElementLinkId = getRequestValue(request,"structelementlinkid"+i);
            IStructureElementLink objStructureElementLink = dbMgr.getStructureElementLink(new Integer(strStructureElementLinkId));
            String strStructElementLinkDesc = getRequestValue(request,"structelementlinkdesc"+i);
            
            if(!isNull(strStructElementLinkDesc)) {
            	objStructureElementLink.setDescription(strStructElementLinkDesc);
            }
        }
        request.setAttribute("structureid",getRequestValue(request,"structureid"));        
        request.setAttribute("command","detail_ui");        
    }
}
