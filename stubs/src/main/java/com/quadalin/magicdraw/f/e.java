// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.f;

/** The host's build information; the stand-in host is a released build, so an() is false. */
public class e {
    public boolean an() {
        return false;
    }
}
