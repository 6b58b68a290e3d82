// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicdraw.properties;

public class StringProperty extends Property {
    public StringProperty(String value) {
        super(value);
    }
}
