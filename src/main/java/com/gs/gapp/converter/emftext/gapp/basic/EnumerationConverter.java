/*
 * Turns a parsed element whose type name equals enumeration, ignoring case, into a metamodel
 * Enumeration with the same name. The inherited isResponsibleFor selects elements through
 * getMetatype, and onCreateModelElement then builds the result.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.converter.AbstractConverter;

/**
 * Converts a parsed enumeration element into an Enumeration with the element's name.
 */
public class EnumerationConverter<S extends Element, T extends Enumeration> extends EMFTextToBasicModelElementConverter<S, T> {

    public EnumerationConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public IMetatype getMetatype() {
        return BasicElementEnum.ENUMERATION;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The unchecked cast is needed because T may be any subtype of Enumeration, while the
        // object built here is exactly an Enumeration.
        T result = (T) new Enumeration(originalModelElement.getName());
        // The wrapper links the new element back to the parsed element it came from.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
