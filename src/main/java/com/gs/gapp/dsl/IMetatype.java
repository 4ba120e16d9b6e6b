package com.gs.gapp.dsl;

/**
 * A type of element of the language, known by the keyword that the language uses for it.
 */
public interface IMetatype {

    /**
     * Converters compare this name with element type names, ignoring case.
     */
    String getName();
}
