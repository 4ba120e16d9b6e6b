package com.gs.gapp.metamodel.ui.databinding;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * Where an application keeps data, either locally or remotely.
 */
public abstract class Storage extends ModelElement {

    /**
     * The class is abstract, so every storage is either local or remote.
     */
    public Storage(String name) {
        super(name);
    }
}
