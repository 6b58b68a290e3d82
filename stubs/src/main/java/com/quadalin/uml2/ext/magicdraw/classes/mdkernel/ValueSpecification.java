// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/** A value given as its text. */
public class ValueSpecification extends TypedElement {
    private final String text;

    public ValueSpecification(Element owner, String text) {
        super(owner, "", null);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
