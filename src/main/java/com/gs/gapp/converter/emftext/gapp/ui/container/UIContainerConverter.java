/*
 * Shared base for the container converters. It only restricts the target to UIContainer subtypes,
 * so each subclass still decides responsibility through its getMetatype, matched by type name
 * ignoring case.
 */
package com.gs.gapp.converter.emftext.gapp.ui.container;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.ui.container.UIContainer;

/**
 * The base of the converters of containers.
 */
public abstract class UIContainerConverter<S extends Element, T extends UIContainer> extends EMFTextToBasicModelElementConverter<S, T> {

    public UIContainerConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }
}
