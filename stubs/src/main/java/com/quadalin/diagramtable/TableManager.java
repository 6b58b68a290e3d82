// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.diagramtable;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

import java.util.Map;
import java.util.WeakHashMap;

/** Knows which diagrams are table diagrams. */
public final class TableManager {
    private static final Map<Diagram, Table> TABLES = new WeakHashMap<>();

    private TableManager() {
    }

    static synchronized void register(Diagram diagram, Table table) {
        TABLES.put(diagram, table);
    }

    public static synchronized Table getTable(Diagram diagram) {
        return TABLES.get(diagram);
    }

    public static boolean isTable(DiagramPresentationElement diagram) {
        return getTable((Diagram) diagram.getElement()) != null;
    }
}
