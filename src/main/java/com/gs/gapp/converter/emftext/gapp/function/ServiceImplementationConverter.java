/*
 * Turns a parsed element whose type name equals serviceimplementation, ignoring case, into a
 * metamodel ServiceImplementation with the same name. The inherited keyword match decides
 * responsibility, so Serviceimplementation or SERVICEIMPLEMENTATION are accepted too.
 */
package com.gs.gapp.converter.emftext.gapp.function;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.function.FunctionElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.ServiceImplementation;

/**
 * Converts a parsed serviceimplementation element into a ServiceImplementation with the element's name.
 */
public class ServiceImplementationConverter<S extends Element, T extends ServiceImplementation> extends EMFTextToBasicModelElementConverter<S, T> {

    public ServiceImplementationConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public IMetatype getMetatype() {
        return FunctionElementEnum.SERVICE_IMPLEMENTATION;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The cast is unchecked because T may be a subtype, while the object created is exactly a
        // ServiceImplementation.
        T result = (T) new ServiceImplementation(originalModelElement.getName());
        // Keeps a link from the result back to its parsed source, through a wrapper that carries
        // the same name.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
