/*
 * Builds an Application model element from a parsed gApp element, then fills it from that
 * element's option settings and option references. onCreateModelElement creates the bare
 * Application named after the element, and onConvert then runs the superclass conversion before
 * reading, in a fixed order, the default language, root container, menu, storages, function
 * usages, capabilities, product variant, rendered and customized layout areas, and UI modules.
 * Each referenced object is passed to whichever converter handles the requested target class. A
 * null result makes the method throw ModelConverterException wrapping the referenced object, so
 * one failed reference aborts the whole application. UI modules are not converted here: they are
 * looked up among elements the model converter has already produced.
 */
package com.gs.gapp.converter.emftext.gapp.ui;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.product.ProductOptionEnum;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.dsl.ui.UiOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.product.Capability;
import com.gs.gapp.metamodel.product.ProductVariant;
import com.gs.gapp.metamodel.ui.Application;
import com.gs.gapp.metamodel.ui.UIModule;
import com.gs.gapp.metamodel.ui.container.UIActionContainer;
import com.gs.gapp.metamodel.ui.container.UIContainer;
import com.gs.gapp.metamodel.ui.databinding.FunctionUsage;
import com.gs.gapp.metamodel.ui.databinding.LocalStorage;
import com.gs.gapp.metamodel.ui.databinding.RemoteStorage;
import com.gs.gapp.metamodel.ui.databinding.Storage;

import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.jenerateit.modelconverter.ModelConverterException;

/**
 * S is the parsed source element and T the resulting Application; onCreateModelElement always
 * instantiates a plain Application and casts it to T.
 */
public class ApplicationConverter<S extends Element, T extends Application> extends EMFTextToBasicModelElementConverter<S, T> {

    public ApplicationConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    protected void onConvert(S element, T application) {

        // The inherited conversion runs first, so the basic element data is set before any
        // UI-specific options are applied.
        super.onConvert(element, application);

        // set the default language
        String defaultLanguage = element.getOptionValueSettingsReader().getTextOptionValue(UiOptionEnum.DEFAULT_LANGUAGE.getName());

        // Only a present text option is written; when the option is absent the Application keeps
        // whatever default language it already had.
        if(defaultLanguage != null) {
            application.setDefaultLanguage(defaultLanguage);
        }

        // set the root container, if available
        OptionValueReference optionValueReference = element.getOptionValueReferencesReader().getOptionValueReference(UiOptionEnum.ROOT.getName());

        if(optionValueReference != null) {

            UIContainer container = this.convertWithOtherConverter(UIContainer.class,
                    optionValueReference.getReferencedObject(), new Class<?>[] {});

            if(container != null) {
                application.setRootContainer(container);
            } else {
                // A reference that converts to null is an error rather than being skipped, because
                // the model names a root container that could not be built.
                throw new ModelConverterException("not successfully converted a referenced object to a container, result was null",
                        new GappModelElementWrapper(optionValueReference.getReferencedObject()));
            }
        }

        // add the application menu, if available
        optionValueReference = element.getOptionValueReferencesReader().getOptionValueReference(UiOptionEnum.MENU.getName());

        if(optionValueReference != null) {

            UIActionContainer actionContainer = this.convertWithOtherConverter(UIActionContainer.class,
                    optionValueReference.getReferencedObject(), new Class<?>[] {});

            if(actionContainer != null) {
                application.setApplicationMenu(actionContainer);
            } else {
                // The message reuses the container wording even though the target here is an
                // action container used as the application menu.
                throw new ModelConverterException("not successfully converted a referenced object to a container, result was null",
                        new GappModelElementWrapper(optionValueReference.getReferencedObject()));
            }
        }

        // add all the storages to the application
        EList<OptionValueReference> optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(UiOptionEnum.STORAGE.getName());
        // Each storage reference is converted in list order; an absent option yields null and the
        // block is skipped with nothing added.
        if(optionValueReferences != null) {

            for (OptionValueReference optionValueReferenceLoop : optionValueReferences) {
                Storage storage = this.convertWithOtherConverter(Storage.class,
                        optionValueReferenceLoop.getReferencedObject(), new Class<?>[] {});

                if(storage != null) {

                    // A non-null storage is added only when it is a RemoteStorage or a
                    // LocalStorage; any other Storage subtype is dropped without an error.
                    if(storage instanceof RemoteStorage) {
                        application.addRemoteStorage((RemoteStorage) storage);
                    } else if(storage instanceof LocalStorage) {
                        application.addLocalStorage((LocalStorage) storage);
                    }

                } else {
                    throw new ModelConverterException("not successfully converted a referenced object to a storage, result was null",
                            new GappModelElementWrapper(optionValueReferenceLoop.getReferencedObject()));
                }
            }
        }

        // add all the function usages to the application
        optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(UiOptionEnum.INTERFACES.getName());
        // The INTERFACES option lists references that convert to FunctionUsage objects, added in
        // the order they appear.
        if(optionValueReferences != null) {

            for (OptionValueReference optionValueReferenceLoop : optionValueReferences) {

                FunctionUsage functionUsage = this.convertWithOtherConverter(FunctionUsage.class,
                        optionValueReferenceLoop.getReferencedObject(), new Class<?>[] {});

                if(functionUsage != null) {
                    application.addFunctionUsage(functionUsage);
                } else {
                    throw new ModelConverterException("not successfully converted a referenced object to a function usage, result was null",
                            new GappModelElementWrapper(optionValueReferenceLoop.getReferencedObject()));
                }
            }
        }

        // add all the capabilities to the application
        optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(ProductOptionEnum.CAPABILITIES.getName());
        // Capabilities come from a product option rather than a UI option, but follow the same
        // convert-or-throw rule.
        if(optionValueReferences != null) {

            for (OptionValueReference optionValueReferenceLoop : optionValueReferences) {

                Capability capability = this.convertWithOtherConverter(Capability.class,
                        optionValueReferenceLoop.getReferencedObject(), new Class<?>[] {});

                if(capability != null) {
                    application.addCapability(capability);
                } else {
                    throw new ModelConverterException("not successfully converted a referenced object to a capability, result was null",
                            new GappModelElementWrapper(optionValueReferenceLoop.getReferencedObject()));
                }
            }
        }

        // add the product variant, if available
        optionValueReference = element.getOptionValueReferencesReader().getOptionValueReference(ProductOptionEnum.PRODUCT_VARIANT.getName());

        // Only a single product variant reference is read; it is set on the Application, not added
        // to a collection.
        if(optionValueReference != null) {

            ProductVariant productVariant = this.convertWithOtherConverter(ProductVariant.class,
                    optionValueReference.getReferencedObject(), new Class<?>[] {});

            if(productVariant != null) {
                application.setProductVariant(productVariant);
            } else {
                throw new ModelConverterException("not successfully converted a referenced object to a product variant, result was null",
                        new GappModelElementWrapper(optionValueReference.getReferencedObject()));
            }
        }

        // rendered layout area
        List<String> renderedLayoutAreas = element.getOptionValueSettingsReader().getEnumeratedOptionValues(UiOptionEnum.RENDERED_LAYOUT_AREAS.getName());
        // Each enumerated string is mapped through LayoutAreaEnum.fromString; a value it does not
        // recognise yields null and is skipped quietly, unlike the unresolved references above.
        for (String renderedLayoutArea : renderedLayoutAreas) {
            Application.LayoutAreaEnum layoutAreaEnum = Application.LayoutAreaEnum.fromString(renderedLayoutArea);

            if(layoutAreaEnum != null) {
                application.addRenderedLayoutArea(layoutAreaEnum);
            }

        }

        // customized layout area
        List<String> customizedLayoutAreas = element.getOptionValueSettingsReader().getEnumeratedOptionValues(UiOptionEnum.CUSTOMIZED_LAYOUT_AREAS.getName());
        // Customized layout areas are handled exactly like rendered ones but go into a separate
        // collection on the Application.
        for (String customizedLayoutArea : customizedLayoutAreas) {
            Application.LayoutAreaEnum layoutAreaEnum = Application.LayoutAreaEnum.fromString(customizedLayoutArea);

            if(layoutAreaEnum != null) {
                application.addCustomizedLayoutArea(layoutAreaEnum);
            }

        }

        // add all the used modules (they must have been converted before)
        optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(UiOptionEnum.UI_MODULES.getName());
        // Modules are resolved through the model converter's record of earlier results, so a
        // module not yet converted to a UIModule contributes nothing and raises no error.
        if(optionValueReferences != null) {

            for (OptionValueReference optionValueReferenceLoop : optionValueReferences) {

                Set<ModelElementI> convertedModelElements = this.getModelConverter().getConvertedModelElements(optionValueReferenceLoop.getReferencedObject(), UIModule.class);

                // A single source module can map to several converted elements; every UIModule
                // among them is added.
                if(convertedModelElements != null) {

                    for (ModelElementI convertedModelElementLoop : convertedModelElements) {
                        // The set is typed as ModelElementI, so entries that are not UIModule
                        // instances are filtered out here.
                        if( convertedModelElementLoop instanceof UIModule ) {
                            application.addUiModule((UIModule) convertedModelElementLoop);
                        }
                    }
                }

            }
        }
    }

    /**
     * Identifies this converter with the APPLICATION UI element type, which ties it to application
     * elements in the DSL.
     */
    public IMetatype getMetatype() {
        return UiElementEnum.APPLICATION;
    }

    /**
     * The cast to T is unchecked and the object is always a plain Application, so a narrower T
     * would only fail later, where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S element, ModelElementI previouslyResultingElement) {

        T application = (T) new Application(element.getName());

        // Recording the source element lets later steps and error reports refer back to the parsed
        // element this Application came from.
        application.setOriginatingElement(new GappModelElementWrapper(element));

        return application;
    }
}
