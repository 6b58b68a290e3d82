/*
 * Renders a text value as a table cell. Plain text goes through getHTMLFriendlyText, while text
 * that HtmlTextUtils detects as HTML is left untouched; then the optional prefix is added.
 */
package com.quadalin.reports.table.cell;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.table.CellProperty;
import com.quadalin.text.html.HtmlTextUtils;

import javax.annotation.CheckForNull;

/**
 * NON PUBLIC API.
 *
 * @see CellProperty
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class TextCellProperty extends CellProperty<String> {
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public TextCellProperty(String text, @CheckForNull String textPrefix) {
        super(text, textPrefix);
    }

    /**
     * NON PUBLIC API.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getStringValue() {
        String string = getValue();

        // The HTML check runs before the prefix is joined, so the prefix itself is never
        // converted.
        if (!HtmlTextUtils.isHtml(string)) {
            string = WebReportUtils.getHTMLFriendlyText(string);
        }
        // A prefix, such as a table column's PREFIX, is printed as given before the value.
        if (getTextPrefix() != null) {
            string = getTextPrefix() + " " + string;
        }

        // The result always ends with one space, even for an empty value. For example, the value
        // "abc" with the prefix "ID:" gives "ID: abc ", provided the conversion leaves "abc" as it
        // is.
        return String.format("%s ", string);
    }
}
