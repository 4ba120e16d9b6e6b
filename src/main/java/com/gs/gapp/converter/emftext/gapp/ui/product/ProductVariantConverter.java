/*
 * Turns a DSL variant element into a ProductVariant model element, links it to its Product and
 * adds the Features it references. The Product and each Feature are obtained through other
 * converters from the referenced elements, and features that fail to convert are skipped rather
 * than reported.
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
import com.gs.gapp.metamodel.product.Product;
import com.gs.gapp.metamodel.product.ProductVariant;

import org.eclipse.emf.common.util.EList;

/**
 *  Creates transient application specific metamodel elements for elements of the
 *  DSL for products.
 *
 */
public class ProductVariantConverter<S extends Element, T extends ProductVariant> extends EMFTextToBasicModelElementConverter<S, T> {

	public ProductVariantConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S element, T resultElement) {
		super.onConvert(element, resultElement);
		
		// set the 'Product' this 'ProductVariant' belongs to
		if(element.getOptionValueReferencesReader().getOptionValueReference(ProductOptionEnum.PRODUCT.getName()) != null) {
			// The PRODUCT reference is looked up again to reach its referenced object, and the
			// converted Product is set on the variant as returned.
			final Product product = this.convertWithOtherConverter(Product.class, 
					element.getOptionValueReferencesReader().getOptionValueReference(ProductOptionEnum.PRODUCT.getName()).getReferencedObject(),
					new Class[] {});
			
			resultElement.setProduct(product);
		}
		
		// set the 'Feature's (it is possible that a new 'Feature' is created, that is not registered on the 'Product',
		// this 'ProductVariant' belongs to)
		final EList<OptionValueReference> optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(ProductOptionEnum.FEATURES.getName());
		if(optionValueReferences != null) {
			for(OptionValueReference o : optionValueReferences) {
				
				// A null result is skipped, so the variant may end up with fewer features than the
				// option references.
				final Feature feature = this.convertWithOtherConverter(Feature.class, o.getReferencedObject(), new Class[]{});
				
				if(feature != null) {
					resultElement.addFeature(feature);
				}
			}
		}
	}

	public IMetatype getMetatype() {
		// Ties this converter to the VARIANT element type of the product DSL.
		return ProductElementEnum.VARIANT;
	}

	@Override
	protected T onCreateModelElement(S element, ModelElementI previousResultingElement) {
		// The variant gets the DSL element's name and a wrapper pointing back to that element as
		// its origin.
		T result = (T) new ProductVariant(element.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(element));
		return result;
	}
}
