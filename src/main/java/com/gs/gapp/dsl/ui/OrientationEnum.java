package com.gs.gapp.dsl.ui;

import java.util.Arrays;

public enum OrientationEnum {

    LEFT_TO_RIGHT,
    TOP_TO_BOTTOM,
    ;

    /**
     * @return the entry of the given name, ignoring case, or null
     */
    public static OrientationEnum getByName(String name) {
        // "top_to_bottom" gives TOP_TO_BOTTOM, but "top-to-bottom" or null gives null.
        return Arrays.stream(values()).filter(entry -> entry.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
