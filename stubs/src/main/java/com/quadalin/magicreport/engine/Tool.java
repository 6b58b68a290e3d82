// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicreport.engine;

/** Base class of the tools that report templates call. */
public class Tool {
    public Tool() {
    }
}
