/*
 * Lists the basic language keywords. The name enumeration is what EnumerationConverter matches
 * element type names against, ignoring case.
 */
package com.gs.gapp.dsl.basic;

import com.gs.gapp.dsl.IMetatype;

public enum BasicElementEnum implements IMetatype {

    ENUMERATION ("enumeration"),
    ;

    private final String name;

    private BasicElementEnum(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
