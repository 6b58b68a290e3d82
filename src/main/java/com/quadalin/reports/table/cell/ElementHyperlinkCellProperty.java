/*
 * Renders a hyperlink that points at a model element as a clickable icon. When the target is an
 * Element that ContentChooser accepts, the cell is a JavaScript link whose image is the saved
 * element icon, titled with the element's name, and a click navigates to an ID. That ID comes from
 * ContentIdProvider when ContentHolder has content for the element, and otherwise is the element's
 * own ID. Any other target renders as an empty string, with no text prefix used.
 */
package com.quadalin.reports.table.cell;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.hyperlinks.ElementHyperlink;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.reports.ContentHolder;
import com.quadalin.reports.ContentIdProvider;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.choosers.ContentChooser;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.html.HTMLHelper;
import com.quadalin.reports.image.ImageHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import javax.annotation.CheckForNull;

/**
 * NON PUBLIC API.
 *
 * @see HyperlinkCellProperty
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ElementHyperlinkCellProperty extends HyperlinkCellProperty {

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ElementHyperlinkCellProperty(String contentName, ElementHyperlink elementHyperlink,
			@CheckForNull String textPrefix) {
        super(contentName, elementHyperlink, textPrefix);
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ElementHyperlink getValue() {
        // Narrows the inherited value to ElementHyperlink; the cast holds because the only
        // constructor accepts an ElementHyperlink.
        return (ElementHyperlink) super.getValue();
    }

    /**
     * NON PUBLIC API.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getStringValue() {
        BaseElement baseElement = getValue().getElement();
        // A BaseElement that is not an Element, or one the chooser rejects, falls through to the
        // empty result. MultiCellProperty drops empty hyperlink text, and when every hyperlink is
        // empty it prints no hyperlink label.
        if (baseElement instanceof Element && ContentChooser.getInstance().accept((Element) baseElement)) {
            Content content = ContentHolder.getInstance().getContent((Element) baseElement);
            return HTMLHelper.createLinkWithJS("",
                    HTMLHelper.createImageTag(ImageHelper.saveElementIcon((Element) baseElement),
                            WebReportUtils.getElementTitleForHtmlTag((Element) baseElement)),
                    HTMLHelper.createNavigateJSFunction(
                            content != null ?
                                    ContentIdProvider.getID(content.getContentURLName(), (Element) baseElement) :
                                    ((Element) baseElement).getID()));
        }
        // An empty string, not null, so callers can test the result with isEmpty.
        return "";
    }
}
