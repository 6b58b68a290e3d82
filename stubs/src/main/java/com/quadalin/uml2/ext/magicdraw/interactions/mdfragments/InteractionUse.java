// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.interactions.mdfragments;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.interactions.mdbasicinteractions.Interaction;

public class InteractionUse extends NamedElement {
    private final Interaction refersTo;

    public InteractionUse(Element owner, String name, Interaction refersTo) {
        super(owner, name);
        this.refersTo = refersTo;
    }

    public Interaction getRefersTo() {
        return refersTo;
    }
}
