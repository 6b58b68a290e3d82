package com.quadalin.reports.content;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.dynamicrepository.DynamicRepositoryHelper;
import com.quadalin.magicdraw.hyperlinks.ElementHyperlink;
import com.quadalin.magicdraw.hyperlinks.Hyperlink;
import com.quadalin.magicdraw.hyperlinks.HyperlinkUtils;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.reports.ContentIdProvider;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.choosers.ContentChooser;
import com.quadalin.reports.panel.Panel;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.reports.table.CellProperty;
import com.quadalin.reports.table.DiagramTableProperty;
import com.quadalin.reports.table.GenericTableProperty;
import com.quadalin.reports.table.RowModel;
import com.quadalin.reports.table.TableHeader;
import com.quadalin.reports.table.TableModel;
import com.quadalin.reports.table.TableProperty;
import com.quadalin.uml2.ext.jmi.helpers.ModelHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Namespace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Give more advanced option for specifying content property. Now content could be specified as tables.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class ContentProperty {

    /**
     * Value which will be assigned when no need to have anything displayed.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static final String NA_VALUE = "";

    /**
     * Property element.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected final Element element;

    /**
     * Constructor.
     * @param element element which property represents.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected ContentProperty(final Element element) {
        // The element may be null, as EmptyContentProperty passes null, so methods that use it
        // must cope with a missing element.
        this.element = element;
    }

    /**
     * Returns main title for this content property, by default element title.
     *
     * @return main title for this content property, by default element title.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getMainTitle() {
        // Subclasses override this when their page has no element, because the default derives the
        // title from the element.
        return getElementTitle();
    }

    /**
     * Returns panels list of web page.
     * @return panels of web page.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract Panel[] getPanels();

    /**
     * Gets element of the instance.
     * @return element of the instance.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Element getElement() {
        return element;
    }

    /**
     * Creates new table property with given title name and elements.
     * @param tableTitle table title name
     * @param elements table elements
     * @return new table property with given title name and elements.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static TableProperty createTableProperty(final String tableTitle, final Object[][] elements) {
        // Rows containing any empty cell are dropped by default. Use the three-argument overload
        // to keep them.
        return createTableProperty(tableTitle, elements, true);//by default, must skip empty lines.
    }

    /**
     * Returns target element title
     *
     * @return target element title
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getElementTitle() {
        return WebReportUtils.getElementTitle(getElement());
    }

    /**
     * Gets element documentation/comment.
     * @return element documentation/comment.
     * @param element provided element.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected static String getElementDescription(final Element element) {
        return ModelHelper.getComment(element);
    }

    /**
     * Gets element documentation/comment.
     * @return element documentation/comment.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected String getElementDescription() {
        return getElementDescription(getElement());
    }

    /**
     * Tells is current content property is empty.
     * @return true if current content property has no elements for displaying in web page, otherwise false.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isEmpty() {
        // Returns true when there are no panels at all or every panel is empty. getPanels is
        // called again on each check.
        for (Panel panel : getPanels()) {
            if (!panel.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates new table property with given title name and elements.
     * @param tableTitle table title name
     * @param elements table elements
     * @param skipEmptyLines if lines with empty elements should be skipped.
     * @return created table property with given parameters.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static TableProperty createTableProperty(final String tableTitle, final Object[][] elements,
                                                    final boolean skipEmptyLines) {
        return new TableProperty(tableTitle, createTableModel(tableTitle, elements, skipEmptyLines));
    }

    /**
     * Tells if current line contains at least one empty value.
     * @param line line to analise
     * @return true if any value of the line is empty, otherwise false.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static boolean hasEmptyValues(final Object[] line) {
        // A single empty cell is enough to mark the whole line as empty.
        for (Object obj : line) {
            if (isEmptyObject(obj)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Indicates if given object is empty. Empty condition is object is null or when is empty string or
     * collection that contain empty elements.
     * @param obj object to analise to know is it empty.
     * @return true if object is empty by this nis definition, otherwise false
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static boolean isEmptyObject(final Object obj) {
        // Null counts as empty here, which is why the String and Collection overloads can assume a
        // non-null argument.
        if (obj == null) {
            return true;
        }

        if (obj instanceof Collection) {
            // The cast selects the Collection overload at compile time. Without it this call would
            // resolve back to this method and recurse forever.
            return isEmptyObject((Collection<?>)obj);
        } else if (obj instanceof String) {
            return isEmptyObject((String)obj);
        }
        return false;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static boolean isEmptyObject(final Collection<?> collection) {
        // A collection is empty when it has no items or when any item is empty. For example, a
        // list holding "x" and "  " counts as empty because "  " is blank.
        if (collection.isEmpty()) {
            return true;
        }

        // Items are checked through the Object overload, so nested collections and null items are
        // handled recursively.
        for (Object element : collection) {
            if (isEmptyObject(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Indicates if given string is empty. String is empty if it contains only white spaces.
     * @param value string value to analise.
     * @return true if string is empty, otherwise false.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static boolean isEmptyObject(final String value) {
        // Whitespace-only text is empty, so "  " gives true. The value must not be null.
        return value.trim().isEmpty();
    }

    /**
     * Returns table model for array of elements.
     * @param name table name to give.
     * @param specification list of table values.
     * @param skipEmptyLines should line data with empty values be skipped
     * @return table model with elements from input list.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected static TableModel createTableModel(final String name, final Object[][] specification,
                                                 final boolean skipEmptyLines) {
        final List<RowModel> rows = new ArrayList<RowModel>();
        for (Object[] spec : specification) {
            // Skipping drops the whole row. For example, {"Description", "  "} produces no row at
            // all rather than a row with a blank cell.
            if (hasEmptyValues(spec) && skipEmptyLines) {
                continue;
            }

            final List<CellProperty> cells = new ArrayList<CellProperty>();
            for (Object value : spec) {
                // Each cell is built with the table name, so cells render in the context of this
                // table.
                cells.add(getCellProperty(name, value));
            }
            rows.add(new RowModel(cells));
        }
        return new TableModel(rows);
    }

    /**
     * Returns cell property representing specification for cell.
     * @param name table title name
     * @param value value of object which should be displayed in cell
     * @return cell property representing specification for cell.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected static CellProperty getCellProperty(final String name, final Object value) {
        return TableProperty.getCellProperty(value, null, name);
    }

    /**
     * Returns generic table or diagram table
     * @param element diagram to create table for
     * @return generic table property
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected TableProperty createDiagramTable(Diagram element) {
        // Diagrams recognised as table diagrams get a generic table, and all others get a diagram
        // table. The two constructors take their arguments in opposite order.
        if (GenericTableProperty.isDiagramTable(element)) {
            return new GenericTableProperty(element, getURLContentName());
        } else {
            return new DiagramTableProperty(getURLContentName(), element);
        }
    }

    /**
     * Transform diagram collection to table properties
     * @param diagrams collection of diagrams
     * @return table for every diagram in collection
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Collection<TableProperty> createDiagramsTables(Collection<Diagram> diagrams) {
        // Returns a new mutable ArrayList in the same order as the input diagrams.
        return diagrams.stream()
                .map(this::createDiagramTable)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Returns collection of diagram table properties from current content property
     * @return collection of diagram table properties
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Collection<TableProperty> createDiagramsTables() {
        return createDiagramsTables(getElement());
    }

    /**
     * Returns collection of diagram table properties from namespace
     * @param namespace from which to choose tables
     * @return returns collection of diagram table properties from namespace
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Collection<TableProperty> createDiagramsTables(Namespace namespace) {
        if (namespace != null) {
            return createDiagramsTables(namespace.getOwnedDiagram());
        } else {
            // Collections.emptyList is immutable, so callers must not add to the result of this
            // overload.
            return Collections.emptyList();
        }
    }

    /**
     * Returns collection of diagram table properties from element if it is namespace, otherwise an empty collection
     * @param element element which should be namespace to create table properties
     * @return collection of diagram table properties or empty collection if element is not namespace.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Collection<TableProperty> createDiagramsTables(Element element) {
        // Elements that are not namespaces own no diagrams here, so the result is an immutable
        // empty list.
        if (element instanceof Namespace) {
            return createDiagramsTables((Namespace)element);
        }
        return Collections.emptyList();
    }

    /**
     * Returns property refs values.
     * @return property refs values.
     * @param propertyName name of property
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Collection<Object> refGetValue(String propertyName) {
        return refGetValue(getElement(), propertyName);
    }

    /**
     * Returns property refs values.
     * @param element element for which calculate value
     * @return property refs values.
     * @param propertyName name of property
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected static Collection<Object> refGetValue(final Element element, final String propertyName) {
        // The unchecked cast assumes the reflected property value is a collection.
        final Collection<Object> values = (Collection<Object>)DynamicRepositoryHelper
                .getModelReflection(Project.getProject(element)).getElementPropertyValue(element, propertyName);

        // Never returns null, so callers can iterate the result without a null check.
        if (values != null) {
            return values;
        } else {
            return new ArrayList<Object>();
        }
    }

    /**
     * Returns element documentation, links as table.
     * @return element documentation, links as table.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected TableProperty getDocumentationTable() {
        // Each row is a label and a value. Because createTableProperty skips rows with empty
        // values, the Description row vanishes when the comment is null or blank. The Hyperlink
        // row vanishes when no hyperlinks remain.
        final Object[][] docLinks = new Object[][]{
                {WebReportResources.getString("Common.SpecificationTable.Description"), getElementDescription()},
                {WebReportResources.getString("Common.SpecificationTable.Hyperlink"), getElementHyperlinks(getElement())}
        };
        final TableProperty table = createTableProperty(getURLContentName(), docLinks);
        // The header uses the same URL content name as the table, so both belong to the same page.
        table.setTableHeader(new TableHeader(getURLContentName(),
                                             WebReportResources.getString("Common.SpecificationTable.Title")));
        return table;
    }

    /**
     * Returns element hyperlinks which related with Open Element content
     * @param element element for which hyperlinks should be return
     * @return element hyperlinks which related with Open Element content
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Collection<Hyperlink> getElementHyperlinks(final Element element) {
        // Removal happens on the collection returned by HyperlinkUtils itself.
        Collection<Hyperlink> hyperlinks = HyperlinkUtils.getAllHyperlinks(element);
        final Iterator<Hyperlink> iterator = hyperlinks.iterator();
        // Iterator.remove is used so that entries can be dropped during iteration without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            final Hyperlink hyperlink = iterator.next();
            if (hyperlink instanceof ElementHyperlink) {
                final BaseElement baseElement = ((ElementHyperlink)hyperlink).getElement();
                // Only element hyperlinks pointing to elements that ContentChooser rejects are
                // removed. Other hyperlink kinds, and targets that are not Element, are kept.
                if (baseElement instanceof Element && !ContentChooser.getInstance().accept((Element)baseElement)) {
                    iterator.remove();
                }
            }
        }
        return hyperlinks;
    }

    /**
     * Returns all which are in 'used data objects' part in composite process activity structure view.
     * @param element target element
     * @return Data objects, which are used in this element.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static Collection<Element> getProcessUsedDataObjects(final Element element) {
        // Values that are not Element instances are filtered out of the "usedConcepts" property.
        return WebReportUtils.filterInstances(refGetValue(element, "usedConcepts"), Element.class);
    }

    /**
     * Returns element path created from project root to this element.
     * @return element path created from project root to this element
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getElementPath() {
        final Element element = getElement();
        // Guards the null element of pages such as EmptyContentProperty.
        if (element == null) {
            return NA_VALUE;
        }

        final Project project = Project.getProject(element);
        final List<Element> path = new ArrayList<Element>();
        Element parent = element;
        // Climbs owners and inserts each at index 0, so the list runs root-first and always holds
        // at least the element itself. The project model is never included. For example, owners
        // Model > P > C give the path [P, C].
        while (true) {
            path.add(0, parent);
            parent = parent.getOwner();
            if (parent == null || project.isModel(parent)) {
                break;
            }
        }
        return createElementPathString(getURLContentName(), path);
    }

    /**
     * Creates element path string from target table name and list of custom elements
     * @param tableName table name
     * @param elements elements for which path is created
     * @return element path created from passed elements list
     */
    private static String createElementPathString(String tableName, Collection<Element> elements) {
        // For example, [P, C] gives "P / C / ", and the trailing separator is cut to give "P / C".
        // The list is never empty when called from getElementPath, so the cut stays in range.
        final String ELEMENT_PATH_SEPARATOR = " / ";
        final StringBuilder res = new StringBuilder();
        for (Element element : elements) {
            res.append(TableProperty.getCellProperty(element, null, tableName).getStringValue())
               .append(ELEMENT_PATH_SEPARATOR);
        }
        return res.substring(0, res.length() - ELEMENT_PATH_SEPARATOR.length());
    }

    /**
     * Returns name for URL path
     * @return name for URL path
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract String getURLContentName();

    /**
     * Returns id for this content property.
     * @return id for this content property.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getId() {
        // The id depends on both the URL content name and the element, so the same element gets
        // different ids on different content pages.
        return ContentIdProvider.getID(getURLContentName(), getElement());
    }
}
