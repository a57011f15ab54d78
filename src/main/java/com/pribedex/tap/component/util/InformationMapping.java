/*
 * Holds an identifier, a serializable payload and three descriptive strings as a plain bean with
 * no checks on any value. The mapped-info accessors read and write the same field as the blob
 * accessors, so either pair replaces what the other set.
 */
package com.pribedex.tap.component.util;

import com.pribedex.tap.component.BlobInterface;
import com.pribedex.tap.component.TAPIdentifierInterface;

import java.io.Serializable;

public class InformationMapping implements TAPIdentifierInterface, BlobInterface, Serializable
{
    /**
     * Typed as Object, so serializing an instance fails with NotSerializableException unless the
     * object stored here is itself serializable.
     */
    private Object id;
    private Serializable blob;
    private String idInfo;
    private String applicationInfo;
    private String componentInfo;

    public void setId(Object id)
    {
        this.id = id;
    }

    public Object getId()
    {
        return this.id;
    }

    public void setBlob(Serializable obj)
    {
        this.blob = obj;
    }

    public Serializable getBlob()
    {
        return this.blob;
    }

    public void setIdInfo(String idInfo)
    {
        this.idInfo = idInfo;
    }

    public String getIdInfo()
    {
        return this.idInfo;
    }

    public void setApplicationInfo(String applicationInfo)
    {
        this.applicationInfo = applicationInfo;
    }

    public String getApplicationInfo()
    {
        return this.applicationInfo;
    }

    public void setComponentInfo(String componentInfo)
    {
        this.componentInfo = componentInfo;
    }

    public String getComponentInfo()
    {
        return this.componentInfo;
    }

    /**
     * Stores into the blob field, so getBlob returns this value afterwards.
     */
    public void setMappedInfo(Serializable mappedInfo)
    {
        this.setBlob(mappedInfo);
    }

    public Serializable getMappedInfo()
    {
        return this.getBlob();
    }
}
