/*
 * Turns a parsed element whose keyword is menu, ignoring case, into a UIActionContainer with the
 * element's name. It builds on the container base class, which adds no behaviour, so
 * responsibility comes only from the menu metatype.
 */
package com.gs.gapp.converter.emftext.gapp.ui.container;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.ui.container.UIActionContainer;

/**
 * Converts a parsed menu element into a UIActionContainer with the element's name.
 */
public class UIActionContainerConverter<S extends Element, T extends UIActionContainer> extends UIContainerConverter<S, T> {

    public UIActionContainerConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public IMetatype getMetatype() {
        return UiElementEnum.MENU;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The unchecked cast is needed because T may be a subtype. The created object is exactly a
        // UIActionContainer.
        T result = (T) new UIActionContainer(originalModelElement.getName());
        // Records the parsed menu element as the origin of the container.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
