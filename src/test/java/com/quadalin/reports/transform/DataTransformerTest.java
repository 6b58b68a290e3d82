/*
 * Checks DataTransformer output for diagram images and table grids. The first test sets the
 * running generate task's image format to svg, loads the report and reads the image panel from the
 * page JSON. The diagram behind it holds symbols of a class, two call behavior actions and a plain
 * element. The second test passes transformToExtPanelPanel a hand-made page with two tables and
 * reads the grid's column settings. The running task is static state, so it is cleared after each
 * test.
 */
package com.quadalin.reports.transform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.magicreport.GenerateTask;
import com.quadalin.magicdraw.magicreport.MagicReportIntegration;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.example.WebReportExample;
import com.quadalin.reports.json.JsonConverter;
import com.quadalin.reports.panel.Panel;
import com.quadalin.reports.table.TableHeader;
import com.quadalin.reports.table.TableProperty;
import com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions.CallBehaviorAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;

import java.awt.Rectangle;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTransformerTest {

    @AfterEach
    void endReport() {
        MagicReportIntegration.setRunningGenerateTask(null);
    }

    @Test
    void diagramPageExportsImageInTaskFormatWithMapToElementThenDiagramThenCalledElement(@TempDir Path out)
            throws Exception {
        Package model = new Package(null, "Model");
        Project project = new Project(model);
        Package pkg = new Package(model, "P");
        Classifier engine = new Classifier(pkg, "Engine");
        Behavior fly = new Behavior(pkg, "Fly");
        Diagram flyDiagram = new Diagram(fly, "Fly", "Activity Diagram");
        Behavior land = new Behavior(pkg, "Land");
        Diagram flight = new Diagram(pkg, "Flight", "Class Diagram");
        DiagramPresentationElement symbols = project.getDiagram(flight);
        // The same element gets two symbols. The map is expected to hold both areas under a single
        // key, each once.
        symbols.addSymbol(engine, new Rectangle(100, 10, 50, 20));
        symbols.addSymbol(engine, new Rectangle(10, 10, 50, 20));
        // Fly owns a diagram, so this call maps to that diagram's page. Land owns none, so the
        // next call maps to Land's own class page.
        symbols.addSymbol(new CallBehaviorAction(pkg, "fly", fly), new Rectangle(10, 50, 40, 20));
        symbols.addSymbol(new CallBehaviorAction(pkg, "land", land), new Rectangle(10, 90, 40, 20));
        // A plain named element has no page and gets no map entry, but its symbol still extends
        // the image bounds.
        symbols.addSymbol(new NamedElement(pkg, "note"), new Rectangle(200, 200, 30, 30));
        DiagramPresentationElement loaded = project.getDiagram(new Diagram(pkg, "Loaded", "Class Diagram"));
        // Loaded before the report runs, unlike Flight, to check that the export puts each diagram
        // back in its prior load state.
        loaded.ensureLoaded();
        GenerateTask task = new GenerateTask();
        // The image format comes from this task property, which gives the .svg file name expected
        // below.
        task.setProperty("template.image.format", "svg");
        MagicReportIntegration.setRunningGenerateTask(task);

        JsonObject pages = JsonParser.parseString(WebReportExample.load(project, out.toFile()).getContentDataJson())
            .getAsJsonObject();

        JsonObject image = pages.getAsJsonObject("Diagrams__" + flight.getID()).getAsJsonArray("image_panel").get(0)
            .getAsJsonObject();
        String file = "diagrams/diagram_Diagrams__" + flight.getID() + ".svg";
        assertEquals(file, image.get("image").getAsString());
        assertTrue(out.resolve(file).toFile().isFile());
        // Width and height reach the furthest symbol edge: the note at 200 plus 30 gives 230 in
        // both directions.
        assertEquals(230, image.get("width").getAsInt());
        assertEquals(230, image.get("height").getAsInt());
        JsonObject map = image.getAsJsonObject("map");
        // Keys follow symbol order: the element, then the called behavior's diagram, then the
        // called element without a diagram.
        assertEquals(List.of("Class__" + engine.getID(), "Diagrams__" + flyDiagram.getID(), "Class__" + land.getID()),
                     List.copyOf(map.keySet()));
        JsonArray engineAreas = map.getAsJsonArray("Class__" + engine.getID());
        assertEquals(2, engineAreas.size(), "both symbols' areas, each once");
        // The Fly call's area keeps its own y of 50.
        assertEquals(50, map.getAsJsonArray("Diagrams__" + flyDiagram.getID()).get(0).getAsJsonObject().get("y")
            .getAsInt());
        assertFalse(symbols.isLoaded(), "a diagram that was not loaded is unloaded again");
        assertTrue(loaded.isLoaded(), "a loaded diagram stays loaded");
    }

    @Test
    void columnWidthsFollowTextLengthAndSingleCaptionBecomesTitle() {
        // The middle cell holds 40 characters, enough to exceed the width cap.
        TableProperty table = ContentProperty.createTableProperty("C", new Object[][] {{"x", "a".repeat(40), "y"}});
        // The header for the middle column holds 30 characters. The other two headers are short.
        table.setTableHeader(new TableHeader("C", "#", "h".repeat(30), "Last"));
        TableProperty single = ContentProperty.createTableProperty("C", new Object[][] {{"v"}});
        single.setTableHeader(new TableHeader("C", "Only caption"));
        ContentProperty page = new ContentProperty(null) {
            @Override
            public Panel[] getPanels() {
                return new Panel[] {table, single};
            }

            @Override
            public String getURLContentName() {
                return "C";
            }
        };

        JsonArray grids = JsonParser.parseString(JsonConverter.createGson()
            .toJson(DataTransformer.transformToExtPanelPanel(page))).getAsJsonObject().getAsJsonArray("grid_panel");

        JsonArray columns = grids.get(0).getAsJsonObject().getAsJsonArray("columns");
        // Column 0 holds only "x" and "#", so it falls back to the minimum width of 30.
        assertEquals(30, columns.get(0).getAsJsonObject().get("width").getAsInt(), "short text gets the minimum");
        // The 40-character cell is capped, but the header (30 characters plus its trailing space,
        // so 31) is not: 31 times 12 gives 372, which sets the column width.
        assertEquals(31 * 12, columns.get(1).getAsJsonObject().get("width").getAsInt(),
                     "cells are capped at 300, the header is not");
        // The last column gets flex 1 to fill the rest of the row.
        assertEquals(1, columns.get(2).getAsJsonObject().get("flex").getAsInt(), "the last column fills the rest");
        assertFalse(grids.get(0).getAsJsonObject().get("hideHeaders").getAsBoolean());
        JsonObject singleGrid = grids.get(1).getAsJsonObject();
        // A table with a single header caption uses it as the grid title and hides its header row.
        assertEquals("Only caption ", singleGrid.get("title").getAsString());
        assertTrue(singleGrid.get("hideHeaders").getAsBoolean());
    }
}
