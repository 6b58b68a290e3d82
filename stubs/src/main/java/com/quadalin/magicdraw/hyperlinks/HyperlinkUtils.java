// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.hyperlinks;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps the hyperlinks added to elements. */
public final class HyperlinkUtils {
    private static final Map<Element, List<Hyperlink>> HYPERLINKS = new WeakHashMap<>();

    private HyperlinkUtils() {
    }

    public static synchronized void addHyperlink(Element element, Hyperlink hyperlink) {
        HYPERLINKS.computeIfAbsent(element, e -> new ArrayList<>()).add(hyperlink);
    }

    /** A new, mutable collection of the element's hyperlinks. */
    public static synchronized Collection<Hyperlink> getAllHyperlinks(Element element) {
        return new ArrayList<>(HYPERLINKS.getOrDefault(element, List.of()));
    }
}
