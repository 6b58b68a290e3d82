package com.quadalin.reports.panel;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.table.TableHeader;
import com.quadalin.reports.table.TableProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates table panel with two columns.
 * Utility class to show panels with two values.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class PanelCreator {

	private final String mContentName;
	private final String[] mHeaderValues;
	/**
	 * LinkedHashMap keeps rows in insertion order. Adding an existing key replaces its value but
	 * keeps the row in its first position.
	 */
	private Map<Object, Object> tableEntries = new LinkedHashMap<Object, Object>();

	/**
	 * Constructor.
	 *
	 * @param contentName
	 * of content.
	 * @param headerValues
	 * of row.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public PanelCreator(final String contentName, final String... headerValues) {
		this.mContentName = contentName;
		// The varargs array is kept without copying. Changing a passed array later also changes
		// the header used by createPanel.
		this.mHeaderValues = headerValues;
	}

	/**
	 * Adds row to table.
	 *
	 * @param itemName
	 * of first column.
	 * @param value
	 * of second column.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void addEntry(final Object itemName, final Object value) {
		// A duplicate itemName overwrites the earlier value instead of adding a second row.
		tableEntries.put(itemName, value);
	}

	/**
	 * Create table property.
	 *
	 * @return
	 * table property.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public TableProperty createPanel() {
		// Each call builds a fresh N x 2 array from the current entries. For example, entries a=1
		// and b=2 give {{a,1},{b,2}}, and no entries give a 0 x 2 array.
		Object[][] data = new Object[tableEntries.size()][2];
		int i = 0;
		for (Map.Entry<Object, Object> entry : tableEntries.entrySet()) {
			data[i][0] = entry.getKey();
			data[i][1] = entry.getValue();
			i++;
		}

		final TableProperty tableProperty = ContentProperty.createTableProperty(mContentName, data);
		// mContentName names both the table property and its header.
		tableProperty.setTableHeader(new TableHeader(mContentName, mHeaderValues));
		return tableProperty;
	}
}
