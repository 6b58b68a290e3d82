/*
 * Adds navigation to the element cell: the element icon and the element name both become links to
 * the same target ID. Both sit in the same inline, nowrap div as the plain element cell. The ID is
 * looked up from ContentHolder and ContentIdProvider on each call.
 */
package com.quadalin.reports.table.cell;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.ContentHolder;
import com.quadalin.reports.ContentIdProvider;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.html.HTMLHelper;
import com.quadalin.reports.image.ImageHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import javax.annotation.CheckForNull;

/**
 * NON PUBLIC API.
 *
 * @see ElementCellProperty
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ElementLinkCellProperty extends ElementCellProperty {

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public ElementLinkCellProperty(Element element, @CheckForNull String textPrefix) {
        super(element, textPrefix);
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
	public String getStringValue() {
        Element element = getValue();
        String imgTag = HTMLHelper.createImageTag(ImageHelper.saveElementIcon(element));

        String id;

        // When the element has generated content, the ID combines that content's URL name with the
        // element. Without content the element's own ID is used, so both links still have a
        // target.
        Content content = ContentHolder.getInstance().getContent(element);
        if (content != null) {
            id = ContentIdProvider.getID(content.getContentURLName(), element);
        } else {
            id = element.getID();
        }

        String imgLink = HTMLHelper.createLinkWithJS("", imgTag, HTMLHelper.createNavigateJSFunction(id));
        // The text prefix goes only to the name link builder; the icon link carries no prefix.
        String elementLink = HTMLHelper.createElementNavigationLink(element, getTextPrefix(), id);

        // The tooltip uses the element's tag-safe title, while the visible name text comes from
        // createElementNavigationLink.
        return String.format("<div title=\"%s\" style=\"display: inline !important; "
                        + "white-space: nowrap !important; height: 20px;\">%s %s</div>",
                WebReportUtils.getElementTitleForHtmlTag(element), imgLink, elementLink);
    }
}
