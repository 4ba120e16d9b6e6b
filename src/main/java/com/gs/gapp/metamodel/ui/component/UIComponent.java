/*
 * A named model element that a data container holds as one of its components.
 */
package com.gs.gapp.metamodel.ui.component;

import com.gs.gapp.metamodel.basic.ModelElement;

public class UIComponent extends ModelElement {

    public UIComponent(String name) {
        super(name);
    }
}
