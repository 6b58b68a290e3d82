// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.hyperlinks;

/** A hyperlink; its text, e.g. "http://host/page.html" or "file:/c/a.pdf", is its toString(). */
public class Hyperlink {
    private final String text;

    public Hyperlink(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
