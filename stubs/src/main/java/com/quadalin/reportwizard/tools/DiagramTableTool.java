// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.reportwizard.tools;

import com.quadalin.diagramtable.Table;
import com.quadalin.diagramtable.TableManager;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

import java.util.HashMap;
import java.util.Map;

/** Gives report templates the table of a table diagram, cached until cleared. */
public class DiagramTableTool {
    private final Map<Diagram, Table> cache = new HashMap<>();

    public Table getTable(Diagram diagram) {
        return cache.computeIfAbsent(diagram, TableManager::getTable);
    }

    public void clearTablesCache() {
        cache.clear();
    }
}
