/*
 * Supplies a RequirementProvider that recognizes nothing: each query answers false or an empty
 * list, whatever element is passed, because no argument is ever read.
 * ReportRequirementProviderConfigurator installs an instance as its static default, so report
 * content built before another provider is set sees no requirements, IDs, texts or relations.
 * RequirementContentProperty then shows only its characteristics panel and diagram tables, with
 * empty ID and Text entries, and createIdNameTextPanel skips every element it is given because
 * isRequirement never holds.
 */
package com.quadalin.reports.requirement;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Collections;
import java.util.List;

/**
 * Provides information about requirements.
 * <p>
 * This default implementation recognizes no requirements and returns empty content.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DefaultRequirementProvider implements RequirementProvider
{
    /**
     * Create an instance of this class.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultRequirementProvider()
    {
    }

    /**
     * Returning false makes createIdNameTextPanel skip every element in its list, so none of that
     * table's rows is filled.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isRequirement(Element element)
    {
        return false;
    }

    /**
     * No element counts as a test case, and neither the element nor its stereotypes are inspected.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isTestCase(Element element)
    {
        return false;
    }

    /**
     * Collections.emptyList returns an immutable shared list, so a caller that tries to add to the
     * result gets UnsupportedOperationException.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List<Element> getElementsWithVerifyStereotype(Element element)
    {
        return Collections.emptyList();
    }
    
    /**
     * With an empty ID list, addCharacteristics and createIdNameTextPanel use an empty string
     * instead of reading index 0.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getRequirementIdProperty(Element element)
    {
        return Collections.emptyList();
    }

    /**
     * Same fallback as the ID list: the Text entry becomes an empty string.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getRequirementTextProperty(Element element)
    {
        return Collections.emptyList();
    }

    /**
     * Neither matrix kind is recognized for any package passed, here or in the method below.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isSatisfyRequirementMatrix(Element element)
    {
        return false;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isVerifyRequirementsMatrix(Element element)
    {
        return false;
    }

    /**
     * Empty derived-from and derived lists make RequirementContentProperty's derived panel
     * builders return null, so those panels are left out.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getRequirementDerivedFromProperty(Element element)
    {
        return Collections.emptyList();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getRequirementDerivedProperty(Element element)
    {
        return Collections.emptyList();
    }

    /**
     * Empty satisfied-by, refined-by and verified-by lists, from this method and the two below,
     * make getPanels skip each of those panels.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getRequirementSatisfiedByProperty(Element element)
    {
        return Collections.emptyList();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getRequirementRefinedBy(Element element)
    {
        return Collections.emptyList();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getRequirementVerifiedBy(Element element)
    {
        return Collections.emptyList();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getRequirementMaster(Element element)
    {
        return Collections.emptyList();
    }

    @SuppressWarnings("deprecation")
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List<Classifier> getRequirementSubRequirement(Element element)
    {
        return Collections.emptyList();
    }

    /**
     * The extended source, risk and verify-method queries likewise yield empty lists for every
     * element.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getExtendedRequirementSource(Element element)
    {
        return Collections.emptyList();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getExtendedRequirementRisk(Element element)
    {
        return Collections.emptyList();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List getExtendedRequirementVerifyMethod(Element element)
    {
        return Collections.emptyList();
    }
}
