/*
 * Holds one folder permission as six on/off flags for read, object write, delete, create, rename
 * and name view. The flags come from a FolderPermissionsSettings object, or from a comma-separated
 * action string given to setAction. getSettings and getAction turn them back into those forms.
 * implies needs the same object id and type, and then needs every flag asked for by the other
 * permission to be set here. check answers a single operation code for a given class name, id and
 * type. equals and hashCode add the six flags to the superclass result.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.authorization.TAPPermission;

import java.util.StringTokenizer;

public final class FolderPermission extends FolderObjectPermission
{
    public static final String FOLDER_READ = "FRD";

    public static final String OBJECT_WRITE = "OW";

    public static final String FOLDER_DELETE = "FD";

    public static final String FOLDER_CREATE = "FC";

    public static final String FOLDER_RENAME = "FRN";

    public static final String FOLDER_NAME_VIEW = "FNV";

    /**
     * Every flag starts false, so a permission made with the no-argument constructor grants
     * nothing until setAction or the settings constructor turns flags on.
     */
    private boolean folderRead = false;

    private boolean objectWrite = false;

    private boolean folderDelete = false;

    private boolean folderCreate = false;

    private boolean folderRename = false;

    private boolean folderNameView = false;

    private static final String TOKEN_DELIMITER = ",";

    public FolderPermission()
    {
        super();
    }

    public FolderPermission(FolderMetaId folderMetaId, FolderPermissionsSettings settings)
    {
        // The object type passed up is always the settings class constant, so every permission
        // built through this constructor shares one type and differs only by folder meta id and
        // flags.
        super(folderMetaId, FolderPermissionsSettings.PERMISSION_TYPE);
        this.folderRead = settings.getFolderRead();
        this.objectWrite = settings.getObjectWrite();
        this.folderDelete = settings.getFolderDelete();
        this.folderCreate = settings.getFolderCreate();
        this.folderRename = settings.getFolderRename();
        this.folderNameView = settings.getFolderNameView();
    }

    public FolderPermissionsSettings getSettings()
    {
        // A new settings object is built on every call and the booleans are copied into it, so
        // editing the returned object leaves this permission unchanged.
        FolderPermissionsSettings settings = new FolderPermissionsSettings();
        settings.setFolderRead(this.folderRead);
        settings.setObjectWrite(this.objectWrite);
        settings.setFolderDelete(this.folderDelete);
        settings.setFolderCreate(this.folderCreate);
        settings.setFolderRename(this.folderRename);
        settings.setFolderNameView(this.folderNameView);
        return settings;
    }

    @Override
    public boolean equals(Object permission)
    {
        // The instanceof test also rejects null, which returns false before any field is read.
        if (!(permission instanceof FolderPermission))
        {
            return false;
        }
        FolderPermission that = (FolderPermission) permission;
        boolean retValue = super.equals(permission);
        retValue &= (folderRead == that.folderRead);
        retValue &= (objectWrite == that.objectWrite);
        retValue &= (folderDelete == that.folderDelete);
        retValue &= (folderCreate == that.folderCreate);
        retValue &= (folderRename == that.folderRename);
        retValue &= (folderNameView == that.folderNameView);
        return retValue;
    }

    @Override
    public int hashCode()
    {
        int retValue = super.hashCode();
        // Each step shifts the hash left one bit and puts one flag in the lowest bit. Example: a
        // superclass hash of 1 with only folderRead and folderNameView set goes 3, 6, 12, 24, 48,
        // 97. The top six bits of the superclass hash are shifted out.
        retValue = retValue << 1 | (folderRead ? 1 : 0);
        retValue = retValue << 1 | (objectWrite ? 1 : 0);
        retValue = retValue << 1 | (folderDelete ? 1 : 0);
        retValue = retValue << 1 | (folderCreate ? 1 : 0);
        retValue = retValue << 1 | (folderRename ? 1 : 0);
        retValue = retValue << 1 | (folderNameView ? 1 : 0);
        return retValue;
    }

    @Override
    public boolean implies(TAPPermission permission)
    {
        boolean retValue = true;
        if (!(permission instanceof FolderPermission))
        {
            return false;
        }
        FolderPermission that = (FolderPermission) permission;
        // Both the id and the type must be non-null on this permission and equal to the other's;
        // if this id is null the result is false even when the other id is null too.
        retValue &= (getObjectId() != null && getObjectId().equals(that.getObjectId()))
            && (getObjectType() != null && getObjectType().equals(that.getObjectType()));

        // Only flags set on the other permission are tested. Example: this permission holds FRD
        // and OW; a request for FRD gives true, and a request for FRD and FD stops at folderDelete
        // and gives false. A request with no flags and a matching id and type gives true.
        if (retValue)
        {
            if (that.folderRead)
            {
                retValue = folderRead;
            }
            if (retValue && that.objectWrite)
            {
                retValue = objectWrite;
            }
            if (retValue && that.folderDelete)
            {
                retValue = folderDelete;
            }
            if (retValue && that.folderCreate)
            {
                retValue = folderCreate;
            }
            if (retValue && that.folderRename)
            {
                retValue = folderRename;
            }
            if (retValue && that.folderNameView)
            {
                retValue = folderNameView;
            }
        }
        return retValue;
    }

    @Override
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        // The output has colon-separated parts ending in the action string, for example
        // "...:action=FRD,OW".
        buff.append(this.getClass().getName()).append(":");
        buff.append("objId=").append(this.getObjectId()).append(":");
        buff.append("objType=").append(this.getObjectType()).append(":");
        buff.append("action=").append(getAction());
        return buff.toString();
    }

    /**
     * Tokens only switch flags on, never off. Calling with "FD" after "FRD" leaves both set. An
     * unknown token throws after the earlier tokens have already been applied.
     */
    public void setAction(String action)
    {
        parseActions(action);
    }

    public String getAction()
    {
        // Codes are written in the fixed order FRD, OW, FD, FC, FRN, FNV, with a comma only
        // between entries. No flags gives an empty string. The result parses back through
        // setAction.
        StringBuffer sb = new StringBuffer();
        if (folderRead)
        {
            if (sb.length() > 0)
            {
                sb.append(TOKEN_DELIMITER);
            }
            sb.append(FOLDER_READ);
        }
        if (objectWrite)
        {
            if (sb.length() > 0)
            {
                sb.append(TOKEN_DELIMITER);
            }
            sb.append(OBJECT_WRITE);
        }
        if (folderDelete)
        {
            if (sb.length() > 0)
            {
                sb.append(TOKEN_DELIMITER);
            }
            sb.append(FOLDER_DELETE);
        }
        if (folderCreate)
        {
            if (sb.length() > 0)
            {
                sb.append(TOKEN_DELIMITER);
            }
            sb.append(FOLDER_CREATE);
        }
        if (folderRename)
        {
            if (sb.length() > 0)
            {
                sb.append(TOKEN_DELIMITER);
            }
            sb.append(FOLDER_RENAME);
        }
        if (folderNameView)
        {
            if (sb.length() > 0)
            {
                sb.append(TOKEN_DELIMITER);
            }
            sb.append(FOLDER_NAME_VIEW);
        }

        return sb.toString();
    }

    public boolean check(String permissionClassName, Object objectId, String objectType, String operation)
    {
        // Any null argument throws before matching starts.
        if ((permissionClassName == null) || (objectId == null) || (objectType == null) || (operation == null))
        {
            throw new IllegalArgumentException(rb.getString("NULL_VALUE_PASSED"));
        }
        // The class name must equal this object's runtime class name exactly. If the class, id or
        // type does not match, the result is false and the operation is not checked, so an unknown
        // operation throws only when all three match.
        if (getClass().getName().equals(permissionClassName)
            && objectId.equals(this.getObjectId())
            && objectType.equals(this.getObjectType()))
        {
            if (operation.equals(FOLDER_READ))
            {
                return folderRead;
            }
            else if (operation.equals(OBJECT_WRITE))
            {
                return objectWrite;
            }
            else if (operation.equals(FOLDER_DELETE))
            {
                return folderDelete;
            }
            else if (operation.equals(FOLDER_CREATE))
            {
                return folderCreate;
            }
            else if (operation.equals(FOLDER_RENAME))
            {
                return folderRename;
            }
            else if (operation.equals(FOLDER_NAME_VIEW))
            {
                return folderNameView;
            }
            else
            {
                throw new IllegalArgumentException(rb.getString("UNKNOWN_OPERATION") + operation);
            }

        }
        return false;
    }

    private void parseActions(String action)
    {
        // StringTokenizer skips empty tokens and each token is trimmed, so "FRD,,OW" and "FRD, OW"
        // both set two flags. Matching is case-sensitive.
        StringTokenizer st = new StringTokenizer(action, TOKEN_DELIMITER);
        while (st.hasMoreTokens())
        {
            String tok = st.nextToken().trim();
            if (tok.equals(FOLDER_READ))
            {
                this.folderRead = true;
            }
            else if (tok.equals(OBJECT_WRITE))
            {
                this.objectWrite = true;
            }
            else if (tok.equals(FOLDER_DELETE))
            {
                this.folderDelete = true;
            }
            else if (tok.equals(FOLDER_CREATE))
            {
                this.folderCreate = true;
            }
            else if (tok.equals(FOLDER_RENAME))
            {
                this.folderRename = true;
            }
            else if (tok.equals(FOLDER_NAME_VIEW))
            {
                this.folderNameView = true;
            }
            else
            {
                throw new IllegalArgumentException(rb.getString("UNKNOWN_OPERATION") + tok);
            }
        }
    }

}
