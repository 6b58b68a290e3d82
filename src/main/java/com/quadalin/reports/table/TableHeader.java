package com.quadalin.reports.table;

import com.quadalin.annotation.InternalApi;

/**
 * Class for holding table header values (names and captions).
 * 
 * @deprecated No Magic internal API. This code can change without any notification.
 * @category internal
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class TableHeader {

	private CellProperty<?>[] headerValues;

	/**
	 * Constructor.
	 * 
	 * @param contentName
	 *            the name of template content part.
	 * @param headerValues
	 *            array with cells values.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableHeader(String contentName, String... headerValues) {
		// A single caption gets colspan 200. Two or more captions get colspan 1 each, and no
		// captions gives an empty header.
		int colSpan = headerValues.length == 1 ? 200 : 1;
		CellProperty<?>[] cells = new CellProperty<?>[headerValues.length];
		for (int i = 0; i < headerValues.length; i++) {
			// Captions go through the shared converter, so strings are parsed for printing and a
			// null caption becomes an empty text cell.
			cells[i] = TableProperty.getCellProperty(headerValues[i], null, contentName);
			cells[i].setColspan(colSpan);
		}
		this.headerValues = cells;
	}

	/**
	 * Returns header cells count.
	 * 
	 * @return header cells count.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public int getSize() {
		return headerValues.length;
	}

	/**
	 * Returns header value.
	 * 
	 * @param index
	 *            cell index.
	 * @return value instance.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public CellProperty<?> getHeaderValue(int index) {
		return headerValues[index];
	}

	/**
	 * Returns array of header values.
	 * 
	 * @return array of header values.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public CellProperty<?>[] getHeaderValues() {
		return headerValues;
	}
}
