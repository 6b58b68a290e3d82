package com.quadalin.reports.requirement;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.panel.Panel;
import com.quadalin.reports.panel.PanelCreator;
import com.quadalin.reports.resources.WebReportResources;
import com.quadalin.reports.table.TableHeader;
import com.quadalin.reports.table.TableProperty;
import com.quadalin.uml2.ext.jmi.helpers.ModelHelper;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Parameter;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * Base {@link ContentProperty} which provides requirement characteristics and property panels.
 * <p>
 * Primarily used for requirement reports, but can be used for others.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class RequirementCharacterizingContentProperty extends ContentProperty
{
    /**
     * Fixed for the lifetime of this property. Later changes to the configurator do not reach it.
     */
    private final RequirementProvider mRequirementProvider;

    /**
     * Creates property for building HTML for specification.
     *
     * @param element The {@link Element} to build content for.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public RequirementCharacterizingContentProperty(final Element element)
    {
        super(element);
        // Captured here, in the constructor, rather than looked up on each call.
        mRequirementProvider = ReportRequirementProviderConfigurator.getRequirementProvider();
    }

    /**
     * Creates common requirement characteristic panel.
     * <p>
     * Can be used, when one wants to add common characteristics for {@link ContentProperty}.
     *
     * @return Requirement characteristic panel.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Panel createCharacteristicsPanel()
    {
        // The URL content name doubles as the panel name, so subclasses overriding
        // getURLContentName change it here too.
        PanelCreator panelCreator = new PanelCreator(getURLContentName(),
                                                     WebReportResources.getString("Common.SpecificationTable.Title"));
        // Subclasses overriding addCharacteristics extend this panel without changing this method.
        addCharacteristics(panelCreator);
        return panelCreator.createPanel();
    }

    /**
     * Add common requirement characteristic to the panel.
     * <p>
     * Can be used, when one wants to add common characteristic to {@link PanelCreator}, which belongs to some
     * {@link ContentProperty}.
     * <p>
     * The following characteristics are added:
     * <ul>
     * <li>Name
     * <li>Documentation
     * <li>Hyperlinks, if the element has any
     * </ul>
     *
     * @param panelCreator The panel creator where characteristic is add.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected void addCharacteristics(PanelCreator panelCreator)
    {
        Element element = getElement();
        String documentation = ModelHelper.getComment(element);
        if(documentation.isEmpty())
        {
            documentation = "";
        }
        // The element itself is passed rather than its name, leaving rendering of the Name entry
        // to the panel.
        panelCreator.addEntry(WebReportResources.getString("PANEL_NAME_TAG"), element);
        panelCreator.addEntry(WebReportResources.getString("PANEL_DOCUMENTATION_TAG"), documentation);
        Collection elementHyperlinks = getElementHyperlinks(element);
        // The Hyperlinks entry appears only when the element has at least one hyperlink, so the
        // panel can have two or three rows.
        if(!elementHyperlinks.isEmpty())
        {
            panelCreator.addEntry(WebReportResources.getString("Common.SpecificationTable.Hyperlink"),
                                  elementHyperlinks);
        }
    }

    /**
     * Return the requirement provider used for this report.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public RequirementProvider getRequirementProvider()
    {
        return mRequirementProvider;
    }

    /**
     * Creates simple panel which consists only of information "Number" "Name", "Type", "Multiplicity" and "Documentation"
     * (if showDefaultValue is false) or "Number", "Name", "Type", "Multiplicity", "Default Value" and "Documentation" (if showDefaultValue is true)
     * for each property that is an owned member of element and has a stereotype with the given name or a stereotype derived from the given
     * stereotype.
     *
     * @param stereotypeName   The name of the stereotype from which an owned member of the element must at
     *                         least be derived from to be displayed in the result panel.
     * @param title            The panel title.
     * @param showDefaultValue Specifies if "Default value" column is shown.
     * @return The panel with useful data collected based on the given arguments or <tt>null</tt> if no
     * properties were found.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Panel createPropertyPanel(String stereotypeName, String title, boolean showDefaultValue)
    {
        // Only directly owned elements are inspected. Properties of owned elements are not
        // searched.
        Collection<?> children = getElement().getOwnedElement();
        List<Property> properties = new ArrayList<>();
        for(Object child : children)
        {
            if(child instanceof Property && StereotypesHelper.hasStereotypeOrDerived((Element)child, stereotypeName))
            {
                properties.add((Property)child);
            }
        }

        // Returns null rather than an empty table, so callers must check the result before adding
        // it.
        if(properties.isEmpty())
        {
            return null;
        }

        int index = 0;
        // Documentation is always the last column. It sits at index 5 with a default value column
        // and index 4 without one.
        Object[][] data = new Object[properties.size()][showDefaultValue ? 6 : 5];
        for(Property property : properties)
        {
            // Numbering is one-based, so the first row shows 1.
            data[index][0] = new Object[] {index + 1};
            data[index][1] = new Object[] {property};
            data[index][2] = new Object[] {property.getType()};
            data[index][3] = new Object[] {ModelHelper.getMultiplicity(property)};
            if(showDefaultValue)
            {
                data[index][4] = new Object[] {property.getDefaultValue()};
                data[index][5] = new Object[] {ModelHelper.getComment(property)};
            }
            else
            {
                data[index][4] = new Object[] {ModelHelper.getComment(property)};
            }

            index++;
        }

        TableProperty tableProperty = createTableProperty(getURLContentName(), data);
        tableProperty.setTitle(title);
        // Header labels must appear in the same order as the data columns filled above.
        if(showDefaultValue)
        {
            tableProperty.setTableHeader(new TableHeader(getURLContentName(),
                                                         WebReportResources.getString("PANEL_NUMBERING_TAG"),
                                                         WebReportResources.getString("PANEL_NAME_TAG"),
                                                         WebReportResources.getString("PANEL_TYPE_TAG"),
                                                         WebReportResources
                                                                 .getString("PANEL_MULTIPLICITY_TAG"),
                                                         WebReportResources
                                                                 .getString("PANEL_DEFAULT_VALUE_TAG"),
                                                         WebReportResources.getString("PANEL_DOCUMENTATION_TAG")));
        }
        else
        {

            tableProperty.setTableHeader(new TableHeader(getURLContentName(),
                                                         WebReportResources.getString("PANEL_NUMBERING_TAG"),
                                                         WebReportResources.getString("PANEL_NAME_TAG"),
                                                         WebReportResources.getString("PANEL_TYPE_TAG"),
                                                         WebReportResources
                                                                 .getString("PANEL_MULTIPLICITY_TAG"),
                                                         WebReportResources.getString("PANEL_DOCUMENTATION_TAG")));
        }
        return tableProperty;
    }

    /**
     * Creates table containing requirements with columns: numbering, ID, name, text
     *
     * @param title            The title displayed above the table.
     * @param requirementNames The requirements to list in the table.
     * @return Requirement panel.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Panel createIdNameTextPanel(String title, List requirementNames)
    {
        int index = 0;
        // Rows are allocated for every entry in the list. Entries that are skipped leave trailing
        // rows of nulls.
        Object[][] data = new Object[requirementNames.size()][4];
        RequirementProvider requirementProvider = getRequirementProvider();
        for(Object requirementNameObj : requirementNames)
        {
            if(!(requirementNameObj instanceof Element) || !requirementProvider.isRequirement((Element)requirementNameObj))
            {
                continue;
            }
            Element requirement = (Element)requirementNameObj;

            // Numbering counts only accepted entries, so it stays contiguous when some are
            // skipped.
            data[index][0] = new Object[] {index + 1};

            List reqIdNames = requirementProvider.getRequirementIdProperty(requirement);
            // Only the first ID property is shown, and an empty string when the provider returns
            // none.
            data[index][1] = new Object[] {reqIdNames.isEmpty() ? "" : reqIdNames.get(0)};
            
            data[index][2] = new Object[] {requirement};

            List reqTextNames = requirementProvider.getRequirementTextProperty(requirement);
            // Only the first text property is shown, and an empty string when none.
            data[index][3] = new Object[] {reqTextNames.isEmpty() ? "" : reqTextNames.get(0)};
            
            index++;
        }
        TableProperty requirementsTable = createTableProperty(getURLContentName(), data);
        requirementsTable.setTitle(title);
        requirementsTable.setTableHeader(new TableHeader(getURLContentName(),
                                                         WebReportResources.getString("PANEL_NUMBERING_TAG"),
                                                         WebReportResources.getString("PANEL_ID_TAG"),
                                                         WebReportResources.getString("PANEL_NAME_TAG"),
                                                         WebReportResources.getString("PANEL_TEXT_TAG")));
        return requirementsTable;
    }

    /**
     * Creates table panel with all parameters of owner behavior
     *
     * @param params  The parameters which are reflected in this property
     * @param caption The caption for table
     * @return {@link Panel} - Table with parameters
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Panel createParametersPanel(List<Parameter> params, String caption)
    {
        int index = 0;
        // Six fixed columns, with one row per parameter in list order.
        Object[][] data = new Object[params.size()][6];
        for(Parameter p : params)
        {
            data[index][0] = new Object[] {index + 1};
            // The direction is stored as its string form, not as the enum value.
            data[index][1] = new Object[] {p.getDirection().toString()};
            data[index][2] = new Object[] {p};
            data[index][3] = new Object[] {p.getType()};
            data[index][4] = new Object[] {ModelHelper.getMultiplicity(p)};
            data[index][5] = new Object[] {ModelHelper.getComment(p)};
            index++;
        }
        TableProperty tableProperty = createTableProperty(getURLContentName(), data);
        tableProperty.setTitle(caption);
        // Labels follow the data column order: number, direction, name, type, multiplicity,
        // documentation.
        tableProperty.setTableHeader(new TableHeader(getURLContentName(),
                                                     WebReportResources.getString("PANEL_NUMBERING_TAG"),
                                                     WebReportResources.getString("PANEL_DIRECTIONS_TAG"),
                                                     WebReportResources.getString("PANEL_NAME_TAG"),
                                                     WebReportResources.getString("PANEL_TYPE_TAG"),
                                                     WebReportResources.getString("PANEL_MULTIPLICITY_TAG"),
                                                     WebReportResources.getString("PANEL_DOCUMENTATION_TAG")));
        return tableProperty;
    }


}
