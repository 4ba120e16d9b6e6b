/*
 * Names the options that product elements can carry. getName returns the name exactly as written,
 * and the option readers compare option names with equals, so the case must match, for example
 * Capabilities and not capabilities.
 */
package com.gs.gapp.dsl.product;

public enum ProductOptionEnum {

    CAPABILITIES ("Capabilities"),
    PRODUCT_VARIANT ("ProductVariant"),
    MODULES ("Modules"),
    FEATURES ("Features"),
    CONFIGURATION_ITEMS ("ConfigurationItems"),
    SERVICES ("Services"),
    ACTIVE ("Active"),
    ORGANIZATION ("Organization"),
    PRODUCT ("Product"),
    ;

    private final String name;

    private ProductOptionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
