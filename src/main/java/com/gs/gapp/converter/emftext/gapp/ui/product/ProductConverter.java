/*
 * Turns a DSL product element into a Product model element. onCreateModelElement creates it with
 * the element's name, and onConvert then links the owning Organization and adds the referenced
 * Features. Both the Organization and the Features come from other converters, so they are the
 * objects those converters produce for the referenced elements.
 */
package com.gs.gapp.converter.emftext.gapp.ui.product;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.product.ProductElementEnum;
import com.gs.gapp.dsl.product.ProductOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.product.Feature;
import com.gs.gapp.metamodel.product.Organization;
import com.gs.gapp.metamodel.product.Product;

import org.eclipse.emf.common.util.EList;

/**
 *  Creates transient application specific metamodel elements for elements of the
 *  DSL for products.
 *
 */
public class ProductConverter<S extends Element, T extends Product> extends EMFTextToBasicModelElementConverter<S, T> {

	public ProductConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S element, T resultElement) {
		super.onConvert(element, resultElement);
		
		// set the 'Organization' this 'Product' belongs to
		if(element.getOptionValueReferencesReader().getOptionValueReference(ProductOptionEnum.ORGANIZATION.getName()) != null) {
			// The ORGANIZATION reference is read a second time to reach its referenced object, and
			// the converted Organization is passed to the product as returned.
			final Organization organization = this.convertWithOtherConverter(Organization.class, 
					element.getOptionValueReferencesReader().getOptionValueReference(ProductOptionEnum.ORGANIZATION.getName()).getReferencedObject(), 
					new Class[] {});
			
			resultElement.setOrganization(organization);
		}
		
		final EList<OptionValueReference> optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(ProductOptionEnum.FEATURES.getName());
		if(optionValueReferences != null) {
			for(OptionValueReference o : optionValueReferences) {
				
				// A feature whose conversion yields null is skipped without error, so the product
				// may list fewer features than the option references.
				final Feature feature = this.convertWithOtherConverter(Feature.class, o.getReferencedObject(), new Class[]{});
				
				if(feature != null) {
					resultElement.addFeature(feature);
				}
			}
		}
		
	}

	public IMetatype getMetatype() {
		return ProductElementEnum.PRODUCT;
	}

	@Override
	protected T onCreateModelElement(S element, ModelElementI previousResultingElement) {
		// The source element is wrapped and stored as the origin of the new Product.
		T result = (T) new Product(element.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(element));
		return result;
	}
}
