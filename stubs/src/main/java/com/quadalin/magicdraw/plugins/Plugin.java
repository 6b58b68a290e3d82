// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.plugins;

/** A plug-in of the host: asked isSupported(), then init(), and close() at exit. */
public abstract class Plugin {
    public abstract void init();

    public abstract boolean close();

    public abstract boolean isSupported();
}
