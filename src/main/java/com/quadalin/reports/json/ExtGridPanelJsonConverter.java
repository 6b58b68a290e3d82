package com.quadalin.reports.json;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.extjs.ExtGridPanel;

/**
 * Serializes the {@link ExtGridPanel} object to string.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ExtGridPanelJsonConverter extends JsonConverter<ExtGridPanel> {

	/**
	 * Constructor
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public ExtGridPanelJsonConverter(final ExtGridPanel extGridPanel) {
		super(extGridPanel);
	}

	/**
	 * Method serializes the {@link ExtGridPanel} to string.
	 * @return
	 * string that contains JSON
	 */
	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String convertToJson() {
		// Builds a new pretty-printing Gson on each call. The panel's fields become indented JSON,
		// and null fields are left out.
		return JsonConverter.createGson().toJson(getObject());
	}
}
