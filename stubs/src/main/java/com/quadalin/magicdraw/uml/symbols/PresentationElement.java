// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Rectangle;

/** A symbol of an element on a diagram, with its bounds. */
public class PresentationElement implements BaseElement {
    private final DiagramPresentationElement diagram;
    private final Element element;
    private final Rectangle bounds;

    PresentationElement(DiagramPresentationElement diagram, Element element, Rectangle bounds) {
        this.diagram = diagram;
        this.element = element;
        this.bounds = bounds;
    }

    public Element getElement() {
        return element;
    }

    public Rectangle getBounds() {
        return new Rectangle(bounds);
    }

    public DiagramPresentationElement getDiagramPresentationElement() {
        return diagram;
    }
}
