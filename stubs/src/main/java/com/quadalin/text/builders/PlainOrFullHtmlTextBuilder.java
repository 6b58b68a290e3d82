// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.text.builders;

/** Collects text; toString() gives it. */
public class PlainOrFullHtmlTextBuilder {
    private final StringBuilder text = new StringBuilder();

    public PlainOrFullHtmlTextBuilder append(String part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
