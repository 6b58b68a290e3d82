// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

public class NamedElement extends Element {
    private final String name;

    public NamedElement(Element owner, String name) {
        super(owner);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
