/*
 * Turns each member of a parsed element into a UIComponent with the member's name. It does not
 * depend on a keyword like the other converters do: any ElementMember qualifies.
 */
package com.gs.gapp.converter.emftext.gapp.ui.component;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.ui.component.UIComponent;

/**
 * Converts a member of a parsed element into a UIComponent with the member's name.
 */
public class UIComponentConverter<S extends ElementMember, T extends UIComponent> extends AbstractModelElementConverter<S, T> {

    public UIComponentConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        // Claims every ElementMember regardless of its name or owning element, so members of any
        // element type are accepted.
        return originalModelElement instanceof ElementMember;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The cast to T is unchecked. The object created is exactly a UIComponent.
        T result = (T) new UIComponent(originalModelElement.getName());
        // The wrapper takes the member, which is a NamedElement, so the member stays reachable
        // from the component.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
