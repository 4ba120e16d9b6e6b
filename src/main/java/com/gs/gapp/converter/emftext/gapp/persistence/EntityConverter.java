/*
 * Turns a parsed element whose type name equals entity, ignoring case, into a persistence Entity
 * with the element's name. It is registered among the UI converters, so an entity declared in a UI
 * conversion is converted there as well.
 */
package com.gs.gapp.converter.emftext.gapp.persistence;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.persistence.PersistenceElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.Entity;

/**
 * Converts a parsed entity element into an Entity with the element's name.
 */
public class EntityConverter<S extends Element, T extends Entity> extends EMFTextToBasicModelElementConverter<S, T> {

    public EntityConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public IMetatype getMetatype() {
        return PersistenceElementEnum.ENTITY;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The unchecked cast lets callers choose a subtype T, but the instance is always a plain
        // Entity.
        T result = (T) new Entity(originalModelElement.getName());
        // The wrapper records the parsed element as the origin of the new Entity.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
