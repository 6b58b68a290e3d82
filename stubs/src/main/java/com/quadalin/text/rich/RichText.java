// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.text.rich;

public final class RichText {
    private RichText() {
    }

    /** The text with its tags dropped. */
    public static String toPlainText(String text) {
        return text.replaceAll("<[^>]*>", "");
    }
}
