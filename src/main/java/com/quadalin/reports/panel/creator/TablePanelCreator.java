package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.table.TableHeader;
import com.quadalin.reports.table.TableProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Utility class for creating {@link TableProperty} from {@link Collection} of elements.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class TablePanelCreator<T>
{
    private final String mContentName;
    private final Class<T> mType;
    private String mTitle;
    /**
     * Column order here is the column order of both the data and the header. addColumn keeps
     * headers unique by replacing an existing entry.
     */
    private List<ColumnDescriptor<? super T>> mColumnDescriptors = new ArrayList<ColumnDescriptor<? super T>>(3);

    /**
     * @param title       The title for the panel.
     * @param contentName The name of the panel. It is used in web-link.
     * @param type        Only elements of this type are placed into the table.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public TablePanelCreator(String title, String contentName, Class<T> type)
    {
        mTitle = title;
        mContentName = contentName;
        mType = type;
    }

    /**
     * Adds a column to the panel which will be created.
     * A column with the same header is replaced.
     *
     * @param columnDescriptor The descriptor of the column to add.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void addColumn(ColumnDescriptor<? super T> columnDescriptor)
    {
        // Replacing at the found index keeps the column in its original position instead of moving
        // it to the end.
        int index = getIndex(columnDescriptor);
        if(index >= 0)
        {
            mColumnDescriptors.set(index, columnDescriptor);
        }
        else
        {
            mColumnDescriptors.add(columnDescriptor);
        }
    }

    /**
     * Linear search comparing headers with equals. Returns the first matching position, or -1 when
     * no descriptor has that header.
     */
    private int getIndex(ColumnDescriptor<? super T> columnDescriptor)
    {
        for(int i = 0; i < mColumnDescriptors.size(); i++)
        {
            if(mColumnDescriptors.get(i).getColumnHeader().equals(columnDescriptor.getColumnHeader()))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Prepares the {@link TableProperty} based on the provided elements.
     *
     * @param elements Collection of elements to create the table for.
     * @return Table with a row for each provided element of the requested type.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public TableProperty createPanel(Collection elements)
    {
        // Data and header both read mColumnDescriptors at call time, so columns added after this
        // call affect only later panels.
        Object[][] data = createCellObjects(elements);
        TableProperty tableProperty = ContentProperty.createTableProperty(mContentName, data);
        tableProperty.setTitle(mTitle);
        tableProperty.setTableHeader(createHeader());
        return tableProperty;
    }

    // data is a two-dimensional array. The outer dimension is for lines (top to bottom), the inner is for cells (left to right).
    // Each cell holds its value wrapped in a one-element array.

    private Object[][] createCellObjects(Collection elements)
    {
        int lines = 0;
        // Rows are allocated for every element, matching or not, and the unused trailing rows are
        // cut off at the end. With 5 elements of which 3 match, 3 rows are returned.
        Object[][] data = new Object[elements.size()][mColumnDescriptors.size()]; //preallocated array
        for(Object element : elements)
        {
            // Skipped elements do not advance lines, so row numbers count only elements of mType.
            if(!mType.isInstance(element))
            {
                continue;
            }
            T typedElement = mType.cast(element);
            for(int i = 0; i < mColumnDescriptors.size(); i++)
            {
                ColumnDescriptor<? super T> columnDescriptor = mColumnDescriptors.get(i);
                // Each cell is wrapped in a one-element array. The row index passed is zero-based
                // among accepted elements only.
                data[lines][i] = new Object[] {columnDescriptor.getColumnCellValue(typedElement, lines)};
            }
            lines++;
        }
        return Arrays.copyOf(data, lines);
    }

    /**
     * Headers follow descriptor order, so header i names data column i.
     */
    private TableHeader createHeader()
    {
        List<String> headers = new ArrayList<>();
        for(ColumnDescriptor<? super T> columnDescriptor : mColumnDescriptors)
        {
            headers.add(columnDescriptor.getColumnHeader());
        }
        return new TableHeader(mContentName, headers.toArray(new String[0]));
    }
}
