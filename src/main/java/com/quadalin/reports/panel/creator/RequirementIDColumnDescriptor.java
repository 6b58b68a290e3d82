/*
 * Supplies an ID column that shows the requirement ID property for requirement elements and a null
 * cell value for anything else, using the provider the base class obtains when it is constructed.
 */
package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.requirement.RequirementProvider;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Provides the representation for the Model element requirement ID.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class RequirementIDColumnDescriptor extends RequirementColumnDescriptor {

	/**
	 * Constructor
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public RequirementIDColumnDescriptor() {
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String getColumnHeader() {
		return WebReportResources.getString("PANEL_ID_TAG");
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public Object getColumnCellValue(final Element modelElement, final int rowIndex) {
		final RequirementProvider provider = getRequirementProvider();
		// The provider decides what counts as a requirement; other elements get null, which
		// ColumnDescriptor documents as the descriptor not suiting that element.
		if (provider.isRequirement(modelElement)) {
			return provider.getRequirementIdProperty(modelElement);
		} else {
			return null;
		}
	}

}
