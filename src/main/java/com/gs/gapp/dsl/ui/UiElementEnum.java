/*
 * Lists the UI language keywords, in lower case. Converters compare these with element type names
 * ignoring case, for example MENU with menu and FLOW with flow.
 */
package com.gs.gapp.dsl.ui;

import com.gs.gapp.dsl.IMetatype;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum UiElementEnum implements IMetatype {

    APPLICATION ("application"),
    LAYOUT ("layout"),
    DISPLAY ("display"),
    DATABINDING ("databinding"),
    MENU ("menu"),
    FLOW ("flow"),
    LOCAL_STORAGE ("localstorage"),
    REMOTE_STORAGE ("remotestorage"),
    FUNCTION_USAGE ("functionusage"),
    ;

    private final String name;

    private UiElementEnum(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns a new list on each call holding every keyword in declaration order, from application
     * to functionusage.
     */
    public static List<String> getElementTypeNames() {
        return Arrays.stream(values()).map(UiElementEnum::getName).collect(Collectors.toList());
    }
}
