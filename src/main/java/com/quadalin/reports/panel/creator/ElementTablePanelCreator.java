package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions.CallBehaviorAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;

/**
 * Class that build table panel for a given elements.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ElementTablePanelCreator extends TablePanelCreator<Element> {

	/**
	 * These descriptors are shared static instances across all creators, so they hold no per-table
	 * state. The requirement descriptors fetch their RequirementProvider once, when this class is
	 * initialized.
	 */
	private static final RequirementTextColumnDescriptor REQUIREMENT_TEXT_COLUMN_DESCRIPTOR = new RequirementTextColumnDescriptor();
	private static final NameColumnDescriptor NAME_COLUMN_DESCRIPTOR = new NameColumnDescriptor();
	private static final RequirementIDColumnDescriptor REQUIREMENT_ID_COLUMN_DESCRIPTOR = new RequirementIDColumnDescriptor();
	private static final NumberColumnDescriptor NUMBER_COLUMN_DESCRIPTOR = new NumberColumnDescriptor();
	private static final DocumentationColumnDescriptor DOCUMENTATION_COLUMN_DESCRIPTOR = new DocumentationColumnDescriptor();
	private static final CallBehaviorActionNameColumnDescriptor CALL_BEHAVIOR_ACTION_NAME_COLUMN_DESCRIPTOR = new CallBehaviorActionNameColumnDescriptor();

	/**
	 * Constructor
	 * @param title
	 * the title of the panel.
	 * @param contentName
	 * the name of content for this panel creator, used in web-link.
	 * @deprecated (do not use this constructor directly, but use #createElementTablePanelCreator())
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	protected ElementTablePanelCreator(final String title, final String contentName) {
		super(title, contentName, Element.class);
	}

	/**
	 * Creates element table panel with default columns.
	 * @param title
	 * of panel.
	 * @param contentName
	 * of content.
	 * @return
	 * element table creator.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static ElementTablePanelCreator createElementTablePanelCreator(final String title, final String contentName) {
		// Columns appear in the order added: number, name, documentation.
		final ElementTablePanelCreator creator = createEmptyCreator(title, contentName);
		creator.addColumn(NUMBER_COLUMN_DESCRIPTOR);
		creator.addColumn(NAME_COLUMN_DESCRIPTOR);
		creator.addColumn(DOCUMENTATION_COLUMN_DESCRIPTOR);
		return creator;
	}

	/**
	 * Creates element table panel with none column defaults.
	 *
	 * @param title
	 * of panel.
	 * @param contentName
	 * of content.
	 * @return
	 * empty element table creators
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static ElementTablePanelCreator createEmptyCreator(final String title, final String contentName) {
		// Adds no columns. Callers add their own with addColumn.
		return new ElementTablePanelCreator(title, contentName);
	}

	/**
	 * Creates action panel creator.
	 *
	 * @param title
	 * of panel.
	 * @param contentName
	 * of content.
	 * @return
	 * action table panel
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static ElementTablePanelCreator createActionPanelCreator(String title, String contentName) {
		// Action tables swap in the behavior-aware name column and show the called Behavior's
		// documentation when one exists.
		final ElementTablePanelCreator creator = createEmptyCreator(title, contentName);
		creator.addColumn(NUMBER_COLUMN_DESCRIPTOR);
		creator.addColumn(CALL_BEHAVIOR_ACTION_NAME_COLUMN_DESCRIPTOR);
		// Each creator gets a new anonymous instance, because this column's behaviour differs from
		// the shared DOCUMENTATION_COLUMN_DESCRIPTOR.
		creator.addColumn(new DocumentationColumnDescriptor() {
			@Override
			@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
			@Deprecated
			public Object getColumnCellValue(final Element modelElement, final int rowIndex) {
				if (modelElement instanceof CallBehaviorAction) {
					final CallBehaviorAction action = (CallBehaviorAction) modelElement;
					final Behavior behavior = action.getBehavior();
					// Non-action elements, and actions with no behavior, fall back to their own
					// documentation.
					if (behavior != null) {
						return super.getColumnCellValue(behavior, rowIndex);
					}
				}
				return super.getColumnCellValue(modelElement, rowIndex);
			}
		});
		return creator;
	}

	/**
	 * Creates sub requirement panel creator
	 *
	 * @param title
	 * of panel.
	 * @param contentName
	 * of content.
	 * @return
	 * sub requirement table panel
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static ElementTablePanelCreator createSubRequirementPanelCreator(String title, String contentName) {
		// Columns are number, requirement ID, name and requirement text. The ID and text cells are
		// null for elements that are not requirements.
		final ElementTablePanelCreator creator = createEmptyCreator(title, contentName);
		creator.addColumn(NUMBER_COLUMN_DESCRIPTOR);
		creator.addColumn(REQUIREMENT_ID_COLUMN_DESCRIPTOR);
		creator.addColumn(NAME_COLUMN_DESCRIPTOR);
		creator.addColumn(REQUIREMENT_TEXT_COLUMN_DESCRIPTOR);
		return creator;
	}
}
