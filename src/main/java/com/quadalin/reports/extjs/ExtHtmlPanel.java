package com.quadalin.reports.extjs;

import com.quadalin.annotation.InternalApi;

/**
 * Holds a title and an HTML fragment, stored exactly as passed without escaping.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ExtHtmlPanel {

    private String title;
    private String html;
    /**
     * Starts as false, unlike grid and image panels, until `setCollapsible` is called.
     */
    private boolean collapsible;

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ExtHtmlPanel(String title, String html) {
        this.title = title;
        this.html = html;
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }
}
