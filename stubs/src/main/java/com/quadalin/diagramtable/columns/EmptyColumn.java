// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.diagramtable.columns;

import com.quadalin.magicdraw.properties.ui.jideui.PropertyColumn;

/** A column that shows nothing. */
public class EmptyColumn extends PropertyColumn {
    public EmptyColumn(String id) {
        super(id, "");
    }
}
