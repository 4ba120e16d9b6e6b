/*
 * Converts a display element of the UI DSL into a UIDataContainer. After the inherited container
 * conversion runs, an optional entity-for-display reference is converted into an Entity and bound
 * to the container. Each member of the source element is then converted into a UIComponent and
 * added in member order. A null result from either delegated conversion throws a
 * ModelConverterException that names the source object concerned.
 */
package com.gs.gapp.converter.emftext.gapp.ui.container.data;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.converter.emftext.gapp.ui.container.UIContainerConverter;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.dsl.ui.UiOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.ui.component.UIComponent;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;

import org.jenerateit.modelconverter.ModelConverterException;

public class UIDataContainerConverter<S extends Element, T extends UIDataContainer> extends UIContainerConverter<S, T> {


    public UIDataContainerConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }


    @Override
    protected void onConvert(S originalModelElement, T resultingModelElement) {
        super.onConvert(originalModelElement, resultingModelElement);

        OptionValueReference optionValueReference = originalModelElement.getOptionValueReferencesReader().
                getOptionValueReference(UiOptionEnum.ENTITY_FOR_DISPLAY.getName());

        // Both the reference and its target must be present, and otherwise the container simply
        // gets no entity instead of failing.
        if (optionValueReference != null && optionValueReference.getReferencedObject() != null) {
            Entity entity = convertWithOtherConverter(Entity.class, optionValueReference.getReferencedObject());
            if (entity == null) {
                throw new ModelConverterException("not successfully converted an entity for databinding, result was null", new GappModelElementWrapper(optionValueReference.getReferencedObject()));
            }

            resultingModelElement.setEntity(entity);
        }

        // Members have no optional path: every member must produce a non-null component, so a
        // single failing member aborts the whole container.
        for (ElementMember member : originalModelElement.getElementMembers()) {
            UIComponent component = convertWithOtherConverter(UIComponent.class, member);
            if (component == null) {
                throw new ModelConverterException("not successfully converted a component, result was null", new GappModelElementWrapper(member));
            }

            resultingModelElement.addComponent(component);
        }
    }


    @Override
    public IMetatype getMetatype() {
        // Ties this converter to the DISPLAY element kind of the UI DSL.
        return UiElementEnum.DISPLAY;
    }


    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The cast to T is unchecked because a plain UIDataContainer is always created, and the
        // wrapped source is recorded as its origin.
        T result = (T) new UIDataContainer(originalModelElement.getName());
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }

}
