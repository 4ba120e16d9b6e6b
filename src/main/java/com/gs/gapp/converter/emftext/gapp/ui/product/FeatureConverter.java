/*
 * Turns a DSL feature element into a named Feature model element and copies its optional active
 * flag onto it.
 */
package com.gs.gapp.converter.emftext.gapp.ui.product;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.product.ProductElementEnum;
import com.gs.gapp.dsl.product.ProductOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.product.Feature;

/**
 *  Creates transient application specific metamodel elements for elements of the
 *  DSL for products.
 *
 */
public class FeatureConverter<S extends Element, T extends Feature> extends EMFTextToBasicModelElementConverter<S, T> {

	public FeatureConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S element, T resultElement) {
		super.onConvert(element, resultElement);
		
		// A null value means the ACTIVE option is not set, so the Feature keeps whatever active
		// state it was created with.
		Boolean active = element.getOptionValueSettingsReader().getBooleanOptionValue(ProductOptionEnum.ACTIVE.getName());
		
		if(active != null) {
			resultElement.setActive(active);
		}
	}

	/**
	 * Ties this converter to the FEATURE element type of the product DSL.
	 */
	public IMetatype getMetatype() {
		return ProductElementEnum.FEATURE;
	}

	@Override
	protected T onCreateModelElement(S element, ModelElementI previousResultingElement) {
		// Builds a Feature named like the DSL element and records that element, wrapped, as its
		// origin.
		T result = (T) new Feature(element.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(element));
		return result;
	}
}
