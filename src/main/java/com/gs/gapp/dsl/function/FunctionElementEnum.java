/*
 * Lists the function language keywords. The name serviceimplementation is matched, ignoring case,
 * by ServiceImplementationConverter to claim parsed elements.
 */
package com.gs.gapp.dsl.function;

import com.gs.gapp.dsl.IMetatype;

public enum FunctionElementEnum implements IMetatype {

    SERVICE_IMPLEMENTATION ("serviceimplementation"),
    ;

    private final String name;

    private FunctionElementEnum(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
