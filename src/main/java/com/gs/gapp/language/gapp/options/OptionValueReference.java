package com.gs.gapp.language.gapp.options;

import com.gs.gapp.language.gapp.NamedElement;

/**
 * An option of an element that names another element or a module, optionally with an attribute
 * such as <code>INTERFACE</code> or <code>INTERNAL</code>.
 */
public class OptionValueReference {

    private final String optionName;

    private final NamedElement referencedObject;

    private final ReferenceEnumerationValue referenceEnumerationValue;

    public OptionValueReference(String optionName, NamedElement referencedObject, String entry) {
        // The readers call equals on this name, so it must not be null.
        this.optionName = optionName;
        this.referencedObject = referencedObject;
        // A null entry means no attribute was given, and then getReferenceEnumerationValue returns
        // null.
        this.referenceEnumerationValue = entry == null ? null : new ReferenceEnumerationValue(entry);
    }

    public String getOptionName() {
        return optionName;
    }

    public NamedElement getReferencedObject() {
        return referencedObject;
    }

    public ReferenceEnumerationValue getReferenceEnumerationValue() {
        return referenceEnumerationValue;
    }

    /**
     * The attribute given with a reference.
     */
    public static class ReferenceEnumerationValue {

        private final String entry;

        /**
         * Package-private, so values are only created within this package, as in the constructor
         * above.
         */
        ReferenceEnumerationValue(String entry) {
            this.entry = entry;
        }

        public String getEntry() {
            return entry;
        }
    }
}
