/*
 * Turns a parsed element whose keyword is functionusage, in any case, into a FunctionUsage
 * carrying the element's name. Only the name is copied. The element's options and members are not
 * read by this converter.
 */
package com.gs.gapp.converter.emftext.gapp.ui.databinding;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.ui.databinding.FunctionUsage;

/**
 * Converts a parsed functionusage element into a FunctionUsage with the element's name.
 */
public class FunctionUsageConverter<S extends Element, T extends FunctionUsage> extends EMFTextToBasicModelElementConverter<S, T> {

    public FunctionUsageConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    public IMetatype getMetatype() {
        return UiElementEnum.FUNCTION_USAGE;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The object created is exactly a FunctionUsage, and the unchecked cast hands it back as
        // the requested T.
        T result = (T) new FunctionUsage(originalModelElement.getName());
        // Keeps the parsed element reachable from the result as its originating element.
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }
}
