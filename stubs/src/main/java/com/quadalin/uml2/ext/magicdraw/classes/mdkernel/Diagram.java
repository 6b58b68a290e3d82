// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

import com.quadalin.magicdraw.uml.DiagramType;

/** A diagram with a name and a diagram type such as "Class Diagram". */
public class Diagram extends NamedElement {
    private final DiagramType representation;

    public Diagram(Element owner, String name, String type) {
        super(owner, name);
        representation = new DiagramType(type);
    }

    public DiagramType get_representation() {
        return representation;
    }
}
