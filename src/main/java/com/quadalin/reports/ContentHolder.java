package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.choosers.PackageChooser;
import com.quadalin.reports.content.Content;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * Contents holder. It holds content objects and decide which content
 * should handle passed element.
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public final class ContentHolder
{
	/**
	 * Order matters: getContent returns the first entry whose accept() is true, so earlier
	 * contents win over later ones. Duplicates are not filtered out.
	 */
	private List<Content> usedContents = new ArrayList<Content>();

	/**
	 * There is one shared instance. Every report tool fills and clears the same list, and the list
	 * is not synchronized.
	 */
	private static final ContentHolder instance = new ContentHolder();

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static ContentHolder getInstance()
	{
		return instance;
	}

	private ContentHolder()
	{
		super();
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void addContent(Content content)
	{
		usedContents.add(content);
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void setContents(Content... contents)
	{
		// Clearing comes first, so a null array throws only after the old contents are gone.
		cleanContents();
		for (Content content : contents)
		{
			addContent(content);
		}
		// default chooser is added as the very last one.
		addContent(PackageChooser.getInstance());
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public boolean hasContent(Element element)
	{
		return getContent(element) != null;
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@CheckForNull
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public Content getContent(Element element)
	{
		for (Content content : usedContents)
		{
			if (content.accept(element))
			{
				return content;
			}
		}
		// Reached when no content accepts the element, including when the list is empty before
		// setContents or after cleanContents.
		return null;
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void cleanContents()
	{
		usedContents.clear();
	}

}
