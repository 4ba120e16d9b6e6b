/*
 * Storage kept locally; an application holds these apart from remote storages.
 */
package com.gs.gapp.metamodel.ui.databinding;

public class LocalStorage extends Storage {

    public LocalStorage(String name) {
        super(name);
    }
}
