/*
 * Holds what a capability offers or uses: modules and service implementations, each split into an
 * interface set and an internal set, plus its features and one enumeration of configuration items.
 * Every set is a LinkedHashSet, so it keeps the order of addition and does not add an element
 * already present. The getters hand out the sets themselves, not copies, so a change made through
 * them changes the capability.
 */
package com.gs.gapp.metamodel.product;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.function.ServiceImplementation;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a product can do: the modules and services it offers to others (interface) or uses
 * itself (internal), its features and its configuration items.
 */
public class Capability extends ModelElement {

    /**
     * A module goes in this set or in internalModules; nothing here stops the same module from
     * being added to both.
     */
    private final Set<Module> interfaceModules = new LinkedHashSet<>();

    private final Set<Module> internalModules = new LinkedHashSet<>();

    private final Set<Feature> features = new LinkedHashSet<>();

    /**
     * A single enumeration, null until setConfigurationItems is called; setting it again replaces
     * the earlier one.
     */
    private Enumeration configurationItems;

    /**
     * Interface and internal services are kept apart like the modules, and neither add method
     * checks the other set.
     */
    private final Set<ServiceImplementation> interfaceServiceImplementations = new LinkedHashSet<>();

    private final Set<ServiceImplementation> internalServiceImplementations = new LinkedHashSet<>();

    public Capability(String name) {
        super(name);
    }

    public Set<Module> getInterfaceModules() {
        return interfaceModules;
    }

    public void addInterfaceModule(Module module) {
        interfaceModules.add(module);
    }

    public Set<Module> getInternalModules() {
        return internalModules;
    }

    public void addInternalModule(Module module) {
        internalModules.add(module);
    }

    public Set<Feature> getFeatures() {
        return features;
    }

    public void addFeature(Feature feature) {
        features.add(feature);
    }

    public Enumeration getConfigurationItems() {
        return configurationItems;
    }

    public void setConfigurationItems(Enumeration configurationItems) {
        this.configurationItems = configurationItems;
    }

    public Set<ServiceImplementation> getInterfaceServiceImplementations() {
        return interfaceServiceImplementations;
    }

    public void addInterfaceServiceImplementation(ServiceImplementation serviceImplementation) {
        interfaceServiceImplementations.add(serviceImplementation);
    }

    public Set<ServiceImplementation> getInternalServiceImplementations() {
        return internalServiceImplementations;
    }

    public void addInternalServiceImplementation(ServiceImplementation serviceImplementation) {
        internalServiceImplementations.add(serviceImplementation);
    }
}
