/*
 * Converts a databinding element of the UI DSL into a ContainerGroup that binds one optional
 * Entity to a list of data containers. onConvert first converts the entity named by the
 * entity-for-databinding option and sets it on the group. It then converts each object referenced
 * by the containers option into a UIDataContainer and links the group and that container in both
 * directions. Conversion stops with a ModelConverterException whenever a delegated conversion
 * returns null.
 */
package com.gs.gapp.converter.emftext.gapp.ui.databinding;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.dsl.ui.UiOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;
import com.gs.gapp.metamodel.ui.databinding.ContainerGroup;

import org.eclipse.emf.common.util.EList;
import org.jenerateit.modelconverter.ModelConverterException;

public class ContainerGroupConverter<S extends Element, T extends ContainerGroup> extends EMFTextToBasicModelElementConverter<S, T> {


    public ContainerGroupConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }


    @Override
    protected void onConvert(S originalModelElement, T resultingModelElement) {
        // The basic element conversion runs first, before the databinding-specific options are
        // read.
        super.onConvert(originalModelElement, resultingModelElement);

        OptionValueReference optionValueReference = originalModelElement.getOptionValueReferencesReader().
                getOptionValueReference(UiOptionEnum.ENTITY_FOR_DATABINDING.getName());
        // A missing reference or a reference without a target leaves the group without an entity,
        // while a target that fails to convert throws.
        if (optionValueReference != null && optionValueReference.getReferencedObject() != null) {
            Entity entity = convertWithOtherConverter(Entity.class, optionValueReference.getReferencedObject());
            if (entity == null) {
                throw new ModelConverterException("not successfully converted an entity for databinding, result was null", new GappModelElementWrapper(optionValueReference.getReferencedObject()));
            }

            resultingModelElement.setEntity(entity);
        }

        EList<OptionValueReference> optionValueReferences =
                originalModelElement.getOptionValueReferencesReader().
                getOptionValueReferences(UiOptionEnum.CONTAINERS.getName());

        // When no containers option is set, the reader can return null and the group then holds no
        // containers.
        if (optionValueReferences != null) {
            for (OptionValueReference reference : optionValueReferences) {
                // Requesting UIDataContainer means the group accepts only data containers, whereas
                // a structural container's children may be any UIContainer.
                UIDataContainer container = convertWithOtherConverter(UIDataContainer.class, reference.getReferencedObject());

                if (container == null) {
                    throw new ModelConverterException("not successfully converted a referenced object to a container, result was null", new GappModelElementWrapper(reference.getReferencedObject()));
                }

                // The containers are added in the order the option lists them.
                resultingModelElement.addDataContainer(container);

                // keep the link in both directions
                container.addGroup(resultingModelElement);
            }
        }
    }


    public IMetatype getMetatype() {
        // Ties this converter to the DATABINDING element kind of the UI DSL.
        return UiElementEnum.DATABINDING;
    }


    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {
        // The cast to T is unchecked because a plain ContainerGroup is always created, named after
        // the source, with the wrapped source recorded as its origin.
        T result = (T) new ContainerGroup(originalModelElement.getName());
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }

}
