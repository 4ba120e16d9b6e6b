/*
 * A module subtype for product elements that only passes its name on to the base module.
 */
package com.gs.gapp.metamodel.product;

import com.gs.gapp.metamodel.basic.Module;

public class ProductModule extends Module {

    public ProductModule(String name) {
        super(name);
    }
}
