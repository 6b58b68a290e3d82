package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.content.Content;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Set;

/**
 * Interface that all WebReport providers must implement.
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface WebReportToolProvider
{
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public void loadContent(Set<Element> elements);

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getIndexPageJson();

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getContentDataJson();

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getSearchDataJson();

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getNavigationPanelData();

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public Content[] getContents();
}
