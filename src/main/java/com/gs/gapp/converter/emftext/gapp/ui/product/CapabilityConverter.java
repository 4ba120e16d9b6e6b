/*
 * Converts a DSL capability element into a Capability model element. onCreateModelElement builds
 * the named Capability, and onConvert then fills it from four options in turn: modules, features,
 * configuration items and services. Modules are looked up among elements already converted to
 * Module. Features, the configuration item enumeration and service implementations are converted
 * through other converters. A feature or service that cannot be converted, or a service attribute
 * other than INTERFACE or INTERNAL, stops the conversion with a ModelConverterException.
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
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.ServiceImplementation;
import com.gs.gapp.metamodel.product.Capability;
import com.gs.gapp.metamodel.product.Feature;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.jenerateit.modelconverter.ModelConverterException;

/**
 *  Creates transient application specific metamodel elements for elements of the
 *  DSL for products.
 *
 */
public class CapabilityConverter<S extends Element, T extends Capability> extends EMFTextToBasicModelElementConverter<S, T> {

	/**
	 * The given model converter is handed to the base class, which supplies getModelConverter and
	 * convertWithOtherConverter to the methods below.
	 */
	public CapabilityConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S element, T resultingElement) {
		super.onConvert(element, resultingElement);
		
		// A null list means the MODULES option is absent, and the capability then gets no modules
		// at all.
		EList<OptionValueReference> optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(ProductOptionEnum.MODULES.getName());
		
		if(optionValueReferences != null) {
			
			for(OptionValueReference o : optionValueReferences) {
			
				// The returned set holds ModelElementI values, so each entry is checked with
				// instanceof Module before it is added to either list.
				Set<ModelElementI> convertedReferencedElements = this.getModelConverter().getConvertedModelElements(o.getReferencedObject(), Module.class);
				
				if(convertedReferencedElements != null) {
					// A missing attribute, an attribute without an entry or "INTERNAL" (any case)
					// sends the modules to the internal list; only "INTERFACE" adds interface
					// modules, and any other attribute value drops them without an error.
					if(o.getReferenceEnumerationValue() != null && o.getReferenceEnumerationValue().getEntry() != null && !o.getReferenceEnumerationValue().getEntry()
							.equalsIgnoreCase("INTERNAL")) {
						
						if(o.getReferenceEnumerationValue().getEntry().equalsIgnoreCase("INTERFACE")) {
							for(ModelElementI interfaceModule : convertedReferencedElements) {
								if(interfaceModule instanceof Module) {	
									resultingElement.addInterfaceModule((Module) interfaceModule);
								}
							}
						}
						
					}
					else {
						for(ModelElementI internalModule : convertedReferencedElements) {
							if(internalModule instanceof Module) {
								resultingElement.addInternalModule((Module) internalModule);
							}
						}
						
					}
				}				
			}
		}
		
		optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(ProductOptionEnum.FEATURES.getName());
		
		if(optionValueReferences != null) {
			
			for(OptionValueReference o : optionValueReferences) {
				
				// Every referenced feature must convert: a null result aborts the whole capability
				// conversion, whereas ProductConverter and ProductVariantConverter skip such a
				// feature.
				Feature feature = this.convertWithOtherConverter(Feature.class, o.getReferencedObject(), new Class[]{});
				
				if(feature != null) {
					resultingElement.addFeature(feature);
				}
				else {
					throw new ModelConverterException("not able to convert the model element '" + o.getReferencedObject() + "' to a 'Feature' object");
				}
							
			}
		}
		
		// Configuration items are a single reference rather than a list, and they are set only
		// when both the option and its referenced object are present.
		final OptionValueReference optionValueReference = element.getOptionValueReferencesReader().getOptionValueReference(ProductOptionEnum.CONFIGURATION_ITEMS.getName());
		if(optionValueReference != null && optionValueReference.getReferencedObject() != null) {
			final Enumeration configurationItems = this.convertWithOtherConverter(Enumeration.class, optionValueReference.getReferencedObject(), new Class[]{});
			resultingElement.setConfigurationItems(configurationItems);
		}

		optionValueReferences = element.getOptionValueReferencesReader().getOptionValueReferences(ProductOptionEnum.SERVICES.getName());
		
		if(optionValueReferences != null) {
			
			for(OptionValueReference o : optionValueReferences) {
				
				ServiceImplementation serviceImplementation = this.convertWithOtherConverter(ServiceImplementation.class, o.getReferencedObject(), new Class[]{});
				
				if(serviceImplementation == null) {
					throw new ModelConverterException("not able to create a ServiceImplementation object for given referenced element '" + o.getReferencedObject() + "'");
				}
				
				// Services default the opposite way from modules: with no attribute, or no entry,
				// the implementation counts as an interface service. For example, the entry
				// "Internal" matches INTERNAL case-insensitively and goes to the internal list,
				// while "external" throws.
				if(o.getReferenceEnumerationValue() != null && o.getReferenceEnumerationValue().getEntry() != null) {
					
					if(!"INTERFACE".equalsIgnoreCase(o.getReferenceEnumerationValue().getEntry())) {
						
						if("INTERNAL".equalsIgnoreCase(o.getReferenceEnumerationValue().getEntry())) {
							
							resultingElement.addInternalServiceImplementation(serviceImplementation);
						}
						else {
							throw new ModelConverterException("invalid attribute '" + o.getReferenceEnumerationValue().getEntry() + "' for referenced element '" + o.getReferencedObject() + "'"); 
						}
					}
					else {
						resultingElement.addInterfaceServiceImplementation(serviceImplementation);

					}
					
				} 
				else {
					resultingElement.addInterfaceServiceImplementation(serviceImplementation);
				}
			
			}
		}		
	}

	/**
	 * Reports the product DSL element type that this converter handles.
	 */
	public IMetatype getMetatype() {
		return ProductElementEnum.CAPABILITY;
	}

	@Override
	protected T onCreateModelElement(S element, ModelElementI previousResultingElement) {
		// The capability takes the DSL element's name, and the wrapper keeps a link back to the
		// source element.
		T result = (T) new Capability(element.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(element));
		return result;
	}
}
