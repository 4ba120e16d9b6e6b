/*
 * A converted module with an optional namespace, which stays null until setNamespace is called,
 * and its converted elements in the order they were added.
 */
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashSet;
import java.util.Set;

public class Module extends ModelElement {

    private Namespace namespace;

    /**
     * Adding the same object twice keeps a single entry at its first position.
     */
    private final Set<ModelElementI> elements = new LinkedHashSet<>();

    public Module(String name) {
        super(name);
    }

    public Namespace getNamespace() {
        return namespace;
    }

    public void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    public Set<ModelElementI> getElements() {
        return elements;
    }

    public void addElement(ModelElementI element) {
        elements.add(element);
    }
}
