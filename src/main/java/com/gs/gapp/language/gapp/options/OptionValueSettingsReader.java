package com.gs.gapp.language.gapp.options;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Reads the values of an element's options by option name.
 */
public class OptionValueSettingsReader {

    private final EList<OptionValueSetting> optionValueSettings;

    public OptionValueSettingsReader(EList<OptionValueSetting> optionValueSettings) {
        this.optionValueSettings = optionValueSettings;
    }

    /**
     * @return all values of the option, an empty list when the option is absent
     */
    public List<String> getEnumeratedOptionValues(String optionName) {
        for (OptionValueSetting setting : optionValueSettings) {
            // Only the first setting of an option counts. A later setting with the same name is
            // never read.
            if (setting.getOptionName().equals(optionName)) {
                return setting.getValues();
            }
        }
        return List.of();
    }

    /**
     * @return the first value of the option, null when the option is absent
     */
    public String getEnumeratedOptionValue(String optionName) {
        List<String> values = getEnumeratedOptionValues(optionName);
        // An option present with no values also gives null.
        return values.isEmpty() ? null : values.get(0);
    }

    public String getTextOptionValue(String optionName) {
        return getEnumeratedOptionValue(optionName);
    }

    public Boolean getBooleanOptionValue(String optionName) {
        String value = getEnumeratedOptionValue(optionName);
        // Boolean.valueOf gives true only for "true" in any case, so "yes" or "1" gives false. An
        // absent option gives null.
        return value == null ? null : Boolean.valueOf(value);
    }
}
