/*
 * Picks diagrams out of element collections and also describes the report's diagram content: a
 * localized human name, the URL name "Diagrams", and a DiagramContentProperty made per element.
 * The private constructor and the eager static field make getInstance return the same object every
 * time.
 */
package com.quadalin.reports.choosers;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.content.DiagramContentProperty;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public final class DiagramChooser implements Content, ElementChooser {

    private static final DiagramChooser instance = new DiagramChooser();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static DiagramChooser getInstance() {
        return instance;
    }

    private DiagramChooser() {
        super();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getHumanName() {
        // The text comes from a report resource bundle key, so it follows the report's
        // localization.
        return WebReportResources.getString("Diagram.Title");
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean accept(final Element element) {
        // instanceof covers every Diagram subtype and is false for null, so no separate null check
        // is needed.
        return element instanceof Diagram;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ContentProperty createContentProperty(final Element element) {
        // A new property object is created on every call; nothing is cached per element.
        return new DiagramContentProperty(element);
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getContentURLName() {
        return "Diagrams";
    }
}
