package com.quadalin.reports;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.reports.example.WebReportExample;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

/** Test helper: finds elements of a project's model by name. */
public final class Models {
    private Models() {
    }

    /** The first element of the project's model with that name. */
    @SuppressWarnings("unchecked")
    public static <T extends Element> T named(Project project, String name) {
        for (Element element : WebReportExample.allElements(project.getModels().get(0))) {
            if (element instanceof NamedElement && name.equals(((NamedElement) element).getName())) {
                return (T) element;
            }
        }
        throw new IllegalArgumentException(name);
    }
}
