/*
 * Plugin with empty init and close, reported as supported only when the version manager's ap()
 * gives a non-null object whose an() returns true.
 */
package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.f.e;
import com.quadalin.magicdraw.plugins.Plugin;

/**
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class WebReportPlugin extends Plugin
{
	public void init()
	{
	}

	public boolean close()
	{
		return true;
	}

	public boolean isSupported()
	{
		e version = Application.getInstance().getVersionManager().ap();
		// A null from ap() yields false instead of a NullPointerException.
		boolean isDev = version == null ? false : version.an();
		return isDev;
	}

}
