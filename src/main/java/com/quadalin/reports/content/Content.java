package com.quadalin.reports.content;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.choosers.ElementChooser;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Classes that implements this interface can be used to provide web content.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface Content extends ElementChooser {

    /**
     * Human name
     *
     * @return Human readable content names
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getHumanName();

    /**
     * Indicates if type of element is accepted
     *
     * @param element input element
     * @return <code>true</code> if type of element is accepted, otherwise <code>false</code>.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    boolean accept(Element element);

    /**
     * Returns Content property instance of this content
     * @param element element for which to create ContentProperty
     * @return Content property instance of this content
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    ContentProperty createContentProperty(Element element);

    /**
     * Returns name representing path in web page
     * @return name representing path in web page
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getContentURLName();
}
