package com.quadalin.reports.html;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.reports.WebReportUtils;

import javax.annotation.CheckForNull;

/**
 * HTMLHelper
 * <br/>Contains methods to build HTML
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class HTMLHelper {

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public HTMLHelper() {
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String createImageTag(String imageSrc, String title) {
        // `imageSrc` and `title` are inserted unescaped inside single-quoted attributes. The icon
        // is always drawn at 16x16.
        return String.format("<span style=\"vertical-align: middle;\"><img src='%s' width='16' height='16' title='%s' style=\"vertical-align: bottom;\"></span>", imageSrc, title);
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String createImageTag(String imageSrc) {
        return createImageTag(imageSrc, "");
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String createLinkWithJS(String href, String title, String js) {
        // When `js` is non-empty, "return false;" follows it, so a click runs the script instead
        // of following `href`. For example, `navigate('a1')` gives `onclick="navigate('a1');return
        // false;"`. With an empty `js`, onclick is just ";" and the link opens in a new window. A
        // null `js` throws.
        return String.format("<a href=\"%s\" target=\"_blank\" onclick=\"%s;%s\">%s</a>",
                             href,
                             js,
                             js.isEmpty() ? "" : "return false;",
                             title);
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String createNavigateJSFunction(String id) {
        // The id sits inside single quotes because the caller places this call in a double-quoted
        // onclick attribute.
        return String.format("navigate('%s')", id);
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String createElementNavigationLink(BaseElement element,
                                                     @CheckForNull String title,
                                                     String onClickHtmlView) {
        // Only the element's own title is escaped. The optional prefix `title` is inserted as
        // given.
        String elementTitle = escapeHtml(WebReportUtils.getElementTitle(element));
        if (title != null) {
            elementTitle = title + " " + elementTitle;
        }
        // The empty href means navigation happens only through the script.
        return createLinkWithJS("", elementTitle, createNavigateJSFunction(onClickHtmlView));
    }

    /**
     * Escapes both quote kinds as well as &, < and >. The result can therefore go into text or
     * into either single- or double-quoted attributes. Null input returns null.
     */
    private static String escapeHtml(@CheckForNull String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
