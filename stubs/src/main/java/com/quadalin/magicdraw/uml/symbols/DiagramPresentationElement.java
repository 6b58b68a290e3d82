// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.magicdraw.uml.DiagramType;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/** A diagram as it is drawn: the symbols placed on it, and whether it is loaded. */
public class DiagramPresentationElement extends PresentationElement {
    private final List<PresentationElement> symbols = new ArrayList<>();
    private boolean loaded;

    public DiagramPresentationElement(Diagram diagram) {
        super(null, diagram, new Rectangle());
    }

    @Override
    public DiagramPresentationElement getDiagramPresentationElement() {
        return this;
    }

    public String getID() {
        return getElement().getID();
    }

    public DiagramType getDiagramType() {
        return ((Diagram) getElement()).get_representation();
    }

    /** Places a symbol of the element on the diagram. */
    public PresentationElement addSymbol(Element element, Rectangle bounds) {
        PresentationElement symbol = new PresentationElement(this, element, new Rectangle(bounds));
        symbols.add(symbol);
        return symbol;
    }

    public List<PresentationElement> getSymbols() {
        return symbols;
    }

    public DiagramElementsLocator getContainer() {
        return new DiagramElementsLocator(symbols);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void ensureLoaded() {
        loaded = true;
    }

    public void unloadDiagram() {
        loaded = false;
    }
}
