// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.diagramtable;

import com.quadalin.magicdraw.properties.ui.jideui.PropertyColumn;

import java.util.List;

public class TableSettings {
    /** The columns in table order. */
    public PropertyColumn[] getPropertyColumns(Table table, List<PropertyColumn> columns) {
        return columns.toArray(new PropertyColumn[0]);
    }
}
