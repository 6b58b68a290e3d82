/*
 * Picks UML packages out of element collections and also describes the report's package content: a
 * localized human name, the URL name "Package", and a PackageContentProperty made per element. A
 * single eagerly created instance is shared through getInstance.
 */
package com.quadalin.reports.choosers;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.content.PackageContentProperty;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public final class PackageChooser implements Content, ElementChooser {

    private static final PackageChooser instance = new PackageChooser();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static PackageChooser getInstance() {
        return instance;
    }

    private PackageChooser() {
        super();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean accept(final Element element) {
        // The UML Package type is written out in full because the simple name Package would
        // resolve to java.lang.Package, which is imported implicitly. instanceof also matches
        // subtypes and rejects null.
        return element instanceof com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getHumanName() {
        return WebReportResources.getString("Package.Title");
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ContentProperty createContentProperty(final Element element) {
        // Each call builds a new property for the given element.
        return new PackageContentProperty(element);
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getContentURLName() {
        return "Package";
    }

}
