package com.quadalin.reports.requirement;

import com.quadalin.annotation.InternalApi;

/**
 * Allow to set and get {@link RequirementProvider}.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ReportRequirementProviderConfigurator
{
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ReportRequirementProviderConfigurator()
    {
    }

    /**
     * Static and shared by all callers. The default provider is used until setRequirementProvider
     * is called.
     */
    private static RequirementProvider requirementProvider = new DefaultRequirementProvider();

    /**
     * Set the {@link RequirementProvider}.
     *
     * @param theRequirementProvider the {@link RequirementProvider}.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static void setRequirementProvider(RequirementProvider theRequirementProvider)
    {
        // No null check is made. Content properties read the provider once when constructed, so a
        // change affects only properties created afterwards.
        requirementProvider = theRequirementProvider;
    }

    /**
     * Get the currently set {@link RequirementProvider}, by default it is {@link DefaultRequirementProvider}.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static RequirementProvider getRequirementProvider()
    {
        return requirementProvider;
    }
}
