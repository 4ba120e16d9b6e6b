package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.lang.reflect.TypeVariable;
import java.util.Set;

/**
 * The base of all element converters: it turns an original element of type S into a model element
 * of type T, and asks the model converter for the other converters.
 *
 * @param <S> the type of the original elements
 * @param <T> the type of the created model elements
 */
public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {

    private final AbstractConverter modelConverter;

    public AbstractModelElementConverter(AbstractConverter modelConverter) {
        this.modelConverter = modelConverter;
    }

    public AbstractConverter getModelConverter() {
        return modelConverter;
    }

    /**
     * The callers here always pass null as the previous result.
     */
    public abstract boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement);

    protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement);

    /**
     * Runs after the result is recorded, so converting the same original again from here returns
     * that result.
     */
    protected void onConvert(S originalModelElement, T resultingModelElement) {
    }

    /**
     * Gives what was already converted from the original element as the given type, else lets the
     * first converter that is responsible for it and whose result type fits convert it.
     *
     * @return the converted element, null when no converter could convert it
     */
    protected <X> X convertWithOtherConverter(Class<X> resultType, Object originalModelElement,
            Class<?>... previousResultingElementTypes) {
        Set<ModelElementI> convertedModelElements = modelConverter.getConvertedModelElements(originalModelElement, resultType);
        if (convertedModelElements != null) {
            // With several matches, the first recorded one is taken.
            return resultType.cast(convertedModelElements.iterator().next());
        }

        for (AbstractModelElementConverter<?, ?> converter : modelConverter.modelElementConverters) {
            // A requested supertype accepts converters of subtypes; list order decides between
            // several.
            if (resultType.isAssignableFrom(converter.getResultType())
                    && converter.isResponsibleFor(originalModelElement, null)) {
                return resultType.cast(modelConverter.convert(converter, originalModelElement));
            }
        }
        return null;
    }

    /**
     * @return the bound of the type parameter T of this converter's class
     */
    Class<?> getResultType() {
        // Only a type parameter named T with a class bound counts. A subclass that fixes T with a
        // type argument, instead of declaring its own T, falls through to this class's T, which
        // gives ModelElementI.
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            for (TypeVariable<?> typeParameter : type.getTypeParameters()) {
                if (typeParameter.getName().equals("T") && typeParameter.getBounds()[0] instanceof Class) {
                    return (Class<?>) typeParameter.getBounds()[0];
                }
            }
        }
        return ModelElementI.class;
    }
}
