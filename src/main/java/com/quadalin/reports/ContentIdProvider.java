package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Provide ID for content.
 * Every element should have own unique id.

 * Usually content id is element name+element id.
 * Some elements needs own way for creation id - some
 * elements should have same id even if are different
 * (Model elements when package is mapped on model)
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ContentIdProvider
{
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public ContentIdProvider()
	{
		super();
	}

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static String getID(String name, String ID)
	{
		// Example: name "Actor" and ID "42" give "Actor__42". A null part is concatenated as the
		// text "null".
		return name + "__" + ID;
	}

	/**
	 * Get content id for passed element.
	 * @param name Content name.
	 * @param element Element.
	 * @return content id
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static String getID(String name, Element element)
	{
		// Every Package instance, subtypes included, ignores the passed name and always uses
		// "Package". Element ID 42 gives "Package__42" whatever name was passed.
		if (element instanceof com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package)
		{
			// model id must be same as id of package.
			return getID("Package", element.getID());
		}
		return getID(name, element.getID());
	}

}
