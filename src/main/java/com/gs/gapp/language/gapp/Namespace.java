/*
 * The named namespace a parsed module declares, returned by Module.getNamespace.
 */
package com.gs.gapp.language.gapp;

public class Namespace extends NamedElement {

    public Namespace(String name) {
        super(name);
    }
}
