/*
 * A named member of a parsed element, listed by Element.getElementMembers.
 */
package com.gs.gapp.language.gapp;

public class ElementMember extends NamedElement {

    public ElementMember(String name) {
        super(name);
    }
}
