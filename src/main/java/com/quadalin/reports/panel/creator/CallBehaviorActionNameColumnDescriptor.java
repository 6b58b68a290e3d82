package com.quadalin.reports.panel.creator;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions.CallBehaviorAction;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;

import javax.annotation.CheckForNull;

/**
 * {@link NameColumnDescriptor} extension that provides
 * name representation for {@link CallBehaviorAction}.
 * If CallBehaviorAction is referencing a Behavior
 * row header will be formatted as: [CallBehaviorAction Name]:[Behavior Name]
 * otherwise [CallBehaviorAction Name] will be used.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class CallBehaviorActionNameColumnDescriptor extends NameColumnDescriptor {
	/**
	 * String separator between CallBehaviorAction name and called Behavior name.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String BEHAVIOR_SEPARATOR = ":";

	/**
	 * Constructor
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public CallBehaviorActionNameColumnDescriptor() {
	}

	/**
	 * {@inheritDoc}
	 *
	 * Overridden to provide specific name representation for {@link CallBehaviorAction}.
	 * If CallBehaviorAction is referencing a Behavior
	 * row header will be formatted as: [CallBehaviorAction Name]:[Behavior Name]
	 * otherwise [CallBehaviorAction Name] will be used.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	@Override
	public Object getColumnCellValue(final Object modelElement, final int rowIndex) {
		// getBehavior yields null for non-CallBehaviorAction elements and for actions with no
		// behavior. Both cases fall back to the plain name cell.
		final Behavior behavior = getBehavior(modelElement);
		if (behavior != null) {
			// The cell is a three-element array, not a joined String. The action and the behavior
			// stay as model objects, with ":" between them.
			return new Object[]{modelElement, BEHAVIOR_SEPARATOR, behavior};
		} else {
			return super.getColumnCellValue(modelElement, rowIndex);
		}
	}

	/**
	 * Callers must handle null, which covers both a non-action element and an action that calls
	 * nothing.
	 */
	@CheckForNull
	private static Behavior getBehavior(final Object modelElement) {
		if (modelElement instanceof CallBehaviorAction) {
			return ((CallBehaviorAction) modelElement).getBehavior();
		}
		return null;
	}
}
