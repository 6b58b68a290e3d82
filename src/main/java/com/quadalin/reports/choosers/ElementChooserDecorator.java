/*
 * Wraps another chooser and passes each accept call to it unchanged, returning its answer, so an
 * instance accepts exactly what the wrapped chooser accepts.
 */
package com.quadalin.reports.choosers;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ElementChooserDecorator implements ElementChooser {

    private ElementChooser elementChooser;

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ElementChooserDecorator(ElementChooser elementChooser) {
        super();
        this.elementChooser = elementChooser;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean accept(Element element) {
        // The wrapped chooser is set only once, in the constructor, so each call reaches the same
        // one.
        return elementChooser.accept(element);
    }
}
