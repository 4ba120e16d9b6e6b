/*
 * Lists the persistence language keywords. The name entity is what EntityConverter compares
 * element type names against, ignoring case.
 */
package com.gs.gapp.dsl.persistence;

import com.gs.gapp.dsl.IMetatype;

public enum PersistenceElementEnum implements IMetatype {

    ENTITY ("entity"),
    ;

    private final String name;

    private PersistenceElementEnum(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
