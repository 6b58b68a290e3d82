/*
 * A single-method test deciding whether an element is kept; the choosers here check type,
 * stereotypes, diagram kind or stored content.
 */
package com.quadalin.reports.choosers;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface ElementChooser {

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    boolean accept(final Element element);
}
