/*
 * Mutable holder for an object's name, class string and child list; each setter stores the given
 * reference as is, and all three start as null.
 */
package com.pribedex.tap.system.folder;

import java.util.ArrayList;

public class ObjDTO
{
    private String objName;
    private String objClass;

    /**
     * Holds the exact list reference passed to setChildrenList.
     */
    private ArrayList ChildrenList;

    public void setObjName(String objName)
    {
        this.objName = objName;
    }

    public String getObjName()
    {
        return objName;
    }

    public void setObjClass(String objClass)
    {
        this.objClass = objClass;
    }

    public String getObjClass()
    {
        return objClass;
    }

    public void setChildrenList(ArrayList chList)
    {
        this.ChildrenList = chList;
    }

    public ArrayList getChildrenList()
    {
        return ChildrenList;
    }
}
