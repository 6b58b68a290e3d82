// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

public class Property extends TypedElement {
    private ValueSpecification defaultValue;

    public Property(Element owner, String name, Element type) {
        super(owner, name, type);
    }

    public ValueSpecification getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String value) {
        defaultValue = new ValueSpecification(this, value);
    }
}
