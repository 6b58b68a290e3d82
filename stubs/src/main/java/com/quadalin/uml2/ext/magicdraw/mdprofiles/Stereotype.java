// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.mdprofiles;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/** A stereotype, optionally derived from a general one. */
public class Stereotype extends Classifier {
    private final Stereotype general;

    public Stereotype(Element owner, String name, Stereotype general) {
        super(owner, name);
        this.general = general;
    }

    public Stereotype getGeneral() {
        return general;
    }
}
