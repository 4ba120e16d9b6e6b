/*
 * Turns a parsed element whose keyword is localstorage, compared ignoring case, into a
 * LocalStorage named after the element. The keyword comes from UiElementEnum.LOCAL_STORAGE, so it
 * follows any change to that enum constant's name.
 */
package com.gs.gapp.converter.emftext.gapp.ui.databinding;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.ui.databinding.LocalStorage;

/**
 * Converts a parsed localstorage element into a LocalStorage with the element's name.
 */
public class LocalStorageConverter<S extends Element, T extends LocalStorage> extends EMFTextToBasicModelElementConverter<S, T> {

    public LocalStorageConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public IMetatype getMetatype() {
        return UiElementEnum.LOCAL_STORAGE;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The unchecked cast returns the new LocalStorage as T, although the instance is never of
        // a subtype.
        T result = (T) new LocalStorage(originalModelElement.getName());
        // Keeps the parsed element reachable as the origin of the storage.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
