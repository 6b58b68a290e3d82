// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.resources;

import java.util.Locale;
import java.util.ResourceBundle;

public final class ResourceManager {
    private ResourceManager() {
    }

    /** The string under the key in the named bundle, loaded through the class loader. */
    public static String getStringFor(String key, String bundleName, ClassLoader classLoader) {
        return ResourceBundle.getBundle(bundleName, Locale.getDefault(), classLoader).getString(key);
    }
}
