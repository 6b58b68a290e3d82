/*
 * Checks which elements a tree property offers for search. The model has package P holding Outer,
 * a class nested in Outer, and eleven classes C0 to C10, for thirteen classes in all.
 * DefaultTreeProperty is expected to stop at ten topmost matches. An anonymous TreeProperty
 * subclass is expected to return every match plus the package that holds them.
 */
package com.quadalin.reports.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.example.WebReportExample;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;

import java.util.Set;

import org.junit.jupiter.api.Test;

class TreePropertyTest {

    /**
     * Content that accepts any Classifier, so every class in the model matches.
     */
    private static final Content CLASSES =
        new WebReportExample.ExampleContent("Class", e -> e instanceof Classifier, WebReportExample.ClassPage::new);

    private static TreeProperty uncapped(Set<Element> elements) {
        return new TreeProperty(elements, CLASSES) {
            @Override
            public String getFullName() {
                return "Classes";
            }

            @Override
            public String getType() {
                return "class";
            }
        };
    }

    @Test
    void defaultTreePropertyTakesTenTopmostMatchesOnANonEnterpriseEditionACustomOneAll() {
        Package model = new Package(null, "Model");
        new Project(model);
        Package pkg = new Package(model, "P");
        Classifier outer = new Classifier(pkg, "Outer");
        Classifier nested = new Classifier(outer, "Nested");
        for (int i = 0; i < 11; i++) {
            new Classifier(pkg, "C" + i);
        }
        Set<Element> all = WebReportExample.allElements(model);

        DefaultTreeProperty capped = new DefaultTreeProperty(all, "Classes", "class", CLASSES);
        // isDemo is expected to be true here, and the next assertion expects the result to stop at
        // ten.
        assertTrue(capped.isDemo());
        assertEquals(10, capped.getSearchableElements().size());
        // Nested sits under Outer, which already matches, so only topmost matches count toward the
        // ten.
        assertFalse(capped.getSearchableElements().contains(nested), "an element under a match is not taken");

        Set<Element> searchable = uncapped(all).getSearchableElements();
        // The subclass keeps nested classes too and adds their package: 13 classes plus P gives
        // 14.
        assertEquals(14, searchable.size(), "13 classes and their package");
        assertTrue(searchable.contains(nested) && searchable.contains(pkg));
    }
}
