/*
 * Renders a hyperlink value as a table cell. Text starting with "http" or "file" becomes a link
 * shown as an icon chosen by the text's ending, and any other text is returned unchanged. The
 * nested LinkType enum maps endings to icon images under images/. The content name given at
 * construction is only stored and returned; rendering never reads it.
 */
package com.quadalin.reports.table.cell;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.hyperlinks.Hyperlink;
import com.quadalin.reports.html.HTMLHelper;
import com.quadalin.reports.table.CellProperty;

import javax.annotation.CheckForNull;

/**
 * NON PUBLIC API.
 *
 * @see CellProperty
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class HyperlinkCellProperty extends CellProperty<Hyperlink> {

    private String contentName;

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    private enum LinkType {
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.") @Deprecated
        EXCEL("excel_icon.png", ".xls", ".xlsx"),
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.") @Deprecated
        WORD("word_icon.png", ".doc", ".docx", ".rtf"),
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.") @Deprecated
        POWERPOINT("powerpoint_icon.png", ".ppt", ".pptx"),
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.") @Deprecated
        PDF("pdf_icon.png", ".pdf"),
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.") @Deprecated
        INTERNET("IE_icon.png", ".htm", ".html", ".xhtml", ".xhtm", ".php", ".asp", "/", "\\"),
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.") @Deprecated
        DEFAULT("default_icon.png", ".43");

        /**
         * The file name of the icon; getLinkImagePath prefixes it with the images folder.
         */
        private final String iconPath;
        private final String[] extensions;

        LinkType(String iconPath, String... extensions) {
            this.iconPath = iconPath;
            this.extensions = extensions;
        }

        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public boolean accept(String path) {
            // Matching is a case-sensitive suffix test, so "REPORT.PDF" matches none of these
            // endings.
            for (String extension : extensions) {
                if (path.endsWith(extension)) {
                    return true;
                }
            }
            return false;
        }

        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public String getLinkImagePath() {
            return String.format("images/%s", iconPath);
        }

        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public static LinkType getLinkType(String path) {
            for (LinkType linkType : LinkType.values()) {
                if (linkType.accept(path)) {
                    return linkType;
                }
            }
            return LinkType.INTERNET;
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public HyperlinkCellProperty(String contentName, Hyperlink hyperlink, @CheckForNull String textPrefix) {
        super(hyperlink, textPrefix);
        this.contentName = contentName;
    }

    /**
     * The same text is the link text and the image's second argument. The JavaScript argument is
     * left empty, and the icon is picked by the text's ending.
     */
    private static String getWebHyperlinkText(String text) {
        return HTMLHelper.createLinkWithJS(text,
                HTMLHelper.createImageTag(LinkType.getLinkType(text).getLinkImagePath(), text), "");
    }

    /**
     * File links are rendered exactly like web links.
     */
    private static String getFileHyperlinkText(String text) {
        return getWebHyperlinkText(text);
    }

    /**
     * NON PUBLIC API.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getStringValue() {
        // The hyperlink's toString result is what gets tested and rendered.
        String text = getValue().toString();
        if (text.startsWith("http") || text.startsWith("https")) {
            return getWebHyperlinkText(text);
        } else if (text.startsWith("file")) {
            return getFileHyperlinkText(text);
        }

        // Any other text, such as a plain name, is returned as is, with no icon, link or prefix.
        return text;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getContentName() {
        return contentName;
    }
}
