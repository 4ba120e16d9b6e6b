/*
 * Sets up the UI model converter by registering one instance of each element converter, every one
 * bound to this converter. Each keyword-based converter shown here claims the parsed elements
 * whose type name equals its metatype name, ignoring case, for example menu, flow, localstorage,
 * remotestorage, functionusage, entity, enumeration and serviceimplementation.
 * UIComponentConverter, by contrast, claims any element member. As a result, one UI conversion
 * also turns entity, enumeration and serviceimplementation elements into Entity, Enumeration and
 * ServiceImplementation objects.
 */
package com.gs.gapp.converter.emftext.gapp.ui;

import com.gs.gapp.converter.emftext.gapp.basic.EnumerationConverter;
import com.gs.gapp.converter.emftext.gapp.function.ServiceImplementationConverter;
import com.gs.gapp.converter.emftext.gapp.persistence.EntityConverter;
import com.gs.gapp.converter.emftext.gapp.ui.component.UIComponentConverter;
import com.gs.gapp.converter.emftext.gapp.ui.container.UIActionContainerConverter;
import com.gs.gapp.converter.emftext.gapp.ui.container.UIStructuralContainerConverter;
import com.gs.gapp.converter.emftext.gapp.ui.container.data.UIDataContainerConverter;
import com.gs.gapp.converter.emftext.gapp.ui.databinding.ContainerGroupConverter;
import com.gs.gapp.converter.emftext.gapp.ui.databinding.FunctionUsageConverter;
import com.gs.gapp.converter.emftext.gapp.ui.databinding.LocalStorageConverter;
import com.gs.gapp.converter.emftext.gapp.ui.databinding.RemoteStorageConverter;
import com.gs.gapp.converter.emftext.gapp.ui.product.CapabilityConverter;
import com.gs.gapp.converter.emftext.gapp.ui.product.FeatureConverter;
import com.gs.gapp.converter.emftext.gapp.ui.product.OrganizationConverter;
import com.gs.gapp.converter.emftext.gapp.ui.product.ProductConverter;
import com.gs.gapp.converter.emftext.gapp.ui.product.ProductModuleConverter;
import com.gs.gapp.converter.emftext.gapp.ui.product.ProductVariantConverter;
import com.gs.gapp.metamodel.converter.AbstractConverter;

import java.util.Collections;

/**
 * The model converter that a generator host calls: it converts parsed UI and product modules and
 * their elements into the metamodel.
 */
public class EMFTextToUIConverter extends AbstractConverter {

    public EMFTextToUIConverter() {
        // Collections.addAll appends the converters, in the order written, to the inherited
        // modelElementConverters collection. Passing this gives each converter a reference to its
        // owning converter. A new element converter takes part in the UI conversion only if it is
        // added to this list.
        Collections.addAll(modelElementConverters,
                new UIModuleConverter<>(this),
                new ApplicationConverter<>(this),
                new UIStructuralContainerConverter<>(this),
                new UIDataContainerConverter<>(this),
                new ContainerGroupConverter<>(this),
                new ProductModuleConverter<>(this),
                new OrganizationConverter<>(this),
                new CapabilityConverter<>(this),
                new FeatureConverter<>(this),
                new ProductConverter<>(this),
                new ProductVariantConverter<>(this),
                new UIActionContainerConverter<>(this),
                new ContainerFlowConverter<>(this),
                new LocalStorageConverter<>(this),
                new RemoteStorageConverter<>(this),
                new FunctionUsageConverter<>(this),
                new UIComponentConverter<>(this),
                new EntityConverter<>(this),
                new EnumerationConverter<>(this),
                new ServiceImplementationConverter<>(this));
    }
}
