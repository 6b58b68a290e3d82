/*
 * Accepts an element when StereotypesHelper.hasStereotypeOrDerived holds for any stereotype in the
 * list. The list is checked in order, stopping at the first match.
 */
package com.quadalin.reports.choosers;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.util.List;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class StereotypedElementChooser implements ElementChooser {

    private List<Stereotype> mStereotypes;

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public StereotypedElementChooser(final List<Stereotype> stereotypes) {
        super();
        // The list is kept by reference, so changes the caller makes later change what accept
        // checks.
        mStereotypes = stereotypes;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean accept(final Element element) {
        for (Stereotype stereotype : mStereotypes) {
            if (StereotypesHelper.hasStereotypeOrDerived(element, stereotype)) {
                return true;
            }
        }
        // An empty list means no element is ever accepted.
        return false;
    }
}
