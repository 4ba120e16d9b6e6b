/*
 * Converts a DSL module that holds product elements into a ProductModule. isResponsibleFor limits
 * this converter to modules containing at least one product DSL element type, and onConvert builds
 * a namespace and fills it. Each module element is offered to other converters as an Organization,
 * then a Capability, then a Product. The first non-null result is added both to the namespace and
 * to the module.
 */
package com.gs.gapp.converter.emftext.gapp.ui.product;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.converter.emftext.gapp.basic.ModuleConverter;
import com.gs.gapp.dsl.product.ProductElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Namespace;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.product.Capability;
import com.gs.gapp.metamodel.product.Organization;
import com.gs.gapp.metamodel.product.Product;
import com.gs.gapp.metamodel.product.ProductModule;

import org.eclipse.emf.common.util.BasicEList;

/**
 *  Creates transient application specific metamodel elements for elements of the
 *  DSL for products.
 *
 */
public class ProductModuleConverter<S extends Module, T extends ProductModule> extends ModuleConverter<S, T> {

	public ProductModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S module, T productModule) {
		super.onConvert(module, productModule);
		
		// A new Namespace named after the DSL module's namespace is both set on the product module
		// and stored as one of its elements.
		final Namespace namespace = new Namespace(module.getNamespace().getName());
		productModule.setNamespace(namespace);
		productModule.addElement(namespace);
		
		for (Element element : module.getElements()) {
			Organization organization = this.convertWithOtherConverter(Organization.class, element, new Class[]{});
			if(organization != null) {
				namespace.addElement(organization);
				productModule.addElement(organization);
			}
			else {
				Capability capability = this.convertWithOtherConverter(Capability.class, element, new Class[]{});
				
				if(capability != null) {
					namespace.addElement(capability);
					productModule.addElement(capability);
				}
				else {
					// Elements that none of the three converters accept are left out of the
					// module.
					Product product = this.convertWithOtherConverter(Product.class, element, new Class[]{});
					
					if(product != null) {
						namespace.addElement(product);
						productModule.addElement(product);
					} 
				}
			}	
		}
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement,
			ModelElementI previousResultingModelElement) {
		boolean result = super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		if(result && originalModelElement instanceof Module) {
			Module module = (Module)originalModelElement;
			
			// A module without any product element type name is refused even if the base class
			// accepts it, while objects that are not modules keep the base class's answer.
			if(!module.hasElementsOfTypes(new BasicEList<String>(ProductElementEnum.getElementTypeNames()))) {
				result = false;
			}
		}
		
		return result;
	}


	@Override
	protected T onCreateModelElement(S element, ModelElementI previousResultingElement) {
		T result = (T) new ProductModule(element.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(element));
		return result;
	}
}
