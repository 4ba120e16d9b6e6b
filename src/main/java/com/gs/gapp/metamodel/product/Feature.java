package com.gs.gapp.metamodel.product;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * A feature of a product; active until the model says otherwise.
 */
public class Feature extends ModelElement {

    /**
     * Starts true; only setActive(false) turns a feature off.
     */
    private boolean active = true;

    public Feature(String name) {
        super(name);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
