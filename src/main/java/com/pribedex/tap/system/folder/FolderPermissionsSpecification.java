/*
 * Serializable base type; its package-private constructor limits subclasses to this package.
 */
package com.pribedex.tap.system.folder;

import java.io.Serializable;

public abstract class FolderPermissionsSpecification implements Serializable
{

    FolderPermissionsSpecification()
    {
    }

}
