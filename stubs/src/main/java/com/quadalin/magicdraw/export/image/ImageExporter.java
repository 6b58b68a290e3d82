// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.export.image;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/** Draws a diagram plainly: its symbols' rectangles on white. */
public final class ImageExporter {
    private ImageExporter() {
    }

    /** Loads the diagram, writes its image in the format to the file and returns the image bounds. */
    public static Rectangle export(DiagramPresentationElement diagram, int format, File file, boolean unused,
                                   Object options) throws IOException {
        if (format == InternalImageExporter.UNKNOWN) {
            throw new IOException("Unsupported image format");
        }
        diagram.ensureLoaded();
        Rectangle bounds = new Rectangle(0, 0, 1, 1);
        for (PresentationElement symbol : diagram.getSymbols()) {
            bounds.add(symbol.getBounds());
        }
        if (format == InternalImageExporter.SVG) {
            StringBuilder svg = new StringBuilder(String.format(
                    "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"%d\" height=\"%d\">", bounds.width, bounds.height));
            for (PresentationElement symbol : diagram.getSymbols()) {
                Rectangle r = symbol.getBounds();
                svg.append(String.format("<rect x=\"%d\" y=\"%d\" width=\"%d\" height=\"%d\" fill=\"none\" stroke=\"black\"/>",
                                         r.x, r.y, r.width, r.height));
            }
            Files.writeString(file.toPath(), svg.append("</svg>"));
        } else {
            BufferedImage image = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, bounds.width, bounds.height);
            g.setColor(Color.BLACK);
            for (PresentationElement symbol : diagram.getSymbols()) {
                Rectangle r = symbol.getBounds();
                g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
            }
            g.dispose();
            ImageIO.write(image, format == InternalImageExporter.JPEG ? "jpg" : "png", file);
        }
        return bounds;
    }
}
