package com.pribedex.tap.component.system.application;

import com.pribedex.tap.component.ClobVOInterface;

/**
 * Application value object whose clob holds free text alongside display name and version string.
 */
public class ApplicationVO 
    implements ClobVOInterface {
        
    private Object id = null;
    private String label = null;
    
    private String displayName = null;
    private String versionNum = null;
    
    /**
     * Null until set; no default content is given.
     */
    private String clob = null;
    
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String name) {
        displayName = name;
    }

    /**
     * @return String
     */
    public String getVersionNum() {
        return versionNum;
    }

    /**
     * Sets the versionNum.
     * @param version The versionNum to set
     */
    public void setVersionNum(String version) {
        versionNum = version;
    }
    
    public String getClob() {
        return this.clob;
    }

    public void setClob(String clob) {
        this.clob = clob;
    }
    
    public void setId(Object id) {
        this.id = id;
    }

    /**
     * Returns the id.
     * @return Object
     */
    public Object getId() {
        return id;
    }

    /**
     * Sets the label for this object.
     *
     * @param label The label to set.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the label.
     * @return String
     */
    public String getLabel() {
        return label;
    }
}
