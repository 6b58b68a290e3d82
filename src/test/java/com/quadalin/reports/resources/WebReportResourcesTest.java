/*
 * Checks label lookup in WebReportResources. The shipped bundle must hold a non-blank value for
 * every listed key, and installing another provider must change the bundle that later getString
 * calls read. The provider is static state, so the after-each hook reinstalls one that names
 * WebReportResources itself and uses this test's class loader.
 */
package com.quadalin.reports.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ListResourceBundle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WebReportResourcesTest {

    /** Every key the code reads through WebReportResources.getString. */
    private static final String[] KEYS = {
        "Common.SpecificationTable.Description", "Common.SpecificationTable.Hyperlink",
        "Common.SpecificationTable.Title", "Diagram.Title", "Package.Title", "MultiCellProperty.Hyperlink",
        "MultiCellProperty.Hyperlinks", "PANEL_NAME_TAG", "PANEL_DOCUMENTATION_TAG", "PANEL_NUMBERING_TAG",
        "PANEL_ID_TAG", "PANEL_TEXT_TAG", "PANEL_TYPE_TAG", "PANEL_MULTIPLICITY_TAG", "PANEL_DEFAULT_VALUE_TAG",
        "PANEL_DIRECTIONS_TAG", "PANEL_TITLE_DERIVED", "PANEL_TITLE_DERIVED_FROM", "PANEL_TITLE_SATISFIED_BY",
        "PANEL_TITLE_REFINED_BY", "PANEL_TITLE_VERIFIED_BY"};

    /** A bundle of another plug-in that takes the labels over. */
    public static class OtherLabels extends ListResourceBundle {
        @Override
        protected Object[][] getContents() {
            // Holds a single key, the only one the second test reads.
            return new Object[][] {{"PANEL_NAME_TAG", "Pavadinimas"}};
        }
    }

    @AfterEach
    void restoreDefaultBundle() {
        // Uses the WebReportResources class name as the bundle name, which restores the shipped
        // labels for the tests that follow.
        WebReportResources.setWebReportResourceProvider(provider(WebReportResources.class.getName()));
    }

    private static WebReportResources.WebReportResourceProvider provider(String bundleName) {
        return new WebReportResources.WebReportResourceProvider() {
            @Override
            public String getBundleName() {
                return bundleName;
            }

            @Override
            public ClassLoader getClassLoader() {
                // Bundles are resolved through the test class's loader, so the nested OtherLabels
                // class can be found by name.
                return WebReportResourcesTest.class.getClassLoader();
            }
        };
    }

    @Test
    void shippedBundleHoldsEveryKeyTheCodeReads() {
        for (String key : KEYS) {
            assertFalse(WebReportResources.getString(key).isBlank(), key);
        }
        // Pins one known value, so a bundle that returns some other non-blank text for the name
        // label is also caught.
        assertEquals("Name", WebReportResources.getString("PANEL_NAME_TAG"));
    }

    @Test
    void anotherProviderSwitchesBundleForLaterLookups() {
        WebReportResources.setWebReportResourceProvider(provider(OtherLabels.class.getName()));
        // The new label shows up on the very next lookup, with no other call in between.
        assertEquals("Pavadinimas", WebReportResources.getString("PANEL_NAME_TAG"));
    }
}
