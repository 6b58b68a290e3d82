/*
 * Builds a nested tree of nodes from a tree property and serializes it with Gson as a panel that
 * holds the nodes, the property's full name and its type. Roots come from getRootElements, and
 * each node's children come recursively from getInnerElements, so the JSON depth follows those
 * calls. Gson reads the private fields of TreePanel and TreeNode by name, so renaming a field
 * changes the JSON keys.
 */
package com.quadalin.reports.json;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.ContentIdProvider;
import com.quadalin.reports.image.ImageHelper;
import com.quadalin.reports.tree.TreeProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Convert {@link TreeProperty} to JSON object
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class TreePropertyJsonConverter extends JsonConverter<TreeProperty> {
	/**
	 *
	 * @param treeProperty to convert
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public TreePropertyJsonConverter(final TreeProperty treeProperty) {
		super(treeProperty);
	}

	@Override
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public String convertToJson() {
		return createGson().toJson(createTreePanel(getObject()));
	}

	/**
	 * Recurses depth-first: children are built before their parent node, and a branch ends only
	 * when getInnerElements returns an empty collection for an element.
	 */
	private static TreeNode createTreeNode(final TreeProperty treeProperty, final Element element) {
		final Collection<? extends Element> children = treeProperty.getInnerElements(element);
		if (!children.isEmpty()) {
			final List<TreeNode> childrenJson = new ArrayList<>();
			for (Element child : children) {
				childrenJson.add(createTreeNode(treeProperty, child));
			}
			// qtitle carries the content ID made from the element's content URL name and the
			// element itself; the leaf branch computes it the same way.
			final String id = ContentIdProvider.getID(treeProperty.getContent(element).getContentURLName(), element);
			// The children constructor sets leaf=false; the branch below uses the leaf constructor
			// instead, which sets leaf=true and leaves children null, a field Gson omits by
			// default.
			return new TreeNode(getElementTitle(element), id, ImageHelper.saveElementIcon(element), childrenJson);
		} else {
			final String id = ContentIdProvider.getID(treeProperty.getContent(element).getContentURLName(), element);
			return new TreeNode(getElementTitle(element), id, ImageHelper.saveElementIcon(element));
		}
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected static TreePanel createTreePanel(final TreeProperty property) {
		// The nodes go into the data field, and the property's full name and type become the
		// panel's title and type.
		return new TreePanel(createTreeNodes(property), property.getFullName(), property.getType());
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected static List<TreeNode> createTreeNodes(final TreeProperty treeProperty) {
		final List<TreeNode> nodes = new ArrayList<>();
		// One top-level node per root element, in the order getRootElements returns them; a
		// property with no roots gives an empty data list.
		for (Element root : treeProperty.getRootElements()) {
			nodes.add(createTreeNode(treeProperty, root));
		}
		return nodes;
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected static class TreeNode {
		private String text;
		private String qtitle;
		private String icon;
		private List<TreeNode> children;
		private boolean leaf;
		private boolean expanded;

		/**
		 * Every other constructor chains to this one; it sets leaf=true, which the constructors
		 * taking children then switch to false.
		 */
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public TreeNode(final String text, final String icon) {
			this.text = text;
			this.icon = icon;
			this.leaf = true;
		}

		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public TreeNode(final String text, final String icon, final List<TreeNode> children) {
			this(text, icon);
			this.children = children;
			this.leaf = false;
		}

		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public TreeNode(final String text, final String qtitle, final String icon) {
			this(text, icon);
			this.qtitle = qtitle;
		}

		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public TreeNode(final String text, final String qtitle, final String icon, final List<TreeNode> children) {
			this(text, icon, children);
			this.qtitle = qtitle;
		}
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected static class TreePanel {
		private final List<TreePropertyJsonConverter.TreeNode> data;
		private final String title;
		private final String type;

		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public TreePanel(final List<TreePropertyJsonConverter.TreeNode> data, final String title, final String type) {
			this.data = data;
			this.title = title;
			this.type = type;
		}
	}

}
