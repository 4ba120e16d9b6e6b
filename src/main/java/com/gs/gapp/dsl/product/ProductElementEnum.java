/*
 * Lists the product language keywords, each a lower-case name that element type names are compared
 * with.
 */
package com.gs.gapp.dsl.product;

import com.gs.gapp.dsl.IMetatype;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum ProductElementEnum implements IMetatype {

    CAPABILITY ("capability"),
    FEATURE ("feature"),
    ORGANIZATION ("organization"),
    PRODUCT ("product"),
    VARIANT ("variant"),
    ;

    private final String name;

    private ProductElementEnum(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns a new list on each call, in declaration order: capability, feature, organization,
     * product, variant. It can be checked against an element's type name, which
     * Module.hasElementsOfTypes does case-sensitively.
     */
    public static List<String> getElementTypeNames() {
        return Arrays.stream(values()).map(ProductElementEnum::getName).collect(Collectors.toList());
    }
}
