// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.text.html;

import java.util.Locale;

public final class HtmlTextUtils {
    private HtmlTextUtils() {
    }

    /** True for text that is an HTML document. */
    public static boolean isHtml(String text) {
        return text != null && text.trim().toLowerCase(Locale.ROOT).startsWith("<html");
    }
}
