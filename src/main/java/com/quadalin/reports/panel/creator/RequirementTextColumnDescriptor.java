/*
 * Supplies a package-private text column that shows the requirement text property for requirement
 * elements; in the shown code it is used by the sub requirement panel of ElementTablePanelCreator,
 * after the number, ID and name columns.
 */
package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.requirement.RequirementProvider;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import javax.annotation.CheckForNull;

/**
 * Provides the representation for the Model element requirement text.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
class RequirementTextColumnDescriptor extends RequirementColumnDescriptor {

	/**
	 * Constructor
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	RequirementTextColumnDescriptor() {
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String getColumnHeader() {
		return WebReportResources.getString("PANEL_TEXT_TAG");
	}

	@Override
	@CheckForNull
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public Object getColumnCellValue(final Element modelElement, final int rowIndex) {
		final RequirementProvider provider = getRequirementProvider();
		// Same check as the ID column: non-requirements get null, hence the CheckForNull
		// annotation, and the row index plays no part.
		if (provider.isRequirement(modelElement)) {
			return provider.getRequirementTextProperty(modelElement);
		} else {
			return null;
		}
	}

}
