/*
 * Renders a diagram as a plain-text table cell: the label "Diagram: " followed by the diagram's
 * title, with no image or link. The text prefix is handed to CellProperty, but this rendering
 * never reads it.
 */
package com.quadalin.reports.table.cell;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.table.CellProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

import javax.annotation.CheckForNull;

/**
 * NON PUBLIC API.
 *
 * @see CellProperty
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DiagramImageCellProperty extends CellProperty<Diagram> {

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DiagramImageCellProperty(Diagram diagram, @CheckForNull String textPrefix) {
        super(diagram, textPrefix);
    }

    /**
     * NON PUBLIC API.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getStringValue() {
        // The title comes from WebReportUtils.getElementTitle, not the HTML-tag variant the
        // element cells use, and the format puts a comma after the title.
        return String.format("Diagram: %s,", WebReportUtils.getElementTitle(getValue()));
    }
}
