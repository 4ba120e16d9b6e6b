/*
 * A container subtype adding nothing; an application uses one as its menu.
 */
package com.gs.gapp.metamodel.ui.container;

public class UIActionContainer extends UIContainer {

    public UIActionContainer(String name) {
        super(name);
    }
}
