/*
 * Supplies the default hint page: a ContentProperty bound to no element, with a blank main title
 * and one HtmlPanel holding fixed, centred HTML text. getInstance returns a single instance made
 * at class load, but the public constructor still lets callers make more.
 */
package com.quadalin.reports.content;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.panel.HtmlPanel;
import com.quadalin.reports.panel.Panel;

/**
 * Empty content property which shows a default hint page.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class EmptyContentProperty extends ContentProperty {
    private static final String HTML =
            "<div style=\"margin-top:300px; width: 100%; height: 500px; text-align: center;" +
                    "color: rgb(0, 60, 120);font-size: 20px;\">" +
                    "<p>Use search to explore the newly generated reports.</p>" +
                    "<p>Or browse in the reports structure tree on the left side of the page (click one of the " +
                    "buttons on the toolbar).</p>" +
            "</div>";

    private static final ContentProperty instance = new EmptyContentProperty();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static ContentProperty getInstance() {
        return instance;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public EmptyContentProperty() {
        // With a null element, inherited methods that read getElement see null; getElementPath
        // checks for this and returns NA_VALUE.
        super(null);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public String getMainTitle() {
        // Overrides the default, which would pass the null element to
        // WebReportUtils.getElementTitle.
        return ContentProperty.NA_VALUE;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public Panel[] getPanels() {
        // A new panel is built on each call; with this single panel, the inherited isEmpty returns
        // whatever that HtmlPanel's isEmpty reports.
        final HtmlPanel panel = new HtmlPanel(NA_VALUE, HTML);
        return new Panel[]{panel};
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public String getURLContentName() {
        // This differs in case from "EmptyContent" in EmptyContent, so the two produce different
        // URL names and ids.
        return "emptyContent";
    }
}
