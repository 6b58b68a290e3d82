// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.license.utils;

/** The host's edition: always a non-Enterprise one, so the edition check stays in force. */
public final class LicenseUtils {
    private LicenseUtils() {
    }

    public static boolean isEnterpriseEdition() {
        return false;
    }

    public static String getEdition() {
        return "Standard";
    }
}
