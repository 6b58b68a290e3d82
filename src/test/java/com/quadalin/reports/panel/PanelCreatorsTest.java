/*
 * Checks the panel creators that turn entries or model elements into table properties: the
 * two-column PanelCreator, the ElementTablePanelCreator factories for element, action and
 * sub-requirement tables, and a typed TablePanelCreator fed by column descriptors. Before each
 * test the output location points at a new temporary folder, the shared content holder is emptied
 * and a fresh model root is made. Cell strings come back with a trailing space or " </br>", and
 * the assertions match them exactly.
 */
package com.quadalin.reports.panel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadalin.reports.ContentHolder;
import com.quadalin.reports.WebReportTool;
import com.quadalin.reports.panel.creator.ColumnDescriptor;
import com.quadalin.reports.panel.creator.ElementTablePanelCreator;
import com.quadalin.reports.panel.creator.NameColumnDescriptor;
import com.quadalin.reports.panel.creator.TablePanelCreator;
import com.quadalin.reports.table.RowModel;
import com.quadalin.reports.table.TableHeader;
import com.quadalin.reports.table.TableProperty;
import com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions.CallBehaviorAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Comment;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelCreatorsTest {

    @TempDir
    Path out;
    private Package model;

    @BeforeEach
    void model() {
        WebReportTool.setOutputLocation(out.toString());
        // Calling setContents with no arguments empties the shared holder, so contents from
        // earlier tests do not carry over.
        ContentHolder.getInstance().setContents();
        model = new Package(null, "Model");
    }

    /**
     * Appends each header value followed by "|", e.g. "# |Name |Documentation |" for three
     * columns.
     */
    private static String header(TableHeader header) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < header.getSize(); i++) {
            text.append(header.getHeaderValue(i).getStringValue()).append('|');
        }
        return text.toString();
    }

    @Test
    void panelCreatorMakesTwoColumnRowsUnderOneCaption() {
        PanelCreator creator = new PanelCreator("C", "Specification");
        creator.addEntry("Name", "first");
        creator.addEntry("Size", "3");
        // Adding Name again replaces its value in place, so two rows remain and row 0 reads
        // "second ".
        creator.addEntry("Name", "second");

        TableProperty table = creator.createPanel();

        assertEquals(2, table.getTableModel().getRowsCount());
        assertEquals("second ", table.getTableModel().getRow(0).getValue(1).getStringValue());
        // A single caption uses a colspan of 200, whereas a header with several captions gives
        // each one a span of 1.
        assertEquals(200, table.getTableHeader().getHeaderValue(0).getColspan(), "a single caption spans the table");
        assertEquals(1, new TableHeader("C", "A", "B").getHeaderValue(1).getColspan());
    }

    @Test
    void elementTableCreatorsNumberNameDocumentActionsAndSubRequirements() {
        Classifier car = new Classifier(model, "Car");
        new Comment(car, "Drives.");
        Behavior drive = new Behavior(model, "Drive");
        new Comment(drive, "Goes.");
        CallBehaviorAction start = new CallBehaviorAction(model, "start", drive);

        // The string is not an element and is skipped, so three inputs give two rows, numbered
        // from 1.
        TableProperty elements = ElementTablePanelCreator.createElementTablePanelCreator("Satisfied By", "Requirement")
            .createPanel(List.of(car, "not an element", drive));
        assertEquals("Satisfied By", elements.getTableTitle());
        assertEquals("Requirement", elements.getContentName());
        assertEquals("# |Name |Documentation |", header(elements.getTableHeader()));
        RowModel[] rows = elements.getTableModel().getRows();
        assertEquals(2, rows.length);
        assertEquals("2 </br>", rows[1].getValue(0).getStringValue());
        assertEquals("Goes. </br>", rows[1].getValue(2).getStringValue());

        RowModel action = ElementTablePanelCreator.createActionPanelCreator("Actions", "C")
            .createPanel(List.of(start)).getTableModel().getRow(0);
        String name = action.getValue(1).getStringValue();
        // The action's name cell shows the action, then ": ", then the called behavior.
        assertTrue(name.contains(" start</div></br>: </br>") && name.contains(" Drive</div>"), name);
        assertEquals("Goes. </br>", action.getValue(2).getStringValue(), "the called behavior's documentation");

        // Sub-requirement tables use the columns #, ID, Name and Text.
        TableProperty sub = ElementTablePanelCreator.createSubRequirementPanelCreator("Sub", "C")
            .createPanel(List.of(car));
        assertEquals("# |ID |Name |Text |", header(sub.getTableHeader()));
        assertEquals(" </br>", sub.getTableModel().getRow(0).getValue(1).getStringValue(), "no ID: not a requirement");
    }

    @Test
    void tablePanelCreatorTakesElementsOfItsTypeAndReplacesAColumnWithTheSameHeader() {
        // The empty anonymous body creates a subclass; only Classifier inputs are taken, so the
        // package P gives no row.
        TablePanelCreator<Classifier> creator = new TablePanelCreator<>("Parts", "C", Classifier.class) {
        };
        creator.addColumn(new NameColumnDescriptor());
        creator.addColumn(column("Size", "small"));
        // A second Size column replaces the first in its place, so the header keeps two columns
        // and the cell reads "big".
        creator.addColumn(column("Size", "big"));

        TableProperty table = creator.createPanel(List.of(new Classifier(model, "A"), new Package(model, "P"),
                                                          new Classifier(model, "B")));

        assertEquals("Parts", table.getTableTitle());
        assertEquals("Name |Size |", header(table.getTableHeader()));
        assertEquals(2, table.getTableModel().getRowsCount());
        assertEquals("big </br>", table.getTableModel().getRow(1).getValue(1).getStringValue());
    }

    private static ColumnDescriptor<Classifier> column(String header, String value) {
        // A fixed-value column: every row gets the same text, to which the creator appends "
        // </br>".
        return new ColumnDescriptor<>() {
            @Override
            public String getColumnHeader() {
                return header;
            }

            @Override
            public Object getColumnCellValue(Classifier modelElement, int rowIndex) {
                return value;
            }
        };
    }
}
