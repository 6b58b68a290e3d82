// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.core;

import com.quadalin.magicdraw.f.e;

/** The host's version information. */
public class VersionManager {
    private final e version = new e();

    public e ap() {
        return version;
    }
}
