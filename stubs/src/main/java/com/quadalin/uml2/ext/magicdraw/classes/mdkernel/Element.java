// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

import com.quadalin.magicdraw.uml.BaseElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** A model element, created with its owner (null for a model), which then owns it. */
public class Element implements BaseElement {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final String id = "ID" + NEXT_ID.incrementAndGet();
    private final Element owner;
    private final List<Element> ownedElements = new ArrayList<>();

    public Element(Element owner) {
        this.owner = owner;
        if (owner != null) {
            owner.ownedElements.add(this);
        }
    }

    public String getID() {
        return id;
    }

    public Element getOwner() {
        return owner;
    }

    public Collection<Element> getOwnedElement() {
        return ownedElements;
    }

    /** The kind of the element in words, e.g. "Call Behavior Action". */
    public String getHumanType() {
        return getClass().getSimpleName().replaceAll("(?<=[a-z])(?=[A-Z])", " ");
    }
}
