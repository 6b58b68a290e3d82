/*
 * Writes element icons and diagram images under the report output location and returns their paths
 * relative to it. Two static maps are shared by every call: IMAGES_CACHE turns a repeated request
 * for the same relative path into a lookup instead of a second write, and IMAGE_NAMES gives each
 * distinct icon one sequential file name, so elements sharing an icon share a file. Icons are
 * always written as PNG, while diagrams use the format named by the running generate task.
 * clearCache empties only IMAGES_CACHE, so files are written again afterwards but icon numbering
 * carries on.
 */
package com.quadalin.reports.image;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.export.image.ImageExporter;
import com.quadalin.magicdraw.export.image.InternalImageExporter;
import com.quadalin.magicdraw.magicreport.GenerateTask;
import com.quadalin.magicdraw.magicreport.MagicReportIntegration;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.ElementIcon;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.reports.ContentIdProvider;
import com.quadalin.reports.WebReportTool;
import com.quadalin.ui.ResizableIcon;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ImageHelper {

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ImageHelper() {
    }

    /**
     * @deprecated This class is internal API and should not be used.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static class SavedImageInfo {
        /**
         * @deprecated This field is internal API and should not be used.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public final String directory;
        /**
         * @deprecated This field is internal API and should not be used.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public final Rectangle bounds;

        /**
         * @deprecated This method is internal API and should not be called.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public SavedImageInfo(String directory, Rectangle bounds) {
            this.directory = directory;
            this.bounds = bounds;
        }
    }

    /**
     * Keyed by the relative path such as "images/icon_0.png"; the value holds that same path and
     * the pixel size of the saved image.
     */
    private static final Map<String, SavedImageInfo> IMAGES_CACHE = new HashMap<String, SavedImageInfo>();
    /**
     * Lookups depend on the icon's equals and hashCode; clearCache leaves this map alone, so an
     * icon keeps its number across clears.
     */
    private static final Map<ResizableIcon, String> IMAGE_NAMES = new HashMap<ResizableIcon, String>();
    private static final String ICONS_DIR = "images";
    private static final String DIAGRAMS_DIR = "diagrams";

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String saveElementIcon(BaseElement element) {
        // The name is assigned before the cache check, so even an element whose icon is null gets
        // a numbered name and a returned path.
        String imgName = getIconName(element);
        String directory = ICONS_DIR + "/" + imgName;
        if (!IMAGES_CACHE.containsKey(directory)) {
            File imagesDir = new File(WebReportTool.getOutputLocation(), ICONS_DIR);
            // The return value is ignored, so an existing directory is fine; mkdir creates only
            // this last level under the output location.
            imagesDir.mkdir();
            BufferedImage bufferedImage = getIconFor(element);
            if (bufferedImage == null) {
                // An element with no icon gets no file, and nothing is cached.
                return directory;
            }
            File iconImageFile = new File(imagesDir, imgName);
            saveImage(bufferedImage, iconImageFile);

            // The cached bounds start at 0,0, so a 16x16 icon is stored as Rectangle(0, 0, 16,
            // 16).
            IMAGES_CACHE.put(directory, new SavedImageInfo(directory, new Rectangle(bufferedImage.getWidth(),
                                                                                    bufferedImage.getHeight())));
        }
        return directory;
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String saveIcon(ResizableIcon icon, String file) {
        int width = icon.getIconWidth();
        int height = icon.getIconHeight();
        BufferedImage bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        // The icon is painted on every call, even when the path is already cached and nothing is
        // written.
        icon.paintIcon(null, bufferedImage.getGraphics(), 0, 0, width, height);

        String directory = ICONS_DIR + "/" + file;
        // The key comes only from the caller's file name, so a second icon saved under a used name
        // keeps the first file and its size.
        if (!IMAGES_CACHE.containsKey(directory)) {
            File imagesDir = new File(WebReportTool.getOutputLocation(), ICONS_DIR);
            imagesDir.mkdir();
            File iconImageFile = new File(imagesDir, file);
            saveImage(bufferedImage, iconImageFile);

            IMAGES_CACHE.put(directory, new SavedImageInfo(directory, new Rectangle(bufferedImage.getWidth(),
                                                                                    bufferedImage.getHeight())));
        }
        return directory;
    }

    private static String getIconName(BaseElement element) {
        ResizableIcon icon = ElementIcon.getIcon(element, false);
        String name = IMAGE_NAMES.get(icon);
        if (name == null) {
            // Numbers follow the order icons are first seen; with two icons already named, a third
            // becomes "icon_2.png". This holds because entries are never removed.
            name = Integer.toString(IMAGE_NAMES.size());
            IMAGE_NAMES.put(icon, name);
        }
        return String.format("icon_%s.png", name);
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static SavedImageInfo saveDiagramImage(String view, DiagramPresentationElement diagramPresentationElement) {

        String format = getImageFormat();
        // The format becomes both the extension and part of the cache key, so a png and an svg
        // export of the same diagram are cached separately.
        String imgName = String.format("diagram_%s." + format, ContentIdProvider.getID(view, diagramPresentationElement.getID
                ()));

        String directory = DIAGRAMS_DIR + "/" + imgName;
        SavedImageInfo imageInfo = IMAGES_CACHE.get(directory);
        if (imageInfo == null) {
            try {
                File imagesDir = new File(WebReportTool.getOutputLocation(), DIAGRAMS_DIR);
                imagesDir.mkdir();
                // The exporter writes the file and returns the diagram's bounds, which are what
                // callers get back in SavedImageInfo.
                Rectangle box = ImageExporter
                        .export(diagramPresentationElement, InternalImageExporter.getImageFormat(format),
                                new File(imagesDir, imgName), false, null);

                imageInfo = new SavedImageInfo(directory, box);
                IMAGES_CACHE.put(directory, imageInfo);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        return imageInfo;
    }

    private static String getImageFormat() {
        String format = null;
        GenerateTask task = MagicReportIntegration.getRunningGenerateTask();
        if (task != null) {
            // Only a String value is used; a missing property, a non-String value or no running
            // task all fall back to "png".
            Object data = task.getProperty("template.image.format");
            if (data instanceof String) {
                format = (String) data;
            }
        }
        return format == null ? "png" : format;
    }

    private static BufferedImage createTransparentImage(ResizableIcon icon) {
        int width = icon.getIconWidth();
        int height = icon.getIconHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = (Graphics2D) image.getGraphics();

        // Clearing with CLEAR first makes every pixel transparent, then SRC_OVER paints the icon
        // blended over that empty background.
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR));
        g.fillRect(0, 0, width, height);
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER));
        icon.paintIcon(null, g, 0, 0, width, height);
        g.dispose();

        return image;
    }

    private static BufferedImage getIconFor(BaseElement element) {
        ResizableIcon icon = ElementIcon.getIcon(element, false);
        if (icon != null) {
            return createTransparentImage(icon);
        }
        return null;
    }

    private static void saveImage(BufferedImage bufferedImage, File iconImageFile) {
        try {
            // Always PNG, which matches the ".png" names built by getIconName and by callers of
            // saveIcon.
            ImageIO.write(bufferedImage, "PNG", iconImageFile);
        } catch (IOException e) {
            // Failures become unchecked exceptions carrying only the IOException's message.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * @deprecated This method is internal API and should not be called.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static void clearCache() {
        // After this, the next save for any path writes its file again, while IMAGE_NAMES keeps
        // the existing icon numbers.
        IMAGES_CACHE.clear();
    }
}
