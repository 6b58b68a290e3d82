package com.quadalin.reports.tree;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.choosers.ElementChooser;
import com.quadalin.reports.content.Content;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Represents group of data, which displays in the navigation tree.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DefaultTreeProperty extends TreeProperty {
    /**
     * In demo editions filterElements accepts at most this many elements.
     */
    private static final int MAX_ELEMENT = 10;
    /**
     * Counts elements taken by the demo filter. It lives on the instance and is never reset, so
     * the limit applies across every call of that chooser. The filter runs from the superclass
     * constructor, before this class's initializers, so it starts from the default 0.
     */
    private int acceptedElements;
    private String propertyName;
    private String imageName;

    /**
     * Create new navigation tree elements, wich are accepted with contents.
     *
     * @param elements set of root elements.
     * @param name     name of the node, which will be used in the navigation tree
     * @param image    image name (resource name) which will be used for the node
     * @param content  content which is used for elements accept.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultTreeProperty(Set<Element> elements, String name, String image, Content content) {
        this(elements, name, image, Collections.singletonList(content));
    }

    /**
     * Create new navigation tree elements, which are accepted with contents.
     *
     * @param elements  set of root elements.
     * @param name      name of the node, which will be used in the navigation tree
     * @param image     image name (resource name) which will be used for the node
     * @param contentes set of content which is used for elements accept.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultTreeProperty(Set<Element> elements, String name, String image, Collection<Content> contentes) {
        super(elements, contentes);
        this.propertyName = name;
        this.imageName = image;
    }

    /**
     * Get full name of the property node, which fully describe node.
     *
     * @return full name of the property
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public String getFullName() {
        return propertyName;
    }

    /**
     * Get custom icon name of this property
     *
     * @return icon name.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public String getType() {
        return imageName;
    }

    /**
     * Filter elements which is different depending on package is demo or enterprise.
     *
     * @param elements elements to filter.
     * @return filtered set of elements.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    protected Set<Element> filterElements(Set<Element> elements) {
        // This runs inside the superclass constructor, so propertyName and imageName are still
        // null here.
        if (isDemo()) {
            return WebReportUtils.filterElements(elements, new ElementChooser() {
                @Override
                @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
                @Deprecated
                public boolean accept(Element element) {
                    // Only elements taken by a content whose owners are all refused by the
                    // contents count, so nested matches are dropped. Packages are not accepted
                    // through isAcceptablePackage in this branch. Once ten are taken every later
                    // element is refused, so which ten remain depends on the order the chooser is
                    // called in.
                    if (acceptedElements < MAX_ELEMENT &&
                            acceptGeneralContent(element) && !hasGeneralOwner(element)) {
                        acceptedElements++;
                        return true;
                    }
                    return false;
                }
            });
        } else {
            return super.filterElements(elements);
        }
    }
}
