package com.quadalin.reports.table;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.hyperlinks.ElementHyperlink;
import com.quadalin.magicdraw.hyperlinks.Hyperlink;
import com.quadalin.magicdraw.magicreport.helper.ReportTemplatesExtension;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.reports.choosers.ContentChooser;
import com.quadalin.reports.panel.Panel;
import com.quadalin.reports.table.cell.ElementCellProperty;
import com.quadalin.reports.table.cell.ElementHyperlinkCellProperty;
import com.quadalin.reports.table.cell.ElementLinkCellProperty;
import com.quadalin.reports.table.cell.HyperlinkCellProperty;
import com.quadalin.reports.table.cell.MultiCellProperty;
import com.quadalin.reports.table.cell.TextCellProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Comment;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Class for template table property value holding.
 * 
 * @deprecated No Magic internal API. This code can change without any notification.
 * @category internal
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class TableProperty extends Panel {
	private TableHeader tableHeader;
	private TableModel tableModel;
	private String contentName;

	/**
	 * Constructor.
	 * 
	 * @param contentName
	 *            the name of template content part.
	 * @param title
	 *            title of table.
	 * @param tableHeader
	 *            table header instance.
	 * @param tableModel
	 *            table model instance.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableProperty(String contentName, String title, TableHeader tableHeader, TableModel tableModel) {
		// Panel holds the title.
		super(title);
		this.tableHeader = tableHeader;
		this.tableModel = tableModel;
		this.contentName = contentName;
	}

	/**
	 * Constructor. Table header and table model are set later by setters.
	 * 
	 * @param contentName
	 *            the name of template content part.
	 * @param title
	 *            title of table.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableProperty(String contentName, String title) {
		// Header and model stay null until their setters run. isEmpty throws NullPointerException
		// if the model is never set.
		super(title);
		this.contentName = contentName;
	}

	/**
	 * Constructor. Table header is set later by setter.
	 * 
	 * @param contentName
	 *            the name of template content part.
	 * @param tableModel
	 *            table model instance.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableProperty(String contentName, TableModel tableModel) {
		// No title is passed to Panel here.
		this.tableModel = tableModel;
		this.contentName = contentName;
	}

	/**
	 * Constructor.
	 * 
	 * @param contentName
	 *            the name of template content part.
	 * @param title
	 *            title of table.
	 * @param headerValues
	 *            array of table header values.
	 * @param tableValues
	 *            array of table model values.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableProperty(String contentName, String title, String[] headerValues, CellProperty<?>[][] tableValues) {
		this(contentName, title, new TableHeader(contentName, headerValues), new TableModel(tableValues));
	}

	/**
	 * Constructor.
	 * 
	 * @param contentName
	 *            the name of template content part.
	 * @param headerValues
	 *            array of table header values.
	 * @param tableValues
	 *            array of table model values.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableProperty(String contentName, String[] headerValues, CellProperty<?>[][] tableValues) {
		// The model is built first, then the header. No title is set.
		this(contentName, tableValues);
		this.tableHeader = new TableHeader(contentName, headerValues);
	}

	/**
	 * Constructor.
	 * 
	 * @param contentName
	 *            the name of template content part.
	 * @param tableValues
	 *            array of table model values.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableProperty(String contentName, CellProperty<?>[][] tableValues) {
		this.tableModel = new TableModel(tableValues);
		this.contentName = contentName;
	}

	/**
	 * Returns table's header.
	 * 
	 * @return table's header.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableHeader getTableHeader() {
		return tableHeader;
	}

	/**
	 * Returns table title.
	 * 
	 * @return table title.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getTableTitle() {
		return super.getTitle();
	}

	/**
	 * Returns table's model.
	 * 
	 * @return table's model.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public TableModel getTableModel() {
		return tableModel;
	}

	/**
	 * Checks if table is empty.
	 * 
	 * @return true - if table is empty, false - otherwise.
	 */
	@Override
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public boolean isEmpty() {
		// Requires a model. A table whose rows all have zero cells is still not empty.
		return tableModel.isEmpty();
	}

	/**
	 * Table title setter.
	 * 
	 * @param title
	 *            table title.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public void setTableTitle(String title) {
		super.setTitle(title);
	}

	/**
	 * Table header setter.
	 * 
	 * @param tableHeader
	 *            table header.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public void setTableHeader(TableHeader tableHeader) {
		this.tableHeader = tableHeader;
	}

	/**
	 * Table model setter.
	 * 
	 * @param tableModel
	 *            table model.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public void setTableModel(TableModel tableModel) {
		this.tableModel = tableModel;
	}

	/**
	 * Returns template content part name.
	 * 
	 * @return template content part name.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public String getContentName() {
		return contentName;
	}

	/**
	 * Returns CellProperty instance. For an unknown source object type a RuntimeException is thrown.
	 * 
	 * @param value
	 *            source object.
	 * @return CellProperty instance.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public static CellProperty<?> getCellProperty(Object value, @CheckForNull String textPrefix, String contentName) {
		if (value == null) {
			// Null becomes an empty text cell, and a given prefix is still kept.
			return new TextCellProperty("", textPrefix);
		} else if (value instanceof Collection<?>) {
			Collection<CellProperty<?>> collection =
					((Collection<?>)value).stream().map(o -> getCellProperty(o, null, contentName)).collect(Collectors
							.<CellProperty<?>>toList());
			return new MultiCellProperty(collection.toArray(new CellProperty[0]), textPrefix);
		} else if (value instanceof Object[]) {
			// Object arrays reuse the collection path. Primitive arrays such as int[] are not
			// Object[] and reach the exception below.
			return getCellProperty(Arrays.<Object>asList((Object[])value), textPrefix, contentName);
		} else if (value instanceof String) {
			// Strings are parsed for printing. Boxed primitives below use toString unchanged.
			String stringValue = ReportTemplatesExtension.parseTextForPrinting(value.toString());
			return new TextCellProperty(stringValue, textPrefix);
		} else if (isJavaPrimitive(value)) {
			return new TextCellProperty(value.toString(), textPrefix);
		} else if (value instanceof Element) {
			Element elementValue = (Element)value;
			// Order matters: an element the chooser accepts becomes a link even if it is a
			// Comment. A comment body is used only for elements the chooser does not accept.
			if (ContentChooser.getInstance().accept(elementValue)) {
				return new ElementLinkCellProperty(elementValue, textPrefix);
			} else if (elementValue instanceof Comment) {
				return new TextCellProperty(((Comment)elementValue).getBody(), textPrefix);
			} else {
				return new ElementCellProperty(elementValue, textPrefix);
			}
		} else if (value instanceof Hyperlink) {
			// The more specific element hyperlink is tested before the generic hyperlink.
			if (value instanceof ElementHyperlink) {
				return new ElementHyperlinkCellProperty(contentName, (ElementHyperlink)value, textPrefix);
			} else {
				return new HyperlinkCellProperty(contentName, (Hyperlink)value, textPrefix);
			}
		} else if (value instanceof Enumerator) {
			// An enum literal prints its name.
			return new TextCellProperty(((Enumerator)value).getName(), textPrefix);
		} else if (value instanceof Property) {
			// A Property is unwrapped to its value and converted again. Its prefix argument is
			// dropped.
			return getCellProperty(((Property)value).getValue(), null, contentName);
		} else {
			// Any other type throws, and so does a collection holding one. That aborts building
			// the whole table.
			throw new RuntimeException("Unknown object type: " + value.toString());
		}
	}

	private static boolean isJavaPrimitive(Object value) {
		// Boxed wrappers only. Other Number types, such as BigDecimal, are not matched and throw
		// above.
		return value instanceof Boolean || value instanceof Character || value instanceof Byte ||
				value instanceof Short || value instanceof Integer || value instanceof Long || value instanceof Float ||
				value instanceof Double;
	}
}
