// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.statemachines.mdbehaviorstatemachines;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Namespace;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;

public class State extends Namespace {
    private Behavior submachine;

    public State(Element owner, String name) {
        super(owner, name);
    }

    public Behavior getSubmachine() {
        return submachine;
    }

    public void setSubmachine(Behavior submachine) {
        this.submachine = submachine;
    }
}
