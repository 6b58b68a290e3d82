// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.export.image;

import java.util.Locale;

public final class InternalImageExporter {
    public static final int UNKNOWN = -1;
    public static final int PNG = 0;
    public static final int JPEG = 1;
    public static final int SVG = 2;

    private InternalImageExporter() {
    }

    /** Maps a format name ("png", "jpg", "jpeg", "svg") to its number; UNKNOWN for any other. */
    public static int getImageFormat(String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "png": return PNG;
            case "jpg": case "jpeg": return JPEG;
            case "svg": return SVG;
            default: return UNKNOWN;
        }
    }
}
