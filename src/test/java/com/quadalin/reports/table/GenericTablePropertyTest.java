/*
 * Checks how a table diagram becomes a report grid. The first test builds the example project,
 * loads it into the temporary directory and reads the JSON grid of the Parts page. The second test
 * builds a table by hand and reads GenericTableProperty directly, covering hidden, empty, icon and
 * prefixed columns.
 */
package com.quadalin.reports.table;

import static com.quadalin.reports.Models.named;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadalin.diagramtable.Table;
import com.quadalin.diagramtable.columns.DiagramTableColumn;
import com.quadalin.diagramtable.columns.EmptyColumn;
import com.quadalin.diagramtable.columns.NumberColumn;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.reports.ContentHolder;
import com.quadalin.reports.WebReportTool;
import com.quadalin.reports.example.WebReportExample;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Comment;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.quadalin.uml2.ext.jmi.helpers.ModelHelper;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenericTablePropertyTest {

    @TempDir
    Path out;

    @Test
    void tableDiagramPageIsAGridOfItsRows() throws Exception {
        Project project = WebReportExample.buildProject();
        // Page keys join the category and the element id with two underscores.
        String parts = "Diagrams__" + named(project, "Parts").getID();

        JsonObject grid = JsonParser.parseString(WebReportExample.load(project, out.toFile()).getContentDataJson())
            .getAsJsonObject().getAsJsonObject(parts).getAsJsonArray("grid_panel").get(0).getAsJsonObject();

        // Column 1 is the name column. Header texts carry a trailing space.
        assertEquals("Name ", grid.getAsJsonArray("columns").get(1).getAsJsonObject().get("text").getAsString());
        JsonObject second = grid.getAsJsonObject("data_store").getAsJsonArray("data").get(1).getAsJsonObject();
        // The cells are keyed col0, col1 and so on in column order. Data index 1 is the second
        // row, so its number cell reads "2 ".
        assertEquals("2 ", second.get("col0").getAsString());
        assertTrue(second.get("col1").getAsString()
                       .contains("navigate('Class__" + named(project, "Engine").getID() + "')"));
        assertEquals("Moves the car. ", second.get("col2").getAsString());
    }

    @Test
    void hiddenColumnsDropEmptyStayBlankIconShowsElementAndPrefixComesFirst() {
        WebReportTool.setOutputLocation(out.toString());
        ContentHolder.getInstance().setContents();
        Package model = new Package(null, "Model");
        Classifier car = new Classifier(model, "Car");
        new Comment(car, "Drives.");
        Diagram diagram = new Diagram(model, "Cars", "Generic Table");
        Table table = new Table(diagram);
        table.addColumn(new NumberColumn());
        table.addColumn(new DiagramTableColumn("hidden", "Hidden", e -> "secret"));
        // Hidden by id, so this column is expected to be left out of the header and the rows.
        table.hideColumn("hidden");
        // An empty column stays in the table and renders a single space. Five columns are added,
        // minus the hidden one, which leaves four headers with the empty column at index 1.
        table.addColumn(new EmptyColumn("empty"));
        DiagramTableColumn name = new DiagramTableColumn("name", "Name", e -> ((NamedElement) e).getName());
        name.setShowIcon(true);
        // The expected cell shows the icon, then the prefix text "Class", then the name, ending in
        // "Class Car</div>".
        name.setPrefix("<b>Class</b>");
        table.addColumn(name);
        DiagramTableColumn documentation = new DiagramTableColumn("doc", "Doc", ModelHelper::getComment);
        // A plain-text prefix is joined to the value with a space, giving "Says: Drives. ".
        documentation.setPrefix("Says:");
        table.addColumn(documentation);
        table.addRow(car);

        GenericTableProperty property = new GenericTableProperty(diagram, "Diagrams");

        // The table title is the diagram name.
        assertEquals("Cars", property.getTableTitle());
        assertEquals(4, property.getTableHeader().getSize());
        assertEquals("Name ", property.getTableHeader().getHeaderValue(2).getStringValue());
        RowModel row = property.getTableModel().getRow(0);
        assertEquals("1 ", row.getValue(0).getStringValue());
        assertEquals(" ", row.getValue(1).getStringValue());
        String icon = row.getValue(2).getStringValue();
        assertTrue(icon.contains("<img src='images/icon_") && icon.endsWith("Class Car</div>"), icon);
        assertEquals("Says: Drives. ", row.getValue(3).getStringValue());
    }
}
