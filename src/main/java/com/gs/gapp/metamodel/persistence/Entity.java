/*
 * A named model element that data containers and container groups point to.
 */
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Entity extends ModelElement {

    public Entity(String name) {
        super(name);
    }
}
