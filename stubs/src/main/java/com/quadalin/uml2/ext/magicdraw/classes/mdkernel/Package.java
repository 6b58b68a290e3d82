// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/** A package; one without an owner is a model. */
public class Package extends Namespace {
    public Package(Element owner, String name) {
        super(owner, name);
    }
}
