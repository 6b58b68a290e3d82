// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml;

/** The type of a diagram, e.g. "Class Diagram" or "Content Diagram". */
public class DiagramType {
    private final String type;

    public DiagramType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
