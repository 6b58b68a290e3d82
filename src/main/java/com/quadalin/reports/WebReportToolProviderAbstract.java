package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.reports.choosers.ContentDiagramChooser;
import com.quadalin.reports.choosers.DiagramChooser;
import com.quadalin.reports.choosers.ElementChooser;
import com.quadalin.reports.choosers.PackageChooser;
import com.quadalin.reports.comparators.ElementsComparator;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.content.DiagramContentProperty;
import com.quadalin.reports.content.EmptyContentProperty;
import com.quadalin.reports.json.JsonConverter;
import com.quadalin.reports.json.TreePropertiesJsonConverter;
import com.quadalin.reports.transform.DataTransformer;
import com.quadalin.reports.tree.TreeProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract implementation of WebReportToolProvider. This abstract class creates all the methods that are required by {
 * @link WebReportToolProvider } interface. It expects that implementation classes will implement abstract method, named createTreeProperties(...).
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class WebReportToolProviderAbstract implements WebReportToolProvider
{
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected Set<Element> allElements;
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected Set<Diagram> allDiagrams;
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected List<TreeProperty> treeProperties;
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected Map<String, ContentProperty> contentProperties;

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public WebReportToolProviderAbstract()
	{
		super();
	}

	/**
	 * Load contents to given elements.
	 * @param xallElements All elements.
	 *
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public void loadContent(final Set<Element> xallElements)
	{
		// Order matters. filterDiagrams reads allElements and createContentProperties iterates
		// treeProperties, so both must be assigned first.
		allElements = xallElements;
		// Diagrams accepted by any content in ContentHolder are dropped here, so the holder must
		// be filled by setContents before loading.
		allDiagrams = filterDiagrams(allElements);

		TreeProperty[] properties = createTreeProperties(allElements);
		// This is a fixed-size view of the returned array. A null array throws
		// NullPointerException.
		treeProperties = Arrays.asList(properties);
		contentProperties = createContentProperties();
	}

	/*
	 * Create content properties (return valid data for element)
	 */
	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected Map<String, ContentProperty> createContentProperties()
	{
		// Keys are content IDs. An element listed in several tree properties, or elements yielding
		// the same ID, end up in one entry.
		Map<String, ContentProperty> map = new LinkedHashMap<String, ContentProperty>();
		for (TreeProperty p : treeProperties)
		{
			// start with sorted elements.
			List<Element> list = new ArrayList<Element>(p.getElements());
			// Sorting makes the winner for a shared ID depend on element order rather than set
			// iteration order.
			list.sort(ElementsComparator.getInstance());
			for (Element element : list)
			{
				// A null content from the tree property throws NullPointerException here. A null
				// property throws the RuntimeException below.
				Content content = p.getContent(element);
				ContentProperty contentProperty = content.createContentProperty(element);
				if (contentProperty != null)
				{
					// Example: for one ID, properties with 0, 2 and 3 panels arriving in that
					// order leave the one with 2 panels stored.
					ContentProperty old = map.get(contentProperty.getId());
					// an existing property with panels is kept; the null check guards the panels access.
					if (old == null || old.getPanels().length <= 0)
					{
						map.put(contentProperty.getId(), contentProperty);
					}
				}
				else
				{
					throw new RuntimeException("Content can't be null");
				}
			}
		}

		// Diagram entries are put unconditionally and replace any element entry with the same ID,
		// whatever its panels.
		for (Element element : allDiagrams)
		{
			if (element instanceof Diagram)
			{
				Diagram diagram = (Diagram) element;
				DiagramContentProperty prop = new DiagramContentProperty(diagram);
				map.put(ContentIdProvider.getID(prop.getURLContentName(), diagram.getID()), prop);
			}
		}
		return map;
	}

	/**
	 * Create tree properties. These tree properties will be used for all elements. You must create your own method for create
	 * tree properties. There you can define tree elements like "Actors", "Usecases" etc. and these tree properties handle they
	 * own elements. They find them self. If you return empty list of tree properties you will get just "diagrams" in
	 * contents.
	 * @param allElements All (filtered) elements.
	 * @return List of tree properties
	 *
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected abstract TreeProperty[] createTreeProperties(final Set<Element> allElements);

	/**
	 * Get diagrams. This method returns diagrams from the passed elements, skipping the ones handled by own content
	 * handler.
	 * @param allElements Passed elements
	 * @return Set of diagrams
	 *
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected Set<Diagram> filterDiagrams(final Set<Element> allElements)
	{
		final ElementChooser diagramChooser = DiagramChooser.getInstance();

		// get diagrams.
		final Set<Element> diagrams = WebReportUtils.filterElements(allElements, diagramChooser);
		final Set<Diagram> diagramSet = new HashSet<Diagram>();
		for (final Iterator<Element> iterator = diagrams.iterator(); iterator.hasNext();)
		{
			final Element el = iterator.next();
			if (ContentHolder.getInstance().hasContent(el))
			{
				// remove elements that are handled by own content handler.
				iterator.remove();
			}
			else
			{
				if (el instanceof Diagram)
				{
					diagramSet.add((Diagram) el);
				}
			}
		}
		return diagramSet;
	}

	/**
	 * Get diagram that will be used for content of index page.
	 * @return Initialized Diagram
	 *
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected Diagram getIndexContentDiagram()
	{
		// get diagram chooser that is able to find content Diagram.
		Project project = Application.getInstance().getProject();
		Collection<Element> modelsElements = new HashSet<Element>();
		// Only elements owned directly by each model are searched, not deeper ones.
		for (com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package p : project.getModels())
		{
			modelsElements.addAll(p.getOwnedElement());
		}
		Set<Element> result = WebReportUtils.filterElements(modelsElements, ContentDiagramChooser.getInstance());

		if (!result.isEmpty())
		{
			// When several diagrams qualify, the one returned is the first in the set's
			// iteration order.
			return (Diagram) result.iterator().next();
		}
		// Null makes createIndexContentProperty fall back to EmptyContentProperty.
		return null;
	}

	/**
	 * Get Json that represents index page content.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public String getIndexPageJson()
	{
		try
		{
			ContentProperty property = createIndexContentProperty();
			return JsonConverter.createGson().toJson(DataTransformer.transformToExtPanelPanel(property));
		}
		// CHECKSTYLE.OFF: IllegalCatch
		catch (Throwable e)
		{
			// CHECKSTYLE.ON: IllegalCatch
			e.printStackTrace();
			// Any failure, including an Error, is printed and its message is returned in place of
			// JSON. The message may be null. The other JSON getters behave the same way.
			return e.getMessage();
		}
	}

	/**
	 * Create content property for the index page.
	 * If you want to provide own content for index page, override this method.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected ContentProperty createIndexContentProperty()
	{
		// Get diagram to be used as index page content.
		Diagram indexContentDiagram = getIndexContentDiagram();
		if (indexContentDiagram != null)
		{
			return new DiagramContentProperty(indexContentDiagram);
		}
		return EmptyContentProperty.getInstance();
	}

	/**
	 * Get Json that represents content data (data for content panels of web report.)
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public String getContentDataJson()
	{
		try
		{
			// Keys are content IDs and values are the transformed panels. Before loadContent,
			// contentProperties is null and the message of the resulting exception is returned.
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			class ElementComparator implements Comparator<ContentProperty>
			{
				public int compare(final ContentProperty o1, final ContentProperty o2)
				{
					return ElementsComparator.getInstance().compare(o1.getElement(), o2.getElement());
				}
			}
			List<ContentProperty> values = new ArrayList<ContentProperty>(contentProperties.values());
			// Output follows ElementsComparator order, not the insertion order of
			// contentProperties.
			values.sort(new ElementComparator());
			for (ContentProperty value : values)
			{
				data.put(value.getId(), DataTransformer.transformToExtPanelPanel(value));
			}
			return JsonConverter.createGson().toJson(data);
		}
		// CHECKSTYLE.OFF: IllegalCatch
		catch (Throwable e)
		{
			// CHECKSTYLE.ON: IllegalCatch
			e.printStackTrace();
			return e.getMessage();
		}
	}

	/**
	 * Get Json that represents search data.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public String getSearchDataJson()
	{
		try
		{
			final String ID = "id";
			final String NAME = "name";
			final String TYPE = "type";

			Map<String, List<Map<String, String>>> map = new HashMap<String, List<Map<String, String>>>();

			// The "all" list holds the same map objects as the per-type lists.
			List<Map<String, String>> allList = new ArrayList<Map<String, String>>();
			for (TreeProperty type : treeProperties)
			{
				List<Map<String, String>> elements = new ArrayList<Map<String, String>>();

				List<Element> list = new ArrayList<Element>(WebReportUtils.filterElements(
					type.getSearchableElements(), new ElementChooser()
					{

						public boolean accept(Element element)
						{
							// packages are left out of search.
							return !PackageChooser.getInstance().accept(element);
						}
					}));
				// Sorting is per type, so the "all" list is ordered by type first, then by
				// element.
				list.sort(ElementsComparator.getInstance());
				for (Element element : list)
				{
					Map<String, String> mapElement = new LinkedHashMap<String, String>();
					Content content = type.getContent(element);
					// Example: URL name "Actor" and element ID 42 give "Actor__42". Packages were
					// excluded by the filter above.
					mapElement.put(ID, ContentIdProvider.getID(content.getContentURLName(), element));
					mapElement.put(NAME, WebReportUtils.getElementSearchTitle(element));
					mapElement.put(TYPE, type.getType());
					elements.add(mapElement);
					allList.add(mapElement);
				}
				// If two tree properties share a type, only the later list is kept here, while
				// "all" still holds both.
				map.put(type.getType(), elements);
			}
			// This is put last, so a tree property whose type is "all" is overwritten.
			map.put("all", allList);
			return JsonConverter.createGson().toJson(map);
		}
		// CHECKSTYLE.OFF: IllegalCatch
		catch (Throwable e)
		{
			// CHECKSTYLE.ON: IllegalCatch
			e.printStackTrace();
			return e.getMessage();
		}
	}

	/**
	 * Get Json that represents navigation panel data.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public String getNavigationPanelData()
	{
		try
		{
			return new TreePropertiesJsonConverter(treeProperties).convertToJson();
		}
		// CHECKSTYLE.OFF: IllegalCatch
		catch (Throwable e)
		{
			// CHECKSTYLE.ON: IllegalCatch
			e.printStackTrace();
			return e.getMessage();
		}
	}
}
