package com.quadalin.reports.tree;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.license.utils.LicenseUtils;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.choosers.ElementChooser;
import com.quadalin.reports.choosers.ElementChooserDecorator;
import com.quadalin.reports.choosers.PackageChooser;
import com.quadalin.reports.comparators.ElementsComparator;
import com.quadalin.reports.comparators.TreeElementsSorter;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.content.EmptyContent;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract class contains methods for elements filtering for navigation tree.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class TreeProperty implements ElementChooser {
    private final List<Element> rootElements;
    private final Set<Content> contents;
    private final Set<Element> elements;
    private final Set<Element> searchableElements;
    /**
     * Evaluated once per instance. As a field initializer it is set before the constructor body
     * calls filterElements.
     */
    private final boolean demo =
            !LicenseUtils.isEnterpriseEdition() && !LicenseUtils.getEdition().equals("Enterprise");

    /**
     * Constructor for the tree property creation.
     *
     * @param elements elements to use for property.
     * @param content  content which used for elements accept.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public TreeProperty(Set<Element> elements, Content content) {
        this(elements, Collections.singletonList(content));
    }

    /**
     * Constructor for the tree property creation.
     *
     * @param elements  elements to use for property.
     * @param contentes set of content which used for elements accept.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public TreeProperty(Set<Element> elements, Collection<Content> contentes) {
        // Contents must be filled before filterElements, because accept reads them. Duplicate
        // contents collapse in the set.
        this.contents = new HashSet<Content>();
        this.contents.addAll(contentes);
        // filterElements is overridable and runs here, before any subclass fields are assigned.
        // The order matters: elements is built from searchableElements, and rootElements from
        // elements.
        this.searchableElements = filterElements(elements);
        this.elements = includeMissingElements(searchableElements);
        rootElements = collectRootElements();
    }

    /**
     * Returns the input plus every ancestor of each element up to the end of its owner chain, so
     * the tree can show the path to each match. For example, C owned by P2, P2 by P1 and P1 by M
     * gives {C, P2, P1, M}. The result is closed under getOwner.
     */
    private Set<Element> includeMissingElements(Set<Element> elements) {
        Set<Element> acceptableElements = new HashSet<Element>(elements);
        for (Element element : elements) {
            Element owner = element.getOwner();
            // Skipping loses nothing. An owner already present is either an input element, whose
            // ancestors are added on its own pass, or was added by an earlier walk that went all
            // the way up.
            if (acceptableElements.contains(owner)) {
                continue;
            }
            while (owner != null) {
                if (!acceptableElements.contains(owner)) {
                    acceptableElements.add(owner);
                }
                owner = owner.getOwner();
            }
        }
        return acceptableElements;
    }

    /**
     * Filter collection of elements. Uses {@link WebReportUtils#filterElements(Set, ElementChooser)}
     *
     * @param elements elements to filter.
     * @return set of filtered elements.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Set<Element> filterElements(Set<Element> elements) {
        return WebReportUtils.filterElements(elements, this);
    }

    /**
     * Get elements accepted by this property. Returns full set of acceptable element from collection.
     * In method {@link #filterElements(Set)} its possible to filter elements or return empty property.
     *
     * @return set of property elements.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Set<Element> getElements() {
        return elements;
    }

    /**
     * Demo or enterprise edition of the tool.
     *
     * @return return true in case of demo version.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isDemo() {
        return demo;
    }

    /**
     * Set of elements which is used for the search and for display in the table.
     *
     * @return set of searchable elements.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Set<Element> getSearchableElements() {
        return searchableElements;
    }

    /**
     * Checks that property is empty.
     *
     * @return true in case of empty property.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isEmpty() {
        return getRootElements().isEmpty();
    }

    /**
     * Return sorted top level elements which are contained in property.
     *
     * @return root elements of the property.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List<? extends Element> getRootElements() {
        return rootElements;
    }

    /**
     * Collect all elements contained in parent element.
     * All elements sorted using {@link TreeElementsSorter#getInstance()}.
     *
     * @param parent elements from parent element.
     * @return collection of element's children.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Collection<Element> getInnerElements(Element parent) {
        // isAcceptableNodeElement calls back into this method for packages, so each call recurses
        // down the whole package subtree.
        List<Element> elements = new ArrayList<Element>(WebReportUtils.filterElements(parent.getOwnedElement(),
                new ElementChooserDecorator(this) {
                    @Override
                    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
                    @Deprecated
                    public boolean accept(Element element) {
                        return isAcceptableNodeElement(element);
                    }
                }));
        // Inner elements use TreeElementsSorter, while root elements use ElementsComparator.
        elements.sort(TreeElementsSorter.getInstance());
        return elements;
    }

    /**
     * Method is specially created to add packages which could never been added into property but is acceptable.
     *
     * @param element element to check.
     * @return true if element is acceptable because of inner elements.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isAcceptableNodeElement(Element element) {
        // A package is shown only if it has at least one shown child, so empty packages drop out
        // even when they are in elements. Every element must also be in elements or own one at
        // some depth.
        return (!PackageChooser.getInstance().accept(element) || !getInnerElements(element).isEmpty()) &&
                (getElements().contains(element) || hasAcceptableElement(element));
    }

    /**
     * Searches the whole ownership subtree depth first and stops at the first hit. The parent
     * itself is not checked.
     */
    private boolean hasAcceptableElement(Element parent) {
        for (Element element : parent.getOwnedElement()) {
            if (getElements().contains(element)) {
                return true;
            }
            if (hasAcceptableElement(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public final boolean accept(Element element) {
        // Packages are accepted only through what they own, recursively. Other elements are
        // accepted only by the contents.
        if (PackageChooser.getInstance().accept(element)) {
            return isAcceptablePackage((Package) element);
        } else {
            return acceptGeneralContent(element);
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected boolean hasGeneralOwner(Element element) {
        // Checks ancestors only, never the element itself.
        Element owner = element.getOwner();
        while (owner != null) {
            if (acceptGeneralContent(owner)) {
                return true;
            }
            owner = owner.getOwner();
        }
        return false;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected boolean acceptGeneralContent(Element element) {
        for (Content content : contents) {
            if (content.accept(element)) {
                return true;
            }
        }
        return false;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Content getGeneralContent(Element element) {
        // contents is a HashSet, so when more than one content accepts an element, which one is
        // returned is not defined. A new EmptyContent is returned when none accepts.
        for (Content content : contents) {
            if (content.accept(element)) {
                return content;
            }
        }
        return new EmptyContent();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Content getContent(Element element) {
        // Packages get the package chooser as their content instead of a content from the set.
        if (PackageChooser.getInstance().accept(element)) {
            return PackageChooser.getInstance();
        } else {
            return getGeneralContent(element);
        }
    }

    /**
     * Is package acceptable.
     *
     * @param packageElement package to check.
     * @return true in case of acceptable package.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected boolean isAcceptablePackage(Package packageElement) {
        // The root element is never accepted, whatever it owns. Any other package needs at least
        // one owned element that passes accept, which recurses through nested packages.
        boolean isProject = WebReportUtils.isRootElement(packageElement);
        if (!isProject) {
            for (Element element : packageElement.getOwnedElement()) {
                if (accept(element)) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Get full name of the property node, which fully describe node.
     *
     * @return full name of the property
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract String getFullName();

    /**
     * Get custom icon name of this property
     *
     * @return icon name.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract String getType();

    private List<Element> collectRootElements() {
        // getTopElement gives null for an element whose owner chain ends without reaching a direct
        // child of a root element. Dropping nulls here keeps them out of the roots and out of
        // isEmpty.
        Set<Element> topElements = new HashSet<Element>() {
            @Override
            @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
            @Deprecated
            public boolean add(Element element) {
                if (element == null) {
                    return false;
                }
                return super.add(element);
            }
        };
        for (Element element : elements) {
            topElements.add(getTopElement(element));
        }
        List<Element> list = new ArrayList<Element>(topElements);
        list.sort(ElementsComparator.getInstance());
        return list;
    }

    /**
     * Walks up to the first element whose owner is a root element. A direct child of the root
     * returns itself.
     */
    private Element getTopElement(Element element) {
        Element current = element;
        while (true) {
            if (current == null || isTopElement(current)) {
                return current;
            }
            current = current.getOwner();
        }
    }

    private boolean isTopElement(Element element) {
        return element != null && WebReportUtils.isRootElement(element.getOwner());
    }
}
