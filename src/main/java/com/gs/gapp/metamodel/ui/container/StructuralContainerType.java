/*
 * Ways a structural container can arrange its children: tabs, split or wizard.
 */
package com.gs.gapp.metamodel.ui.container;

public enum StructuralContainerType {

    TAB,
    SPLIT,
    WIZARD,
    ;
}
