package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.magicreport.tools.ProjectTool;
import com.quadalin.magicreport.TemplateEngineFactory;
import com.quadalin.magicreport.engine.Tool;
import com.quadalin.magicreport.engine.velocity.TextEngine;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.image.ImageHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.io.File;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Tool used in web report. It uses two another classes.
 * ContentHolder find correct handler for given element
 * (Element info, element discription etc.)
 * WebReportToolProvider is class that handle all web report
 * informations.
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public final class WebReportTool extends Tool implements WebReportToolProvider
{
	/**
	 * Runs once when the class loads, before any instance exists, so the "js" engine is registered
	 * even if no tool is constructed.
	 */
	static
	{
		final TemplateEngineFactory factory = TemplateEngineFactory.getInstance();

		factory.registerTemplateEngine("js", TextEngine.class);
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public WebReportTool()
	{
		super();
		// Each new tool starts with an empty image cache, and dispose clears it again.
		ImageHelper.clearCache();
	}

	private WebReportToolProvider webReportToolProvider;

	/**
	 * indexFileName, outputLocation and category are static, so every tool shares them and they
	 * keep their values across dispose.
	 */
	private static String indexFileName;
	private static String outputLocation;
	private Project mProject;
	private static String category;

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void setProject(ProjectTool project)
	{
		// Must run before setWebReportToolProviderCreator, because project-dependent providers
		// read mProject there.
		mProject = Project.getProject(project.getModel());
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void dispose()
	{
		mProject = null;
		ImageHelper.clearCache();
		// This also clears the shared ContentHolder, so every user of that singleton loses its
		// contents.
		ContentHolder.getInstance().cleanContents();
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void setCategory(final String category)
	{
		WebReportTool.category = category;
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static String getCategory()
	{
		return category;
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static String getOutputLocation()
	{
		return outputLocation;
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void setOutputLocation(final String xoutputLocation)
	{
		WebReportTool.outputLocation = xoutputLocation;
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static void setIndexFileName(final String xindexFileName)
	{
		WebReportTool.indexFileName = xindexFileName;
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static String getIndexFileName()
	{
		// Only the last path segment is returned: "out/web/index.html" gives "index.html". Calling
		// this before setIndexFileName throws NullPointerException.
		return new File(indexFileName).getName();
	}

	/*
	 * Create WebReportToolProvider with creator of passed name and set its contents into ContentHolder.
	 */
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void setWebReportToolProviderCreator(final String webReportToolProviderCreatorName) throws Exception
	{
		// Every delegating method below needs this to have run first; until then
		// webReportToolProvider is null.
		webReportToolProvider = createWebReportToolProviderCreator(webReportToolProviderCreatorName)
			.createWebReportToolProvider();

		Content[] contents;

		// Project-dependent providers get the project set by setProject. Other providers ignore
		// it.
		if (webReportToolProvider instanceof WebReportToolProviderForContentDependingOnProject)
		{
			contents = ((WebReportToolProviderForContentDependingOnProject) webReportToolProvider)
				.getContents(mProject);
		}
		else
		{
			contents = webReportToolProvider.getContents();
		}

		// Replaces all previous contents in the shared holder and appends PackageChooser as the
		// last fallback.
		ContentHolder.getInstance().setContents(contents);
	}

	@CheckForNull
	private static WebReportToolProviderCreator createWebReportToolProviderCreator(String name) throws Exception
	{
		// Any failure is printed and rethrown wrapped in RuntimeException. Examples are an unknown
		// class, a missing no-argument constructor, or a class not implementing the creator
		// interface.
		try
		{
			// Registered names take priority. A class name is used only when nothing is registered
			// under it.
			WebReportToolProviderCreator creator = WebReportCreatorRegistry.getCreator(name);
			if (creator != null)
			{
				return creator;
			}
			else
			{
				// not registered, so the name is taken as class name
				return (WebReportToolProviderCreator) Class.forName(name).newInstance();
			}
		}
		// CHECKSTYLE.OFF: IllegalCatch
		catch (Exception e)
		{
			// CHECKSTYLE.ON: IllegalCatch
			e.printStackTrace();
			// CHECKSTYLE.OFF: IllegalThrows
			throw new RuntimeException(e);
			// CHECKSTYLE.ON: IllegalThrows
		}
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public void loadContent(Set<Element> elements)
	{
		webReportToolProvider.loadContent(elements);
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public String getIndexPageJson()
	{
		return webReportToolProvider.getIndexPageJson();
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public String getContentDataJson()
	{
		return webReportToolProvider.getContentDataJson();
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public String getSearchDataJson()
	{
		return webReportToolProvider.getSearchDataJson();
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public String getNavigationPanelData()
	{
		return webReportToolProvider.getNavigationPanelData();
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public Content[] getContents()
	{
		return webReportToolProvider.getContents();
	}
}
