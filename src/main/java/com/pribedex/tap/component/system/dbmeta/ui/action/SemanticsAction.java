/*
 * Backs the semantics screens: a summary list, a detail view keyed by semanticid, a single edit
 * and a batch edit of descriptions. Each method reads request parameters, looks semantics up
 * through IDbMetaMgr and either changes them in place or puts values back as request attributes.
 * The summary list leaves out semantics owned by TAP.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ISemantic;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class SemanticsAction extends DbMetaActionUtil {
    
    Logger logger = Logger.getLogger(SemanticsAction.class);

    public void displaySummaryUI(HttpServletRequest request,IDbMetaMgr dbMgr) {
        List lstSemantic = new ArrayList();
        if(!isNull(dbMgr)) {
            lstSemantic = dbMgr.getDbMeta().getSemantics();            
            logger.info("Semantic List Size:: "+lstSemantic.size());
            // The filter runs once for this log line and again for the attribute below, so the
            // logged list and the stored list are built separately.
            logger.info("Semantic List:: "+getFilterSemanticList(lstSemantic,"TAP"));
        }
        request.setAttribute("semanticList",getFilterSemanticList(lstSemantic,"TAP"));
    }    

    /**
     * To get semantic list based on the owner application passed. Only the
     * semantics whose owner application differs (ignoring case) from ownerApp
     * are returned; entries that are not semantics are logged and skipped.
     *
     * @param semanticList list with all semantics
     * @param ownerApp owner application name to exclude
     * @return Filtered semantic list
     */
    private List getFilterSemanticList(List semanticList, String ownerApp) {
        int _semanticSize = semanticList.size();
        List objSemanticList = new ArrayList(_semanticSize);
        // Example: owners TAP, tap and OTHER keep only OTHER. A semantic whose getOwnerApp is null
        // is kept, since equalsIgnoreCase(null) returns false.
        for(int idxSemantics = 0; idxSemantics < _semanticSize; idxSemantics++) {
            Object _objSemantic = semanticList.get(idxSemantics);
            if(_objSemantic instanceof ISemantic) {
                ISemantic objSemantic = (ISemantic)_objSemantic;
                if(!ownerApp.equalsIgnoreCase(objSemantic.getOwnerApp())) {
                    objSemanticList.add(objSemantic);
                }
            } else {
                logger.error(_objSemantic + " :: is not a ISemantic Object. Please CHECK the API");
            }
        }        
        return objSemanticList;
    }
    
    public void displayDetailUI(HttpServletRequest request,IDbMetaMgr dbMgr)  throws ServletException {
        String strSemanticId = getRequestValue(request,"semanticid");
        if(isNull(strSemanticId)) {
        	throw new ServletException("Missing semantic id");
        }
        request.setAttribute("semanticid",strSemanticId);        
    }

    public void  processEditCommand(HttpServletRequest request,IDbMetaMgr dbMgr)  throws ServletException {
        
        String strDescription = getRequestValue(request,"description");
        String strOrder = getRequestValue(request,"order");
        String strDispOrder = getRequestValue(request,"dispOrder");
        String strOwner = getRequestValue(request,"owner");
        String strSemanticId = getRequestValue(request,"semanticid");
        request.setAttribute("semanticid",strSemanticId);

        // The id, order and dispOrder are all parsed inside this try, so a non-numeric value in
        // any of them ends as the Invalid Number Format ServletException. The description is
        // always written with whatever value was read.
        try {
            ISemantic objSemantic = dbMgr.getSemantic(new Integer(strSemanticId));
            objSemantic.setDescription(strDescription);
            // order and dispOrder are skipped only when null, so an empty string still reaches
            // parseInt and ends in the Invalid Number Format exception.
            if(strOrder != null) {
                objSemantic.setOrder(Integer.parseInt(strOrder));
            }
            if(strDispOrder != null) {
                objSemantic.setDisplayOrder(Integer.parseInt(strDispOrder));                
            }                
            // When isNull reports no owner, the current owner app is kept.
            if(!isNull(strOwner)) {
                objSemantic.setOwnerApp(strOwner);
            }
        } catch(NumberFormatException e) {
            throw new ServletException("Invalid Number Format.");
        }
    }

    /**
     * Rows are indexed from zero: with semanticsize=2 it reads semanticid0 with description0, then
     * semanticid1 with description1. A semantic that isNull reports missing is skipped. Afterwards
     * command is set to summary_ui.
     */
    public void processEditAllCommand(HttpServletRequest request,IDbMetaMgr dbMgr)  throws ServletException {
        
       String strSemanticSize = getRequestValue(request, "semanticsize");
       if(!isNull(strSemanticSize)) {
           for(int i=0; i < Integer.parseInt(strSemanticSize); i++) {
               String strSemanticId = getRequestValue(request,"semanticid"+i);                               
               ISemantic objSemantic = dbMgr.getSemantic(new Integer(strSemanticId));
               
               if(!isNull(objSemantic)) {
                   objSemantic.setDescription(getRequestValue(request,"description"+i));
               }    
           }
       }       
       request.setAttribute("command","summary_ui");
    }
}
