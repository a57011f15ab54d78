/*
 * Answers every PermissionsHelperInterface question the same way. The answer is yes only if the
 * FolderService class shows up in the current thread's stack trace. The role, permission, policy
 * and class-name arguments are ignored. The FolderService class is loaded by name once and kept in
 * a static field that all instances share.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.authorization.PermissionsHelperInterface;
import com.pribedex.tap.system.authorization.TAPPermission;
import com.pribedex.tap.system.authorization.TAPPolicy;

public class FolderPermissionsHelper implements PermissionsHelperInterface
{

    /**
     * Returns true if the folder service is in the caller stack. With this restriction, it doesn't matter what AccessPrincipal we
     * are using; what matters is that FolderService is in the call stack (on the same thread).
     * 
     * @return true if FolderService is in the call stack
     */
    private boolean isFolderServiceInCallStack()
    {

        // The class is loaded on the first call and cached. If it cannot be found, loadClass
        // raises NoClassDefFoundError and no decision is returned.
        String folderServiceClassName = (folderServiceClass == null ? (folderServiceClass = loadClass("com.pribedex.tap.system.folder.FolderService")) : folderServiceClass).getName();
        // A new Exception records the current thread's frames at this point, including this
        // helper's own frames. Frames are matched by exact class-name string, so a frame from a
        // subclass of FolderService counts only if FolderService's own code is running.
        Exception ex = new Exception();
        StackTraceElement[] stack = ex.getStackTrace();
        for (int i = 0; i < stack.length; i++)
        {
            if (folderServiceClassName.equals(stack[i].getClassName()))
            {
                return true;
            }
        }
        return false;
    }

    public boolean callerCanGetPermissions(String permissionClassName, Object objId)
    {
        // The arguments are not looked at; only the stack check decides.
        return isFolderServiceInCallStack();
    }

    public boolean callerCanRevoke(String role, TAPPermission perm)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanGrant(String role, TAPPermission perm)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanModify(TAPPolicy policy)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanDelete(TAPPolicy policy)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanAdd(TAPPolicy policy)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanModify(TAPPermission target, TAPPermission with)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanModify(TAPPermission perm)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanDelete(TAPPermission perm)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanAdd(TAPPermission perm)
    {
        return isFolderServiceInCallStack();
    }

    public boolean callerCanGetPermissions(String permissionClassName)
    {
        return isFolderServiceInCallStack();
    }

    /**
     * Null until the first stack check fills it; after that every instance reuses it.
     */
    static Class folderServiceClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turning the checked exception into an Error lets the inline cache expression call
            // this method without a try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
