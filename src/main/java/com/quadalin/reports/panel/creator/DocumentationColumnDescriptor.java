/*
 * Supplies a table column whose header is the localized PANEL_DOCUMENTATION_TAG string and whose
 * cells hold the element's documentation comment from ModelHelper.getComment.
 */
package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.uml2.ext.jmi.helpers.ModelHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Provides the representation for the Model element documentation.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DocumentationColumnDescriptor implements ColumnDescriptor<Element> {

	/**
	 * Constructor
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public DocumentationColumnDescriptor() {
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String getColumnHeader() {
		return WebReportResources.getString("PANEL_DOCUMENTATION_TAG");
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public Object getColumnCellValue(final Element modelElement, final int rowIndex) {
		// The row index plays no part here; the action panel in ElementTablePanelCreator overrides
		// this to pass the called Behavior instead of the action when one is set, so that column
		// shows the behavior's documentation.
		return ModelHelper.getComment(modelElement);
	}
}
