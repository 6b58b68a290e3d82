/*
 * Orders elements for a tree so that elements accepted by PackageChooser come before all others,
 * and elements on the same side are ordered by their WebReportUtils title using a collator for the
 * "LT" locale. The sorter and the collator are each created once at class load and shared by every
 * caller.
 */
package com.quadalin.reports.comparators;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.choosers.PackageChooser;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Comparates tree elements in such order:
 * <p>first comes packages</p>
 * <p>then other elements</p>
 * elements with same types are sorted in lithuanian alphabet order
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public final class TreeElementsSorter implements Comparator<Element> {
    private static final TreeElementsSorter instance = new TreeElementsSorter();
    /**
     * A Collator compares titles by locale rules rather than by raw character codes, as
     * String.compareTo would.
     */
    private static final Collator collator = Collator.getInstance(new Locale("LT"));

    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public static TreeElementsSorter getInstance() {
        return instance;
    }

    private TreeElementsSorter() {

    }

    @Deprecated
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public int compare(Element element1, Element element2) {
        // PackageChooser may be asked up to four times per comparison; a package against a
        // non-package gives -1, and the reverse case gives 1.
        if (PackageChooser.getInstance().accept(element1) && !PackageChooser.getInstance().accept(element2)) {
            return -1;
        } else if (!PackageChooser.getInstance().accept(element1) && PackageChooser.getInstance().accept(element2)) {
            return 1;
        } else {
            // Reached when both elements are packages or neither is; for example, two non-packages
            // titled "Beta" and "Alpha" give a positive result, so "Alpha" comes first.
            return collator.compare(WebReportUtils.getElementTitle(element1),
                                    WebReportUtils.getElementTitle(element2));
        }
    }
}
