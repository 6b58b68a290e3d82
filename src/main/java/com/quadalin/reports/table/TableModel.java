package com.quadalin.reports.table;

import com.quadalin.annotation.InternalApi;

import java.util.Collection;

/**
 * Class for table's value holing.
 * 
 * @deprecated No Magic internal API. This code can change without any notification.
 * @category internal
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class TableModel {
	private RowModel[] tableValues;
	private int columnsCount;

	/**
	 * Constructor.
	 * 
	 * @param tableValues
	 *            array of rows with cells values.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableModel(RowModel[] tableValues) {
		this.tableValues = tableValues;
		// Computed once, from the widest row. Rows may differ in length, e.g. sizes 2, 3 and 1
		// give 3. No rows gives 0. Later edits to the shared array are not counted again.
		columnsCount = countColumns(tableValues);
	}

	/**
	 * Constructor.
	 * 
	 * @param tableValues
	 *            array of rows of cells values.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableModel(CellProperty[][] tableValues) {
		// Each inner array becomes a RowModel over that same array, without copying.
		this(createTableValues(tableValues));
	}

	/**
	 * Constructor.
	 * 
	 * @param tableValues
	 *            collection of RowModel instances.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableModel(Collection<RowModel> tableValues) {
		// Rows keep the iteration order of the collection.
		this(tableValues.toArray(new RowModel[0]));
	}

	private static RowModel[] createTableValues(CellProperty[][] tableValues) {
		RowModel[] rowProperty = new RowModel[tableValues.length];
		for (int i = 0; i < rowProperty.length; i++) {
			rowProperty[i] = new RowModel(tableValues[i]);
		}
		return rowProperty;
	}

	private static int countColumns(RowModel[] tableValues) {
		int count = 0;
		for (RowModel row : tableValues) {
			// A null row throws NullPointerException.
			count = Math.max(count, row.getSize());
		}
		return count;
	}

	/**
	 * Returns row count.
	 * 
	 * @return row count.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public int getRowsCount() {
		return tableValues.length;
	}

	/**
	 * Returns row instance. Count of row should be positive value and less than table's row count.
	 * 
	 * @param index
	 *            row index.
	 * @return row instance.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public RowModel getRow(int index) {
		return tableValues[index];
	}

	/**
	 * Returns array of rows instances.
	 * 
	 * @return array of rows instances.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public RowModel[] getRows() {
		return tableValues;
	}

	/**
	 * Returns columns count.
	 * 
	 * @return columns count.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public int getColumnsCount() {
		return columnsCount;
	}

	/**
	 * Checks if table is empty.
	 * 
	 * @return true - if table is empty, false - otherwise.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public boolean isEmpty() {
		// Empty means no rows. Rows that have zero cells still count as content.
		return tableValues.length == 0;
	}
}
