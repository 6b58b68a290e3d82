/*
 * A Content that accepts no element, so as a chooser it matches nothing. If it is still asked,
 * createContentProperty returns an anonymous ContentProperty with no panels for the given element.
 * The URL name of the content and the URL name of its property are both the EMPTY_CONTENT string.
 */
package com.quadalin.reports.content;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.panel.Panel;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Empty web page content
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class EmptyContent implements Content {
    private final static String EMPTY_CONTENT = "EmptyContent";

    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public String getHumanName() {
        return "EmptyContent";
    }

    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public boolean accept(Element element) {
        // Returns false for every element, null included.
        return false;
    }

    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public ContentProperty createContentProperty(Element element) {
        // With zero panels, the inherited isEmpty of this property always returns true, and its
        // getId combines EMPTY_CONTENT with the given element.
        return new ContentProperty(element) {
            @Override
            @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
            @Deprecated
            public Panel[] getPanels() {
                return new Panel[0];
            }

            @Override
            @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
            @Deprecated
            public String getURLContentName() {
                return EMPTY_CONTENT;
            }
        };
    }

    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public String getContentURLName() {
        return EMPTY_CONTENT;
    }
}
