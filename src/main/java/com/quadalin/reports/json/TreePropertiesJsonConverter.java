/*
 * Turns a collection of tree properties into one pretty-printed JSON array of tree panels, one per
 * non-empty property, in the collection's iteration order. Each panel is built by
 * TreePropertyJsonConverter.createTreePanel, so both converters emit the same panel shape.
 */
package com.quadalin.reports.json;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.tree.TreeProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Convert collection of tree properties to JSON object
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class TreePropertiesJsonConverter extends JsonConverter<Collection<TreeProperty>> {

	/**
	 *
	 * @param treeProperties to convert
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public TreePropertiesJsonConverter(final Collection<TreeProperty> treeProperties) {
		super(treeProperties);
	}

	private static List<TreePropertyJsonConverter.TreePanel> createTreePanels(
		final Collection<TreeProperty> source) {
		final List<TreePropertyJsonConverter.TreePanel> result = new ArrayList<TreePropertyJsonConverter.TreePanel>();
		for (TreeProperty treeProperty : source)
		{
			// Properties that report empty get no panel, so three properties with an empty middle
			// one give an array of two, and an empty or all-empty collection gives [].
			if (treeProperty.isEmpty())
			{
				continue;
			}
			result.add(TreePropertyJsonConverter.createTreePanel(treeProperty));
		}
		return result;
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String convertToJson() {
		return createGson().toJson(createTreePanels(getObject()));
	}
}
