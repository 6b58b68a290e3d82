/*
 * Builds the report panels for one requirement element under the URL content name "Requirement".
 * getPanels starts with the characteristics panel, which the overridden addCharacteristics extends
 * with ID and Text entries. It then adds the derived and derived-from ID/name/text tables, the
 * satisfied-by, refined-by and verified-by element tables, and finally the diagram tables; each
 * relation panel is added only when the provider returns a non-empty list. All relation data comes
 * from the RequirementProvider captured at construction from
 * ReportRequirementProviderConfigurator, so a provider set later does not affect an existing
 * instance.
 */
package com.quadalin.reports.requirement;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.panel.Panel;
import com.quadalin.reports.panel.PanelCreator;
import com.quadalin.reports.panel.creator.ElementTablePanelCreator;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * ContentProperty which holds the requirement panels.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class RequirementContentProperty extends RequirementCharacterizingContentProperty
{
    /**
     * getURLContentName returns this value, so every table and panel header built here is keyed to
     * this name, including those from the superclass helpers.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static final String URL_NAME = "Requirement";

    /**
     * Creates property for building HTML for specification.
     *
     * @param element The {@link Element} to build content for.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public RequirementContentProperty(final Element element)
    {
        super(element);
    }

    /**
     * @see com.quadalin.reports.content.ContentProperty#getPanels()
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Panel[] getPanels()
    {
        List<Panel> tableProperties = new ArrayList<>();
        tableProperties.add(createCharacteristicsPanel());

        // The Derived panel
        Panel derivedReqPanel = createDerivedRequirementsPanel();
        // The derived builders return null instead of an empty table, which is why both results
        // are null-checked before they are added.
        if(derivedReqPanel != null)
        {
            tableProperties.add(derivedReqPanel);
        }

        // The Derived From panel
        Panel derivedFromReqPanel = createDerivedFromRequirementsPanel();
        if(derivedFromReqPanel != null)
        {
            tableProperties.add(derivedFromReqPanel);
        }

        RequirementProvider requirementProvider = getRequirementProvider();

        // The Satisfied By panel
        List satisfiedBy = requirementProvider.getRequirementSatisfiedByProperty(element);
        // With DefaultRequirementProvider all three relation lists are empty, so none of these
        // panels appear.
        if(!satisfiedBy.isEmpty())
        {
            tableProperties.add(createPanel(WebReportResources.getString("PANEL_TITLE_SATISFIED_BY"), satisfiedBy));
        }

        // The Refined By panel
        List refined = requirementProvider.getRequirementRefinedBy(element);
        if(!refined.isEmpty())
        {
            tableProperties.add(createPanel(WebReportResources.getString("PANEL_TITLE_REFINED_BY"), refined));
        }

        // The Verified By panel
        List verifiedBy = requirementProvider.getRequirementVerifiedBy(element);
        if(!verifiedBy.isEmpty())
        {
            tableProperties.add(createPanel(WebReportResources.getString("PANEL_TITLE_VERIFIED_BY"), verifiedBy));
        }

        tableProperties.addAll(createDiagramsTables());
        // Passing a zero-length array lets toArray allocate a Panel array of the right size.
        return tableProperties.toArray(new Panel[0]);
    }

    @CheckForNull
    private Panel createDerivedFromRequirementsPanel()
    {
        // createIdNameTextPanel keeps only the elements the provider reports as requirements and
        // numbers them 1, 2, 3 in list order.
        List derivedFrom = getRequirementProvider().getRequirementDerivedFromProperty(element);
        if(derivedFrom.isEmpty())
        {
            return null;
        }
        return createIdNameTextPanel(WebReportResources.getString("PANEL_TITLE_DERIVED_FROM"), derivedFrom);
    }

    @CheckForNull
    private Panel createDerivedRequirementsPanel()
    {
        List derivedReq = getRequirementProvider().getRequirementDerivedProperty(element);
        if(derivedReq.isEmpty())
        {
            return null;
        }
        return createIdNameTextPanel(WebReportResources.getString("PANEL_TITLE_DERIVED"), derivedReq);
    }

    /**
     * Helper method to create the panel with given elements properties.
     *
     * @param panelTitle The panel title.
     * @param elements   List of elements.
     * @return The panel with the panel title as given.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Panel createPanel(String panelTitle, Collection elements)
    {
        // The elements go straight to the creator, without the isRequirement filter that
        // createIdNameTextPanel applies.
        return ElementTablePanelCreator.createElementTablePanelCreator(panelTitle, getURLContentName())
                                       .createPanel(elements);
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected void addCharacteristics(PanelCreator panelCreator)
    {
        // Calling super first adds the Name, Documentation and any Hyperlinks entries before the
        // ID and Text entries.
        super.addCharacteristics(panelCreator);
        RequirementProvider requirementProvider = getRequirementProvider();
        List reqIdNames = requirementProvider.getRequirementIdProperty(element);
        List reqTextNames = requirementProvider.getRequirementTextProperty(element);
        // Only the first ID and the first text value are shown, and an empty list yields an empty
        // string; for example, IDs [R1, R2] show R1.
        Object reqName = reqIdNames.isEmpty() ? "" : reqIdNames.get(0);
        Object reqText = reqTextNames.isEmpty() ? "" : reqTextNames.get(0);
        panelCreator.addEntry(WebReportResources.getString("PANEL_ID_TAG"), reqName);
        panelCreator.addEntry(WebReportResources.getString("PANEL_TEXT_TAG"), reqText);
    }


    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getURLContentName()
    {
        // Because of this override, createCharacteristicsPanel, createPropertyPanel and the other
        // inherited table builders use this constant as their content name.
        return URL_NAME;
    }

}
