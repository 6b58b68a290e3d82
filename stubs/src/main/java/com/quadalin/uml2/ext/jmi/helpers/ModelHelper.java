// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.jmi.helpers;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Comment;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.TypedElement;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;

public final class ModelHelper {
    private ModelHelper() {
    }

    /** The body of the element's first owned comment, "" when it has none. */
    public static String getComment(Element element) {
        for (Element owned : element.getOwnedElement()) {
            if (owned instanceof Comment) {
                return ((Comment) owned).getBody();
            }
        }
        return "";
    }

    /** "1", "0..1", "*", "1..*", "2..5" from the element's bounds; "" for elements without them. */
    public static String getMultiplicity(Element element) {
        if (!(element instanceof TypedElement)) {
            return "";
        }
        int lower = ((TypedElement) element).getLower();
        int upper = ((TypedElement) element).getUpper();
        if (upper < 0) {
            return lower == 0 ? "*" : lower + "..*";
        }
        return lower == upper ? Integer.toString(lower) : lower + ".." + upper;
    }

    /** The first behavior the element owns, null when none. */
    public static Behavior findBehaviorFor(Element element) {
        for (Element owned : element.getOwnedElement()) {
            if (owned instanceof Behavior) {
                return (Behavior) owned;
            }
        }
        return null;
    }
}
