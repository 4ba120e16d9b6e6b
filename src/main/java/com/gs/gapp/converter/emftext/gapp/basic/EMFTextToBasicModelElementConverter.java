package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

/**
 * The base of the converters of parsed elements: a converter is responsible for the elements whose
 * type name is the name of its metatype.
 */
public abstract class EMFTextToBasicModelElementConverter<S extends Element, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

    public EMFTextToBasicModelElementConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    /**
     * Must return a metatype with a non-null name, because that name is compared with element type
     * names.
     */
    public abstract IMetatype getMetatype();

    @Override
    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        // Case is ignored, so type name "Entity" or "ENTITY" matches the entity metatype. Anything
        // that is not an Element, or an element with a null type name, gives false.
        return originalModelElement instanceof Element
                && getMetatype().getName().equalsIgnoreCase(((Element) originalModelElement).getTypeName());
    }
}
