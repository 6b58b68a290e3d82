// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.jmi.helpers;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

public final class ModelHelperInternal {
    private ModelHelperInternal() {
    }

    /** A diagram gives itself, other elements the first diagram they own, else null. */
    public static Diagram findDiagram(Element element) {
        if (element instanceof Diagram) {
            return (Diagram) element;
        }
        for (Element owned : element.getOwnedElement()) {
            if (owned instanceof Diagram) {
                return (Diagram) owned;
            }
        }
        return null;
    }
}
