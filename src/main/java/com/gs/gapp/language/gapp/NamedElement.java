package com.gs.gapp.language.gapp;

/**
 * The base of everything the parser hands over that has a name, and that an option can reference.
 */
public class NamedElement {

    private final String name;

    public NamedElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // May return null, since the name is never checked.
        return name;
    }
}
