/*
 * Renders a form select control for one bound property, either as a single-choice list or as a
 * multi-choice pair of lists, by putting request attributes in place and including JSP fragments
 * that read them. doStartTag resolves the viewer object, then picks the single or multiple path
 * from type, and finally resets the tag's fields. The current value comes from, in order, error
 * values, stored UI values, or the viewer object's property. The choices come from getBindList.
 * Both paths can append webflow fragments that need component types looked up through a remote
 * DAO.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.tapObject.TapObjectDTO;
import com.pribedex.tap.component.system.tapObject.ejb.TapObjectDAORemote;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;

import org.apache.log4j.Logger;

/**
 * The HTML SelectGroupControl creates a SelectGroupControl
 **/
public class SelectGroupControlTag extends DataBoundHTMLControls implements HTMLTagConstants {

    /**
     * Only "single" and "multiple" produce output; any other value renders nothing, though the
     * fields are still reset.
     */
    private String type = "single";
    private boolean disableOnEdit = false;
    private boolean enableWebflow = false;
    private String parentComponentType = null;
    private String componentType = null;

    /**
     * Builds the whole control in one call and returns EVAL_BODY_INCLUDE so the tag body still
     * renders; servlet and IO failures from the includes are wrapped in JspException.
     */
    public int doStartTag() throws JspException {

        try {
            setViewerObject();

            if (type.equals("single")) {
                createSingleSelectControl();
            } else if (type.equals("multiple")) {
                createMultiSelectControl();
            }

            // Runs after rendering so that a reused tag instance starts the next use with default
            // attribute values rather than this use's values.
            release();
            return EVAL_BODY_INCLUDE;

        } catch (ServletException se) {
            throw new JspException(se);
        } catch (IOException ioe) {
            throw new JspException(ioe);
        }
    }

    /**
     * Set control type
     **/
    public void setType(String type) {
        this.type = type;
    }

    public void setDisableOnEdit(boolean disableOnEdit) {
        this.disableOnEdit = disableOnEdit;
    }

    public void setEnableWebflow(boolean enableWebflow) {
        this.enableWebflow = enableWebflow;
    }

    public void setParentComponentType(String parentComponentType) {
        this.parentComponentType = parentComponentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }


    /**
     * Adds the webflow fragment only when enableWebflow is set and the page is not in view mode.
     * The request attributes are always written before the include, as empty strings when lookups
     * were skipped or failed.
     */
    private void createWebflowControls(String selectionName) throws JspException, ServletException, IOException {

        Logger logger = Logger.getLogger(SelectGroupControlTag.class);

        TapObjectDTO child = null;
        TapObjectDTO parent = null;

        if (enableWebflow && !UIManager.isCommandType(pageContext, "view")) {

            //Must have valid componentType and parent componentType
            //specified in the tag, store the DTO if found
            if (componentType != null && componentType.trim().length() > 0
                    && parentComponentType != null && parentComponentType.trim().length() > 0
                    && !componentType.equals(parentComponentType)) {

                try {
                    TapObjectDAORemote objectRemote = (TapObjectDAORemote)
                            ServiceLocator.getInstance().getRemoteBean(TapObjectDAORemote.class.getName());
                    // An unknown type is a hard tag error, not a silent empty value.
                    child = (TapObjectDTO) objectRemote.getByObjectType(componentType);
                    if (child == null) {
                        throw new JspException("Invalid Component Type Specified: " + componentType);
                    }

                    parent = (TapObjectDTO) objectRemote.getByObjectType(parentComponentType);
                    if (parent == null) {
                        throw new JspException("Invalid Component Type Specified: " + parentComponentType);
                    }
                } catch (DataAccessException de) {
                    // A data access failure is only logged, so the fragment is still included with
                    // whichever render strings were resolved before it, or with empty ones.
                    logger.info("DataAccessException, message = " + de.getMessage());
                }
            }
            String childPropRender = "";
            if (child != null) {
                childPropRender = child.getPropertyRender();
            }
            String parentPropRender = "";
            if (parent != null) {
                parentPropRender = parent.getPropertyRender();
            }
            pageContext.getRequest().setAttribute("ChildPropertyAction", childPropRender);
            pageContext.getRequest().setAttribute("ParentPropertyAction", parentPropRender);
            pageContext.getRequest().setAttribute("SelectionName", selectionName);

            pageContext.include("/tap/jsp/global/htmlcontrols/SelectGroupControlWebflowCommand.jsp");
        }
    }

    /**
     * Create single select control
     */
    private void createSingleSelectControl() throws JspException, ServletException, IOException {

        // Clears styleClass because the field survives between uses; only a failed validation sets
        // it below.
        styleClass = "";

        // Value source priority: values redisplayed after errors, then values stored in the UI
        // session state, then the bound object's property. Each source maps null to "".
        if (hasErrors()) {
            value = getErrorValue(name);
            value = (value == null) ? "" : value;

            if (!isValid(name)) {
                styleClass = "invalid";
                setErrorMessage(name);
            }
        } else if (UIManager.hasStoredUIValues(pageContext)) {
            value = UIManager.getStoredValue(pageContext, name);
            value = (value == null) ? "" : value;
        } else {
            Object viewerObj = getComponent();

            if (viewerObj != null) {
                // The property holds an object, so its id string becomes the value that the JSP
                // compares against the option ids.
                Object viewObjValue = getProperty(viewerObj, name);
                String objectId = UIManager.getObjectId(viewObjValue);

                value = (objectId == null) ? "" : objectId;
            } else {
                value = "";
            }
        }
        // The control is disabled either in view mode, or in edit mode when disableOnEdit is set.
        String disable = ((disableOnEdit && UIManager.isCommandType(pageContext, "edit") ||
                UIManager.isCommandType(pageContext, "view"))) ? "disabled" : "";

        pageContext.getRequest().setAttribute("Name", name);
        pageContext.getRequest().setAttribute("StyleClass", styleClass);
        pageContext.getRequest().setAttribute("Disable", disable);
        // Style is true only when no error class was applied.
        if (styleClass.equalsIgnoreCase("")) {
            pageContext.getRequest().setAttribute("Style", new Boolean(true));
        } else {
            pageContext.getRequest().setAttribute("Style", new Boolean(false));
        }

        Vector options = (java.util.Vector) getBindList(name);

        pageContext.getRequest().setAttribute("DisableOnEdit", new Boolean(disableOnEdit));
        pageContext.getRequest().setAttribute("IsCommandTypeEdit", new Boolean(UIManager.isCommandType(pageContext, "edit")));

        // An empty or missing bind list shows the options-not-set fragment instead of the list,
        // and the webflow fragment is still added.
        if (options != null && options.size() > 0) {
            pageContext.getRequest().setAttribute("Options", options);
            pageContext.getRequest().setAttribute("OptionsSize", new Integer(options.size()));
            pageContext.getRequest().setAttribute("Value", value);

            for (int i = 0; i < options.size(); i++) {
                VOInterface obj = (VOInterface) options.get(i);
                String selected = (UIManager.getObjectId(obj).equals(value)) ? "selected" : "";

            }
            // A failure of this include is printed and not rethrown, so the webflow fragment below
            // is still attempted.
            try {
                pageContext.include("/tap/jsp/global/htmlcontrols/SelectGroupControlSingle.jsp");
            } catch (ServletException se) {
                se.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }

            createWebflowControls(name);


        } else {
            pageContext.include("/tap/jsp/global/htmlcontrols/SelectGroupControlOptionsNotSet.jsp");
            createWebflowControls(name);
        }
    }

    /**
     * Create multiple select control
     */
    private void createMultiSelectControl() throws JspException, ServletException, IOException {

        // The multiple path uses its own class names, "multiple" and "multiple-invalid", instead
        // of "" and "invalid".
        styleClass = "multiple";
        List values = null;


        // Error values are raw id strings, which the later loop depends on when it casts them to
        // String.
        if (hasErrors()) {
            values = getErrorValues(name);
            values = (values == null) ? new Vector() : values;

            if (!isValid(name)) {
                styleClass = "multiple-invalid";
                setErrorMessage(name);
            }
        } else if (UIManager.hasStoredUIValues(pageContext)) {
            values = UIManager.getStoredValues(pageContext, name);
            values = (values == null) ? new Vector() : values;
        } else {
            Object viewerObj = getComponent();

            if (viewerObj != null) {

                // Set and other Collection properties are both copied element by element into a
                // new Vector. A property of any other type, or null, leaves the selection empty.
                if (getProperty(viewerObj, name) instanceof Set) {
                    Set setValues = (Set) getProperty(viewerObj, name);

                    values = new Vector();
                    Iterator iter = setValues.iterator();
                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        values.add(obj);
                    }
                } else if (getProperty(viewerObj, name) instanceof Collection) {
                    Collection setValues = (Collection) getProperty(viewerObj, name);

                    values = new Vector();
                    Iterator iter = setValues.iterator();
                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        values.add(obj);
                    }
                } else {
                    values = new Vector();
                }

            } else {

                values = new Vector();
            }
        }

        Vector options = (java.util.Vector) getBindList(name);

        // A missing bind list is treated as empty, so the size checks and loops below need no null
        // checks.
        options = (options == null) ? new Vector() : options;

        String disableControl = "";
        String disableButton = "";

        // Both the list and its buttons are disabled under the same rule as the single select.
        if ((disableOnEdit && UIManager.isCommandType(pageContext, "edit")) ||
                UIManager.isCommandType(pageContext, "view")) {
            disableControl = "disabled";
            disableButton = "disabled";
        }

        Collection idsLabels = new ArrayList();
        String[] ids = null;
        String id;
        String label;

        // idsLabels collects the options that are not yet selected. For example, with options 1, 2
        // and 3 and a selected value whose id is 2, it gets [1, label1] and [3, label3].
        if (options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                VOInterface obj = (VOInterface) options.get(i);

                id = obj.getId().toString();
                label = obj.getLabel();

                if (values != null && validCompareValue(id, values)) {
                    ids = new String[2];
                    ids[0] = id;
                    ids[1] = label;

                    idsLabels.add(ids);
                }
            }
        } else {

            // With no options, the buttons are disabled but the list itself may stay enabled.
            disableButton = "disabled";
        }

        Collection secondIdLabels = new ArrayList();

        if (values.size() > 0) {
            for (int i = 0; i < values.size(); ++i) {
                id = null;
                label = null;

                // secondIdLabels holds the selected entries. With errors each value is an id
                // string whose label is looked up in the options. Otherwise a value may be a
                // VOInterface carrying its own label, or an id string.
                if (hasErrors()) {
                    id = (String) values.get(i);
                    label = getLabel(options, id);

                    ids = new String[2];
                    ids[0] = id.trim();
                    ids[1] = label.trim();

                    secondIdLabels.add(ids);
                } else {
                    Object valObj = values.get(i);

                    if (valObj instanceof VOInterface) {
                        VOInterface obj = (VOInterface) values.get(i);
                        id = obj.getId().toString();
                        label = obj.getLabel();

                        ids = new String[2];
                        ids[0] = id.trim();
                        ids[1] = label.trim();
                        secondIdLabels.add(ids);

                    } else {
                        id = (String) values.get(i);
                        // getLabel returns "" when the id is not among the options, so the trim
                        // below gets an empty label rather than null.
                        label = getLabel(options, id);

                        ids = new String[2];
                        ids[0] = id.trim();
                        ids[1] = label.trim();

                        secondIdLabels.add(ids);
                    }
                }
            }
        }

        pageContext.getRequest().setAttribute("DisableControl", disableControl);
        pageContext.getRequest().setAttribute("DisableButton", disableButton);
        pageContext.getRequest().setAttribute("Name", name);
        pageContext.getRequest().setAttribute("IsCommandTypeEdit", new Boolean(UIManager.isCommandType(pageContext, "edit")));
        pageContext.getRequest().setAttribute("IsCommandTypeView", new Boolean(UIManager.isCommandType(pageContext, "view")));
        pageContext.getRequest().setAttribute("DisableOnEdit", new Boolean(disableOnEdit));
        pageContext.getRequest().setAttribute("OptionsSize", new Integer(options.size()));
        pageContext.getRequest().setAttribute("ValuesSize", new Integer(values.size()));
        // The tag's own id and label fields are exposed here, not the loop variables of the same
        // names.
        pageContext.getRequest().setAttribute("Id", this.id);
        pageContext.getRequest().setAttribute("IdsLabels", idsLabels);
        pageContext.getRequest().setAttribute("Label", this.label);
        pageContext.getRequest().setAttribute("SecondIdLabels", secondIdLabels);


        // The webflow fragment must fall between the opening and closing multi fragments so that
        // it renders inside the control's markup.
        pageContext.include("/tap/jsp/global/htmlcontrols/SelectGroupControlMulti.jsp");

        createWebflowControls(name);

        pageContext.include("/tap/jsp/global/htmlcontrols/SelectGroupControlMultiEnd.jsp");
    }

    /**
     * Returns true if compareId is not among the applied values.
     */
    private boolean validCompareValue(String compareId, List appliedValues) {
        // Uses UIManager.getObjectId on each applied value, so both id strings and value objects
        // can be compared with the option id.
        for (int i = 0; i < appliedValues.size(); i++) {
            String id = UIManager.getObjectId(appliedValues.get(i));

            if ((id != null) && id.equals(compareId)) {
                return false;
            }
        }

        return true;
    }

    private String getLabel(List compareValues, String valueId) {
        VOInterface voInterface;
        String id;

        // Linear scan over the options by the id's string form. Null entries are skipped, and ""
        // is returned for a null list or when no id matches.
        if (compareValues == null) {
            return "";
        }

        for (int i = 0; i < compareValues.size(); i++) {
            voInterface = (VOInterface) compareValues.get(i);

            if (voInterface != null) {
                id = voInterface.getId().toString();

                if (id.equals(valueId)) {
                    return voInterface.getLabel();
                }
            }
        }

        return "";
    }

    /**
     * Restores every field that this class owns to the same default as its declaration, after the
     * parent class resets its own fields.
     */
    public void release() {
        super.release();
        type = "single";
        disableOnEdit = false;
        enableWebflow = false;
        parentComponentType = null;
        componentType = null;
    }
}
