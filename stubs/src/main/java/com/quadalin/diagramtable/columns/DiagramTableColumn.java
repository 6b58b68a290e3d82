// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.diagramtable.columns;

import com.quadalin.diagramtable.rows.DiagramTableRow;
import com.quadalin.magicdraw.properties.StringProperty;
import com.quadalin.magicdraw.properties.ui.jideui.PropertyColumn;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.function.Function;

/** A column showing one value of each row's element, optionally with its icon and a prefix. */
public class DiagramTableColumn extends PropertyColumn {
    private final Function<Element, String> value;
    private boolean showIcon;
    private String prefix;

    public DiagramTableColumn(String id, String columnName, Function<Element, String> value) {
        super(id, columnName);
        this.value = value;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /** The row element's value, with the element as its source and the SHOW_ICON and PREFIX the column sets. */
    public StringProperty createMDProperty(DiagramTableRow row) {
        StringProperty property = new StringProperty(value.apply(row.getElement()));
        property.addSource(row.getElement());
        if (showIcon) {
            property.setAdditionalProperty("SHOW_ICON", Boolean.TRUE);
        }
        if (prefix != null) {
            property.setAdditionalProperty("PREFIX", prefix);
        }
        return property;
    }
}
