package com.gs.gapp.language.gapp;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * A parsed module: a namespace and the elements declared in it.
 */
public class Module extends NamedElement {

    private final Namespace namespace;

    private final EList<Element> elements = new BasicEList<>();

    public Module(String name, Namespace namespace) {
        super(name);
        this.namespace = namespace;
    }

    public Namespace getNamespace() {
        return namespace;
    }

    public EList<Element> getElements() {
        return elements;
    }

    /**
     * @return true when one of the module's elements has one of the given type names
     */
    public boolean hasElementsOfTypes(EList<String> typeNames) {
        // Stops at the first match. An empty module or an empty type list gives false.
        for (Element element : elements) {
            // The comparison is exact and case-sensitive, unlike the converters' test, so "Layout"
            // does not match "layout".
            if (typeNames.contains(element.getTypeName())) {
                return true;
            }
        }
        return false;
    }
}
