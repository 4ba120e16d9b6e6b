package com.gs.gapp.converter.emftext.gapp.ui;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.converter.emftext.gapp.basic.ModuleConverter;
import com.gs.gapp.dsl.ui.UiElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.ui.Application;
import com.gs.gapp.metamodel.ui.ContainerFlow;
import com.gs.gapp.metamodel.ui.Namespace;
import com.gs.gapp.metamodel.ui.UIModule;
import com.gs.gapp.metamodel.ui.container.UIActionContainer;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;
import com.gs.gapp.metamodel.ui.databinding.LocalStorage;
import com.gs.gapp.metamodel.ui.databinding.RemoteStorage;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * The aim of this converter is to create a gApp model of a UIModule from a parsed EMF model.
 *
 * @param <S> the type of the parsed EMF models
 * @param <T> the type of the created gApp models out of the parsed EMF models
 */
public class UIModuleConverter<S extends Module, T extends UIModule> extends ModuleConverter<S, T> {

    /**
     * The base converter receives the model converter, which is used for delegating to other
     * converters.
     */
    public UIModuleConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    protected void onConvert(S module, T uiModule) {

        // Base module properties are converted before the UI-specific namespace and elements are
        // added.
        super.onConvert(module, uiModule);

        // create the name-space for the module
        Namespace namespace = new Namespace(module.getNamespace().getName());
        // module.getNamespace() is dereferenced directly, so a module without a namespace throws a
        // NullPointerException here.
        uiModule.setNamespace(namespace);

        // The namespace is also stored as an element of the module itself.
        uiModule.addElement(namespace);

        // create all elements for the module

        for (Element moduleElement : module.getElements()) {

            /*
             * This is fairly ugly, but works so far.
             */

            UIActionContainer actionContainer = this.convertWithOtherConverter(UIActionContainer.class,
                    moduleElement, new Class<?>[] {});

            // Converters are tried in a fixed order: action container, application, data
            // container, structural container, container flow, local storage, remote storage. The
            // first non-null result wins, so an element accepted by several converters is taken as
            // the earliest type.
            if(actionContainer != null) {

                uiModule.addElement(actionContainer);

                // add the element also to the module name-space
                namespace.addContainer(actionContainer);

            } else {

                Application application = this.convertWithOtherConverter(Application.class,
                        moduleElement, new Class<?>[] {});

                if(application != null) {

                    uiModule.addElement(application);

                    // add the element also to the module name-space
                    namespace.addApplication(application);

                } else {

                    UIDataContainer dataContainer = this.convertWithOtherConverter(UIDataContainer.class,
                            moduleElement, new Class<?>[] {});

                    if(dataContainer != null) {
                        uiModule.addElement(dataContainer);

                        // add the element also to the module name-space
                        namespace.addContainer(dataContainer);

                    } else {
                        UIStructuralContainer structuralContainer = this.convertWithOtherConverter(UIStructuralContainer.class,
                                moduleElement, new Class<?>[] {});

                        if(structuralContainer != null) {
                            uiModule.addElement(structuralContainer);

                            // add the element also to the module name-space
                            namespace.addContainer(structuralContainer);

                        } else {

                            ContainerFlow containerFlow = this.convertWithOtherConverter(ContainerFlow.class,
                                    moduleElement, new Class<?>[] {});

                            // Container flows and storages are added to the module only. Unlike
                            // containers and applications, they are never registered in the
                            // namespace.
                            if(containerFlow != null) {
                                uiModule.addElement(containerFlow);
                            } else {

                                LocalStorage localStorage = this.convertWithOtherConverter(LocalStorage.class,
                                        moduleElement, new Class<?>[] {});
                                if(localStorage != null) {
                                    uiModule.addElement(localStorage);
                                } else {

                                    RemoteStorage remoteStorage = this.convertWithOtherConverter(RemoteStorage.class,
                                            moduleElement, new Class<?>[] {});
                                    // An element that no converter accepts is skipped without an
                                    // error.
                                    if(remoteStorage != null) {
                                        uiModule.addElement(remoteStorage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {

        // Responsibility is narrowed here and never widened: the base converter must accept the
        // element first.
        boolean result = super.isResponsibleFor(originalModelElement,
                previousResultingModelElement);

        // check that this is a gApp module that contains UI specific elements
        if(result && originalModelElement instanceof Module) {
            Module module = (Module) originalModelElement;

            // A module is only handled when it holds at least one element of a UI element type.
            // Objects that are not modules keep the base result.
            if(!module.hasElementsOfTypes(new BasicEList<String>(UiElementEnum.getElementTypeNames()))) {
                result = false;
            }
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S module,
            ModelElementI previouslyResultingElement) {

        // The created object is always a plain UIModule, so a subtype bound to T would fail with a
        // ClassCastException in the caller.
        T result = (T) new UIModule(module.getName());
        result.setOriginatingElement(new GappModelElementWrapper(module));

        return result;
    }

}
