// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml;

import com.quadalin.ui.ResizableIcon;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * One plain icon per kind of element; the same kind always gets the same icon object. Kinds that the host's
 * model API does not define have no icon.
 */
public final class ElementIcon {
    private static final Map<Class<?>, ResizableIcon> ICONS = new HashMap<>();

    private ElementIcon() {
    }

    public static synchronized ResizableIcon getIcon(BaseElement element, boolean small) {
        if (!element.getClass().getPackageName().startsWith("com.quadalin.uml2.")) {
            return null;
        }
        return ICONS.computeIfAbsent(element.getClass(), kind -> new ResizableIcon(new Color(kind.getName().hashCode())));
    }
}
