/*
 * Ties a data display to the entity it shows, the components it is built of and the container
 * groups it belongs to. Each set keeps the order of addition and drops a repeat, and the entity
 * stays null until set. Adding a group here does not add this container to the group, so both
 * sides must be set to keep the link.
 */
package com.gs.gapp.metamodel.ui.container.data;

import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.ui.component.UIComponent;
import com.gs.gapp.metamodel.ui.container.UIContainer;
import com.gs.gapp.metamodel.ui.databinding.ContainerGroup;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A container that displays data, made of components.
 */
public class UIDataContainer extends UIContainer {

    private Entity entity;

    private final Set<UIComponent> components = new LinkedHashSet<>();

    private final Set<ContainerGroup> groups = new LinkedHashSet<>();

    public UIDataContainer(String name) {
        super(name);
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public Set<UIComponent> getComponents() {
        return components;
    }

    public void addComponent(UIComponent component) {
        components.add(component);
    }

    public Set<ContainerGroup> getGroups() {
        return groups;
    }

    public void addGroup(ContainerGroup group) {
        groups.add(group);
    }
}
