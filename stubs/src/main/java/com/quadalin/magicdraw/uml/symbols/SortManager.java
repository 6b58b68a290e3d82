// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml.symbols;

import java.util.Comparator;

public final class SortManager {
    /** Top to bottom, then left to right. */
    public static final Comparator<PresentationElement> MORE_SORT_COMPARATOR =
            Comparator.<PresentationElement>comparingInt(pe -> pe.getBounds().y).thenComparingInt(pe -> pe.getBounds().x);

    private SortManager() {
    }
}
