/*
 * Builds the page for a diagram element as a single table, letting the inherited
 * createDiagramTable pick a generic table or a diagram table. It reports "Diagrams" as its URL
 * name, which the inherited getId and getElementPath also use.
 */
package com.quadalin.reports.content;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.table.TableProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Diagram content property
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DiagramContentProperty extends ContentProperty {
    /**
     * Title for url path
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static final String URL_NAME = "Diagrams";

    /**
     * @param element represents diagram element
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DiagramContentProperty(Element element) {
        super(element);
    }

    /**
     * Returns diagram table
     */
    @Deprecated
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public TableProperty[] getPanels() {
        // A non-diagram element gets an empty array, so the inherited isEmpty returns true for it.
        if (!(element instanceof Diagram)) {
            return new TableProperty[0];
        }
        TableProperty table = createDiagramTable((Diagram)getElement());
        // Only the title is blanked with NA_VALUE after createDiagramTable builds the table; the
        // table itself is kept as the page's only panel.
        table.setTableTitle(NA_VALUE); // remove title
        return new TableProperty[]{table};
    }

    @Deprecated
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public String getURLContentName() {
        return URL_NAME;
    }
}
