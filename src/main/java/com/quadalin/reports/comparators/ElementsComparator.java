package com.quadalin.reports.comparators;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Comparator;

/**
 * This class is used to compare elements in user interface. Main rules:
 * <ul>
 * <li>All elements are sorted in ascending lexical order.</li>
 * </ul>
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public final class ElementsComparator implements Comparator<Element> {
    private static ElementsComparator instance;

    /**
     * Returns the shared instance of Elements Comparator class, creating it on first use.
     * @return instance of Elements Comparator class
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public static ElementsComparator getInstance() {
        // The instance is created on the first call and the same one is returned on later calls.
        if (instance == null) {
            instance = new ElementsComparator();
        }
        return instance;
    }

    /**
     * {@inheritDoc}
     */
    @Deprecated
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public int compare(Element o1, Element o2) {
        // Compares by String.compareTo on titles, which is case-sensitive code-unit order, so
        // "Zeta" sorts before "alpha" because 'Z' (90) is less than 'a' (97).
        return getElementTitle(o1).compareTo(getElementTitle(o2));
    }

    /**
     * Titles come from WebReportUtils, so the sort key matches the title shown in the report.
     */
    private static String getElementTitle(Element element) {
        return WebReportUtils.getElementTitle(element);
    }

    private ElementsComparator() {

    }
}
