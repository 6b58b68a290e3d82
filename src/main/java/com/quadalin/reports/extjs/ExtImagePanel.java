package com.quadalin.reports.extjs;

import com.quadalin.annotation.InternalApi;

import java.awt.Rectangle;
import java.util.List;
import java.util.Map;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ExtImagePanel {

    private String title;
    private String image;
    private int width;
    private int height;
    private boolean collapsible;
    //[name: [area=[x,y,w,h]]]
    private Map<String, List<Rectangle>> map;

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ExtImagePanel(String title, String image, int width, int height, Map<String, List<Rectangle>> map) {
        // Collapsible defaults to true here, while `ExtHtmlPanel` defaults to false.
        this(title, image, width, height, map, true);
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ExtImagePanel(String title, String image, int width, int height, Map<String, List<Rectangle>> map, boolean collapsible) {
        this.title = title;
        this.image = image;
        this.width = width;
        this.height = height;
        // The caller's map is stored directly, so later changes the caller makes to it show up in
        // this panel.
        this.map = map;
        this.collapsible = collapsible;
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

}
