// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/** A plain 16x16 icon: a filled square of one colour. */
public class ResizableIcon {
    private static final int SIZE = 16;
    private final Color color;

    public ResizableIcon(Color color) {
        this.color = color;
    }

    public int getIconWidth() {
        return SIZE;
    }

    public int getIconHeight() {
        return SIZE;
    }

    public void paintIcon(Component component, Graphics graphics, int x, int y, int width, int height) {
        graphics.setColor(color);
        graphics.fillRect(x + 1, y + 1, width - 2, height - 2);
    }
}
