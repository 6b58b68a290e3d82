package com.quadalin.reports.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Serialize given object to string JSON format.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class JsonConverter<T> {

	private T object;

	/**
	 * Constructor
	 * @param object any kind of object this converted {@linkplain #getObject()} from.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public JsonConverter(final T object) {
		// Stores the reference as given. Subclasses read it through getObject() when
		// convertToJson() runs, so changes made to it after construction appear in the output.
		this.object = object;
	}

	/**
	 * @return any kind of object this converted form.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public T getObject() {
		return object;
	}

	/**
	 * Get title for a given model element.
	 * @param element a model element to get title for.
	 * @return element title
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static String getElementTitle(final Element element) {
		// Defined here so subclasses can call it without qualification, as
		// TreePropertyJsonConverter does.
		return WebReportUtils.getElementTitle(element);
	}

	/**
	 * Abstract method which serializes the object to string.
	 * @return
	 * string that contains JSON
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public abstract String convertToJson();

	/**
	 * Create new Gson object.
	 *
	 * @return Gson object
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static Gson createGson() {
		// Pretty printing gives multi-line indented output. serializeNulls() is not set, so null
		// fields are omitted.
		return new GsonBuilder().setPrettyPrinting().create();
	}
}
