/*
 * Turns a report content's panels into Ext panel objects for a web report. Diagram tables become
 * image panels with a clickable image map, tables become grid panels with estimated column widths,
 * and HTML panels become HTML panels. transformToExtPanelPanel is the entry point: it sends each
 * non-empty panel to a per-type helper and gathers the results into one ExtPanelPanel. Image maps
 * come from the elements located on a diagram. Each one is resolved to a content id through
 * ContentHolder, falling back first to a diagram reached from the element and then to its called
 * behavior, operation or submachine.
 */
package com.quadalin.reports.transform;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.symbols.DiagramElementsLocator;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;
import com.quadalin.magicdraw.uml.symbols.SortManager;
import com.quadalin.magicdraw.uml.symbols.SymbolElementMap;
import com.quadalin.reports.ContentHolder;
import com.quadalin.reports.ContentIdProvider;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.extjs.ExtDataStore;
import com.quadalin.reports.extjs.ExtGridPanel;
import com.quadalin.reports.extjs.ExtHtmlPanel;
import com.quadalin.reports.extjs.ExtImagePanel;
import com.quadalin.reports.extjs.ExtPanelPanel;
import com.quadalin.reports.image.ImageHelper;
import com.quadalin.reports.panel.HtmlPanel;
import com.quadalin.reports.panel.Panel;
import com.quadalin.reports.table.CellProperty;
import com.quadalin.reports.table.DiagramTableProperty;
import com.quadalin.reports.table.RowModel;
import com.quadalin.reports.table.TableHeader;
import com.quadalin.reports.table.TableModel;
import com.quadalin.reports.table.TableProperty;
import com.quadalin.uml2.ext.jmi.helpers.ModelHelper;
import com.quadalin.uml2.ext.jmi.helpers.ModelHelperInternal;
import com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions.CallBehaviorAction;
import com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions.CallOperationAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.BehavioredClassifier;
import com.quadalin.uml2.ext.magicdraw.interactions.mdbasicinteractions.Interaction;
import com.quadalin.uml2.ext.magicdraw.interactions.mdfragments.InteractionUse;
import com.quadalin.uml2.ext.magicdraw.statemachines.mdbehaviorstatemachines.State;

import java.awt.Rectangle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DataTransformer
{
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public DataTransformer()
	{
	}

	/**
	 * Builds one ExtPanelPanel from the content's title, element path and converted panels,
	 * skipping empty panels.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static ExtPanelPanel transformToExtPanelPanel(final ContentProperty contentProperty)
	{
		// Converted panels are kept in one list per kind because ExtPanelPanel takes them as
		// separate arguments; within each list they keep the order of getPanels.
		final List<ExtHtmlPanel> uncollapsedHtmlPanels = new ArrayList<>();
		final List<ExtGridPanel> uncollapsedGridPanels = new ArrayList<>();
		final List<ExtImagePanel> uncollapsedImagePanels = new ArrayList<>();
		// For an empty content property the lists stay empty, so the result carries only the title
		// and element path.
		if (!contentProperty.isEmpty())
		{
			for (final Panel panel : contentProperty.getPanels())
			{
				if (!panel.isEmpty())
				{
					// The DiagramTableProperty test comes first, so a panel that matches it
					// becomes an image panel and never reaches the TableProperty grid branch.
					if (panel instanceof DiagramTableProperty)
					{
						final DiagramTableProperty diagramTable = (DiagramTableProperty) panel;
						uncollapsedImagePanels.add(transformToExtImagePanel(contentProperty.getURLContentName(), diagramTable));
					}
					else if (panel instanceof TableProperty)
					{
						final TableProperty table = (TableProperty) panel;
						uncollapsedGridPanels.add(transformToExtGridPanel(table));
					}
					else if (panel instanceof HtmlPanel)
					{
						final HtmlPanel html = (HtmlPanel) panel;
						uncollapsedHtmlPanels.add(transformToExtHtmlPanel(html));
					}
					else
					{
						// Any other panel type aborts the whole transform, so a new Panel kind
						// needs its own branch here.
						throw new RuntimeException("Unknown type of panel: " + panel.getClass());
					}
				}
			}
			// A lone panel is made non-collapsible. For example, content with one table and one
			// empty HTML panel yields a single grid that cannot be collapsed, because empty panels
			// were skipped above.
			if (uncollapsedGridPanels.size() + uncollapsedImagePanels.size() + uncollapsedHtmlPanels.size() == 1)
			{
				for (final ExtHtmlPanel panel : uncollapsedHtmlPanels)
				{
					panel.setCollapsible(false);
				}
				for (final ExtImagePanel panel : uncollapsedImagePanels)
				{
					panel.setCollapsible(false);
				}
				for (final ExtGridPanel panel : uncollapsedGridPanels)
				{
					panel.setCollapsible(false);
				}
			}
		}
		return new ExtPanelPanel(contentProperty.getMainTitle(), contentProperty.getElementPath(), uncollapsedHtmlPanels,
				uncollapsedGridPanels, uncollapsedImagePanels);
	}

	private static ExtHtmlPanel transformToExtHtmlPanel(final HtmlPanel html)
	{
		return new ExtHtmlPanel(html.getTitle(), html.getHtmlText());
	}

	private static ExtImagePanel transformToExtImagePanel(final String contentURLName,
			final DiagramTableProperty diagramTable)
	{
		// Whether the diagram was loaded on entry is recorded first, so the finally block unloads
		// it only if it was not loaded before, on success and on exception alike.
		final DiagramPresentationElement dgPresentationElement = diagramTable.getDiagramPresentationElement();
		final boolean isDgLoaded = dgPresentationElement.isLoaded();
		try
		{
			// The saved image's directory is passed as the image location, and its bounds give the
			// pixel width and height of the panel.
			final ImageHelper.SavedImageInfo info = ImageHelper.saveDiagramImage(contentURLName, dgPresentationElement);
			final Map<String, List<Rectangle>> map = createImageMap(dgPresentationElement);
			return new ExtImagePanel(diagramTable.getTableTitle(), info.directory, info.bounds.width,
					info.bounds.height, map);
		}
		finally
		{
			if (!isDgLoaded)
			{
				unloadDiagram(dgPresentationElement);
			}
		}
	}

	/**
	 * Unload failures are printed and swallowed so they neither replace the returned panel nor
	 * mask an exception already leaving the try block.
	 */
	private static void unloadDiagram(final DiagramPresentationElement dgPresentationElement)
	{
		try
		{
			dgPresentationElement.unloadDiagram();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * With a one-value header, that value is passed as the grid title and the table title is not
	 * used. With several values they become column headers beside the table title. With no header
	 * only the table title is used. The data store is null for an empty table.
	 */
	private static ExtGridPanel transformToExtGridPanel(final TableProperty table)
	{
		final ExtDataStore extDataStore = transformToExtDataStore(table);
		final int[] preferableColumnWidths = getPreferableColumnWidths(table);
		if (table.getTableHeader() != null)
		{
			final String[] headerValues = getHeaderValues(table.getTableHeader());
			if (headerValues.length == 1)
			{
				return new ExtGridPanel(extDataStore, headerValues[0], preferableColumnWidths);
			}
			return new ExtGridPanel(headerValues, extDataStore, table.getTableTitle(), preferableColumnWidths);
		}
		else
		{
			return new ExtGridPanel(extDataStore, table.getTableTitle(), preferableColumnWidths);
		}
	}

	/**
	 * Each column width is the larger of the clamped content estimate and the header text
	 * estimate. The header estimate is not clamped, so a 30-character header yields 30 *
	 * CHAR_SYMBOL_WIDTH even when that exceeds DEFAULT_COLUMN_WIDTH. Header cells are read only
	 * for indexes below the header size.
	 */
	private static int[] getPreferableColumnWidths(final TableProperty table)
	{
		final TableHeader tableHeader = table.getTableHeader();
		final int[] columnWidth = new int[table.getTableModel().getColumnsCount()];
		for (int i = 0; i < table.getTableModel().getColumnsCount(); i++)
		{
			int width = getPreferableColumnWidth(table.getTableModel(), i);
			if (tableHeader != null && tableHeader.getSize() > i)
			{
				width = Math.max(width, calculateStringWidth(tableHeader.getHeaderValue(i).getStringValue()));
			}
			columnWidth[i] = width;
		}
		return columnWidth;
	}

	private static int getPreferableColumnWidth(final TableModel table, final int column)
	{
		int size = 0;
		final RowModel[] rows = table.getRows();
		for(final RowModel row : rows)
		{
			size = Math.max(size, calculateStringWidth(row.getValue(column).getStringValue()));
		}
		// The longest cell estimate is clamped between MIN_COLUMN_WIDTH and DEFAULT_COLUMN_WIDTH.
		// A column of empty strings, or a table with no rows, yields MIN_COLUMN_WIDTH.
		return Math.max(ExtGridPanel.MIN_COLUMN_WIDTH, Math.min(size, ExtGridPanel.DEFAULT_COLUMN_WIDTH));
	}

	private static int calculateStringWidth(final String string)
	{
		// The estimate counts every character as the same fixed width.
		return string.length() * ExtGridPanel.CHAR_SYMBOL_WIDTH;
	}

	/**
	 * Returns null for an empty table; the overload below applies the same check to the model.
	 */
	private static ExtDataStore transformToExtDataStore(final TableProperty table)
	{
		if (!table.isEmpty())
		{
			return transformToExtDataStore(table.getTableModel());
		}
		return null;
	}

	private static ExtDataStore transformToExtDataStore(final TableModel table)
	{
		if (!table.isEmpty())
		{
			// Cell strings go through WebReportUtils.changeInvalidSymbols before being stored in
			// the Ext data store.
			return new ExtDataStore(WebReportUtils.changeInvalidSymbols(getTableValues(table.getRows())));
		}
		return null;
	}

	private static String[] getHeaderValues(final TableHeader header)
	{
		return getHeaderValues(header.getHeaderValues());
	}

	private static String[] getHeaderValues(final CellProperty<?>[] headers)
	{
		final String[] headersArray = new String[headers.length];
		for (int i = 0; i < headers.length; i++)
		{
			headersArray[i] = headers[i].getStringValue();
		}
		return headersArray;
	}

	private static String[][] getTableValues(final RowModel[] rows)
	{
		// The column count comes from the first row. At least one row must exist, and every row
		// needs at least that many values; this method is reached only after the model reports
		// non-empty.
		final int rowSize = rows[0].getSize();
		final String[][] values = new String[rows.length][rowSize];
		for (int i = 0; i < rows.length; i++)
		{
			for (int j = 0; j < rowSize; j++)
			{
				values[i][j] = rows[i].getValue(j).getStringValue();
			}
		}
		return values;
	}

	/**
	 * Maps each navigation target id to the diagram rectangles that link to it; LinkedHashMap
	 * keeps ids in order of first appearance.
	 */
	private static Map<String, List<Rectangle>> createImageMap(final DiagramPresentationElement diagramPE)
	{
		final DiagramElementsLocator.LocatedElementsHolder holder = diagramPE.getContainer().getLocatedElements();
		final Map<String, List<Rectangle>> map = new LinkedHashMap<>();
		final Set<Element> elements = holder.getElements();
		final List<PresentationElement> presentationElements = new ArrayList<>();
		// Collects every symbol of each located element on this diagram; null entries in the
		// located set are skipped.
		final SymbolElementMap symbolElementMap = Project.getProject(diagramPE).getSymbolElementMap();
		for (final Element element : elements)
		{
			if (element == null)
			{
				continue;
			}
			presentationElements.addAll(symbolElementMap.getAllPresentationElements(element, diagramPE));
		}
		// The sort order decides which symbol is resolved first, and so the order of keys and of
		// rectangles in each list.
		presentationElements.sort(SortManager.MORE_SORT_COMPARATOR);
		for (final PresentationElement presentationElement : presentationElements)
		{
			final Map.Entry<String, List<Rectangle>> navigation =
					getNavigation(holder, presentationElement.getElement());
			if (navigation != null)
			{
				// Symbols resolving to the same id share one list. Bounds are looked up per model
				// element, so two symbols of element E with bounds {r1, r2} add r1 and r2 once;
				// the second symbol's copy is emptied by removeAll and adds nothing.
				List<Rectangle> rectList = map.get(navigation.getKey());
				if (rectList == null)
				{
					rectList = new ArrayList<>();
				}
				// merge the rectangles of this navigation target without duplicates
				navigation.getValue().removeAll(rectList);
				rectList.addAll(navigation.getValue());
				map.put(navigation.getKey(), rectList);
			}
		}
		return map;
	}

	@CheckForNull
	private static Map.Entry<String, List<Rectangle>> getNavigation(
			final DiagramElementsLocator.LocatedElementsHolder holder, final Element el)
	{
		// Bounds are taken for the model element, not the individual symbol, so every symbol of
		// one element yields the same rectangles.
		final Set<Rectangle> bounds = holder.getBounds(el);
		// first check navigation to element
		Map.Entry<String, List<Rectangle>> entry = getEntry(el, bounds);
		if (entry != null)
		{
			return entry;
		}
		// second check navigation to Diagram
		final Element diagram = getNavigationToDiagram(el);
		if (diagram != null)
		{
			entry = getEntry(diagram, bounds);
			if (entry != null)
			{
				return entry;
			}
		}
		// finally check navigation to the called behavior, operation or submachine
		final Element behavior = getNavigationToSpecialElement(el);
		if (behavior != null)
		{
			entry = getEntry(behavior, bounds);
		}
		return entry;
	}

	/**
	 * Returns null when the element has no generated content. Otherwise the id is built from the
	 * content's URL name and the element, paired with a fresh list copied from the bounds, so the
	 * removeAll in createImageMap changes only that copy.
	 */
	@CheckForNull
	private static Map.Entry<String, List<Rectangle>> getEntry(final Element el,
			final Set<Rectangle> bounds)
	{
		final Content content = ContentHolder.getInstance().getContent(el);
		if (content != null)
		{
			final String id = ContentIdProvider.getID(content.getContentURLName(), el);
			return new AbstractMap.SimpleEntry<>(id, new ArrayList<>(bounds));
		}
		return null;
	}

	/**
	 * Follows a call behavior action, call operation action, classifier behavior or submachine to
	 * its target recursively, then looks for a diagram of the final element. Returns null when
	 * none is found.
	 */
	@CheckForNull
	private static Diagram getNavigationToDiagram(final Element element)
	{
		if (element instanceof CallBehaviorAction && ((CallBehaviorAction) element).getBehavior() != null)
		{
			return getNavigationToDiagram(((CallBehaviorAction) element).getBehavior());
		}
		if (element instanceof CallOperationAction && ((CallOperationAction) element).getOperation() != null)
		{
			return getNavigationToDiagram(((CallOperationAction) element).getOperation());
		}
		if (element instanceof BehavioredClassifier)
		{
			final Behavior behavior = ((BehavioredClassifier) element).getClassifierBehavior();
			if (behavior != null)
			{
				return getNavigationToDiagram(behavior);
			}
		}
		if (element instanceof State && ((State) element).getSubmachine() != null)
		{
			return getNavigationToDiagram(((State) element).getSubmachine());
		}
		Diagram diagram = null;

		// A Behavior is first checked for a diagram of its own. Otherwise the behavior found for
		// the element is used, or the element itself if none is found. Behaviors and diagrams are
		// searched directly, an InteractionUse through the interaction it refers to, and other
		// kinds give null.
		if (element instanceof Behavior)
		{
			diagram = ModelHelperInternal.findDiagram(element);
		}
		if (diagram == null)
		{
			final Element el = ModelHelper.findBehaviorFor(element);
			final Element behaviorOrElement = el == null ? element : el;
			if (behaviorOrElement instanceof Behavior || behaviorOrElement instanceof Diagram)
			{
				diagram = ModelHelperInternal.findDiagram(behaviorOrElement);
			}
			else if (behaviorOrElement instanceof InteractionUse)
			{
				final Interaction interaction = ((InteractionUse) behaviorOrElement).getRefersTo();
				if (interaction != null)
				{
					diagram = ModelHelperInternal.findDiagram(interaction);
				}
			}
		}
		return diagram;
	}

	/**
	 * Uses the same four checks as getNavigationToDiagram but returns the first target directly
	 * without recursing; it is the last fallback in getNavigation.
	 */
	@CheckForNull
	private static Element getNavigationToSpecialElement(final Element element)
	{
		if (element instanceof CallBehaviorAction && ((CallBehaviorAction) element).getBehavior() != null)
		{
			return ((CallBehaviorAction) element).getBehavior();
		}
		if (element instanceof CallOperationAction && ((CallOperationAction) element).getOperation() != null)
		{
			return ((CallOperationAction) element).getOperation();
		}
		if (element instanceof BehavioredClassifier)
		{
			final Behavior behavior = ((BehavioredClassifier) element).getClassifierBehavior();
			if (behavior != null)
			{
				return behavior;
			}
		}
		if (element instanceof State && ((State) element).getSubmachine() != null)
		{
			return ((State) element).getSubmachine();
		}
		return null;
	}
}
