// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.jmi.helpers;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps the stereotypes applied to elements. */
public final class StereotypesHelper {
    private static final Map<Element, List<Stereotype>> APPLIED = new WeakHashMap<>();

    private StereotypesHelper() {
    }

    public static synchronized void addStereotype(Element element, Stereotype stereotype) {
        APPLIED.computeIfAbsent(element, e -> new ArrayList<>()).add(stereotype);
    }

    /** True when a stereotype applied to the element is the given one or is derived from it. */
    public static boolean hasStereotypeOrDerived(Element element, Stereotype stereotype) {
        return hasStereotypeOrDerived(element, stereotype, null);
    }

    /** True when a stereotype applied to the element has that name, or is derived from one that has. */
    public static boolean hasStereotypeOrDerived(Element element, String name) {
        return hasStereotypeOrDerived(element, null, name);
    }

    private static synchronized boolean hasStereotypeOrDerived(Element element, Stereotype wanted, String name) {
        for (Stereotype applied : APPLIED.getOrDefault(element, List.of())) {
            for (Stereotype s = applied; s != null; s = s.getGeneral()) {
                if (s == wanted || (name != null && name.equals(s.getName()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
