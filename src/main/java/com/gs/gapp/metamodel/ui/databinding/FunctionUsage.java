/*
 * A named model element that an application keeps among the functions it uses.
 */
package com.gs.gapp.metamodel.ui.databinding;

import com.gs.gapp.metamodel.basic.ModelElement;

public class FunctionUsage extends ModelElement {

    public FunctionUsage(String name) {
        super(name);
    }
}
