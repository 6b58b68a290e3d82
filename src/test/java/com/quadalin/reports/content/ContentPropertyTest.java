/*
 * Checks two static helpers of ContentProperty: one reads a process's used concepts through the
 * model reflection and keeps only the element values; the other builds a table property that by
 * default drops rows with an empty cell.
 */
package com.quadalin.reports.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.dynamicrepository.DynamicRepositoryHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;

import java.util.List;

import org.junit.jupiter.api.Test;

class ContentPropertyTest {

    @Test
    void processUsedDataObjectsAreTheElementsAmongUsedConcepts() {
        Package model = new Package(null, "Model");
        Project project = new Project(model);
        Classifier process = new Classifier(model, "Assemble");
        Classifier part = new Classifier(model, "Part");
        Classifier tool = new Classifier(model, "Tool");
        // The stored list mixes elements with a plain string; the helper drops the string and
        // keeps the order of the elements.
        DynamicRepositoryHelper.getModelReflection(project)
            .setElementPropertyValue(process, "usedConcepts", List.of(part, "a label", tool));

        assertEquals(List.of(part, tool), ContentProperty.getProcessUsedDataObjects(process));
        assertTrue(ContentProperty.getProcessUsedDataObjects(part).isEmpty());
    }

    @Test
    void rowsWithAnEmptyCellAreSkippedUnlessAskedToKeepThem() {
        Object[][] rows = {{"a", "b"}, {"c", "  "}, {"d", List.of("x", " ")}, {"e", null}, {"f", List.of()}};

        // Only the row a|b survives, because blank strings, null, an empty list and a list holding
        // a blank all count as empty; passing false keeps all five rows.
        assertEquals(1, ContentProperty.createTableProperty("C", rows).getTableModel().getRowsCount());
        assertEquals(5, ContentProperty.createTableProperty("C", rows, false).getTableModel().getRowsCount());
    }
}
