package com.gs.gapp.dsl.ui;

import java.util.Arrays;

public enum LayoutContainerTypeEnum {

    TAB,
    SPLIT,
    WIZARD,
    ;

    /**
     * @return the entry of the given name, ignoring case, or null
     */
    public static LayoutContainerTypeEnum getByName(String name) {
        // Matches the constant name ignoring case, so "tab" gives TAB. An unknown or null name
        // gives null.
        return Arrays.stream(values()).filter(entry -> entry.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
