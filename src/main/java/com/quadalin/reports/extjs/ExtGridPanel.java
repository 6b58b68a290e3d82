package com.quadalin.reports.extjs;

import com.quadalin.annotation.InternalApi;

import java.util.ArrayList;
import java.util.List;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ExtGridPanel {

    /**
     * @deprecated This field is internal API and should not be used.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static final int DEFAULT_COLUMN_WIDTH = 300;

    /**
     * @deprecated This field is internal API and should not be used.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static final int MIN_COLUMN_WIDTH = 30;

    /**
     * @deprecated This field is internal API and should not be used.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static final int CHAR_SYMBOL_WIDTH = 12;

    private String title = "";
    private boolean hideHeaders;
    private ExtDataStore data_store;
    private Column[] columns;
    /**
     * Grids start collapsible unless `setCollapsible` is called.
     */
    private boolean collapsible = true;

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ExtGridPanel(String[] headers, ExtDataStore data_store, String title, int[] columnWidth) {
        // Headers are shown here. `headers` must have the same length as the store's fields, or
        // `createColumns` throws.
        this(title, false, data_store, createColumns(headers, data_store.getFields(), columnWidth));
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ExtGridPanel(ExtDataStore data_store, String title, int[] columnWidth) {
        // The field names double as headers, so the header row is hidden.
        this(title, true, data_store, createColumns(data_store.getFields(), data_store.getFields(), columnWidth));
    }

    private ExtGridPanel(String title, boolean hideHeaders, ExtDataStore data_store, Column[] columns) {
        this.title = title;
        this.hideHeaders = hideHeaders;
        this.data_store = data_store;
        this.columns = columns;
    }

    /**
     * `headers` and `dataIdx` must have equal lengths, and there must be at least one column. With
     * zero columns, `columns.get(-1)` throws. `columnWidth` needs one entry per column except the
     * last.
     */
    private static Column[] createColumns(String[] headers, String[] dataIdx, int[] columnWidth) {
        if (headers.length != dataIdx.length) {
            throw new RuntimeException("Size should be equal");
        }
        List<Column> columns = new ArrayList<Column>();
        for (int i = 0; i < headers.length; i++) {
            columns.add(new Column(headers[i], dataIdx[i]));
        }
        // Only the first n-1 columns get a fixed width. With three columns and widths {100, 200},
        // columns 0 and 1 get 100 and 200. Column 2 keeps width -1 and takes flex 1 below.
        for (int i = 0; i < columns.size() - 1; i++) {
            columns.get(i).setWidth(columnWidth[i]);
        }
        // The last column is always flexed, so it fills whatever width the fixed columns leave.
        columns.get(columns.size() - 1).setFlex(1);
        return columns.toArray(new Column[]{});
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    /**
     * @deprecated This class is internal API and should not be used.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    private static class Column {
        private String text;
        private String dataIndex;
        private int flex = 0;
        private Integer width;

        /**
         * @deprecated This method is internal API and should not be called.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public Column(String header, String dataIdx, int flex, Integer width) {
            text = header;
            dataIndex = dataIdx;
            this.flex = flex;
            this.width = width;
        }

        /**
         * @deprecated This method is internal API and should not be called.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public Column(String header, String dataIdx, Integer width) {
            this(header, dataIdx, 0, width);
        }

        /**
         * @deprecated This method is internal API and should not be called.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public Column(String header, String dataIdx, int flex) {
            this(header, dataIdx, flex, null);
        }

        /**
         * @deprecated This method is internal API and should not be called.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public Column(String header, String dataIdx) {
            // Columns built through `createColumns` start here, with flex 0 and width -1. Only the
            // last column keeps the -1.
            this(header, dataIdx, 0, -1);
        }

        /**
         * @deprecated This method is internal API and should not be called.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public void setWidth(Integer width) {
            this.width = width;
        }

        /**
         * @deprecated This method is internal API and should not be called.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public void setFlex(int flex) {
            this.flex = flex;
        }
    }
}
