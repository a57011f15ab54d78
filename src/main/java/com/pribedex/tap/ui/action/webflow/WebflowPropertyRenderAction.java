/*
 * Serves as the base for servlet actions that render a property editor as one level of a nested
 * webflow. prepare runs the parent's preparation, then setWebflowData, then the subclass hook
 * preparePropertyRender, so the webflow stacks already reflect the request when rendering starts.
 * For add, edit or view, setWebflowData gets the viewer object from a subclass hook. On first
 * entry it creates the manager; on later entries it first snapshots the request parameters as the
 * parent component's values. It then pushes the new component and its webflowaction. On cancel,
 * the top action and component are popped and the parent's snapshot is exposed as the storedvalues
 * request attribute.
 */
package com.pribedex.tap.ui.action.webflow;

import com.pribedex.tap.component.VOInterface;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public abstract class WebflowPropertyRenderAction extends WebflowAttachAction {

    public WebflowPropertyRenderAction() {
    }
    /**
     * Called only when the command type is add.
     */
    public abstract VOInterface createViewerObject(HttpServletRequest httpservletrequest) throws ServletException;
    /**
     * Called for edit and view, with getViewerResourceId(request) as the lookup key.
     */
    public abstract VOInterface retrieveViewerObject(HttpServletRequest httpservletrequest, Object obj) throws ServletException;

	/**
	 * Runs last in prepare, after the stacks are updated.
	 */
	public abstract void preparePropertyRender(HttpServletRequest httpservletrequest)
		throws ServletException;

    /**
     * Stores the list in the session under bindlist plus name; for example, name roles gives
     * attribute bindlistroles. Nothing is stored if either argument is null.
     */
    public void bindComponentListData(HttpServletRequest request, Vector list, String name)
    {
        if(list != null && name != null)
            request.getSession().setAttribute((new StringBuffer("bindlist")).append(name).toString(), list);
    }

    /**
     * Acts only when a manager is enabled and a component is already on top, so the snapshot
     * belongs to that parent. It maps each parameter name to an ArrayList of its values.
     */
    private void storeParentComponentUIValues(HttpServletRequest request)
    {
        Logger logger = Logger.getLogger(com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction.class);
        logger.debug("storeParentComponentUIValues:  WebflowPropertyRenderAction");
        if(isWebflowManagerEnabled(request))
        {
            VOInterface component = getWebflowManager(request).viewNextWebflowComponent();
            Enumeration names = request.getParameterNames();
            if(names != null)
                if(component != null)
                {
                    TreeMap uiValues = new TreeMap();
                    while(names.hasMoreElements())
                    {
                        String name = (String)names.nextElement();
                        logger.debug((new StringBuffer("storeParentComponentUIValues: WebflowPropertyRenderAction - ")).append(name).append(" = ").append(request.getParameter(name)).toString());
                        // Parameters for which getRequestValues returns null are left out of the
                        // snapshot.
                        String values[] = getRequestValues(request, name);
                        if(values != null)
                        {
                            ArrayList list = new ArrayList();
                            for(int i = 0; i < values.length; i++)
                                list.add(values[i]);
                            uiValues.put(name, list);
                        }
                    }

                    getWebflowManager(request).addComponentUIValues(uiValues);
                }
        }
    }

    /**
     * Acts only for cancel; storedvalues may be null when no snapshot was stored, since
     * getComponentUIValues returns null on an empty stack.
     */
    private void removeCancelData(HttpServletRequest request)
    {
        if(getCommandType(request).equals("cancel"))
        {
            // drop the cancelled action and component, restore the parent's stored UI values
            getWebflowManager(request).getCurrentWebflowAction();
            getWebflowManager(request).getCurrentWebflowComponent();
            request.setAttribute("storedvalues", getWebflowManager(request).getComponentUIValues());
        }
    }

    private void setWebflowData(HttpServletRequest request)
        throws ServletException
    {
        // A non-null webflowenabled attribute skips all stacking; that path goes to
        // removeCancelData, which does nothing unless the command is cancel.
        if(request.getAttribute("webflowenabled") == null && !getCommandType(request).equals("cancel"))
        {
            VOInterface viewerObj = null;
            // If viewerObj stays null, from another command or a hook returning null,
            // addWebflowComponent below throws IllegalArgumentException.
            if(getCommandType(request).equals("add"))
                viewerObj = createViewerObject(request);
            else
            if(getCommandType(request).equals("edit") || getCommandType(request).equals("view"))
                viewerObj = retrieveViewerObject(request, getViewerResourceId(request));
            // Must run before the push below, because storeParentComponentUIValues reads the
            // current top component as the parent.
            if(!isWebflowManagerEnabled(request))
            {
                // The class name is both session key and webflowid, so a later manager created by
                // the same class replaces the earlier one in the session.
                String webflowKey = getClass().getName();
                WebflowManager webflowManager = new WebflowManager(webflowKey);
                request.setAttribute("webflowid", webflowKey);
                request.getSession().setAttribute(webflowKey, webflowManager);
            } else
            {
                storeParentComponentUIValues(request);
            }
            getWebflowManager(request).addWebflowComponent(viewerObj);
            // With actions [a] and webflowaction=a, the top matches, so the component just pushed
            // is popped again and the request counts as the same level. With webflowaction=b, b is
            // pushed, giving [a, b].
            String action = getRequestValue(request, "webflowaction");
            if(action != null)
            {
                String currentAction = getWebflowManager(request).viewNextWebflowAction();
                if(currentAction != null && currentAction.equals(action))
                {
                    getWebflowManager(request).getCurrentWebflowComponent();
                    // The parent values saved above belong to no new level, so drop them as well.
                    if(getWebflowManager(request).viewNextWebflowComponent() != null && request.getParameterNames() != null)
                        getWebflowManager(request).getComponentUIValues();
                } else
                {
                    getWebflowManager(request).addWebflowAction(action);
                }
            }
        } else
        {
            removeCancelData(request);
        }
    }

    protected void prepare(HttpServletRequest request, HttpServletResponse response)
        throws ServletException
    {
        super.prepare(request, response);
        setWebflowData(request);
        preparePropertyRender(request);
    }



}
