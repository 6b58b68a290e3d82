package com.quadalin.reports.panel;

import com.quadalin.annotation.InternalApi;

/**
 * Object that describes panel.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class Panel {

	/**
	 * Stays null after the no-arg constructor until setTitle is called.
	 */
	private String title;

	/**
	 * Constructor.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public Panel() {
		// does nothing
	}

	/**
	 * Constructor.
	 * @param title
	 * of panel.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public Panel(final String title) {
		// Subclasses must supply isEmpty(). Title access cannot be overridden because getTitle and
		// setTitle are final.
		this.title = title;
	}

	/**
	 * Checks if panel is empty.
	 *
	 * @return true if panel is empty else false
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public abstract boolean isEmpty();

	/**
	 * getTitle.
	 * @return
	 * title of the panel.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	final public String getTitle() {
		return this.title;
	}

	/**
	 * setTitle.
	 * @param title
	 * of the panel.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	final public void setTitle(final String title) {
		// Accepts null, which leaves the panel untitled.
		this.title = title;
	}
}
