package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.reports.content.Content;

/**
 * Interface for web report providers which contents differ by the Project.
 * Use this interface instead of WebReportToolProvider if your contents are dependent on project in which they are used.
 * The project is the one set by WebReportTool.setProject(...).
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface WebReportToolProviderForContentDependingOnProject extends WebReportToolProvider
{
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	Content[] getContents(Project project);
}
