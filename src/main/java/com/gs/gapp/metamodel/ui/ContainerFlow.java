/*
 * A named model element with nothing beyond what its base class holds.
 */
package com.gs.gapp.metamodel.ui;

import com.gs.gapp.metamodel.basic.ModelElement;

public class ContainerFlow extends ModelElement {

    public ContainerFlow(String name) {
        super(name);
    }
}
