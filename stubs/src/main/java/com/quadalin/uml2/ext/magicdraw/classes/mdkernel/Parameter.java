// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

public class Parameter extends TypedElement {
    private final ParameterDirectionKind direction;

    public Parameter(Element owner, String name, Element type, ParameterDirectionKind direction) {
        super(owner, name, type);
        this.direction = direction;
    }

    public ParameterDirectionKind getDirection() {
        return direction;
    }
}
