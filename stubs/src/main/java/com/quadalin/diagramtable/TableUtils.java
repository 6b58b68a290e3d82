// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.diagramtable;

public final class TableUtils {
    private TableUtils() {
    }

    public static boolean isColumnHidden(Table table, String id) {
        return table.isColumnHidden(id);
    }
}
