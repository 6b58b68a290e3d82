// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.dynamicrepository;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.HashMap;
import java.util.Map;

/** Values stored for a project's elements under property names. */
public class ModelReflection {
    private final Map<Element, Map<String, Object>> values = new HashMap<>();

    public synchronized void setElementPropertyValue(Element element, String propertyName, Object value) {
        values.computeIfAbsent(element, e -> new HashMap<>()).put(propertyName, value);
    }

    /** The value stored for the element under the name, null when none. */
    public synchronized Object getElementPropertyValue(Element element, String propertyName) {
        return values.getOrDefault(element, Map.of()).get(propertyName);
    }
}
