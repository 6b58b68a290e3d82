// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/** A named element with a type and multiplicity bounds (upper -1 is unlimited). */
public class TypedElement extends NamedElement {
    private final Element type;
    private int lower = 1;
    private int upper = 1;

    public TypedElement(Element owner, String name, Element type) {
        super(owner, name);
        this.type = type;
    }

    public Element getType() {
        return type;
    }

    public void setMultiplicity(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public int getLower() {
        return lower;
    }

    public int getUpper() {
        return upper;
    }
}
