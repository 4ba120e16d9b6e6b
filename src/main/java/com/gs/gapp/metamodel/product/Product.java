/*
 * Holds a product's organization and its features, kept in the order they are added, with a
 * repeated feature not added again. getFeatures returns the live set, so a change made through it
 * is seen by the product.
 */
package com.gs.gapp.metamodel.product;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.LinkedHashSet;
import java.util.Set;

public class Product extends ModelElement {

    private Organization organization;

    private final Set<Feature> features = new LinkedHashSet<>();

    public Product(String name) {
        super(name);
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public Set<Feature> getFeatures() {
        return features;
    }

    public void addFeature(Feature feature) {
        features.add(feature);
    }
}
