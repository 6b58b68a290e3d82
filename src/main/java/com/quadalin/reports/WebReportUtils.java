/*
 * Static helpers for HTML reports over UML model elements. They filter collections by an
 * ElementChooser or by Java class, build one-line element titles, and escape text for HTML. Titles
 * flow from getElementTitle, through getHTMLFriendlyText in getElementTitleForHtmlTag, to
 * getElementSearchTitle, which adds the element's type in italics. No state is kept, and only
 * changeInvalidSymbols alters its argument.
 */
package com.quadalin.reports;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.text.ModelTextCreator;
import com.quadalin.reports.choosers.ElementChooser;
import com.quadalin.text.builders.PlainOrFullHtmlTextBuilder;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.TypedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.ValueSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class WebReportUtils {

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public WebReportUtils() {
    }

    /**
     * Fetches all elements from the input collection which are accepted by the given chooser
     *
     * @param allElements all elements
     * @param chooser     chooser deciding which elements to keep
     * @return found elements
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static <T extends Element> Set<T> filterElements(Collection<? extends Element> allElements, ElementChooser chooser) {
        // Null or empty input returns the immutable empty set and never calls the chooser.
        // Otherwise a new mutable HashSet comes back, even if nothing passes, and equal elements
        // are kept once.
        if (allElements != null && !allElements.isEmpty()) {
            Set<T> result = new HashSet<>();
            for (Element element : allElements) {
                if (chooser.accept(element)) {
                    result.add((T) element);
                }
            }
            return result;
        }
        return Collections.emptySet();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static boolean isRootElement(Element element) {
        // Null is false without a project lookup; otherwise the element's project decides whether
        // the element is its model.
        return element != null && Project.getProject(element).isModel(element);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String getElementTitle(BaseElement element) {
        // "NA" stays for null and for elements that are neither value specifications nor named
        // elements; the type lookup below treats it as meaning no type.
        String title = "NA";
        if (element instanceof ValueSpecification) {
            ValueSpecification valueSpec = (ValueSpecification) element;
            PlainOrFullHtmlTextBuilder builder = ModelTextCreator.createValueSpecificationText(valueSpec, PlainOrFullHtmlTextBuilder::new);
            title = builder.toString().trim().replaceAll("\n", " ");
        } else if (element instanceof NamedElement) {
            title = ((NamedElement) element).getName().trim().replaceAll("\n", " ");
            if (element instanceof TypedElement) {
                TypedElement typedElement = (TypedElement) element;
                // Titling the type by recursion means a null or unnamed type yields "NA" and the
                // name stands alone, while an attribute x of type Integer gives "x : Integer".
                String typeName = getElementTitle(typedElement.getType());
                if (!typeName.equals("NA")) {
                    title = String.format("%s : %s", title, typeName);
                }
            }
        }
        // The final trim matters for an empty name: "" with type Integer formats to " : Integer"
        // and is returned as ": Integer".
        return title.trim();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String getElementSearchTitle(Element element) {
        String elementHumanType = element.getHumanType();
        if (element instanceof Diagram) {
            // A diagram reports its representation's type instead of the generic human type, so
            // the italic part names the kind of diagram.
            elementHumanType = ((Diagram) element).get_representation().getType();
        }
        // The result contains HTML italics markup, so it is meant for HTML output and the title is
        // escaped for it.
        return String.format("%s : <i>%s</i>", getElementTitleForHtmlTag(element), elementHumanType);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String getElementTitleForHtmlTag(BaseElement element) {
        // Escaping runs on the finished title, so "List<T>" comes out as "List&lt;T&gt;".
        String text = getElementTitle(element);
        return getHTMLFriendlyText(text);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String getHTMLFriendlyText(String text) {
        // The ampersand replacement must come first, or the entities below would be escaped again.
        // The newline replacement must stay last, or the < and > of "<br/>" would be escaped too.
        return text.replaceAll("&", "&amp;")
                .replaceAll("<", "&lt;")
                .replaceAll(">", "&gt;")
                .replaceAll("\"", "&quot;")
                .replaceAll("'", "&#39;")
                .replaceAll("\n", "<br/>");
    }

    /**
     * Every cell loses its newline characters, so a multi-line value becomes one line. The passed
     * array is edited and returned itself. Carriage returns stay, so "a\r\nb" becomes "a\rb".
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static String[][] changeInvalidSymbols(String[][] storedData) {
        for (String[] row : storedData) {
            for (int columnIndex = 0; columnIndex < row.length; columnIndex++) {
                row[columnIndex] = changeInvalidStringSymbols(row[columnIndex]);
            }
        }
        return storedData;
    }

    private static String changeInvalidStringSymbols(String value) {
        return value.replaceAll("\n", "");
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static <T> List<T> filterInstances(Collection<? extends Object> collection, Class<T> clazz) {
        List<T> result = new ArrayList<T>();
        for (Object object : collection) {
            // Iteration order and duplicates are kept. isInstance also matches subclasses and is
            // false for null, so null entries are dropped.
            if (clazz.isInstance(object)) {
                result.add((T) object);
            }
        }
        return result;
    }
}
