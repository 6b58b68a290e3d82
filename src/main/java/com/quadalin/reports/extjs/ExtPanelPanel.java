/*
 * Holds a report panel's title, path and three lists of child panels (HTML, grid and image) for
 * one container. The constructor is its only code and just stores what it is given.
 */
package com.quadalin.reports.extjs;

import com.quadalin.annotation.InternalApi;

import java.util.List;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ExtPanelPanel {

    private String title;
    private String path;
    private List<ExtHtmlPanel> html_panel;
    private List<ExtGridPanel> grid_panel;
    private List<ExtImagePanel> image_panel;

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ExtPanelPanel(String title, String path, List<ExtHtmlPanel> html_panel, List<ExtGridPanel> grid_panel,
                         List<ExtImagePanel> image_panel) {
        this.title = title;
        this.path = path;
        // The lists are kept by reference, so later changes the caller makes to them show through
        // this panel.
        this.html_panel = html_panel;
        this.grid_panel = grid_panel;
        this.image_panel = image_panel;
    }
}
