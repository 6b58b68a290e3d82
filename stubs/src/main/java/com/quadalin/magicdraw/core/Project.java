// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.core;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;
import com.quadalin.magicdraw.uml.symbols.SymbolElementMap;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A project with its primary model; a new project becomes the active one. */
public class Project {
    private static final List<Project> PROJECTS = new ArrayList<>();
    private final List<Package> models = new ArrayList<>();
    private final Map<Diagram, DiagramPresentationElement> diagrams = new HashMap<>();
    private final SymbolElementMap symbolElementMap = new SymbolElementMap();

    public Project(Package primaryModel) {
        models.add(primaryModel);
        synchronized (PROJECTS) {
            PROJECTS.add(this);
        }
        Application.getInstance().setProject(this);
    }

    /** The project whose model holds the element; a presentation element's is its diagram's. */
    public static Project getProject(BaseElement element) {
        if (element instanceof PresentationElement) {
            return getProject(((PresentationElement) element).getDiagramPresentationElement().getElement());
        }
        Element root = (Element) element;
        while (root.getOwner() != null) {
            root = root.getOwner();
        }
        synchronized (PROJECTS) {
            for (Project project : PROJECTS) {
                if (project.models.contains(root)) {
                    return project;
                }
            }
        }
        return null;
    }

    public boolean isModel(Element element) {
        return models.contains(element);
    }

    public List<Package> getModels() {
        return models;
    }

    /** The diagram's one presentation element. */
    public synchronized DiagramPresentationElement getDiagram(Diagram diagram) {
        return diagrams.computeIfAbsent(diagram, DiagramPresentationElement::new);
    }

    public SymbolElementMap getSymbolElementMap() {
        return symbolElementMap;
    }
}
