/*
 * Accepts only diagrams whose presentation element in their project has the diagram type "Content
 * Diagram"; any other element, including null, is rejected. A shared instance comes from
 * getInstance, though the public constructor also allows separate ones.
 */
package com.quadalin.reports.choosers;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ContentDiagramChooser implements ElementChooser {

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ContentDiagramChooser() {
    }

    private static ContentDiagramChooser instance = new ContentDiagramChooser();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static ContentDiagramChooser getInstance() {
        return instance;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean accept(Element element) {
        if (element instanceof Diagram) {
            Diagram diagram = (Diagram) element;
            DiagramPresentationElement diagramPresentationElement = Project.getProject(element).getDiagram(diagram);
            // A diagram for which its project returns no presentation element is rejected rather
            // than dereferenced.
            if (diagramPresentationElement != null) {
                String diagramType = diagramPresentationElement.getDiagramType().getType();
                String CUSTOM_TYPE = "Content Diagram";
                // The comparison is exact and case-sensitive, and calling equals on the constant
                // gives false for a null type name.
                return CUSTOM_TYPE.equals(diagramType);
            }
        }
        return false;
    }
}
