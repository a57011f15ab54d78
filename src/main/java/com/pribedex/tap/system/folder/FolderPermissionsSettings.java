package com.pribedex.tap.system.folder;

/**
 * Plain holder for the six folder flags. All flags default to false, so a new instance grants
 * nothing.
 */
public class FolderPermissionsSettings extends FolderPermissionsSpecification
{

    /**
     * Object type used by FolderPermission for folder permissions. The folder-meta constructor
     * passes this value to the superclass.
     */
    public static final String PERMISSION_TYPE = "FOLDER.PERM.TYPE";

    private boolean folderCreate = false;

    private boolean folderDelete = false;

    private boolean folderNameView = false;

    private boolean folderRead = false;

    private boolean folderRename = false;

    private boolean objectWrite = false;

    /**
     * Set a boolean value whether user can create folder
     */
    public void setFolderCreate(boolean value)
    {
        this.folderCreate = value;
    }

    /**
     * Returns boolean value of folderCreate.
     * 
     * @return boolean
     */
    public boolean getFolderCreate()
    {
        return this.folderCreate;
    }

    /**
     * Set a boolean value whether user can delete folder
     */
    public void setFolderDelete(boolean value)
    {
        this.folderDelete = value;
    }

    /**
     * Returns boolean value of folderDelete.
     * 
     * @return boolean
     */
    public boolean getFolderDelete()
    {
        return this.folderDelete;
    }

    /**
     * Set a boolean value whether user can view folder name
     */
    public void setFolderNameView(boolean value)
    {
        this.folderNameView = value;
    }

    /**
     * Returns boolean value of folderNameView.
     * 
     * @return boolean
     */
    public boolean getFolderNameView()
    {
        return this.folderNameView;
    }

    /**
     * Set a boolean value whether user can read folder
     */
    public void setFolderRead(boolean value)
    {
        this.folderRead = value;
    }

    /**
     * Returns boolean value of folderRead.
     * 
     * @return boolean
     */
    public boolean getFolderRead()
    {
        return this.folderRead;
    }

    /**
     * Set a boolean value whether user can rename folder
     */
    public void setFolderRename(boolean value)
    {
        this.folderRename = value;
    }

    /**
     * Returns boolean value of folderRename.
     * 
     * @return boolean
     */
    public boolean getFolderRename()
    {
        return this.folderRename;
    }

    /**
     * Set a boolean value whether user can write object in the folder
     */
    public void setObjectWrite(boolean value)
    {
        this.objectWrite = value;
    }

    /**
     * Returns boolean value of objectWrite.
     * 
     * @return boolean
     */
    public boolean getObjectWrite()
    {
        return this.objectWrite;
    }
}
