package com.quadalin.reports.table.cell;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.reports.table.CellProperty;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * NON PUBLIC API.
 * <p>
 * Cell property, which display content for many different cell property types. The class will display first
 * {@link CellProperty} with combined string value of all properties except {@link HyperlinkCellProperty}.
 * When first part is end, all {@link HyperlinkCellProperty} will printed as a list. Properties can be built to
 * deeper levels.
 *
 * @see CellProperty
 * @see HyperlinkCellProperty
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class MultiCellProperty extends CellProperty<CellProperty<?>[]> {
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public MultiCellProperty(CellProperty<?>[] cellProperties, @CheckForNull String textPrefix) {
        super(cellProperties, textPrefix);
    }

    /**
     * Collects all cell properties into one list, considering that cell properties can be nested in many layers.
     *
     * @param multiCellProperty wrapper of CellProperties which must be separated from each other.
     * @return - list of cell properties, always 1D list
     */
    private static List<CellProperty<?>> getCellProperties(MultiCellProperty multiCellProperty) {
        List<CellProperty<?>> result = new ArrayList<>();
        for (final CellProperty<?> cellProperty : multiCellProperty.getValue()) {
            if (cellProperty instanceof MultiCellProperty) {
                result.addAll(getCellProperties((MultiCellProperty) cellProperty));
            } else {
                result.add(cellProperty);
            }
        }
        return result;
    }

    /**
     * NON PUBLIC API.
     * <p>
     * Merge all simple as first cell content. Then add hyperlinks as list
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getStringValue() {
        List<CellProperty<?>> cellProperties = getCellProperties(this);
        // Hyperlinks are taken from the flattened list, so hyperlinks nested at any depth are
        // rendered after all non-hyperlink cells.
        List<HyperlinkCellProperty> hyperlinks =
                WebReportUtils.filterInstances(cellProperties, HyperlinkCellProperty.class);

        StringBuilder htmlBuilder = new StringBuilder();
        for (CellProperty<?> cell : cellProperties) {
            if (!(cell instanceof HyperlinkCellProperty)) {
                // Every non-hyperlink value is followed by a break, even the last one or an empty
                // one.
                htmlBuilder.append(cell.getStringValue()).append("</br>");
            }
        }
        // If every hyperlink renders empty, the label and the hyperlink section are skipped
        // completely.
        if (hasValidHyperlinks(hyperlinks)) {
            // The label is only written when non-hyperlink cells are also present. For example, 2
            // text cells and 1 hyperlink (3 vs 1) add "Hyperlink", while 2 hyperlinks alone add no
            // label.
            if (hyperlinks.size() != cellProperties.size()) {
                String label = WebReportResources.getString(
                        hyperlinks.size() == 1 ? "MultiCellProperty.Hyperlink" : "MultiCellProperty.Hyperlinks");
                htmlBuilder.append("</br>").append(label).append(" ");
            }
            for (HyperlinkCellProperty hyperlink : hyperlinks) {
                String hyperlinkText = hyperlink.getStringValue();
                // Hyperlinks that render empty, such as rejected element links, produce no line.
                if (!hyperlinkText.isEmpty()) {
                    htmlBuilder.append(hyperlinkText).append("</br>");
                }
            }
        }

        return htmlBuilder.toString();
    }

    /**
     * True as soon as one hyperlink renders a non-empty string; an empty list gives false.
     */
    private static boolean hasValidHyperlinks(final List<HyperlinkCellProperty> hyperlinks) {
        for (HyperlinkCellProperty hyperlink : hyperlinks) {
            if (!hyperlink.getStringValue().isEmpty()) {
                return true;
            }
        }
        return false;
    }

}
