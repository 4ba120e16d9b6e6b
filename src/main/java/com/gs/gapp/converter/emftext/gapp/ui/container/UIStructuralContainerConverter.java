/*
 * Converts a layout element of the UI DSL into a UIStructuralContainer by reading three options on
 * top of the inherited container conversion. onCreateModelElement builds an empty container named
 * after the source, and onConvert fills it. The orientation and layout-type options are each
 * mapped from their DSL enum onto the matching metamodel enum. Every object listed in the children
 * option is converted by another converter and attached as a child container. An unknown or
 * unmapped option value, or a child whose conversion returns null, stops conversion with a
 * ModelConverterException.
 */
package com.gs.gapp.converter.emftext.gapp.ui.container;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.ui.LayoutContainerTypeEnum;
import com.gs.gapp.dsl.ui.OrientationEnum;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.dsl.ui.UiOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Orientation;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.ui.container.StructuralContainerType;
import com.gs.gapp.metamodel.ui.container.UIContainer;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;

import org.eclipse.emf.common.util.EList;
import org.jenerateit.modelconverter.ModelConverterException;

/**
 * S is the source DSL element and T the target container type that this converter produces.
 */
public class UIStructuralContainerConverter<S extends Element, T extends UIStructuralContainer> extends UIContainerConverter<S, T> {


    public UIStructuralContainerConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }


    @Override
    protected void onConvert(S originalModelElement, T uiStructuralContainer) {
        // The superclass conversion runs before the options below are applied, so whatever it sets
        // is already in place when orientation, type and children are added.
        super.onConvert(originalModelElement, uiStructuralContainer);

        // orientation
        {
            // The option is read by its DSL name as a plain string and translated to an enum
            // below.
            String orientation = originalModelElement.getOptionValueSettingsReader().
                    getEnumeratedOptionValue(UiOptionEnum.ORIENTATION.getName());

            // Orientation is optional, so a null or empty value leaves the container's orientation
            // as it was.
            if (orientation != null && orientation.length() != 0) {

                OrientationEnum orientationEnumEntry = OrientationEnum.getByName(orientation);

                // A string that matches no OrientationEnum entry fails the conversion instead of
                // being ignored.
                if (orientationEnumEntry == null) {
                    throw new ModelConverterException("invalid orientation found in model", orientation);
                }

                switch (orientationEnumEntry) {
                    case LEFT_TO_RIGHT:
                        uiStructuralContainer.setOrientation(Orientation.LEFT_TO_RIGHT);
                        break;
                    case TOP_TO_BOTTOM:
                        uiStructuralContainer.setOrientation(Orientation.TOP_TO_BOTTOM);
                        break;
                    // Any OrientationEnum entry without a case above ends up here, so a new entry
                    // in the DSL enum also needs a case in this switch.
                    default:
                        throw new ModelConverterException("unhandled orientation", orientationEnumEntry);
                }
            }
        }

        // type
        {
            String type = originalModelElement.getOptionValueSettingsReader().
                    getEnumeratedOptionValue(UiOptionEnum.TYPE_FOR_LAYOUT.getName());

            // Like orientation, a missing or empty layout type leaves the container's type
            // unchanged.
            if (type != null && type.length() != 0) {

                LayoutContainerTypeEnum layoutTypeEnumEntry = LayoutContainerTypeEnum.getByName(type);

                if (layoutTypeEnumEntry == null) {
                    throw new ModelConverterException("invalid layout container type found in model", type);
                }

                // TAB, SPLIT and WIZARD map by name onto StructuralContainerType, and any other
                // entry throws in the default branch.
                switch (layoutTypeEnumEntry) {
                    case TAB:
                        uiStructuralContainer.setType(StructuralContainerType.TAB);
                        break;
                    case SPLIT:
                        uiStructuralContainer.setType(StructuralContainerType.SPLIT);
                        break;
                    case WIZARD:
                        uiStructuralContainer.setType(StructuralContainerType.WIZARD);
                        break;
                    default:
                        throw new ModelConverterException("unhandled layout container type", layoutTypeEnumEntry);
                }
            }
        }

        // children
        {
            EList<OptionValueReference> optionValueReferences =
                    originalModelElement.getOptionValueReferencesReader().
                    getOptionValueReferences(UiOptionEnum.CHILDREN.getName());

            // When the reader returns null, the container is left without children and no error is
            // raised.
            if (optionValueReferences != null) {
                for (OptionValueReference reference : optionValueReferences) {
                    // Each referenced object is converted with UIContainer as the requested result
                    // type, and children are added in the order the references are listed.
                    UIContainer container = convertWithOtherConverter(UIContainer.class, reference.getReferencedObject());

                    if (container == null) {
                        throw new ModelConverterException("not successfully converted a referenced object to a container, result was null", new GappModelElementWrapper(reference.getReferencedObject()));
                    }

                    uiStructuralContainer.addChildContainer(container);
                }
            }
        }
    }


    @Override
    public IMetatype getMetatype() {
        // Ties this converter to the LAYOUT element kind of the UI DSL.
        return UiElementEnum.LAYOUT;
    }


    @Override
    protected T onCreateModelElement(S originalModelElement,
            ModelElementI previouslyResultingElement) {

        // The cast to T is unchecked, because a plain UIStructuralContainer is created whatever T
        // is, and the source element is kept, wrapped, as its origin.
        T result = (T) new UIStructuralContainer(originalModelElement.getName());
        result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

        return result;
    }

}
