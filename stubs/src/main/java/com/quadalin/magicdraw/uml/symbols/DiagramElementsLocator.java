// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Rectangle;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Finds which elements are drawn on a diagram, and where. */
public class DiagramElementsLocator {
    private final List<PresentationElement> symbols;

    DiagramElementsLocator(List<PresentationElement> symbols) {
        this.symbols = symbols;
    }

    public LocatedElementsHolder getLocatedElements() {
        return new LocatedElementsHolder();
    }

    public class LocatedElementsHolder {
        public Set<Element> getElements() {
            Set<Element> elements = new LinkedHashSet<>();
            for (PresentationElement symbol : symbols) {
                elements.add(symbol.getElement());
            }
            return elements;
        }

        public Set<Rectangle> getBounds(Element element) {
            Set<Rectangle> bounds = new LinkedHashSet<>();
            for (PresentationElement symbol : symbols) {
                if (symbol.getElement() == element) {
                    bounds.add(symbol.getBounds());
                }
            }
            return bounds;
        }
    }
}
