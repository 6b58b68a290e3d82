// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.dynamicrepository;

import com.quadalin.magicdraw.core.Project;

import java.util.Map;
import java.util.WeakHashMap;

public final class DynamicRepositoryHelper {
    private static final Map<Project, ModelReflection> REFLECTIONS = new WeakHashMap<>();

    private DynamicRepositoryHelper() {
    }

    /** The project's one model reflection. */
    public static synchronized ModelReflection getModelReflection(Project project) {
        return REFLECTIONS.computeIfAbsent(project, p -> new ModelReflection());
    }
}
