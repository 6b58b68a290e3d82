/*
 * Supplies a numbering column whose cell values are one-based row numbers, independent of the
 * element in the row.
 */
package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.resources.WebReportResources;

/**
 * Provides the representation for the Row number.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class NumberColumnDescriptor implements ColumnDescriptor<Object> {

	/**
	 * Constructor
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public NumberColumnDescriptor() {
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String getColumnHeader() {
		return WebReportResources.getString("PANEL_NUMBERING_TAG");
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public Object getColumnCellValue(final Object modelElement, final int rowIndex) {
		// Row indexes start at 0 per ColumnDescriptor, so adding one gives 1 for the first row and
		// 5 for index 4; the result is a boxed Integer.
		return rowIndex + 1;
	}
}
