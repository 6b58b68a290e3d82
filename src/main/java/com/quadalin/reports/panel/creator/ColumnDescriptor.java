package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;

import javax.annotation.CheckForNull;

/**
 * Interface that defines the representation for Model element.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface ColumnDescriptor<M> {

	/**
	 * @return table column header String
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	String getColumnHeader();

	/**
	 * @param modelElement for which cell is provided.
	 * @param rowIndex index of the row. Starts at 0.
	 * @return cell value object. Can return null,
	 * if ColumnDescriptor is not suitable for a given element.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	@CheckForNull
	Object getColumnCellValue(final M modelElement, final int rowIndex);
}
