/*
 * Holds one parsed element: its keyword, its name from NamedElement, its members, and its options
 * split into value settings and references. Converters read typeName to decide which of them is
 * responsible, and read options through the two readers, which search the lists by option name.
 */
package com.gs.gapp.language.gapp;

import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.language.gapp.options.OptionValueReferencesReader;
import com.gs.gapp.language.gapp.options.OptionValueSetting;
import com.gs.gapp.language.gapp.options.OptionValueSettingsReader;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * A parsed element, such as an application or a layout, with its members and options.
 */
public class Element extends NamedElement {

    /**
     * Compared ignoring case against a metatype name, so Menu and menu both match
     * UiElementEnum.MENU.
     */
    private final String typeName;

    private final EList<ElementMember> elementMembers = new BasicEList<>();

    private final EList<OptionValueSetting> optionValueSettings = new BasicEList<>();

    private final EList<OptionValueReference> optionValueReferences = new BasicEList<>();

    /**
     * @param typeName the language keyword of the element, such as <code>application</code>
     */
    public Element(String typeName, String name) {
        super(name);
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public EList<ElementMember> getElementMembers() {
        return elementMembers;
    }

    public EList<OptionValueSetting> getOptionValueSettings() {
        return optionValueSettings;
    }

    public EList<OptionValueReference> getOptionValueReferences() {
        return optionValueReferences;
    }

    /**
     * Each call creates a new reader over this same list rather than a copy, so settings added
     * later are still found.
     */
    public OptionValueSettingsReader getOptionValueSettingsReader() {
        return new OptionValueSettingsReader(optionValueSettings);
    }

    public OptionValueReferencesReader getOptionValueReferencesReader() {
        return new OptionValueReferencesReader(optionValueReferences);
    }
}
