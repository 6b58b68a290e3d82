// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.properties;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A value shown in the host's property tables, with additional properties and its source elements. */
public class Property {
    private final Object value;
    private final Map<String, Object> additionalProperties = new HashMap<>();
    private final List<Element> sources = new ArrayList<>();

    public Property(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Object getAdditionalProperty(String name) {
        return additionalProperties.get(name);
    }

    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    public void addSource(Element element) {
        sources.add(element);
    }

    public Element getFirstElementFromSources() {
        return sources.isEmpty() ? null : sources.get(0);
    }
}
