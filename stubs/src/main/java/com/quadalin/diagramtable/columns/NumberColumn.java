// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.diagramtable.columns;

import com.quadalin.magicdraw.properties.ui.jideui.PropertyColumn;

/** The column that numbers the rows. */
public class NumberColumn extends PropertyColumn {
    public static final String ID = "NUMBER";

    public NumberColumn() {
        super(ID, "#");
    }

    public static boolean isNumberColumn(String id) {
        return ID.equals(id);
    }
}
