/*
 * Turns a DSL organization element into an Organization model element that carries the element's
 * name and a link back to it. No options are read beyond what the base class conversion does.
 */
package com.gs.gapp.converter.emftext.gapp.ui.product;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.product.ProductElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.product.Organization;

/**
 *  Creates transient application specific metamodel elements for elements of the
 *  DSL for products. 
 *
 */
public class OrganizationConverter<S extends Element, T extends Organization> extends EMFTextToBasicModelElementConverter<S, T> {

	public OrganizationConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S element, T resultingElement) {
		super.onConvert(element, resultingElement);
		
		// TODO fill/set values for all other attributes
	}

	/**
	 * Reports ORGANIZATION as the product DSL element type handled here.
	 */
	public IMetatype getMetatype() {
		return ProductElementEnum.ORGANIZATION;
	}

	@Override
	protected T onCreateModelElement(S element, ModelElementI previousResultingElement) {
		// The name is taken from the DSL element, and the wrapper lets later steps find the
		// element this Organization came from.
		T result = (T) new Organization(element.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(element));
		return result;
	}
}
