package com.gs.gapp.language.gapp.options;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Reads the references of an element's options by option name.
 */
public class OptionValueReferencesReader {

    private final EList<OptionValueReference> optionValueReferences;

    public OptionValueReferencesReader(EList<OptionValueReference> optionValueReferences) {
        this.optionValueReferences = optionValueReferences;
    }

    /**
     * @return the references of the option in their order, null when there is none
     */
    public EList<OptionValueReference> getOptionValueReferences(String optionName) {
        EList<OptionValueReference> result = new BasicEList<>();
        for (OptionValueReference reference : optionValueReferences) {
            // Option names are compared exactly, including case.
            if (reference.getOptionName().equals(optionName)) {
                result.add(reference);
            }
        }
        // Returns null rather than an empty list, unlike the settings reader, so callers must
        // check for null.
        return result.isEmpty() ? null : result;
    }

    /**
     * @return the first reference of the option, null when there is none
     */
    public OptionValueReference getOptionValueReference(String optionName) {
        EList<OptionValueReference> references = getOptionValueReferences(optionName);
        // Takes the first reference in declaration order. The list is never empty at this point.
        return references == null ? null : references.get(0);
    }
}
