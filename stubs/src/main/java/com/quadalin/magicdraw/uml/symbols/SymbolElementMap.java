// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.List;

/** Maps elements to their symbols. */
public class SymbolElementMap {
    public List<PresentationElement> getAllPresentationElements(Element element, DiagramPresentationElement diagram) {
        List<PresentationElement> result = new ArrayList<>();
        for (PresentationElement symbol : diagram.getSymbols()) {
            if (symbol.getElement() == element) {
                result.add(symbol);
            }
        }
        return result;
    }
}
