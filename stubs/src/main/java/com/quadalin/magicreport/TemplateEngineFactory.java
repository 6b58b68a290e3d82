// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicreport;

import java.util.HashMap;
import java.util.Map;

/** Keeps the template engine class for each template file extension. */
public final class TemplateEngineFactory {
    private static final TemplateEngineFactory INSTANCE = new TemplateEngineFactory();
    private final Map<String, Class<?>> engines = new HashMap<>();

    private TemplateEngineFactory() {
    }

    public static TemplateEngineFactory getInstance() {
        return INSTANCE;
    }

    public synchronized void registerTemplateEngine(String extension, Class<?> engine) {
        engines.put(extension, engine);
    }
}
