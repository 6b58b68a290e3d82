/*
 * Checks that a plugin on a released host build reports itself unsupported, yet can still be
 * initialised and then closed, with close returning true.
 */
package com.quadalin.reports;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WebReportPluginTest {

    @Test
    void releasedHostBuildIsNotSupportedAndPluginStartsAndCloses() {
        WebReportPlugin plugin = new WebReportPlugin();

        assertFalse(plugin.isSupported(), "the host's version flag is false on a released build");
        plugin.init();
        assertTrue(plugin.close());
    }
}
