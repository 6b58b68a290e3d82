// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.properties.ui.jideui;

/** A column of a property table. */
public class PropertyColumn {
    private final String id;
    private final String columnName;

    public PropertyColumn(String id, String columnName) {
        this.id = id;
        this.columnName = columnName;
    }

    public String getId() {
        return id;
    }

    public String getColumnName() {
        return columnName;
    }
}
