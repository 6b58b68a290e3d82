package com.quadalin.reports.table;

import com.quadalin.annotation.InternalApi;

import java.util.List;

/**
 * Class for template row property value holding.
 * 
 * @deprecated No Magic internal API. This code can change without any notification.
 * @category internal
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class RowModel {
	/**
	 * The given array is stored without copying, so later changes by the caller show through.
	 */
	private CellProperty[] rowValues;

	/**
	 * Constructor.
	 * 
	 * @param rowValues
	 *            cells values. Value - value used for printing.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public RowModel(CellProperty... rowValues) {
		this.rowValues = rowValues;
	}

	/**
	 * Constructor.
	 * 
	 * @param rowValues
	 *            cells values. Value - value used for printing.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public RowModel(List<CellProperty> rowValues) {
		// An empty list gives a row of size 0. A null list throws NullPointerException.
		this(rowValues.toArray(new CellProperty[0]));
	}

	/**
	 * Returns row size.
	 * 
	 * @return row size.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public int getSize() {
		return rowValues.length;
	}

	/**
	 * Returns cell value. Index parameter should be a positive value and less than row size.
	 * 
	 * @param index
	 *            cell number.
	 * @return cell value.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public CellProperty getValue(int index) {
		// An index outside 0 to getSize()-1 throws ArrayIndexOutOfBoundsException.
		return rowValues[index];
	}

	/**
	 * Returns array of cells values.
	 * 
	 * @return array of cells values.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public CellProperty[] getValues() {
		// Returns the internal array itself, so writes to it change this row.
		return rowValues;
	}
}
