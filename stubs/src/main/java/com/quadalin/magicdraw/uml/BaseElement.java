// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.uml;

/** Anything of a project: a model element or a presentation element. */
public interface BaseElement {
}
