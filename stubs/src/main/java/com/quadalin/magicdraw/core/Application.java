// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.core;

/** The running host: its active project and its version information. */
public final class Application {
    private static final Application INSTANCE = new Application();
    private final VersionManager versionManager = new VersionManager();
    private volatile Project project;

    private Application() {
    }

    public static Application getInstance() {
        return INSTANCE;
    }

    public Project getProject() {
        return project;
    }

    void setProject(Project project) {
        this.project = project;
    }

    public VersionManager getVersionManager() {
        return versionManager;
    }
}
