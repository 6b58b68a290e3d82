// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.diagramtable.rows;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/** A table row, showing one element. */
public class DiagramTableRow {
    private final Element element;

    public DiagramTableRow(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }
}
