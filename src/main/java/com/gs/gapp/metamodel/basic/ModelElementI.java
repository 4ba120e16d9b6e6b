package com.gs.gapp.metamodel.basic;

/**
 * A model element that code generators read.
 */
public interface ModelElementI {

    String getName();
}
