package com.quadalin.reports.requirement;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.List;

/**
 * Provides information about requirements.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface RequirementProvider
{
   /**
    * Returns whether element is requirement.
    *
    * @param element The element to be checked.
    * @return <code>true</code> if it is requirement, otherwise, <code>false</code>
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   boolean isRequirement(Element element);

   /**
    * Returns whether the element is test case.
    *
    * @param element The element to be checked.
    * @return <code>true</code> if it is test case, otherwise, <code>false</code>.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   boolean isTestCase(Element element);

   /**
    * Get elements with 'verify' stereotype.
    *
    * @param testCase The element with 'verify' stereotype.
    * @return Elements with 'verify' stereotype.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List<Element> getElementsWithVerifyStereotype(Element testCase);

   /**
    * Get requirement's ID properties.
    *
    * @param requirement The requirement element.
    * @return The properties.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getRequirementIdProperty(Element requirement);

   /**
    * Get requirement's text properties.
    *
    * @param requirement requirement.
    * @return properties of requirement.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getRequirementTextProperty(Element requirement);

   /**
    * Indicates whether it is Satisfy Requirement Matrix or not.
    *
    * @param packageRequirements requirement package.
    * @return <code>true</code> if it is Satisfy Requirement Matrix, otherwise, <code>false</code>
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   boolean isSatisfyRequirementMatrix(Element packageRequirements);

   /**
    * Indicates whether it is Verify Requirement Matrix or not.
    *
    * @param packageTests tests matrix.
    * @return <code>true</code> if it is Verify Requirement Matrix, otherwise, <code>false</code>
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   boolean isVerifyRequirementsMatrix(Element packageTests);

   /**
    * Get requirement's properties derived from requirement.
    *
    * @param requirement The requirement element.
    * @return <code>List</code> of element's property.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getRequirementDerivedFromProperty(Element requirement);

   /**
    * Get requirement's properties derived requirement.
    *
    * @param requirement The requirement element.
    * @return <code>List</code> of element's property.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getRequirementDerivedProperty(Element requirement);

   /**
    * Get requirement's properties which is satisfied by requirement.
    *
    * @param requirement The requirement element.
    * @return <code>List</code> of element's property.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getRequirementSatisfiedByProperty(Element requirement);

   /**
    * Get requirement's properties which is refined by requirement.
    *
    * @param requirement The requirement element.
    * @return <code>List</code> of element's property.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getRequirementRefinedBy(Element requirement);

   /**
    * Get requirement's properties which is verified by requirement.
    *
    * @param requirement The requirement element.
    * @return <code>List</code> of element's property.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getRequirementVerifiedBy(Element requirement);

   /**
    * Get requirement's master requirement.
    *
    * @param requirement The requirement element.
    * @return <code>List</code> of element's property.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getRequirementMaster(Element requirement);

   /**
    * Return collection of sub-requirements associated with requirement.
    *
    * @param requirement The requirement element.
    * @return <code>List</code> of element's property.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List<Classifier> getRequirementSubRequirement(Element requirement);

   /**
    * Get extended requirement's source.
    *
    * @param element The element.
    * @return Source of element.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getExtendedRequirementSource(Element element);

   /**
    * Get extended requirement's risk.
    *
    * @param element The element
    * @return Risk of element.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getExtendedRequirementRisk(Element element);

   /**
    * Get extended requirement's verification method.
    *
    * @param requirement The requirement element.
    * @return Verification method of element.
    */
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   @Deprecated
   List getExtendedRequirementVerifyMethod(Element requirement);
}
