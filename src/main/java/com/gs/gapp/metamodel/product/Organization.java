/*
 * A named model element that a product refers to as its organization.
 */
package com.gs.gapp.metamodel.product;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Organization extends ModelElement {

    public Organization(String name) {
        super(name);
    }
}
