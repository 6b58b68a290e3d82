// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.magicreport.helper;

public final class ReportTemplatesExtension {
    private ReportTemplatesExtension() {
    }

    /** The text as it prints; plain text prints as it is. */
    public static String parseTextForPrinting(String text) {
        return text;
    }
}
