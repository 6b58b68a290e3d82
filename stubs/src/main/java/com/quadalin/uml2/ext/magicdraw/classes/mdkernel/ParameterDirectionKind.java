// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

import org.eclipse.emf.common.util.Enumerator;

public enum ParameterDirectionKind implements Enumerator {
    IN("in"), OUT("out"), INOUT("inout"), RETURN("return");

    private final String literal;

    ParameterDirectionKind(String literal) {
        this.literal = literal;
    }

    @Override
    public int getValue() {
        return ordinal();
    }

    @Override
    public String getName() {
        return literal;
    }

    @Override
    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }
}
