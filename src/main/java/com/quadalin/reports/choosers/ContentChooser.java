/*
 * Accepts an element only when it is non-null and the shared ContentHolder reports content for it.
 * The one instance is created eagerly and handed out by getInstance, as the private constructor
 * allows no others.
 */
package com.quadalin.reports.choosers;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.ContentHolder;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public final class ContentChooser implements ElementChooser {

    private static final ContentChooser instance = new ContentChooser();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static ContentChooser getInstance() {
        return instance;
    }

    private ContentChooser() {
        super();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean accept(final Element element) {
        // The null check keeps null away from the holder.
        return element != null && ContentHolder.getInstance().hasContent(element);
    }
}
