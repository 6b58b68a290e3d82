package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;

/**
 * Interface for creators of WebReportToolProvider.
 * First You create own implementation of this Interface.
 * After that You must register own WebReportToolProviderCreator. You can do this by calling WebReportCreatorRegistry.addWebReportCreators static method.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface WebReportToolProviderCreator
{
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public WebReportToolProvider createWebReportToolProvider();
}
