// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

public class CallOperationAction extends NamedElement {
    private final Element operation;

    public CallOperationAction(Element owner, String name, Element operation) {
        super(owner, name);
        this.operation = operation;
    }

    public Element getOperation() {
        return operation;
    }
}
