// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;

public class CallBehaviorAction extends NamedElement {
    private final Behavior behavior;

    public CallBehaviorAction(Element owner, String name, Behavior behavior) {
        super(owner, name);
        this.behavior = behavior;
    }

    public Behavior getBehavior() {
        return behavior;
    }
}
