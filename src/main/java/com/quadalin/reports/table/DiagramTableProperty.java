package com.quadalin.reports.table;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.reports.table.cell.DiagramImageCellProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

/**
 * Class for holding information about diagram table.
 * 
 * @deprecated No Magic internal API. This code can change without any notification.
 * @category internal
 */
@Deprecated
public class DiagramTableProperty extends TableProperty {

	private Diagram diagram;

	/**
	 * Constructor.
	 * 
	 * 
	 * @param contentName
	 *            the name of template content part.
	 * @param diagram
	 *            diagram instance.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public DiagramTableProperty(String contentName, Diagram diagram) {
		// One header caption, the diagram name, and a single 1x1 image cell. With one caption,
		// TableHeader gives that cell colspan 200. The diagram must be non-null, since its name is
		// read before the field is set.
		super(
				contentName,
				new String[] { diagram.getName() },
				new CellProperty[][] { { new DiagramImageCellProperty(diagram, null) } });
		this.diagram = diagram;
		setTitle(diagram.getName());
	}

	/**
	 * Returns diagram's presentation element.
	 * 
	 * @return diagram's presentation element.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public DiagramPresentationElement getDiagramPresentationElement() {
		// Looked up on each call through the project that owns the diagram.
		return Project.getProject(diagram).getDiagram(diagram);
	}

	/**
	 * Returns diagram.
	 * 
	 * @return diagram.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public Diagram getDiagram() {
		return diagram;
	}
}
