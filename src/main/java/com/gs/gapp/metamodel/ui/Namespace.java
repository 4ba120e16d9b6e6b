/*
 * Extends the basic namespace with the UI containers and applications declared under it. Each is
 * kept in order of addition, and a repeat is not added again. Both getters return the live sets,
 * so callers may fill them directly as well as through the add methods.
 */
package com.gs.gapp.metamodel.ui;

import com.gs.gapp.metamodel.ui.container.UIContainer;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The namespace of a UI module, which also knows its containers and applications.
 */
public class Namespace extends com.gs.gapp.metamodel.basic.Namespace {

    private final Set<UIContainer> containers = new LinkedHashSet<>();

    private final Set<Application> applications = new LinkedHashSet<>();

    public Namespace(String name) {
        super(name);
    }

    public Set<UIContainer> getContainers() {
        return containers;
    }

    public void addContainer(UIContainer container) {
        containers.add(container);
    }

    public Set<Application> getApplications() {
        return applications;
    }

    public void addApplication(Application application) {
        applications.add(application);
    }
}
