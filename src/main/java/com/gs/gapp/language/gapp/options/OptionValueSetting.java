/*
 * One named option and its values, in the order given.
 */
package com.gs.gapp.language.gapp.options;

import java.util.List;

/**
 * An option of an element that holds values.
 */
public class OptionValueSetting {

    private final String optionName;

    private final List<String> values;

    public OptionValueSetting(String optionName, String... values) {
        this.optionName = optionName;
        // List.of stores an unmodifiable copy of the values and throws NullPointerException if any
        // value is null.
        this.values = List.of(values);
    }

    public String getOptionName() {
        return optionName;
    }

    public List<String> getValues() {
        return values;
    }
}
