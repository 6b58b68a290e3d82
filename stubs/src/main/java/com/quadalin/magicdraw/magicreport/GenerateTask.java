// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.magicreport;

import java.util.HashMap;
import java.util.Map;

/** A report generation with its properties, e.g. "template.image.format". */
public class GenerateTask {
    private final Map<String, Object> properties = new HashMap<>();

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
