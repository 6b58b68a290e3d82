package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Helper class for register and retrieving WebReportToolProviderCreator
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class WebReportCreatorRegistry
{
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public WebReportCreatorRegistry()
	{
		super();
	}
	/**
	 * This is static, so all instances share one registry. It is a plain HashMap, so registration
	 * and lookup are not synchronized.
	 */
	private static Map<String, WebReportToolProviderCreator> mWebReportCreators = new HashMap<String, WebReportToolProviderCreator>();

	/**
	 * Register web report creator with name
	 * @param name   Name of given Web Report Creator.
	 * Usually has same name as the content in Web report.
	 * @param creator WebReportToolProviderCreator
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void addWebReportCreators(final String name, final WebReportToolProviderCreator creator)
	{
		// Registering a name again replaces the earlier creator. A null name is accepted as a key.
		mWebReportCreators.put(name, creator);
	}

	/**
	 * Get creator for given name
	 * @param name creator name (content name)
	 * @return WebReportToolProviderCreator
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@CheckForNull
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static WebReportToolProviderCreator getCreator(final String name)
	{
		// Returns null for an unregistered name. WebReportTool then treats the name as a class
		// name.
		return mWebReportCreators.get(name);
	}
}
