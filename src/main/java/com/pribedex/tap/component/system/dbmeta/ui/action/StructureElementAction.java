/*
 * Edits structure elements and prepares their detail view. processEditCommand changes one element
 * found by structelementid, applying each optional field only when a value was sent.
 * processEditAllCommand updates name and description for a numbered batch of elements. The detail
 * view and the batch edit both set command to detail_ui, with the batch edit passing structureid
 * along instead of an element id.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IStructureElement;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class StructureElementAction extends DbMetaActionUtil {

    Logger logger = Logger.getLogger(StructureAction.class);    

    public void processEditCommand(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException {
        String strStructElementId = getRequestValue(request,"structelementid");
        if(isNull(strStructElementId)) {
            throw new ServletException("Missing Structure Element.");    
        }
        
        String strName = getRequestValue(request,"name");
        String strUniqueName = getRequestValue(request,"uniquename");
        String strDescription = getRequestValue(request,"description");
        String strOrder = getRequestValue(request,"order");
        String strDisplayOrder = getRequestValue(request,"displayorder");
        String strIncomplete = getRequestValue(request,"incomplete");
        
        if(!isNull(dbMgr)) {
            // A NumberFormatException from the id, the order or the display order leads to the
            // same ServletException below.
            try {
                IStructureElement objStructElement = dbMgr.getStructureElement(new Integer(strStructElementId));
                try {
                	if(!isNull(strName)) {
                		objStructElement.setName(strName);
                	}
                } catch(DbMetaException dme) {
                    throw new ServletException(dme.getMessage());
                }

                if(!isNull(strUniqueName)) {
                	objStructElement.setUniqueName(strUniqueName);
                }
                
                if(!isNull(strDescription)) {
                	objStructElement.setDescription(strDescription);
                }
                
                if(!isNull(strOrder)) {
                	objStructElement.setOrder(Integer.parseInt(strOrder));
                }
                
                if(!isNull(strDisplayOrder)) {
                	objStructElement.setDisplayOrder(Integer.parseInt(strDisplayOrder));
                }
                
                // Unlike the other fields this one is always written: yes in any case sets true,
                // and any other value or an absent parameter sets false.
                objStructElement.setIncomplete("yes".equalsIgnoreCase(strIncomplete));
            } catch(NumberFormatException ne) {
            	throw new ServletException("Invalid Structure Element Id [Number Format Exception]");
            }
        }
        request.setAttribute("structelementid",strStructElementId);
    }

    public void displayDetailUI(HttpServletRequest request,IDbMetaMgr dbMgr)  throws ServletException {
        String strStructureElementId =  getRequestValue(request,"structelementid");
        // Only a null id is rejected here. The id attribute is set only when a manager is present,
        // while command is always set to detail_ui.
        if(strStructureElementId == null) {
            throw new ServletException("Missing structure element id");
        }
        if(!isNull(dbMgr)) {
            request.setAttribute("structelementid",strStructureElementId);        
        }
        request.setAttribute("command","detail_ui");
    }

    public void processEditAllCommand(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException {
        String strStructureElementSize = getRequestValue(request,"structelementsize");
        // An absent structelementsize leaves the count at zero, so the loop does nothing and only
        // the attributes below are set.
        int iStructElementSize = 0;
        if(strStructureElementSize != null) {
            iStructElementSize = Integer.parseInt(strStructureElementSize);            
        }
        // Example: structelementsize=2 processes structelementid0 and structelementid1, each with
        // its own structelementname and structelementdesc. A name or description that isNull
        // reports missing is left as it was.
        for(int i = 0; i < iStructElementSize; i++) {            
            String strStructureElementId = getRequestValue(request,"structelementid"+i);
            IStructureElement objStructureElement = dbMgr.getStructureElement(new Integer(strStructureElementId));

            String strStructElementName = getRequestValue(request,"structelementname"+i);
            try {
            	if(!isNull(strStructElementName)) {
            		objStructureElement.setName(strStructElementName);
            	}
            } catch(DbMetaException dme) {
                throw new ServletException(dme.getMessage());
            }            
            String strStructElementDesc = getRequestValue(request,"structelementdesc"+i);
            if(!isNull(strStructElementDesc)) {
            	objStructureElement.setDescription(strStructElementDesc);
            }
        }
        request.setAttribute("structureid",getRequestValue(request,"structureid"));        
        request.setAttribute("command","detail_ui"); 
    }
}
