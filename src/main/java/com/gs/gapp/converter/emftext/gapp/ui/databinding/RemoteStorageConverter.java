/*
 * Turns a parsed element whose keyword is remotestorage, compared ignoring case, into a
 * RemoteStorage with the same name. Apart from its keyword and result type, it matches
 * LocalStorageConverter step for step.
 */
package com.gs.gapp.converter.emftext.gapp.ui.databinding;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.ui.databinding.RemoteStorage;

/**
 * Converts a parsed remotestorage element into a RemoteStorage with the element's name.
 */
public class RemoteStorageConverter<S extends Element, T extends RemoteStorage> extends EMFTextToBasicModelElementConverter<S, T> {

    public RemoteStorageConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public IMetatype getMetatype() {
        return UiElementEnum.REMOTE_STORAGE;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The instance built is always exactly a RemoteStorage, and the unchecked cast returns it
        // as the requested T.
        T result = (T) new RemoteStorage(originalModelElement.getName());
        // The wrapper records which parsed element this storage was converted from.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
