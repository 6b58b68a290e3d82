package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.requirement.ReportRequirementProviderConfigurator;
import com.quadalin.reports.requirement.RequirementProvider;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Provides the methods to manipulate with requirement.
 * Provides the representation for Model elements.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class RequirementColumnDescriptor implements ColumnDescriptor<Element> {

	/**
	 * Fetched once per instance at construction and never reassigned. The shared static
	 * descriptors in ElementTablePanelCreator keep the provider they got at class initialization.
	 */
	private RequirementProvider mRequirementProvider = ReportRequirementProviderConfigurator.getRequirementProvider();

	/**
	 * Default constructor
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public RequirementColumnDescriptor() {
	}

	/**
	 * @return {@link RequirementProvider} used for manipulating with requirements.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected RequirementProvider getRequirementProvider() {
		return mRequirementProvider;
	}
}
