/*
 * Wraps a cache uuid whose string form is "FCH:" followed by the uuid. The Object constructor
 * accepts either another handle or such a string and recovers the uuid, throwing FolderException
 * for anything else, so toString output can be turned back into a handle.
 */
package com.pribedex.tap.system.folder;

import java.io.Serializable;

final class FolderCacheHandle implements Serializable{
    private final String FOLDER_CACHE_HANDLE_PREFIX = "FCH:";
    private String uuid;
    FolderCacheHandle(String uuid) {
        this.uuid = uuid;
    }

    FolderCacheHandle(Object potentialHandle) throws FolderException {
        uuid = null;
        if (potentialHandle instanceof FolderCacheHandle) {
            // A source handle whose uuid is null is rejected by the null check below.
            uuid = ((FolderCacheHandle)potentialHandle).getUuid();
        } else {
            if (potentialHandle instanceof String) {
                String strHandle = (String)potentialHandle;
                // Requires at least one character after the prefix: "FCH:" alone is rejected, and
                // "FCH:ab12" yields "ab12".
                if (strHandle.length() > FOLDER_CACHE_HANDLE_PREFIX.length() && 
                        strHandle.indexOf(FOLDER_CACHE_HANDLE_PREFIX) == 0) {
                    uuid = strHandle.substring(FOLDER_CACHE_HANDLE_PREFIX.length());
                }
            }
        }

        if (uuid == null) {
            throw new FolderException("The Object is not a Folder Cache handle");
        }
    }

    String getUuid() {
        return uuid;
    }


    public String toString () {
        return new StringBuffer(FOLDER_CACHE_HANDLE_PREFIX).append(uuid).toString();
    }
}
