// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.hyperlinks;

import com.quadalin.magicdraw.uml.BaseElement;

/** A hyperlink to a model element. */
public class ElementHyperlink extends Hyperlink {
    private final BaseElement element;

    public ElementHyperlink(BaseElement element) {
        super(String.valueOf(element));
        this.element = element;
    }

    public BaseElement getElement() {
        return element;
    }
}
