package com.quadalin.reports.panel;

import com.quadalin.annotation.InternalApi;

/**
 * Panel to show given html text.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class HtmlPanel extends Panel {

	private String htmlText;

	/**
	 * Constructor
	 * @param title
	 * the title of panel.
	 * @param htmlText
	 * the body text of panel. (The text must be in HTML format)
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public HtmlPanel(final String title, final String htmlText) {
		super(title);
		// The text is stored as given. No HTML check or escaping is done here.
		this.htmlText = htmlText;
	}

	/**
	 * Returns the html text of panel
	 *
	 * @return html text of panel
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String getHtmlText() {
		return htmlText;
	}

	/**
	 * Sets the html text of panel
	 * @param text
	 * to display in html format
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void setHtmlText(final String text) {
		// Accepts null, in which case isEmpty() reports true.
		htmlText = text;
	}

	/**
	 * Checks if html text is empty.
	 *
	 * @return true if html text contents only whitespaces else false.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public boolean isEmpty() {
		// Null, "" and whitespace-only text such as " \n" all count as empty.
		return htmlText == null || htmlText.trim().isEmpty();
	}
}
