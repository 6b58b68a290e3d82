// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml.text;

import com.quadalin.text.builders.PlainOrFullHtmlTextBuilder;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.ValueSpecification;

import java.util.function.Supplier;

public final class ModelTextCreator {
    private ModelTextCreator() {
    }

    /** A builder from the supplier, holding the value's text. */
    public static <T extends PlainOrFullHtmlTextBuilder> T createValueSpecificationText(ValueSpecification value,
                                                                                      Supplier<T> builder) {
        T text = builder.get();
        text.append(value.getText());
        return text;
    }
}
