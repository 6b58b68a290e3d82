// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.magicreport.tools;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;

/** A project as report templates see it. */
public class ProjectTool {
    private final Project project;

    public ProjectTool(Project project) {
        this.project = project;
    }

    public Package getModel() {
        return project.getModels().get(0);
    }
}
