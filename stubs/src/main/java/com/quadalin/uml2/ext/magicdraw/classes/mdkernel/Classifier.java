// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

public class Classifier extends Namespace {
    public Classifier(Element owner, String name) {
        super(owner, name);
    }
}
