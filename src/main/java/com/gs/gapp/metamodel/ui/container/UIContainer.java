package com.gs.gapp.metamodel.ui.container;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * The base of the containers that a user interface is built of.
 */
public abstract class UIContainer extends ModelElement {

    /**
     * The class is abstract, so only the structural, data and action subclasses are created.
     */
    public UIContainer(String name) {
        super(name);
    }
}
