/*
 * Links a variant to its product and holds its own feature set, separate from the product's.
 * Features keep the order of addition, and a repeat is not added twice. The product stays null
 * until it is set.
 */
package com.gs.gapp.metamodel.product;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A variant of a product, with the features that it has.
 */
public class ProductVariant extends ModelElement {

    private Product product;

    private final Set<Feature> features = new LinkedHashSet<>();

    public ProductVariant(String name) {
        super(name);
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Set<Feature> getFeatures() {
        return features;
    }

    public void addFeature(Feature feature) {
        features.add(feature);
    }
}
