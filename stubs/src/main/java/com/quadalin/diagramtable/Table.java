// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.diagramtable;

import com.quadalin.diagramtable.rows.DiagramTableRow;
import com.quadalin.magicdraw.properties.ui.jideui.PropertyColumn;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The table a table diagram holds: rows of elements and columns, some of them hidden. */
public class Table {
    private final List<DiagramTableRow> rows = new ArrayList<>();
    private final List<PropertyColumn> columns = new ArrayList<>();
    private final Set<String> hiddenColumns = new HashSet<>();

    /** Makes the diagram a table diagram holding this table. */
    public Table(Diagram diagram) {
        TableManager.register(diagram, this);
    }

    public void addRow(Element element) {
        rows.add(new DiagramTableRow(element));
    }

    public void addColumn(PropertyColumn column) {
        columns.add(column);
    }

    public void hideColumn(String id) {
        hiddenColumns.add(id);
    }

    boolean isColumnHidden(String id) {
        return hiddenColumns.contains(id);
    }

    public List<DiagramTableRow> getAllRows() {
        return rows;
    }

    public List<PropertyColumn> getColumns() {
        return columns;
    }

    public TableSettings getSettings() {
        return new TableSettings();
    }
}
