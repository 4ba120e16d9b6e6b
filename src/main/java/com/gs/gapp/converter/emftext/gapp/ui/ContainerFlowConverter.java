/*
 * Turns a parsed element with the keyword flow, compared ignoring case, into a ContainerFlow named
 * after the element. No options or members are read, so a flow's settings do not reach the result
 * here.
 */
package com.gs.gapp.converter.emftext.gapp.ui;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.ui.ContainerFlow;

/**
 * Converts a parsed flow element into a ContainerFlow with the element's name.
 */
public class ContainerFlowConverter<S extends Element, T extends ContainerFlow> extends EMFTextToBasicModelElementConverter<S, T> {

    public ContainerFlowConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public IMetatype getMetatype() {
        return UiElementEnum.FLOW;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The unchecked cast to T holds only while T is ContainerFlow itself, because the object
        // created is never a subtype.
        T result = (T) new ContainerFlow(originalModelElement.getName());
        // Lets code reading the model find the parsed flow that produced this object.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
