package com.quadalin.reports.table;

import com.quadalin.annotation.InternalApi;

import javax.annotation.CheckForNull;

/**
 * Class for template cell property value holding.
 * 
 * @deprecated No Magic internal API. This code can change without any notification.
 * @category internal
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public abstract class CellProperty<T> {
	private T value;
	private String textPrefix;
	/**
	 * Defaults to one column. TableHeader sets 200 when a header has a single caption.
	 */
	private int colspan = 1;

	/**
	 * Constructor.
	 * 
	 * @param value
	 *            property value.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public CellProperty(T value, @CheckForNull String textPrefix) {
		this.value = value;
		// The value is kept unchecked, and the prefix may be null.
		this.textPrefix = textPrefix;
	}

	/**
	 * Returns cell's colspan.
	 * 
	 * @return cell's colspan value.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public int getColspan() {
		return colspan;
	}

	/**
	 * Sets colspan to cell property.
	 * 
	 * @param colspan
	 *            colspan value.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public void setColspan(int colspan) {
		this.colspan = colspan;
	}

	/**
	 * Return property value.
	 * 
	 * @return property value.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public T getValue() {
		return value;
	}

	/**
	 * Returns cell's value prefix.
	 * 
	 * @return cell's value prefix.
	 */
	@CheckForNull
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getTextPrefix() {
		return textPrefix;
	}

	/**
	 * Returns property value as text.
	 * 
	 * @return property value as text.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public abstract String getStringValue();

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Delegates to the subclass text, so printing or concatenating a cell yields its rendered
		// value.
		return getStringValue();
	}
}
