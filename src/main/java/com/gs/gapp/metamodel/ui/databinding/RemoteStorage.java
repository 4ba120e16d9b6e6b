/*
 * Storage kept remotely; an application holds these apart from local storages.
 */
package com.gs.gapp.metamodel.ui.databinding;

public class RemoteStorage extends Storage {

    public RemoteStorage(String name) {
        super(name);
    }
}
