// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

public class BehavioredClassifier extends Classifier {
    private Behavior classifierBehavior;

    public BehavioredClassifier(Element owner, String name) {
        super(owner, name);
    }

    public Behavior getClassifierBehavior() {
        return classifierBehavior;
    }

    public void setClassifierBehavior(Behavior classifierBehavior) {
        this.classifierBehavior = classifierBehavior;
    }
}
