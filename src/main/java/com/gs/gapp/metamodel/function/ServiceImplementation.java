/*
 * A named model element that a capability lists as an interface or internal service.
 */
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class ServiceImplementation extends ModelElement {

    public ServiceImplementation(String name) {
        super(name);
    }
}
