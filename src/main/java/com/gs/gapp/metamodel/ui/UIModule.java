/*
 * A module subtype for UI elements that only passes its name on to the base module.
 */
package com.gs.gapp.metamodel.ui;

import com.gs.gapp.metamodel.basic.Module;

public class UIModule extends Module {

    public UIModule(String name) {
        super(name);
    }
}
