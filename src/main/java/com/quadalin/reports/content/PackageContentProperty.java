/*
 * Builds the page for a package-like element as one table per owned diagram, leaving out diagrams
 * for which ContentHolder reports content of their own. The inherited createDiagramsTables turns
 * the remaining diagrams into generic tables or diagram tables, one for each diagram. The URL name
 * is "Package".
 */
package com.quadalin.reports.content;

import com.quadalin.annotation.InternalApi;
import com.quadalin.reports.ContentHolder;
import com.quadalin.reports.table.TableProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Namespace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Package content property
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class PackageContentProperty extends ContentProperty {
    /**
     * URL name for package
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static final String URL_NAME = "Package";

    /**
     * @param element represents package element
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public PackageContentProperty(Element element) {
        super(element);
    }
    
    /**
     * For this element returns tables of owned diagrams which have no content of their own
     */
    @Deprecated
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public TableProperty[] getPanels() {
        // Copying into a fresh list lets the iterator remove entries without touching the
        // namespace's own owned-diagram collection.
        final Collection<Diagram> diagrams = new ArrayList<Diagram>();
        
        // An element that is not a Namespace leaves the list empty, so the method returns an empty
        // array.
        if (getElement() instanceof Namespace) {
            diagrams.addAll(((Namespace)getElement()).getOwnedDiagram());
            final Iterator<Diagram> iterator = diagrams.iterator();
            while (iterator.hasNext()) {
                Diagram diagram = iterator.next();
                // For example, a package that owns three diagrams, one of which has its own
                // content, produces two tables.
                if (ContentHolder.getInstance().hasContent(diagram)) {
                    iterator.remove();
                }
            }
        }
        // Passing a zero-length array makes toArray return a TableProperty array sized to the
        // result.
        return createDiagramsTables(diagrams).toArray(new TableProperty[0]);
    }

    @Deprecated
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public String getURLContentName() {
        return URL_NAME;
    }
}
