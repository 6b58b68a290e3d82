/*
 * Checks the panels that a requirement page builds from the configured requirement provider and
 * from the model. These panels are a characteristics table, a derived-from table, a property table
 * filtered by stereotype and a parameters table showing direction. A provider subclass is
 * installed through ReportRequirementProviderConfigurator and supplies fixed id, text and
 * derived-from values. Because that provider is static state, the after-each hook puts a new
 * default provider back so that it does not carry over into other tests. Each test first points
 * the report output at a temporary directory.
 */
package com.quadalin.reports.requirement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.reports.WebReportTool;
import com.quadalin.reports.panel.Panel;
import com.quadalin.reports.table.CellProperty;
import com.quadalin.reports.table.RowModel;
import com.quadalin.reports.table.TableProperty;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Comment;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Parameter;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.ParameterDirectionKind;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RequirementContentPropertyTest {

    /** Recognises elements with the "requirement" stereotype; R2 is derived from R1 and a plain class. */
    static class StereotypeRequirementProvider extends DefaultRequirementProvider {
        /**
         * The same list is returned for every element asked about. The test passes R1 and a class
         * without the stereotype, so the page has to filter out the second one.
         */
        private final List<Element> derivedFrom;

        StereotypeRequirementProvider(List<Element> derivedFrom) {
            this.derivedFrom = derivedFrom;
        }

        @Override
        public boolean isRequirement(Element element) {
            // An element counts as a requirement when it carries the "requirement" stereotype or
            // one derived from it. Plain has neither, so it is expected to be dropped from the
            // derived-from table.
            return StereotypesHelper.hasStereotypeOrDerived(element, "requirement");
        }

        @Override
        public List getRequirementDerivedFromProperty(Element element) {
            return derivedFrom;
        }

        @Override
        public List getRequirementIdProperty(Element element) {
            // The id is built from the element name, so R2 gives "REQ-R2". The cast assumes every
            // element asked about is a NamedElement.
            return List.of("REQ-" + ((NamedElement) element).getName());
        }

        @Override
        public List getRequirementTextProperty(Element element) {
            // The text is also built from the name, so R1 gives "The R1 shall work.", which the
            // derived-from row must repeat.
            return List.of("The " + ((NamedElement) element).getName() + " shall work.");
        }
    }

    @AfterEach
    void restoreDefaultProvider() {
        // Resets the static provider so that the next test does not see this test's
        // stereotype-based provider.
        ReportRequirementProviderConfigurator.setRequirementProvider(new DefaultRequirementProvider());
    }

    @Test
    void derivedFromTableListsOnlyRequirements(@TempDir Path out) {
        WebReportTool.setOutputLocation(out.toString());
        Package model = new Package(null, "Model");
        new Project(model);
        Stereotype requirement = new Stereotype(model, "requirement", null);
        Classifier r1 = new Classifier(model, "R1");
        Classifier r2 = new Classifier(model, "R2");
        Classifier plain = new Classifier(model, "Plain");
        StereotypesHelper.addStereotype(r1, requirement);
        StereotypesHelper.addStereotype(r2, requirement);
        // The provider is installed before the page and its panels are built, so the id and text
        // below come from it.
        ReportRequirementProviderConfigurator.setRequirementProvider(
            new StereotypeRequirementProvider(List.of(r1, plain)));

        Panel[] panels = new RequirementContentProperty(r2).getPanels();

        // Exactly two panels are expected: characteristics first, then derived-from.
        assertEquals(2, panels.length);
        // Flattens every cell of the first table, so the id and text can be found without
        // depending on their column.
        String characteristics = text(((TableProperty) panels[0]).getTableModel().getRows());
        assertTrue(characteristics.contains("REQ-R2") && characteristics.contains("The R2 shall work."));
        TableProperty derivedFrom = (TableProperty) panels[1];
        assertEquals("Derived From", derivedFrom.getTableTitle());
        RowModel[] rows = derivedFrom.getTableModel().getRows();
        // One row only: Plain is in the derived-from list but fails isRequirement, so only R1 is
        // left.
        assertEquals(1, rows.length);
        // The columns are numbering, id, element and text. List-valued cells end each entry with "
        // </br>", so the single entry numbered 1 reads "1 </br>".
        assertEquals("1 </br>", rows[0].getValue(0).getStringValue());
        assertEquals("REQ-R1 </br>", rows[0].getValue(1).getStringValue());
        assertTrue(rows[0].getValue(2).getStringValue().contains("R1"));
        assertEquals("The R1 shall work. </br>", rows[0].getValue(3).getStringValue());
    }

    @Test
    void propertyPanelShowsPropertiesWithTheStereotypeOrOneDerivedFromItAndParametersPanelTheirDirection(
            @TempDir Path out) {
        WebReportTool.setOutputLocation(out.toString());
        Package model = new Package(null, "Model");
        Stereotype flow = new Stereotype(model, "flow", null);
        Classifier block = new Classifier(model, "Block");
        Classifier integer = new Classifier(model, "Integer");
        Property speed = new Property(block, "speed", integer);
        // An upper bound of -1 means unbounded, which the multiplicity column is expected to show
        // as "* </br>".
        speed.setMultiplicity(0, -1);
        speed.setDefaultValue("5");
        new Comment(speed, "How fast.");
        // speed carries itemFlow, whose parent is flow, so it matches the "flow" filter through
        // derivation rather than directly.
        StereotypesHelper.addStereotype(speed, new Stereotype(model, "itemFlow", flow));
        // weight carries an unrelated stereotype, so it must not appear and only one row is
        // expected.
        StereotypesHelper.addStereotype(new Property(block, "weight", integer), new Stereotype(model, "other", null));
        RequirementContentProperty page = new RequirementContentProperty(block);

        // With the flag set to true, the table includes a default-value column at index 4, and the
        // comment moves to index 5.
        TableProperty properties = (TableProperty) page.createPropertyPanel("flow", "Flows", true);

        assertEquals("Flows", properties.getTableTitle());
        assertEquals("Default Value ", properties.getTableHeader().getHeaderValue(4).getStringValue());
        RowModel[] rows = properties.getTableModel().getRows();
        assertEquals(1, rows.length);
        // The element cell ends with " name : Type" closed by a div, here " speed :
        // Integer</div>".
        assertTrue(rows[0].getValue(1).getStringValue().contains(" speed : Integer</div>"));
        assertEquals("* </br>", rows[0].getValue(3).getStringValue());
        assertTrue(rows[0].getValue(4).getStringValue().contains(" 5</div>"));
        assertEquals("How fast. </br>", rows[0].getValue(5).getStringValue());
        // With the flag set to false, the header has five columns instead of six.
        assertEquals(5, ((TableProperty) page.createPropertyPanel("flow", "Flows", false)).getTableHeader().getSize());
        // No property carries "none" or a stereotype derived from it, so null is expected rather
        // than an empty table.
        assertNull(page.createPropertyPanel("none", "Flows", true));

        Parameter x = new Parameter(block, "x", integer, ParameterDirectionKind.INOUT);
        TableProperty parameters = (TableProperty) page.createParametersPanel(List.of(x), "Parameters");
        // Direction is column 1 and is rendered from the enum as the lower-case literal "inout".
        CellProperty<?> direction = parameters.getTableModel().getRow(0).getValue(1);
        assertEquals("inout </br>", direction.getStringValue());
        assertEquals("Direction ", parameters.getTableHeader().getHeaderValue(1).getStringValue());
    }

    /**
     * Joins the string value of every cell, each followed by '|', row after row. An empty array
     * gives an empty string.
     */
    static String text(RowModel[] rows) {
        StringBuilder text = new StringBuilder();
        for (RowModel row : rows) {
            for (int i = 0; i < row.getSize(); i++) {
                text.append(row.getValue(i).getStringValue()).append('|');
            }
        }
        return text.toString();
    }
}
