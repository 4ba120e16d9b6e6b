package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A model converter: it holds its element converters and keeps, for each original element, what it
 * was converted to.
 */
public abstract class AbstractConverter {

    /**
     * The element converters, in the order in which they are asked; a subclass creates them with
     * <code>this</code>.
     */
    protected final List<AbstractModelElementConverter<?, ?>> modelElementConverters = new ArrayList<>();

    /**
     * Keyed by original element, so lookups rely on its equals and hashCode. Insertion order is
     * the order of first conversion, and it sets the order of convert's result.
     */
    private final Map<Object, Set<ModelElementI>> convertedModelElements = new LinkedHashMap<>();

    /**
     * Converts each raw element, in order, with every converter that is responsible for it, and
     * reuses what was already converted from it.
     *
     * @return all that was converted
     */
    public Set<ModelElementI> convert(Collection<?> rawElements) {
        for (Object rawElement : rawElements) {
            for (AbstractModelElementConverter<?, ?> converter : modelElementConverters) {
                if (converter.isResponsibleFor(rawElement, null)
                        && getConvertedModelElements(rawElement, converter.getResultType()) == null) {
                    convert(converter, rawElement);
                }
            }
        }

        Set<ModelElementI> result = new LinkedHashSet<>();
        // Elements appear in the order their originals were first converted; empty input gives an
        // empty set.
        convertedModelElements.values().forEach(result::addAll);
        return result;
    }

    /**
     * @return what was converted from the original element so far and is of the given type, null
     *         when nothing
     */
    public Set<ModelElementI> getConvertedModelElements(Object originalModelElement, Class<?> type) {
        Set<ModelElementI> result = new LinkedHashSet<>();
        for (ModelElementI modelElement : convertedModelElements.getOrDefault(originalModelElement, Set.of())) {
            if (type.isInstance(modelElement)) {
                result.add(modelElement);
            }
        }
        // Never returns an empty set, so callers test for null.
        return result.isEmpty() ? null : result;
    }

    /**
     * Creates the result and records it before it is converted, so that references leading back
     * to the original element end there.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    ModelElementI convert(AbstractModelElementConverter converter, Object originalModelElement) {
        ModelElementI result = converter.onCreateModelElement(originalModelElement, null);
        convertedModelElements.computeIfAbsent(originalModelElement, key -> new LinkedHashSet<>()).add(result);
        converter.onConvert(originalModelElement, result);
        return result;
    }
}
