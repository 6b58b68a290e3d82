/*
 * Turns a diagram table into a report table. The constructor fetches the diagram's Table through
 * DiagramTableTool, then builds the header and the model from that same table. The tool's cache is
 * cleared afterwards. The header labels and the model cells come from two separate calls to
 * getVisibleColumns with the same filter and order, so header cell i labels model column i. Each
 * cell value is converted by TableProperty.getCellProperty.
 */
package com.quadalin.reports.table;

import com.quadalin.annotation.InternalApi;
import com.quadalin.diagramtable.Table;
import com.quadalin.diagramtable.TableManager;
import com.quadalin.diagramtable.TableUtils;
import com.quadalin.diagramtable.columns.DiagramTableColumn;
import com.quadalin.diagramtable.columns.EmptyColumn;
import com.quadalin.diagramtable.columns.NumberColumn;
import com.quadalin.diagramtable.rows.DiagramTableRow;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.StringProperty;
import com.quadalin.magicdraw.properties.ui.jideui.PropertyColumn;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reportwizard.tools.DiagramTableTool;
import com.quadalin.text.rich.RichText;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;

/**
 * Template property generic table support class.
 * 
 * @deprecated No Magic internal API. This code can change without any notification.
 * @category internal
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public final class GenericTableProperty extends TableProperty {

    /**
     * Constructor.
     *
     * @param diagram
     *            diagram instance.
     * @param contentName
     *            name of template content part.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public GenericTableProperty(Diagram diagram, String contentName) {
        // The two-argument super constructor sets only the title; header and model stay null until
        // the two setters below run.
        super(contentName, WebReportUtils.getElementTitle(diagram));
        DiagramTableTool diagramTableTool = new DiagramTableTool();
        Table table = diagramTableTool.getTable(diagram);
        setTableHeader(createTableHeader(getVisibleColumnsNames(table), contentName));
        setTableModel(createTableModel(table, contentName));
        // The cache is cleared only after both the header and the model have been built from the
        // table fetched above.
        diagramTableTool.clearTablesCache();
    }

    /**
     * TableHeader gives every cell a colspan of 200 when there is exactly one column, and 1
     * otherwise.
     */
    private static TableHeader createTableHeader(String[] columnsCaption, String contentName) {
        return new TableHeader(contentName, columnsCaption);
    }

    /**
     * Checks if diagram is table.
     * 
     * @param diagram
     *            diagram instance.
     * @return true - if diagram is table, false - otherwise.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static boolean isDiagramTable(Diagram diagram) {
        // Looks up the diagram's presentation element through its project and lets TableManager
        // decide whether it is a table.
        return TableManager.isTable(Project.getProject(diagram).getDiagram(diagram));
    }

    /**
     * Builds a rows × visible-columns grid, for example 3 rows and 2 visible columns give a 3x2
     * array.
     */
    private static TableModel createTableModel(Table table, String contentName) {
        List<DiagramTableRow> rows = table.getAllRows();
        List<PropertyColumn> columnsList = getVisibleColumns(table);
        CellProperty[][] cellProperty = new CellProperty[rows.size()][columnsList.size()];
        for (int rowNumber = 0; rowNumber < rows.size(); rowNumber++) {
            DiagramTableRow row = rows.get(rowNumber);
            for (int columnNumber = 0; columnNumber < columnsList.size(); columnNumber++) {
                PropertyColumn column = columnsList.get(columnNumber);
                CellProperty propertyCell;
                // Number columns show the 1-based row position, so row index 0 prints "1",
                // whatever the row holds.
                if (NumberColumn.isNumberColumn(column.getId())) {
                    propertyCell = getCellProperty(Integer.toString(rowNumber + 1), null, contentName);
                } else if (isEmptyColumn(column)) {
                    propertyCell = getCellProperty("", null, contentName);
                } else {
                    // Any column that is neither a number column nor an empty column is cast to
                    // DiagramTableColumn and asked for this row's property.
                    Property mdProperty = ((DiagramTableColumn)column).createMDProperty(row);
                    Element element = getElementForIcon(mdProperty);
                    String textPrefix = getTextPrefix(mdProperty);
                    // A non-null element means the SHOW_ICON flag was set, so the cell is built
                    // from that element. Otherwise the raw value is used, and getCellProperty
                    // throws for types it does not handle.
                    if (element != null) {
                        propertyCell = getCellProperty(element, textPrefix, contentName);
                    } else {
                        propertyCell = getCellProperty(mdProperty.getValue(), textPrefix, contentName);
                    }
                }
                cellProperty[rowNumber][columnNumber] = propertyCell;
            }
        }
        return new TableModel(cellProperty);
    }

    @CheckForNull
    private static Element getElementForIcon(Property mdProperty) {
        // Only a StringProperty whose SHOW_ICON extra is Boolean true yields its first source
        // element; every other case gives null.
        if (mdProperty instanceof StringProperty) {
            Object additionalProperty = mdProperty.getAdditionalProperty("SHOW_ICON");
            if (additionalProperty instanceof Boolean && (Boolean)additionalProperty) {
                return mdProperty.getFirstElementFromSources();
            }
        }
        return null;
    }

    @CheckForNull
    private static String getTextPrefix(Property mdProperty) {
        // The PREFIX extra must be a String; it is reduced from rich text to plain text, otherwise
        // there is no prefix.
        if (mdProperty instanceof StringProperty) {
            Object additionalProperty = mdProperty.getAdditionalProperty("PREFIX");
            if (additionalProperty instanceof String) {
                return RichText.toPlainText((String)additionalProperty);
            }
        }
        return null;
    }

    /**
     * Keeps the settings' property columns in their order and drops those TableUtils reports as
     * hidden.
     */
    private static List<PropertyColumn> getVisibleColumns(Table table) {
        return Arrays.stream(table.getSettings().getPropertyColumns(table, table.getColumns()))
                .filter(column -> !TableUtils.isColumnHidden(table, column.getId()))
                .collect(Collectors.toList());
    }

    /**
     * Keeps getVisibleColumns' order so the names line up with the model's cell columns.
     */
    private static String[] getVisibleColumnsNames(Table table) {
        return getVisibleColumns(table).stream()
                .map(PropertyColumn::getColumnName)
                .toArray(String[]::new);
    }

    private static boolean isEmptyColumn(PropertyColumn column) {
        return column instanceof EmptyColumn;
    }
}
