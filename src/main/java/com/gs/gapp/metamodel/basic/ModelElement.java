package com.gs.gapp.metamodel.basic;

/**
 * The base of the metamodel's elements: a name, and the element that it was converted from.
 */
public abstract class ModelElement implements ModelElementI {

    private final String name;

    /**
     * Null until a converter sets it. The converters set a GappModelElementWrapper that points at
     * the parsed source.
     */
    private ModelElementI originatingElement;

    public ModelElement(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public ModelElementI getOriginatingElement() {
        return originatingElement;
    }

    public void setOriginatingElement(ModelElementI originatingElement) {
        this.originatingElement = originatingElement;
    }

    @Override
    public String toString() {
        return name;
    }
}
