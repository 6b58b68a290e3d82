// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Namespace extends NamedElement {
    public Namespace(Element owner, String name) {
        super(owner, name);
    }

    public Collection<Diagram> getOwnedDiagram() {
        List<Diagram> diagrams = new ArrayList<>();
        for (Element element : getOwnedElement()) {
            if (element instanceof Diagram) {
                diagrams.add((Diagram) element);
            }
        }
        return diagrams;
    }
}
