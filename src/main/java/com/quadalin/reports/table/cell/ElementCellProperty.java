package com.quadalin.reports.table.cell;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.html.HTMLHelper;
import com.quadalin.reports.image.ImageHelper;
import com.quadalin.reports.table.CellProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import javax.annotation.CheckForNull;

/**
 * NON PUBLIC API.
 *
 * @see CellProperty
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ElementCellProperty extends CellProperty<Element> {

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ElementCellProperty(Element element, @CheckForNull String textPrefix) {
        super(element, textPrefix);
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getStringValue() {
        Element element = getValue();
        // The icon is saved through ImageHelper and the returned path is wrapped in an img tag
        // shown before the title.
        String imgTag = HTMLHelper.createImageTag(ImageHelper.saveElementIcon(element));
        String title = WebReportUtils.getElementTitleForHtmlTag(element);
        // The tooltip and the visible text both use the tag-specific title variant, the text after
        // the prefix when one is given. The inline, nowrap, 20px-high div keeps the icon and name
        // on one line.
        return String.format("<div title=\"%s\" style=\"display: inline !important; "
                + "white-space: nowrap !important; height: 20px;\">%s %s</div>",
                title, imgTag, (getTextPrefix() == null ? "" : getTextPrefix() + " ") + title);
    }
}
