/*
 * Holds how a layout arranges its child containers: an orientation, a container type, and the
 * children in the order they were added. Orientation and type are null until set. A child already
 * present is not added again, and getChildContainers returns the live set rather than a copy.
 */
package com.gs.gapp.metamodel.ui.container;

import com.gs.gapp.metamodel.basic.Orientation;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A container that lays out other containers.
 */
public class UIStructuralContainer extends UIContainer {

    private Orientation orientation;

    private StructuralContainerType type;

    private final Set<UIContainer> childContainers = new LinkedHashSet<>();

    public UIStructuralContainer(String name) {
        super(name);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public StructuralContainerType getType() {
        return type;
    }

    public void setType(StructuralContainerType type) {
        this.type = type;
    }

    public Set<UIContainer> getChildContainers() {
        return childContainers;
    }

    public void addChildContainer(UIContainer childContainer) {
        childContainers.add(childContainer);
    }
}
