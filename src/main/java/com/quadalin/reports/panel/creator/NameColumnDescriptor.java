/*
 * Supplies a name column whose cells are the model element objects themselves, leaving how they
 * render to the table that consumes the cell values.
 */
package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.resources.WebReportResources;

/**
 * Provides the representation for the Model element name.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class NameColumnDescriptor implements ColumnDescriptor<Object> {

	/**
	 * Constructor
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public NameColumnDescriptor() {
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String getColumnHeader() {
		return WebReportResources.getString("PANEL_NAME_TAG");
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public Object getColumnCellValue(final Object modelElement, final int rowIndex) {
		// The element is returned unchanged, null included, whatever the row index;
		// CallBehaviorActionNameColumnDescriptor falls back to this when it finds no Behavior.
		return modelElement;
	}

}
