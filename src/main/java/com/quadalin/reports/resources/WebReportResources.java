package com.quadalin.reports.resources;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.resources.ResourceManager;

/**
 * Class for resource provider having logical names in property file.
 * 
 * @deprecated No Magic internal API. This code can change without any notification.
 * @category internal
 * 
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class WebReportResources {

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public WebReportResources() {
	}

	/**
	 * Default provider: the bundle is named after this class and loaded through this class's
	 * loader, so the property file is looked up beside this class until another provider is set.
	 */
	private static final WebReportResourceProvider DEFAULT_WEB_RESOURCE_PROVIDER = new WebReportResourceProvider() {

		@Override
		@Deprecated
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		public String getBundleName() {
			return WebReportResources.class.getName();
		}

		@Override
		@Deprecated
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		public ClassLoader getClassLoader() {
			return WebReportResources.class.getClassLoader();
		}
	};

	/**
	 * One static provider is shared by every caller, so replacing it changes the lookups of all
	 * later getString calls.
	 */
	private static WebReportResourceProvider webReportResourceProvider = DEFAULT_WEB_RESOURCE_PROVIDER;

	/**
	 * Deprecated method, for internal use. Do not use it.
	 * 
	 * @param provider
	 *            new resource provider.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public static void setWebReportResourceProvider(WebReportResourceProvider provider) {
		// The provider must not be null, because getString calls it on every lookup.
		webReportResourceProvider = provider;
	}

	/**
	 * Deprecated method, for internal use. Do not use it.
	 * 
	 * @param logicalName
	 *            name of resource.
	 * @return resource string.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public static String getString(String logicalName) {
		// Bundle name and class loader are read on each call, so a swapped provider takes effect
		// on the next lookup.
		return ResourceManager.getStringFor(logicalName, webReportResourceProvider.getBundleName(),
				webReportResourceProvider.getClassLoader());
	}

	/**
	 * The interface for web report resource provider.
	 * 
	 * @deprecated No Magic internal API. This code can change without any notification.
	 * @category internal
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public interface WebReportResourceProvider {
		/**
		 * Returns bundle name, it is expected to return constant.
		 * 
		 * @return bundle name.
		 */
		@Deprecated
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		String getBundleName();

		/**
		 * Returns class loader.
		 * 
		 * @return class loader.
		 */
		@Deprecated
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		ClassLoader getClassLoader();
	}
}
