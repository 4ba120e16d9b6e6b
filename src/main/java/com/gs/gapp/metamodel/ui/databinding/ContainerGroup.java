/*
 * Groups data containers under one entity. addDataContainer fills only this side, so each
 * container's own group set must be updated separately for the link to hold both ways. Containers
 * keep the order they were added in.
 */
package com.gs.gapp.metamodel.ui.databinding;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Binds data containers to the entity that they show.
 */
public class ContainerGroup extends ModelElement {

    private Entity entity;

    private final Set<UIDataContainer> dataContainers = new LinkedHashSet<>();

    public ContainerGroup(String name) {
        super(name);
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public Set<UIDataContainer> getDataContainers() {
        return dataContainers;
    }

    public void addDataContainer(UIDataContainer dataContainer) {
        dataContainers.add(dataContainer);
    }
}
