package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.NamedElement;
import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * Wraps a parsed element, module or member as a model element with its name, so that a converted
 * element keeps the link back to where it came from.
 */
public class GappModelElementWrapper extends ModelElement {

    private final NamedElement element;

    public GappModelElementWrapper(NamedElement element) {
        // A null element fails here with a NullPointerException. The name is taken once and does
        // not follow later changes.
        super(element.getName());
        this.element = element;
    }

    public NamedElement getElement() {
        return element;
    }
}
