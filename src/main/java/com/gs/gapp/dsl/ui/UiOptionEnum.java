/*
 * Names the options that UI elements can carry. The readers look these names up with equals, so
 * the case matters.
 */
package com.gs.gapp.dsl.ui;

public enum UiOptionEnum {

    DEFAULT_LANGUAGE ("DefaultLanguage"),
    ROOT ("Root"),
    MENU ("Menu"),
    STORAGE ("Storage"),
    INTERFACES ("Interfaces"),
    RENDERED_LAYOUT_AREAS ("RenderedLayoutAreas"),
    CUSTOMIZED_LAYOUT_AREAS ("CustomizedLayoutAreas"),
    UI_MODULES ("UiModules"),
    ORIENTATION ("Orientation"),
    TYPE_FOR_LAYOUT ("Type"),
    CHILDREN ("Children"),
    /**
     * ENTITY_FOR_DISPLAY and ENTITY_FOR_DATABINDING share the option name Entity, so a lookup by
     * name gives the same settings for both.
     */
    ENTITY_FOR_DISPLAY ("Entity"),
    ENTITY_FOR_DATABINDING ("Entity"),
    CONTAINERS ("Containers"),
    ;

    private final String name;

    private UiOptionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
